/*
 * Collects a name, a sex choice and an 18-character ID number, and submits them as the user's
 * real-name record. Three flags, one per input, are set by the name and number watchers and by the
 * sex sheet. Each of the three watchers re-checks all three flags and enables tvNext only when
 * every flag is true. The result fields hold the values that add sends. The sex sheet sets its
 * flag before it writes tvSax's text, so tvSax's watcher sees the new flag. On a zero result code
 * the stored user info is marked certified and the activity closes.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.asl.api.RealAuthApi
import com.fenvatec.asl.api.RealAuthReq
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ActivityRealAuthBinding
import com.fenvatec.biz_asl.databinding.DialogReportBinding
import com.fenvatec.biz_base.base.BaseBean
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.ToastUtils

import java.util.HashMap

@Route(path = "/asl/real/auth")
class RealAuthActivity : ToolbarActivity<ActivityRealAuthBinding>() {

    companion object {

        const val ResultCode = 1015

        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, RealAuthActivity::class.java)
            return intent
        }
    }

    //懒加载一次
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on the first read of binding. NONE mode does no locking, so binding must be
        // read only on the UI thread.
        ActivityRealAuthBinding.inflate(layoutInflater)
    }

    override val binding: ActivityRealAuthBinding get() {
        return bindingDelegate.value
    }

    override val toolbar: MaterialToolbar get() {
        return binding.appbar.toolbar
    }

    /**
     * Read when the activity is constructed. After a successful submit, its isCertification is
     * changed and written back through UserManager.
     */
    private var userInfo = UserManager.getUserInfo()
    /**
     * True while etName holds any text at all, because TextUtils.isEmpty checks only the length,
     * so a name of spaces also counts.
     */
    var nameIsNotNull = false
    /**
     * True only while etTypeNumber's full text matches cardID's pattern.
     */
    var numberIsNotNull = false
    /**
     * Becomes true on the first choice in the sex sheet and is never reset afterwards.
     */
    var saxIsNotNull = false
    var resultName = ""
    /**
     * Holds "1" for 男 or "0" for 女, and stays empty until a choice is made; it is sent as the sex
     * field.
     */
    var resultSax = ""
    var resultNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clickListener()
    }

    private fun clickListener() {

        binding.llSax.setOnClickListener {
            selectSax()
        }

        binding.etName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val name = s.toString()
                Log.e("test", "name = "+name)
                resultName = name
                // Updated before the check below, so typing the last missing character enables
                // tvNext on the same keystroke.
                nameIsNotNull = !TextUtils.isEmpty(name)
                //提交按钮是否可以点按
                if (nameIsNotNull && numberIsNotNull && saxIsNotNull) {
                    binding.tvNext.isEnabled = true
                    binding.tvNext.setTextColor(HiRes.getColor(R.color.color_3D3))
                    binding.tvNext.background = HiRes.getDrawable(R.drawable.shape_report_radius5_ff)
                } else {
                    binding.tvNext.isEnabled = false
                    binding.tvNext.setTextColor(HiRes.getColor(R.color.color_AAA))
                    binding.tvNext.background = HiRes.getDrawable(R.drawable.shape_report_radius5_66)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvSax.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // This watcher holds no value of its own. It only re-checks the flags when selectSax
            // writes tvSax's text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("test", "sax = "+s)
                //提交按钮是否可以点按
                if (nameIsNotNull && numberIsNotNull && saxIsNotNull) {
                    binding.tvNext.isEnabled = true
                    binding.tvNext.setTextColor(HiRes.getColor(R.color.color_3D3))
                    binding.tvNext.background = HiRes.getDrawable(R.drawable.shape_report_radius5_ff)
                } else {
                    binding.tvNext.isEnabled = false
                    binding.tvNext.setTextColor(HiRes.getColor(R.color.color_AAA))
                    binding.tvNext.background = HiRes.getDrawable(R.drawable.shape_report_radius5_66)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.etTypeNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val number = s.toString()
                // Validity is recomputed on each change, so deleting one character from a valid
                // number disables tvNext again.
                numberIsNotNull = cardID(number)
                resultNumber = number

                //提交按钮是否可以点按
                if (nameIsNotNull && numberIsNotNull && saxIsNotNull) {
                    binding.tvNext.isEnabled = true
                    binding.tvNext.setTextColor(HiRes.getColor(R.color.color_3D3))
                    binding.tvNext.background = HiRes.getDrawable(R.drawable.shape_report_radius5_ff)
                } else {
                    binding.tvNext.isEnabled = false
                    binding.tvNext.setTextColor(HiRes.getColor(R.color.color_AAA))
                    binding.tvNext.background = HiRes.getDrawable(R.drawable.shape_report_radius5_66)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvNext.setOnClickListener {
            add()
        }
    }

    /**
     * Creates a fresh bottom sheet on each tap and reuses DialogReportBinding's two text views as
     * the two choices.
     */
    private fun selectSax() {
        val dialog = BottomSheetDialog(this)
        val binding1 = DialogReportBinding.inflate(layoutInflater)
        dialog.setContentView(binding1.root)
        binding1.tvReport.text = "男"
        binding1.tvCancel.text = "女"
        binding1.tvReport.setOnClickListener {
            // The flag is set before the text, because setting tvSax's text fires its watcher,
            // which reads this flag.
            saxIsNotNull = true
            resultSax = "1"
            binding.tvSax.text = "男"
            binding.tvSax.setTextColor(HiRes.getColor(R.color.color_3D3))
            dialog.dismiss()
        }
        binding1.tvCancel.setOnClickListener {
            saxIsNotNull = true
            resultSax = "0"
            binding.tvSax.text = "女"
            binding.tvSax.setTextColor(HiRes.getColor(R.color.color_3D3))
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 判断身份证号码合法性
     */
    private fun cardID(id: CharSequence): Boolean {
        // Accepts a nonzero first digit and five more digits, a year in 18xx/19xx/20xx, a month
        // from 01 to 12, and a day from 01 to 31. Three digits and a final digit or X/x follow.
        // The anchors make 18 characters the only accepted length.
        val regEx =
            "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$".toRegex()
        // The regex is compiled on every call, which happens once per keystroke in etTypeNumber.
        return regEx.matches(id)
    }

    //添加实名
    private fun add() {
        // Sends the values stored by the watchers and the sex sheet, not the current view text;
        // tvNext is enabled only after all three values are set.
        val map: MutableMap<String, Any> = HashMap()
        map["userID"] = userInfo.userID
        map["guid"] = userInfo.guid
        map["appEName"] = userInfo.appEName!!
        map["name"] = resultName
        map["sex"] = resultSax
        map["papers_type"] = 1
        map["papers_number"] = resultNumber
        RealAuthReq.getInstance().getService(RealAuthApi::class.java).add(map)
            .compose(RealAuthReq.getInstance()
                .applySchedulers(object : BaseObserver<BaseBean<Any>>() {
                    override fun onSuccess(result: BaseBean<Any>) {
                        WaitDialog.dismiss()
                        if (result.code == 0) {
                            // On code 0 the cached user is marked certified and written back
                            // through UserManager.updateUserInfo before the screen closes.
                            userInfo.isCertification = 1
                            UserManager.updateUserInfo(userInfo)
                            // Both the success path and the error path show the server's msg. Only
                            // code 0 closes the screen.
                            ToastUtils.center("" + result.msg)
                            finish()
                        } else ToastUtils.center("" + result.msg)
                    }

                    // Transport or parsing errors show the exception message and leave the form
                    // filled in for another try.
                    override fun onFailure(e: Throwable) {
                        WaitDialog.dismiss()
                        ToastUtils.center("" + e.message)
                    }
                }))
    }
}
