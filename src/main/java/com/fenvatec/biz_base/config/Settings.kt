/*
 * Exposes each setting as a property whose getter reads the default SharedPreferences and whose
 * setter writes back with apply, so nothing is cached in the object and every read sees the latest
 * stored value. Some values are only read here because the preference screens write the same keys.
 * The device id is the exception: it is created on its first read and written synchronously.
 */
package com.fenvatec.biz_base.config

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.fenvatec.lib_common.util.AppContext
import java.util.UUID

/**
 * 应用设置，保存在默认的SharedPreferences中（偏好设置页面直接写同样的键）。
 */
object Settings {

    /** Keys shared with the preference screens (res/xml/push_preferences, sign_perferences). */
    private const val KEY_NOTIFY_UPDATE = "notify_update"
    /**
     * Like notify_update, this key is only read here; both read as true until a screen stores
     * false.
     */
    private const val KEY_NOTIFY_VIP_EXPIRES = "notify_vip_expires"
    private const val KEY_REMIND_SUB = "remind_sub"
    private const val KEY_REMIND_TIME = "remind_time"
    private const val KEY_REMIND_SIGN = "remind_sign"
    private const val KEY_DATA_TIPS = "data_tips"

    /**
     * Holds the id produced by the uuid getter; an empty stored value counts as absent and is
     * replaced with a new one.
     */
    private const val KEY_UUID = "uuid"
    /**
     * Read through visitorAppID, where -1 means no subject has been chosen yet.
     */
    private const val KEY_VISITOR_APP_ID = "visitor_app_id"
    private const val KEY_VISITOR_APP_ENAME = "visitor_app_ename"
    private const val KEY_VISITOR_APP_CNAME = "visitor_app_cname"
    private const val KEY_SHOW_FREE_CODE_DIALOG = "show_free_code_dialog"
    private const val KEY_EVENT_PATH = "event_path"
    private const val KEY_PROTOCOL_UPDATE = "protocol_update"
    private const val KEY_AGREE_PROTOCOL = "agree_protocol"

    /**
     * Looked up on every access rather than held, so each property goes through PreferenceManager
     * with the context from AppContext.
     */
    val sp: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(AppContext)

    /** 版本更新提醒 */
    val notifyUpdate: Boolean get() = sp.getBoolean(KEY_NOTIFY_UPDATE, true)

    /** 会员到期提醒 */
    val notifyVipExpires: Boolean get() = sp.getBoolean(KEY_NOTIFY_VIP_EXPIRES, true)

    /** 公众号消息提醒 */
    var isRemindSub: Boolean
        get() = sp.getBoolean(KEY_REMIND_SUB, false)
        set(value) = sp.edit().putBoolean(KEY_REMIND_SUB, value).apply()

    /** 签到提醒时间 "HH:mm" */
    var remindTime: String
        get() = sp.getString(KEY_REMIND_TIME, null) ?: "21:00"
        set(value) = sp.edit().putString(KEY_REMIND_TIME, value).apply()

    /** 签到提醒 */
    var isRemindSign: Boolean
        get() = sp.getBoolean(KEY_REMIND_SIGN, false)
        set(value) = sp.edit().putBoolean(KEY_REMIND_SIGN, value).apply()

    /** 使用数据流量做题时提示 */
    var isDataTipsEnabled: Boolean
        get() = sp.getBoolean(KEY_DATA_TIPS, true)
        set(value) = sp.edit().putBoolean(KEY_DATA_TIPS, value).apply()

    /**
     * 设备标识：首次读取时生成并保存，之后保持不变（游客登录的deviceNo和渠道归因都用它）。
     */
    val uuid: String
        /**
         * Synchronized on the object, so two first reads on different threads cannot each generate
         * and store a different id.
         */
        @Synchronized get() {
            sp.getString(KEY_UUID, null)?.takeIf { it.isNotEmpty() }?.let { return it }
            val id = UUID.randomUUID().toString()
            // commit finishes the write before returning, unlike the apply used by the setters, so
            // the id is stored before any caller sees it.
            sp.edit().putString(KEY_UUID, id).commit()
            return id
        }

    /** 游客选择的科目 */
    var visitorAppID: Int
        get() = sp.getInt(KEY_VISITOR_APP_ID, -1)
        set(value) = sp.edit().putInt(KEY_VISITOR_APP_ID, value).apply()

    /**
     * Null when nothing is stored; setting null makes putString remove the key, so a later read is
     * null again.
     */
    var visitorAppEName: String?
        get() = sp.getString(KEY_VISITOR_APP_ENAME, null)
        set(value) = sp.edit().putString(KEY_VISITOR_APP_ENAME, value).apply()

    /**
     * Same null handling as the English name: storing null removes the key.
     */
    var visitorAppCName: String?
        get() = sp.getString(KEY_VISITOR_APP_CNAME, null)
        set(value) = sp.edit().putString(KEY_VISITOR_APP_CNAME, value).apply()

    /** 首页是否弹出体验码弹窗 */
    var showFreeCodeDialog: Boolean
        get() = sp.getBoolean(KEY_SHOW_FREE_CODE_DIALOG, true)
        set(value) = sp.edit().putBoolean(KEY_SHOW_FREE_CODE_DIALOG, value).apply()

    /** 待处理的活动页面（深链），如 "/freeCode"；null表示没有 */
    var eventPath: String?
        get() = sp.getString(KEY_EVENT_PATH, null)
        set(value) = sp.edit().putString(KEY_EVENT_PATH, value).apply()

    /** 最近一次同意的协议更新日期 */
    var protocolUpdate: String?
        get() = sp.getString(KEY_PROTOCOL_UPDATE, null)
        set(value) = sp.edit().putString(KEY_PROTOCOL_UPDATE, value).apply()

    /** 是否已同意用户协议与隐私政策 */
    var isAgreeProtocol: Boolean
        get() = sp.getBoolean(KEY_AGREE_PROTOCOL, false)
        set(value) = sp.edit().putBoolean(KEY_AGREE_PROTOCOL, value).apply()

    // Setter forms called by name from Kotlin (SubjectNewActivity).
    @JvmName("setVisitorAppIDValue")
    fun setVisitorAppID(value: Int) { visitorAppID = value }

    /**
     * JvmName gives these functions names ending in Value, because the plain names would clash
     * with the JVM setters Kotlin already declares for the var properties of the same name.
     */
    @JvmName("setVisitorAppENameValue")
    fun setVisitorAppEName(value: String?) { visitorAppEName = value }

    @JvmName("setVisitorAppCNameValue")
    fun setVisitorAppCName(value: String?) { visitorAppCName = value }

    @JvmName("setShowFreeCodeDialogValue")
    fun setShowFreeCodeDialog(value: Boolean) { showFreeCodeDialog = value }
}
