/*
 * Shows one knowledge item as a page: its title, page label, frequency badge and rich content,
 * with a favourite toggle. The item, page label and favourite-visibility flag come in through the
 * argument bundle built by newInstance and are read back in onCreate. initView fills the views,
 * and fetches the content through the activity-scoped KnowledgeModel when the item arrived without
 * it. Favouriting goes through changeFav from either the icon or a double tap on the content, and
 * the icon's activated state decides whether to add or remove.
 */
package com.fenvatec.biz_knowledge

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_base.other.DoubleClickHelper
import com.fenvatec.biz_base.other.ImageDialogFragment
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.biz_knowledge.databinding.ItemKnowledgeBinding
import com.fenvatec.biz_knowledge.utls.ImgStrSpanUtils
import com.fenvatec.biz_knowledge.viewmodel.KnowledgeModel
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch

class KnowledgeDetailsFragment : BindingFragment<ItemKnowledgeBinding>() {
    companion object {
        /**
         * The bundle keys written here must match the ones onCreate reads; a mismatch makes
         * onCreate throw for page or knowledge.
         */
        fun newInstance(knowledge: Knowledge, page: String, showFav: Boolean) =
            KnowledgeDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("knowledge", knowledge)
                    putString("page", page)
                    putBoolean("show_fav", showFav)
                }
            }
    }

    override val pageName: String = "知识点详情"
    override fun getScreenUrl(): String = "fragment_knowledge_details"

    private lateinit var knowledge: Knowledge
    private lateinit var page: String
    /**
     * Captured once when the fragment is constructed, so later changes to UserManager.userInfo are
     * not seen here.
     */
    private val userInfo = UserManager.userInfo

    private val viewModel: KnowledgeModel by activityViewModels()
    private var showFav = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = arguments?.getString("page") ?: throw RuntimeException("page is null")
        knowledge = arguments?.run {
            // From API 33 the typed getParcelable overload is used; older releases use the untyped
            // call plus a safe cast, which yields null and thus the exception on a wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable("knowledge", Knowledge::class.java) else getParcelable<Parcelable>("knowledge") as? Knowledge
        } ?: throw RuntimeException("knowledge is null")
        // The elvis default applies only when arguments is null; a missing key gives Bundle's own
        // default of false, hiding the icon.
        showFav = arguments?.getBoolean("show_fav") ?: true
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ItemKnowledgeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(requireContext())
    }

    private fun initView(context: Context) {
        binding.ivFav.isVisible = showFav
        binding.ivFav.setOnClickListener {
            // Locked items (isLock == 1) show the VIP tips dialog instead of changing the
            // favourite.
            if (knowledge.isLock == 1) {
                CustomAlertDialogUtil.showFullVipFeatureTipsDialog(context)
                return@setOnClickListener
            }
            changeFav(binding.ivFav, knowledge.id)
        }
        // Double-tapping the content toggles the favourite as well
        binding.tvContent.setOnClickListener {
            // Single taps do nothing; only a click that DoubleClickHelper reports as a double
            // click reaches the favourite logic.
            if (DoubleClickHelper.isOnDoubleClick()) {
                if (knowledge.isLock == 1) {
                    CustomAlertDialogUtil.showFullVipFeatureTipsDialog(context)
                    return@setOnClickListener
                }
                changeFav(binding.ivFav, knowledge.id)
            }
        }
        binding.scrollContent.setOnSwipeListener {
            (activity as? KnowledgeActivity)?.toAnswer()
        }
        // The activated flag is the favourite state that changeFav later reads to choose add or
        // remove.
        binding.ivFav.isActivated = knowledge.isFav == 1
        binding.tvTitleName.text = knowledge.name
        binding.tvPage.text = page
        // Any level other than the three known strings, including null, shows the low-frequency
        // icon with the label "未知".
        when (knowledge.level) {
            "中频" ->{
                binding.ivLevel.setImageDrawable(HiRes.getDrawable(R.drawable.ic_level_mid))
                binding.tvLevel.text = "中频"
            }
            "低频" ->{
                binding.ivLevel.setImageDrawable(HiRes.getDrawable(R.drawable.ic_level_low))
                binding.tvLevel.text = "低频"
            }
            "高频"->{
                binding.ivLevel.setImageDrawable(HiRes.getDrawable(R.drawable.ic_level_high))
                binding.tvLevel.text = "高频"
            }
            else ->{
                binding.ivLevel.setImageDrawable(HiRes.getDrawable(R.drawable.ic_level_low))
                binding.tvLevel.text = "未知"
            }
        }
        // Content already in the parcel skips the network call; the loading view is hidden
        // explicitly in that case.
        if (!knowledge.content.isNullOrEmpty()) {
            binding.loading.isVisible = false
            setupContent(knowledge)
        } else {
            lifecycleScope.launch {
                binding.loading.isVisible = true
                val content = viewModel.getKnowledgeContent(
                    userInfo.userID,
                    userInfo.guid,
                    userInfo.appEName!!,
                    knowledge.id
                )
                binding.loading.isVisible = false
                if (content != null) {
                    // Writing the fetched item back into arguments means a recreated fragment
                    // finds content in onCreate and skips the fetch; a null result leaves the
                    // content view unchanged.
                    knowledge = content
                    arguments?.putParcelable("knowledge", content)
                    setupContent(knowledge)
                }
            }
        }
    }

    private fun setupContent(knowledge: Knowledge) {
        val content = knowledge.content
        if (content.isNullOrEmpty()) {
            binding.tvContent.text = null
        } else {
            val imgStrSpanUtils = ImgStrSpanUtils()
            imgStrSpanUtils.setImageSpanClickListener(object : ImgStrSpanUtils.ImageSpanClickListener {
                override fun onClickImage(url: String) {
                    val list = ArrayList<String>()
                    list.add(url)
                    // The viewer is opened with a one-element list, so index 0 is the tapped
                    // image.
                    ImageDialogFragment.create(list, 0).show(childFragmentManager, "span_image")
                }
            })
            imgStrSpanUtils.strKnowledgeSpan(
                context,
                content,
                binding.tvContent,
                knowledge.bookID)
            // Needed so taps on clickable spans in the text reach their handlers.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun changeFav(icon: ImageView, id: Int) {
        Log.e("test", "" + id)
        // The toggle relies on the icon's activated flag rather than knowledge.isFav; both are
        // updated together only when the model call reports success.
        if (icon.isActivated) {
            lifecycleScope.launch {
                if (viewModel.removeFav(id)) {
                    ToastUtils.center("取消收藏成功")
                    icon.isActivated = false
                    knowledge.isFav = 0
                }
            }
        } else {
            lifecycleScope.launch {
                if (viewModel.addFav(id)) {
                    ToastUtils.center("收藏成功")
                    icon.isActivated = true
                    knowledge.isFav = 1
                }
            }
        }
    }
}
