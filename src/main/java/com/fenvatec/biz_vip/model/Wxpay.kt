/*
 * Decodes an order's app-pay parameters with kotlinx.serialization, mapping the lower-case wire
 * keys onto Kotlin properties. toHashMap then turns them into a string map keyed by the property
 * names. Every field defaults to null, so a reply that lacks any key still decodes.
 */
package com.fenvatec.biz_vip.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * WeChat app-pay parameters of an order, under the key names of WeChat's app payment request.
 */
@Keep
@Serializable
data class Wxpay(
    @SerialName("appid") val appId: String? = null,
    @SerialName("partnerid") val partnerId: String? = null,
    @SerialName("prepayid") val prepayId: String? = null,
    @SerialName("noncestr") val nonceStr: String? = null,
    @SerialName("timestamp") val timeStamp: String? = null,
    @SerialName("package") val packageValue: String? = null,
    val sign: String? = null,
    val signType: String? = null,
) {
    /**
     * The parameters under the keys WxPayHelper reads; absent values are left out.
     */
    fun toHashMap(): HashMap<String, String> {
        // Keys follow the property names, not the serial names. For example, appid is stored under
        // appId and package under packageValue.
        val map = HashMap<String, String>()
        appId?.let { map["appId"] = it }
        partnerId?.let { map["partnerId"] = it }
        prepayId?.let { map["prepayId"] = it }
        nonceStr?.let { map["nonceStr"] = it }
        timeStamp?.let { map["timeStamp"] = it }
        packageValue?.let { map["packageValue"] = it }
        sign?.let { map["sign"] = it }
        signType?.let { map["signType"] = it }
        return map
    }
}
