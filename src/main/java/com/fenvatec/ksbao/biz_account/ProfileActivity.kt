/*
 * Shows a user's profile: a header with avatar, nickname, introduction, active days and like
 * count, above a pager of up to three tabbed pages. The user comes from the "curUserID" extra.
 * With zero, the header is filled from the locally stored user and the pager is hidden. Otherwise
 * the header is filled from a headInfo request, whose result is kept in aslUserInfo. onCreate
 * reads the extra, installs a fragment factory backed by the lazily built pager adapter, then
 * builds the views, loads data and registers for user changes; onDestroy unregisters.
 */
package com.fenvatec.ksbao.biz_account

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.asl.adapter.MyFragmentStateAdapter
import com.fenvatec.asl.api.AslReq
import com.fenvatec.asl.api.AslService
import com.fenvatec.asl.bean.AslUserInfo
import com.fenvatec.asl.fragment.LikesFragment
import com.fenvatec.asl.fragment.ReCommentFragment
import com.fenvatec.asl.fragment.StatusFragment
import com.fenvatec.biz_base.base.BaseBean
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.ksbao.biz_account.databinding.ActivityProfileBinding
import com.fenvatec.lib_ability.share.UMShareHelper
import com.fenvatec.lib_common.util.ToastUtils

@Route(path = "/profile/profile")
class ProfileActivity : ToolbarActivity<ActivityProfileBinding>(), UserManager.UserInfoChangeListener {

    companion object {
        /**
         * Reported to the caller just before finish when the pager adapter's closing callback
         * runs.
         */
        const val resultCode: Int = 1050
    }

