/*
 * Reads the three keys of the map payV2 returns; a missing key leaves that property null.
 */
package com.fenvatec.lib_ability.pay.alipay

/**
 * @description: 支付宝支付结果Mapping
 */
class AlipayResult(map: Map<String, String>) {
    val resultInfo: String? = map["result"]  // 同步返回需要验证的信息
    val resultStatus: String? = map["resultStatus"]  // 支付结果状态码
    val memo: String? = map["memo"]        // 错误信息
}
