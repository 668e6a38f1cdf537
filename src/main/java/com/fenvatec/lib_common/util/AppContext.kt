/*
 * Lets code that has no Context of its own use the application's Context by wrapping it. init sets
 * the wrapped base, and every Context call on this object is then forwarded to the application.
 */
package com.fenvatec.lib_common.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/**
 * The application Context, usable anywhere once [init] has run.
 *
 * App.onCreate must call `AppContext.init(this)` first thing, in every process, because
 * App.options() reads it there; ActivityStackManager.init also calls it.
 */
object AppContext : ContextWrapper(null) {

    /**
     * Attaches the application as the base context. A process has one Application, so later calls
     * change nothing; only where a new Application replaces the old one in the same process (test
     * runners do this) is the base swapped for it.
     */
    @JvmStatic
    fun init(application: Application) {
        val current = baseContext
        when {
            // On the first call, attachBaseContext sets the base.
            current == null -> attachBaseContext(application)
            current !== application -> {
                // attachBaseContext throws once a base is set, so replacing the base writes the
                // ContextWrapper field directly.
                val base = ContextWrapper::class.java.getDeclaredField("mBase")
                base.isAccessible = true
                base.set(this, application)
            }
        }
    }

    /**
     * Before init, baseContext is null and this object itself is returned.
     */
    override fun getApplicationContext(): Context = baseContext?.applicationContext ?: this
}