    override val appbarTitle: String = ""
    override val binding: ActivityProfileBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProfileBinding.inflate(
            layoutInflater
        )
    }
    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    /**
     * Snapshot of the locally stored user taken at construction and replaced only by
     * onUserInfoChange; its guid goes with every headInfo request.
     */
    private var userInfo: UserInfo = UserManager.getUserInfo()
    /**
     * Zero means no user was passed. It is set from the extra in onCreate before the adapter or
     * initData read it.
     */
    private var curUserID: Int = 0
    /**
     * Assigned only by a successful headInfo response, and initAslData reads it, so initAslData
     * must not run before that.
     */
    private lateinit var aslUserInfo: AslUserInfo

    /**
     * Made on first use: by initView, or before it by the fragment factory when the fragment
     * manager restores the pages.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The first callback reloads the header with the same request initData makes, ignoring the
        // position it is given.
        MyFragmentStateAdapter(
            curUserID,
            // page mode: 3 for the own profile, 1 for another user's. The mode comes from comparing
            // against userInfo as loaded at construction; a later user change through
            // onUserInfoChange does not rebuild the adapter.
            if (curUserID == userInfo.userID) 3 else 1,
            supportFragmentManager,
            lifecycle,
            { position ->
                info(curUserID, userInfo.guid)
            },
            {
                // Callback from the pages that reports resultCode and closes this screen.
                setResult(resultCode)
                finish()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.apply {
            intent.extras?.apply {
                curUserID = getInt("curUserID", 0)
            }
        }
        // The pages take this screen's user and callbacks in their constructors, so the pages that
        // the fragment manager restores (after a rotation or a process restart) are made by the
        // pager's adapter.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                when (className) {
                    // Each page class maps to the adapter position that creates it, so a restored
                    // page gets the same arguments and callbacks as a new one.
                    StatusFragment::class.java.name -> pagerAdapter.createFragment(0)
                    ReCommentFragment::class.java.name -> pagerAdapter.createFragment(1)
                    LikesFragment::class.java.name -> pagerAdapter.createFragment(2)
                    else -> super.instantiate(classLoader, className)
                }
        }
        // The factory must be set before super.onCreate, because the fragment manager restores
        // saved pages inside that call and may build the adapter there.
        super.onCreate(savedInstanceState)
        initView()
        initData()
        // Paired with removeUserListener in onDestroy, so the manager holds no reference to a
        // destroyed screen.
        UserManager.addUserListener(this)
    }

    private fun initView() {
        binding.headerContent.nickname.setOnClickListener {
            HiRoute.startActivity(this, "/profile/edit")
        }
        binding.headerContent.avatar.setOnClickListener {
            HiRoute.startActivity(this, "/profile/edit")
        }
        binding.headerContent.achievement.setOnClickListener {
            HiRoute.startActivity(this, "/achievement/home")
        }
        // A single-page adapter needs no tab strip.
        if (pagerAdapter.itemCount == 1) {
            binding.tabs.visibility = View.GONE
        }
        binding.viewPager.adapter = pagerAdapter
        // Labels each tab and gives it a view id by position; a position above 2 would get
        // neither.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "帖子"
                    tab.id = R.id.tv_status
                }
                1 -> {
                    tab.text = "回复"
                    tab.id = R.id.tv_re_comment
                }
                2 -> {
                    tab.text = "喜欢"
                    tab.id = R.id.tv_links
                }
            }
        }.attach()
    }

    private fun initData() {
        // No user passed: the header shows the local user, the pages stay hidden and no request is
        // sent.
        if (curUserID == 0) {
            binding.headerContent.apply {
                llActiveDays.visibility = View.VISIBLE
                llLikes.visibility = View.GONE
                Glide.with(this@ProfileActivity).load(userInfo.avatar).into(avatar)
                nickname.isEnabled = true
                nickname.text = userInfo.displayName
                introduction.text = userInfo.introduction
                activeDays.text = userInfo.activeDays.toString()
            }
            binding.tabs.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
        } else {
            binding.headerContent.apply {
                // Editing through the nickname and avatar is enabled only when the shown user is
                // the logged-in one.
                nickname.isEnabled = curUserID == userInfo.userID
                avatar.isEnabled = curUserID == userInfo.userID
                llActiveDays.visibility = View.VISIBLE
                llLikes.visibility = View.VISIBLE
            }
            // The header's remaining fields arrive later through initAslData when the response
            // comes back.
            info(curUserID, userInfo.guid)
        }
    }

    fun initAslData() {
        binding.headerContent.apply {
            Glide.with(this@ProfileActivity).load(aslUserInfo.avatar).into(avatar)
            introduction.text = aslUserInfo.introduction
            nickname.text = aslUserInfo.nickName
            activeDays.text = aslUserInfo.activeDays.toString()
            // The like count is shown in full up to 10000 and in units of ten thousand above that.
            var s = "" + aslUserInfo.getLikeNum
            // The test is strictly greater, so 10000 stays "10000". For 123456: 123456 / 10000 =
            // 12, 123456 % 10000 / 1000 = 3, giving "12.3w". The decimal is cut, not rounded, so
            // 19999 gives "1.9w".
            if (aslUserInfo.getLikeNum > 10000) {
                s =
                    "" + aslUserInfo.getLikeNum / 10000 + "." + aslUserInfo.getLikeNum % 10000 / 1000 + "w"
            }
            activeLikes.text = "" + s
        }
    }

    override fun onDestroy() {
        setResult(1008)
        UserManager.removeUserListener(this)
        super.onDestroy()
    }

    override fun onUserInfoChange(userInfo: UserInfo?, isVipBefore: Boolean) {
        // A null user leaves the screen unchanged.
        if (userInfo == null)
            return
        this.userInfo = userInfo
        // Re-renders the header; when another user's id was passed, this also sends a new headInfo
        // request.
        initData()
    }

    /**
     * Sends userid and guid to headInfo on AslReq's schedulers. Code 0 fills the header, any other
     * code shows the response msg as a toast, and a failure shows the exception message.
     */
    fun info(userid: Int, guid: String) {
        val params = HashMap<String, Any>()
        params["userid"] = userid
        params["guid"] = guid

        AslReq.getInstance().getService(AslService::class.java)
            .headInfo(params)
            .compose(
                AslReq.getInstance().applySchedulers(object : BaseObserver<BaseBean<AslUserInfo>>() {
                    override fun onSuccess(result: BaseBean<AslUserInfo>) {
                        WaitDialog.dismiss()
                        if (result.code == 0) {
                            // A response arriving while the screen is finishing is dropped, so a
                            // closing screen's views are not updated.
                            if (isFinishing) return
                            aslUserInfo = result.data
                            initAslData()
                        } else {
                            ToastUtils.center("" + result.msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        WaitDialog.dismiss()
                        ToastUtils.center("" + e.message)
                    }
                }
                )
            )


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the share helper, which may have started an activity from this
        // screen.
        UMShareHelper.onActivityResult(this, requestCode, resultCode, data)
    }
}
