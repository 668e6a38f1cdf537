package com.fenvatec.lib_ability.analytics

/**
 * 页面访问统计配置
 *
 * 需用于统计具体页面的访问需求的地方，需要实现 IAnalysePage 接口的 pageName，标识访问页面的名称。
 *
 * 用法：
 * ```kotlin
 * class UserInfoFragment :Fragment(), IAnalysePage{
 *     override fun getPageName(): String {
 *        return javaClass.simpleName
 *     }
 * }
 * ```
 */
interface IAnalysePage {
    /**
     * 获取页面名称，用于页面访问统计。
     * 例如，Fragment中实现该接口方法，返回当前类名。
     *
     * @return [String] 返回访问页面的名称
     */
    fun getPageName():String
}
