/*
 * Keeps the signed-in user in memory and in one serialized file under filesDir, and reloads from
 * the file only when its path differs from the last one read. Each change, store or logoff, runs
 * under the object's lock. Afterwards the registered listeners are told on the main thread,
 * outside the lock, and receive the VIP flag stored before the change. That earlier flag is
 * carried in storedVip rather than read from the user object.
 */
package com.fenvatec.biz_base.config

import android.os.Handler
import android.os.Looper
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.lib_common.util.AppContext
import com.fenvatec.lib_common.util.LogUtil
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 当前登录用户（会话）。
 *
 * The record is kept with Java serialization in the app's files folder, so it survives a restart
 * together with the kotlinx-@Transient flags isVisitor and isGuide, which JSON would drop.
 * A null record means there is no session yet.
 */
object UserManager {

    private const val FILE_NAME = "user_info.ser"
    private const val TAG = "UserManager"

    /**
     * Called after every change of the stored user. isVipBefore is the VIP flag as it was stored
     * before this change (callers often mutate the stored object in place before updating).
     */
    interface UserInfoChangeListener {
        fun onUserInfoChange(userInfo: UserInfo?, isVipBefore: Boolean)
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners while a notification loop is
     * running without disturbing it.
     */
    private val listeners = CopyOnWriteArrayList<UserInfoChangeListener>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The file the record in memory was read from; another one (a new Application) is read anew. */
    private var loadedFrom: File? = null
    private var current: UserInfo? = null
    /** The VIP flag at the time of the last store, for isVipBefore. */
    private var storedVip = false

    /**
     * Rebuilt on each use from AppContext.filesDir, so a different files folder yields a different
     * File and causes a fresh load.
     */
    private val file: File get() = File(AppContext.filesDir, FILE_NAME)

    /**
     * The stored user, or null when nobody is logged in (not even as a visitor).
     */
    @get:JvmName("userInfoNullableProp")
    val userInfoNullable: UserInfo?
        get() = getUserInfoNullable()

    @Synchronized
    fun getUserInfoNullable(): UserInfo? {
        val f = file
        // File equality compares paths; loadedFrom starts null, so the first call always reads the
        // file once.
        if (f != loadedFrom) {
            current = load(f)
            storedVip = current?.isVip ?: false
            loadedFrom = f
        }
        return current
    }

    /**
     * The stored user. Without a session it answers a blank signed-out record (empty guid, not a
     * visitor, not VIP) that is not stored, so screens still alive after a logout do not crash.
     */
    @get:JvmName("userInfoProp")
    val userInfo: UserInfo
        get() = getUserInfo()

    /**
     * The blank record is a new object on every call and is never cached, so changes made to it
     * are lost unless it is passed to updateUserInfo.
     */
    fun getUserInfo(): UserInfo = getUserInfoNullable() ?: UserInfo(guid = "", userID = 0)

    /**
     * Stores the user (also when it is the same, mutated object) and notifies the listeners.
     */
    fun updateUserInfo(userInfo: UserInfo) {
        val isVipBefore: Boolean
        synchronized(this) {
            // Loads the file first if it has not been read yet, so storedVip reflects the stored
            // user and not its initial false: a VIP user on disk updated before any read still
            // reports isVipBefore true.
            getUserInfoNullable()
            isVipBefore = storedVip
            current = userInfo
            storedVip = userInfo.isVip
            // A failed write is only logged; memory keeps the new user for this process while the
            // file keeps its earlier contents.
            save(userInfo)
        }
        // Called after the synchronized block ends, so listener code never runs while this lock is
        // held.
        notifyListeners(userInfo, isVipBefore)
    }

    /**
     * Ends the session: the stored user is removed and listeners get null.
     */
    fun userLogoff() {
        val isVipBefore: Boolean
        synchronized(this) {
            getUserInfoNullable()
            isVipBefore = storedVip
            current = null
            storedVip = false
            try {
                // delete answers false without throwing when no file exists; errors that are
                // thrown are only logged, and the session in memory is already cleared.
                file.delete()
            } catch (e: Exception) {
                LogUtil.e(TAG, "delete user failed", e)
            }
        }
        notifyListeners(null, isVipBefore)
    }

    fun addUserListener(listener: UserInfoChangeListener) {
        // A listener already present is not added again, so it gets one call per change.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeUserListener(listener: UserInfoChangeListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners(userInfo: UserInfo?, isVipBefore: Boolean) {
        val action = Runnable {
            for (l in listeners) l.onUserInfoChange(userInfo, isVipBefore)
        }
        // On the main thread listeners run at once, before the caller continues; from any other
        // thread they run later through the main Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }

    private fun load(f: File): UserInfo? {
        return try {
            if (!f.exists()) return null
            // Content that is not a UserInfo gives null, the same as having no session; read
            // errors are logged and also give null.
            ObjectInputStream(f.inputStream().buffered()).use { it.readObject() as? UserInfo }
        } catch (e: Exception) {
            LogUtil.e(TAG, "read user failed", e)
            null
        }
    }

    private fun save(userInfo: UserInfo) {
        try {
            val f = file
            val tmp = File(f.parentFile, "$FILE_NAME.tmp")
            // Writing to a separate temporary file first means an interrupted write leaves the
            // previous stored file intact.
            ObjectOutputStream(tmp.outputStream().buffered()).use { it.writeObject(userInfo) }
            // When the rename does not succeed, the old file is deleted and the rename is tried
            // once more.
            if (!tmp.renameTo(f)) {
                f.delete()
                tmp.renameTo(f)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "write user failed", e)
        }
    }
}
