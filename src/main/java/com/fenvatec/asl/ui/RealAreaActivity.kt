/*
 * Collects a region and a street address for the user's real-name record and saves them to the
 * server. The region comes only from the city picker opened by tapping cLayoutArea, and the
 * address comes from every edit of etDetail. Both handlers store their value in a field and call
 * updateSave, which keeps tvNext enabled only while both fields are non-empty. Tapping tvNext
 * sends the two values, together with the stored user identity, through RealAuthApi.updateAddress.
 * On a zero result code the activity returns ResultCode to its caller and closes.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log

import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lljjcoder.citypickerview.widget.CityPicker
import com.fenvatec.asl.api.RealAuthApi
import com.fenvatec.asl.api.RealAuthReq
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ActivityRealAreaBinding
import com.fenvatec.biz_base.base.BaseBean
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.ToastUtils

import java.util.HashMap

@Route(path = "/asl/real/area")
class RealAreaActivity : ToolbarActivity<ActivityRealAreaBinding>() {

    companion object {

        /**
         * Passed to setResult after a successful save, so the caller can tell that this screen
         * saved an address.
         */
        const val ResultCode = 1016

        /**
         * Builds an explicit intent with no extras, because the screen needs no input from its
         * caller.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, RealAreaActivity::class.java)
            return intent
        }
    }

    //懒加载一次
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on the first read of binding. NONE mode does no locking, so binding must be
        // read only from the UI thread.
        ActivityRealAreaBinding.inflate(layoutInflater)
    }

    override val binding: ActivityRealAreaBinding get() {
        return bindingDelegate.value
    }

    override val toolbar: MaterialToolbar get() {
        return binding.appbar.toolbar
    }

    /**
     * Read once, when the activity object is constructed; its userID, guid and appEName identify
     * the user in the save request.
     */
    private var userInfo = UserManager.getUserInfo()
    /**
     * Stays empty until the picker returns a choice; only the listener in getAddress sets it.
     */
    private var area: String = ""
    /**
     * Mirrors etDetail's text after every change; while it is empty, tvNext stays disabled.
     */
    private var address: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clickListener()
    }

    private fun clickListener() {
        binding.etDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stored on every keystroke, so the value sent on save always matches the text on
                // screen.
                address = s.toString()
                updateSave()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.cLayoutArea.setOnClickListener {
            getAddress()
        }

        binding.tvNext.setOnClickListener {
            //实名地区认证
            updateAddress(area, address)
        }
    }

    /**
     * Both values must be non-empty. For example, after an area is chosen with an empty detail
     * field the button stays disabled, and typing one character enables it.
     */
    private fun updateSave() {
        if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(address)) {
            binding.tvNext.background =
                HiRes.getDrawable(R.drawable.shape_report_radius5_ff)
            binding.tvNext.setTextColor(HiRes.getColor(R.color.color_3D3))
            binding.tvNext.isEnabled = true
        } else {
            binding.tvNext.background =
                HiRes.getDrawable(R.drawable.shape_report_radius5_66)
            binding.tvNext.setTextColor(HiRes.getColor(R.color.color_999))
            binding.tvNext.isEnabled = false
        }
    }

    /**
     * Builds a new picker on each tap, preset to 北京市/北京市/朝阳区, with only the province wheel
     * looping. The choice arrives later through the listener, not as a return value.
     */
    private fun getAddress() {
        val cityPicker = CityPicker.Builder(this)
            .textSize(14)
            .title("地址选择")
            .titleBackgroundColor("#FFFFFF")
            .confirTextColor("#696969")
            .cancelTextColor("#696969")
            .province("北京市")
            .city("北京市")
            .district("朝阳区")
            .textColor(Color.parseColor("#000000"))
            .provinceCyclic(true)
            .cityCyclic(false)
            .districtCyclic(false)
            .visibleItemsCount(7)
            .itemPadding(10)
            .onlyShowProvinceAndCity(false)
            .build()
        cityPicker.show()
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener {
            var province = it[0]
            var city = it[1]
            var district = it[2]
            var code = it[3]
            // The first three entries are joined with no separator, so the preset choice gives
            // 北京市北京市朝阳区.
            area = "$province$city$district"
            binding.tvTypeNext.text = area
            binding.tvTypeNext.setTextColor(HiRes.getColor(R.color.color_3D3))
            // Re-checked here because the picker can finish after the detail text has already been
            // typed.
            updateSave()
        }
    }

    //实名地区认证
    private fun updateAddress(area: String, address: String) {
        // area and address arrive as parameters; the tvNext handler passes the current field
        // values.
        val map: MutableMap<String, Any> = HashMap()
        map["userID"] = userInfo.userID
        map["guid"] = userInfo.guid
        map["appEName"] = userInfo.appEName!!
        map["area"] = area
        map["address"] = address
        RealAuthReq.getInstance().getService(RealAuthApi::class.java).updateAddress(map)
            .compose(RealAuthReq.getInstance()
                .applySchedulers(object : BaseObserver<BaseBean<Any>>() {
                    override fun onSuccess(result: BaseBean<Any>) {
                        WaitDialog.dismiss()
                        // Only code 0 counts as saved. Any other code shows the server's msg and
                        // leaves the screen open for another try.
                        if (result.code == 0) {
                            ToastUtils.center("保存成功")
                            // setResult is called before finish so that the result reaches the
                            // caller.
                            setResult(ResultCode)
                            finish()
                            Log.e("test", "" + result.msg)
                        } else ToastUtils.center("" + result.msg)
                    }

                    // Transport or parsing errors show the exception message, and the screen stays
                    // open.
                    override fun onFailure(e: Throwable) {
                        WaitDialog.dismiss()
                        ToastUtils.center("" + e.message)
                    }
                }))
    }
}
