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
     * Attaches the application as the base context. Later calls are ignored.
     */
    @JvmStatic
    fun init(application: Application) {
        if (baseContext == null) {
            attachBaseContext(application)
        }
    }

    override fun getApplicationContext(): Context = baseContext?.applicationContext ?: this
}
