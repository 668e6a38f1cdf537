package com.fenvatec.lib_ability.pay.hw

/**
 * Receives two strings from a payment step, e.g. the purchase token and order id of a finished
 * Huawei IAP purchase.
 */
fun interface StringClickListener {
    fun clickListener(purchaseToken: String, payOrderId: String)
}
