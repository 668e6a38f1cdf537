/*
 * Screen for writing a post with text and up to nine picked images, shown in a three-column grid.
 * The activity keeps the picked URIs in uriSum and pushes every change to the view model. The view
 * model's uris LiveData is the only thing that feeds the grid adapter. Submit is enabled only
 * while the text box is non-empty. A successful submit sets result code 1003 and closes the
 * screen.
 */
package com.fenvatec.asl.ui

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.fenvatec.asl.adapter.AslStatusAdapter
import com.fenvatec.asl.model.ASLStatusViewModel
import com.fenvatec.biz_asl.databinding.ActivityAslStatusBinding
import com.fenvatec.biz_base.base.BindingActivity
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.ToastUtils

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch

@Route(path = "/asl/status")
class ASLStatusActivity : BindingActivity<ActivityAslStatusBinding>() {

    companion object {
        /**
         * Caps both the grid adapter and the merge of newly picked images in getImages.
         */
        const val MAX_COUNT_IMAGES = 9
        /**
         * Passed to setResult after a successful submit, in place of RESULT_OK.
         */
        const val ResultCode = 1003

        fun createIntent(context: Context): Intent {
            return Intent(context, ASLStatusActivity::class.java)
        }
    }

    override val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityAslStatusBinding.inflate(layoutInflater)
    }

    /**
     * Ordered list of picked images. Removal uses the adapter's reported index, so it relies on
     * the adapter listing items in this same order.
     */
    private val uriSum: ArrayList<Uri> = ArrayList()

    internal val aslStatusViewModel: ASLStatusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        binding.cLayoutBack.setOnClickListener { finish() }

        binding.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text still enables the button, but submit receives the trimmed
                // text.
                if (s!!.isNotEmpty()) {
                    binding.tvSubmit.isEnabled = true
                    binding.tvSubmit.setTextColor(HiRes.getColor(com.fenvatec.biz_asl.R.color.color_333))
                } else {
                    binding.tvSubmit.isEnabled = false
                    binding.tvSubmit.setTextColor(HiRes.getColor(com.fenvatec.biz_asl.R.color.color_999))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var layoutManager: VirtualLayoutManager

    private fun initData() {
        layoutManager = VirtualLayoutManager(this)

        delegateAdapter = DelegateAdapter(layoutManager)

        // 配置适配器
        val gridLayoutHelper = GridLayoutHelper(3)
        // Tapping the add slot opens the system document picker, limited to image MIME types.
        val statusAdapter = AslStatusAdapter(gridLayoutHelper, MAX_COUNT_IMAGES) {
            getImages.launch(arrayOf("image/*"))
        }
        delegateAdapter.addAdapter(statusAdapter)

        binding.imageList.layoutManager = layoutManager
        binding.imageList.adapter = delegateAdapter

        // 配置观察者模式
        aslStatusViewModel.uris.observe(this) {
            statusAdapter.updateUris(it)
        }

        statusAdapter.setItemClickListener {
            uriSum.removeAt(it)
            aslStatusViewModel.updateUris(uriSum)
        }

        binding.tvSubmit.setOnClickListener {
            lifecycleScope.launch {
                // If submit returns false, the screen stays open with no toast.
                if (aslStatusViewModel.submit(this@ASLStatusActivity, binding.textInputEdit.text.toString().trim())) {
                    ToastUtils.center("发布成功！")
                    setResult(ResultCode)
                    finish()
                }
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private val getImages = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) {
        // Example: with 7 already held and 4 newly picked, the total is 11, which is more than 9.
        // The first 9 are kept, the last 2 new ones are dropped, and a toast is shown. Cancelling
        // the picker adds nothing, and the list is pushed again unchanged.
        uriSum.addAll(it)
        if (uriSum.size > MAX_COUNT_IMAGES) {
            // A copy is needed because subList is a view of uriSum, and uriSum is cleared below.
            val imagesTemp = ArrayList<Uri>().apply {
                clear()
                addAll(uriSum.subList(0, MAX_COUNT_IMAGES))
            }
            aslStatusViewModel.updateUris(imagesTemp)

            uriSum.clear()
            uriSum.addAll(imagesTemp)
            ToastUtils.show("图片数量不能超过九张")
        } else {
            aslStatusViewModel.updateUris(uriSum)
        }
    }

}
