/*
 * Starts a report upload through CrashHandlerRepo in a coroutine bound to the caller's lifecycle
 * scope, without waiting for or reading the result.
 */
package com.fenvatec.biz_base.net.basenet

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch

class CrashHandlerHelper {

    /**
     * The repository is built on the first report and reused for later ones.
     */
    private val loginRepo: CrashHandlerRepo by lazy { CrashHandlerRepo() }

    fun frontend(
        lifecycleScope: LifecycleCoroutineScope,
        clientType: String,
        detail: String,
        version: String,
        bugType: String
    ) {
        // This returns at once, and the upload is cancelled if the lifecycle ends before it
        // finishes.
        lifecycleScope.launch {
            val response = loginRepo.frontend(
                clientType = clientType,
                detail = detail,
                version = version,
                bugType = bugType
            )
        }
    }

}
