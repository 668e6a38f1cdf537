/*
 * Hosts the AI chat screen, routed at "/ai/home", as a pager holding one DialogueFragment titled
 * "对话". onCreate resets the shared AIDS value, builds the pager and then wires the back and help
 * buttons, in that order. The companion fields are process-wide, so their values outlive any one
 * activity instance. Back presses go to the dialogue fragment while currentSel is 0. The help
 * button asks before turning the user's useAI flag off and restarting the dialogue.
 */
package com.fenvatec.biz_home.ai

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.fenvatec.biz_base.base.BindingActivity
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.biz_home.ai.adapter.MyFragmentPagerAdapter
import com.fenvatec.biz_home.ai.fragment.DialogueFragment
import com.fenvatec.biz_home.databinding.ActivityAiHomeBinding

@Route(path = "/ai/home")
class AIHomeActivity : BindingActivity<ActivityAiHomeBinding>() {
    /**
     * Inflated on first access with no locking, so it must only be read on the main thread.
     */
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAiHomeBinding.inflate(layoutInflater)
    }
    override val binding: ActivityAiHomeBinding
        get() = bindingLazy

    companion object {
        var currentSel = 0
        var AIDS = "";

        // 进入第几个对话
        var dialogue_index = 1;
    }

    // 消息界面
    private val data: MutableList<Fragment> = ArrayList()

    var myPageAdapter: MyFragmentPagerAdapter? = null
    /**
     * Read once when the activity is built; the help flow edits and saves this same copy.
     */
    private var userInfo: UserInfo = UserManager.getUserInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        // Clears the shared AIDS value on every creation so nothing carries over from an earlier
        // visit.
        AIDS = "";
    }

    private fun initData() {
        binding.apply {
            data.clear()
            data.add(DialogueFragment())
            // 1: only the current fragment is resumed
            myPageAdapter = MyFragmentPagerAdapter(supportFragmentManager, 1, data, getListTitle())
            vpHome.adapter = myPageAdapter
            // The adapter gets the same fragment list and a fresh title list again after it is
            // attached.
            myPageAdapter?.setNewData(data, getListTitle())
        }
    }

    /**
     * Returns one title, matching the single fragment placed in data.
     */
    private fun getListTitle(): java.util.ArrayList<String> {
        val listTitle = ArrayList<String>()

        listTitle.clear()
        listTitle.add("对话")
        return listTitle
    }


    private fun clickListener() {
        binding.apply {

            ivBack.setOnClickListener { // 返回键
                onBackPressed()
            }

            tvQuestion.setOnClickListener { // 提示
                // The dialog calls this only on confirm, passing 200, so useAI is set to 0 and
                // saved before the restart.
                endDialogue("新手引导提示", "是否重新开启新手引导", "确认开启", ItemClickListener { resultCode ->
                    userInfo.useAI = 0;
                    UserManager.updateUserInfo(userInfo);
                    when (resultCode) {
                        200 -> {
                            // Relies on the dialogue fragment being first in the fragment
                            // manager's list; any other type there makes the cast throw.
                            var d = supportFragmentManager.fragments[0] as DialogueFragment;
                            d.reStart();
                        }
                    }
                })
            }
        }
    }


    // 弹框提示
    private fun endDialogue(title: String, content: String, ok: String, itemClickListener: ItemClickListener?) {
        // Holds the created dialog, not the builder, which is why it can be shown directly.
        var builder = CustomAlertDialogBuilder(this)
            .setTitle(title)
            .setMsg(content)
            .setCancelText("取消")
            .setConfirmText(ok)
            .setOnCancelListener { dialog ->
                dialog.dismiss()
            }
            .setOnConfirmListener { dialog ->
                dialog.dismiss()
                itemClickListener?.clickListener(200)
            }.create()
        builder.show()
        // Tells VdsAgent that the dialog was shown.
        VdsAgent.showDialog(builder);
    }


    override fun onBackPressed() {
        // Nothing here changes currentSel, so unless other code sets it, the fragment always
        // handles back.
        if (currentSel == 0) {
            var d = supportFragmentManager.fragments[0] as DialogueFragment;
            d.onBackPressed();
        } else {
            super.onBackPressed()
        }
    }

}
