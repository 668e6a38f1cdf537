/*
 * Holds the fields of an Alipay request, serialized under snake_case parameter names. toString
 * renders them as a query string. Each value is URL-encoded separately with the encode extension,
 * then the key=value pairs are joined with '&'.
 */
package com.fenvatec.biz_vip.model

import com.fenvatec.biz_vip.ext.encode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Alipay(
    @SerialName("app_id") val appId: String,
    val method: String,
    val charset: String,
    val version: String,
    @SerialName("sign_type") val signType: String,
    val timestamp: String,
    @SerialName("notify_url") val notifyUrl: String,
    @SerialName("biz_content") val bizContent: String,
    val sign: String,
    val format: String? = null
) {
    /**
     * Appends the pairs in a fixed order that ends with sign. format must be set before calling,
     * because !! throws NullPointerException when it is still the null default.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        return sb.append("method").append("=").append(method.encode()).append("&")
            .append("app_id").append("=").append(appId.encode()).append("&")
            .append("charset").append("=").append(charset.encode()).append("&")
            .append("format").append("=").append(format!!.encode()).append("&")
            .append("version").append("=").append(version.encode()).append("&")
            .append("sign_type").append("=").append(signType.encode())
            .append("&")
            .append("timestamp").append("=").append(timestamp.encode()).append("&")
            .append("notify_url").append("=").append(notifyUrl.encode()).append("&")
            .append("biz_content").append("=").append(bizContent.encode())
            .append("&")
            .append("sign").append("=").append(sign.encode()).toString()
    }
}
