/*
 * Handles an incoming link: onCreate and onNewIntent both send the intent to handleIntent, which
 * accepts only scheme hukaola, host event and path /freeCode, and otherwise opens /app/splash and
 * finishes. For /freeCode it records the event path, then uses the stored user or, if none, runs a
 * visitor login in a coroutine that saves the user and sets push tags. jump then opens language
 * selection or home and finishes this activity.
 */
package com.fenvatec.biz_login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.growingio.android.sdk.autoburry.VdsAgent
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.model.common.VnItem
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_base.utils.GIOUtils
import com.fenvatec.biz_login.databinding.ActivityEventLoginBinding
import com.fenvatec.biz_login.repo.LoginRepo
import com.fenvatec.lib_ability.service.JPushHelper
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch

class EventLoginActivity : AppCompatActivity() {
	private val loginRepo by lazy { LoginRepo() }
	/**
	 * NONE is enough because the binding is only touched on the main thread, first in onCreate.
	 */
	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityEventLoginBinding.inflate(
			layoutInflater
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		handleIntent(intent)
	}

	override fun onNewIntent(intent: Intent?) {
		VdsAgent.onNewIntent(this,intent)
		super.onNewIntent(intent)
		// Handling again here lets a link that arrives while this activity is alive be routed too.
		handleIntent(intent)
	}

	private fun handleIntent(intent: Intent?){
		val data = intent?.data
		if (data==null){
			exit()
			return
		}
		//判断应用档是否正确
		if (data.scheme != "hukaola" || data.host !="event"){
			exit()
			return
		}
		// The path must match exactly, so "/freeCode/" goes to exit.
		when(data.path){
			"/freeCode" -> enterFreeCode()
			else -> exit()
		}
	}

	private fun exit(){
		HiRoute.startActivity(this,"/app/splash")
		finish()
	}

	private fun enterFreeCode(){
		// Set before the branch, so it is stored for stored and new visitor users alike.
		Settings.eventPath = "/freeCode"
		val userInfo = UserManager.getUserInfoNullable()
		if (userInfo==null){
			visitorLogin()
		}else{
			jump(userInfo)
		}
	}

	private fun jump(userInfo: UserInfo){
		AnalyticsUtils.init(this,userInfo)
		// A null or empty appEName means no language was chosen yet.
		if (userInfo.appEName.isNullOrEmpty()){
			//跳转到语种选择
			HiRoute.startActivity(this, "/account/subject")
		}else{
			//游客记录下之前的语种,做登录时保存用
			if (userInfo.isVisitor) {
				Settings.visitorAppID = userInfo.appID
				Settings.visitorAppEName = userInfo.appEName
				Settings.visitorAppCName = userInfo.appCName
			}
			//跳转到首页
			HiRoute.startActivity(this, "/main/home")
		}
		// Runs after either route, so this activity leaves the back stack.
		finish()
	}

	private fun visitorLogin() {
		lifecycleScope.launch {
			WaitDialog.show("")
			val result = loginRepo.visitorLogin()
			// Dismissed before checking the result, so a failed login also clears the dialog.
			WaitDialog.dismiss()
			val userInfo = result.data
			if (result.isSuccessful && userInfo != null) {
				// Set before saving, so the stored user and jump both see a visitor and jump
				// records the visitor language.
				userInfo.isVisitor = true
				userInfo.isGuide = true
				UserManager.updateUserInfo(userInfo)
				setJPushTag(userInfo.payList)
				jump(userInfo)
				GIOUtils.setUserID("" + userInfo.userID)
				GIOUtils.ownerEvent(
					this@EventLoginActivity,
					"login",
					"visitorLogin = " + userInfo.userID.toString()
				)
			} else {
				ToastUtils.show(result.msg.toString())
			}
		}
	}

	private fun setJPushTag(payList: List<VnItem>?){
		// Null or empty means nothing bought; otherwise each item's vnName becomes a tag.
		if (payList == null || payList.isEmpty()) {
			JPushHelper.setNotBuy(this)
		} else {
			val list = arrayListOf<String>()
			for (vnItem in payList) {
				list.add(vnItem.vnName)
			}
			JPushHelper.setVnName(this, list)
		}
	}
}
