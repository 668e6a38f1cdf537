package com.fenvatec.lib_ability.pay.hw

/**
 * Receives one owned, unconsumed Huawei IAP purchase.
 */
fun interface HWClickListener {
    fun clickListener(
        productId: String,
        accountFlag: Int,
        purchaseToken: String,
        developerPayload: String,
        payOrderId: String
    )
}
