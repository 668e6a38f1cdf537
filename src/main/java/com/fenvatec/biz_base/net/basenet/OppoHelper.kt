/*
 * Fires the Oppo report in a lifecycle scope, so leaving that lifecycle cancels it, and builds the
 * repo on first use.
 */
package com.fenvatec.biz_base.net.basenet

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch

class OppoHelper {
    private val loginRepo by lazy { OppoRepo() }

    fun getOppo(lifecycleScope: LifecycleCoroutineScope, imei: String, dataType: Int) {
        lifecycleScope.launch {
            val result = loginRepo.getOppo(imei, dataType)
        }
    }
}
