package com.fenvatec.biz_base.config

import com.fenvatec.biz_base.enum_.WebType

/**
 * 运行期的应用配置（只在内存中）。
 */
object AppConfig {

    /** 打开 "/base/web" 之前设置，决定网页显示的内容 */
    var webType: WebType = WebType.DEFAULT
}
