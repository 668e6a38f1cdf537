/*
 * Shows a list screen with new comment, like and report counts, held by one title adapter inside a
 * vlayout DelegateAdapter. onCreate builds the list, requests the counts, and then wires the
 * clicks. Row positions 0, 1 and 2 open the comment, like and report screens through one shared
 * result launcher, whose returned codes either reload the counts or close this screen. The clear
 * button marks everything read through the view model and then reloads. Each counts update also
 * writes ban and blacklist end times into the stored user info, and ResultCode is set so the
 * caller can tell that something may have changed.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.fenvatec.asl.adapter.AslMsgTitleAdapter
import com.fenvatec.asl.model.AslViewModel
import com.fenvatec.biz_asl.databinding.ActivityAslDetailBinding
import com.fenvatec.biz_base.base.BindingActivity
import com.fenvatec.biz_base.config.UserManager
import java.util.LinkedList

@Route(path = "/asl/msg")
class ASLMsgActivity : BindingActivity<ActivityAslDetailBinding>() {

    companion object {

        fun createIntent(
            context: Context
        ) = Intent(
            context,
            ASLMsgActivity::class.java
        )
        const val ResultCode = 1001
    }

    /**
     * NONE skips locking because the binding is only touched from the main thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAslDetailBinding.inflate(layoutInflater)
    }
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var delegateAdapter: DelegateAdapter
    /**
     * Created directly rather than through a provider, so it lives only as long as this activity
     * instance.
     */
    private val aslViewModel: AslViewModel = AslViewModel()
    /**
     * Read once at creation; updateMsg changes this copy and saves it back.
     */
    private var userInfo = UserManager.getUserInfo()
    private lateinit var aslMsgTitleAdapter: AslMsgTitleAdapter
    /**
     * The same list instance is given to the adapter and refilled in the order comment, like,
     * report, which matches click positions 0, 1 and 2.
     */
    private var data: ArrayList<Int> = ArrayList()
    private val adapters = LinkedList<DelegateAdapter.Adapter<*>>()
    /**
     * Codes 1002, 1006 and 1007 refresh the counts and keep this screen open; 997 and 999 close
     * it; any other code does nothing.
     */
    private val getMsgResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when(result.resultCode){
            1002, 1006, 1007->{
           updateMsg()
            setResult(ResultCode)
            }
            997, 999->{
                setResult(ResultCode)
                finish()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before clickListener, because it assigns the lateinit
        // aslMsgTitleAdapter that clickListener uses.
        initView()
        initData()
        clickListener()
    }

    private fun initView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        adapters.clear()

        var helper: LayoutHelper
        helper = LinearLayoutHelper()
        aslMsgTitleAdapter = AslMsgTitleAdapter(helper, data)
        adapters.add(aslMsgTitleAdapter)
        delegateAdapter.addAdapters(adapters)
        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = delegateAdapter
    }

    private fun initData() {
        updateMsg()
    }

    private fun clickListener() {
        // setResult is called before the branch, so tapping any row flags the caller even if the
        // child screen returns no code.
        aslMsgTitleAdapter.setOnclickListener { position ->
            setResult(ResultCode)
            when (position) {
                0 -> {
                    getMsgResult.launch(CommentActivity.createIntent(this@ASLMsgActivity))

                }

                1 -> {
                    getMsgResult.launch(LikeListActivity.createIntent(this@ASLMsgActivity))
                }

                2 -> {
                    getMsgResult.launch(ReportListActivity.createIntent(this@ASLMsgActivity))
                }
            }
        }
        binding.cLayoutBack.setOnClickListener {
            finish()
        }
        binding.tvClear.setOnClickListener {
            //一键清除
            aslViewModel.allRead(userInfo.userID, userInfo.guid) {
                setResult(ResultCode)
                updateMsg()
            }
        }
    }

    private fun updateMsg() {
        val paramMap = HashMap<String, String?>()
        paramMap["appEName"] = "" + userInfo.appEName
        paramMap["guid"] = userInfo.guid
        aslViewModel.infoMsg(paramMap)
        // Bound to this activity's lifecycle; each emission refills data and passes it to the
        // adapter.
        aslViewModel.infoUpdate.observe(this@ASLMsgActivity) {
            data.clear()
            data.add(it.new_comment)
            data.add(it.new_like)
            data.add(it.new_report)
            aslMsgTitleAdapter.upDate(data)
            // Ban and blacklist end times from the response overwrite the cached user info, which
            // is then saved through UserManager.
            userInfo.bannedEndTime=it.banned_endtime
            userInfo.blackListEndTime=it.blacklist_endtime
            UserManager.updateUserInfo(userInfo)
        }
    }
}
