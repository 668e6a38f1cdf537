/*
 * Holds one account's profile, selected app and VIP state, and can be stored through both
 * kotlinx.serialization and Java serialization. Computed properties turn the integer password flag
 * and nullable strings into booleans and display text.
 */
package com.fenvatec.biz_base.model.common

import com.fenvatec.biz_base.utils.DateUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UserInfo (
    var appEName:String?=null,
    var appID: Int = -1,
    val guid: String,
    var hasPwd: Int = 0,
    var nickName: String?=null,
    var appCName: String?=null,
    @Transient
    var isVisitor:Boolean= false,
    // 8支付列表
    val payList: List<VnItem>? = null,
    val userID: Int,
    var userName:String?=null,
    var isVip:Boolean = false,
    var avatar:String?=null,
    var vipExpire:String?=null,
    var introduction:String?=null,
    var activeDays:Int = 0,
    @Transient
    var isGuide:Boolean = true,
    var oldUser:Int = 0,
    var isRegister:Boolean = false,
    var registerTime:String = "2022-11-11",
    var visitorCount:Int=0,
    var openid:String?="",
    var bannedEndTime:String?="",
    var blackListEndTime:String?="",
    @SerialName("UseAI")
    var useAI:Int?=0,
    var isCertification:Int?=0,
): java.io.Serializable{
    /**
     * Only hasPwd == 1 reads as true, so a stored 2 gives false, and the setter always writes 0 or
     * 1.
     */
    var hasPassword: Boolean
        get() = hasPwd == 1
        set(value) {
            hasPwd = if (value) 1 else 0
        }

    /**
     * With no nickName and userID 42, this yields "游客42".
     */
    val displayName get() = nickName ?: "游客${userID}"

    val leftVipTime get(): String {
        // When vipExpire is null, the elvis returns "" from the getter before DateUtils is called.
        return DateUtils.timeLeftSting(vipExpire ?: return "")
    }
    val endTime get() = vipExpire ?: ""

    /**
     * Only the non-VIP branch falls back to the placeholder when appCName is null.
     */
    val title get() = if (isVip) "${appCName}-K会员" else appCName ?: "选择科目"

    override fun toString(): String {
        // Only a subset of fields is printed; userID, payList and the other fields are left out.
        return "UserInfo(appEName=$appEName, appID=$appID, guid='$guid', nickName=$nickName, isVip=$isVip, vipExpire=$vipExpire, oldUser=$oldUser, openid=$openid)"
    }
}
