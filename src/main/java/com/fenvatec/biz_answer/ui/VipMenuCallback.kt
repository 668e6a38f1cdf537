/*
 * On receiving the menu list, requests VIP prices for the current user and shows the VIP dialog
 * with both lists.
 */
package com.fenvatec.biz_answer.ui

import com.fenvatec.biz_vip.model.MenuData
import com.fenvatec.biz_vip.model.VipSkuData

import kotlin.Unit

internal class VipMenuCallback(private val fragment: AnswerFragment) : (ArrayList<MenuData>) -> Unit {
    override fun invoke(menuList: ArrayList<MenuData>) {
        // Observing with viewLifecycleOwner stops delivery after the view is destroyed, and
        // appEName must be non-null here.
        fragment.answerViewModel.fetchVipPrice(
            fragment.userInfo.userID,
            guid = fragment.userInfo.guid,
            appEName = fragment.userInfo.appEName!!
        ).observe(fragment.viewLifecycleOwner) { skuList: List<VipSkuData> -> fragment.showVipDialog(menuList, skuList) }
    }
}
