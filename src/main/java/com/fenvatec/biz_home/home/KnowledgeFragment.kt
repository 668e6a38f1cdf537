/*
 * Shows the user's knowledge sections in an expandable list. Tapping a child opens a detail
 * screen; tapping a mind-map entry shows a short tip dialog and then routes to a mind map.
 * onCreateViewModel must run before onViewCreated, which builds the adapter, observes three
 * LiveData streams and makes the first fetch. The loading, error and data streams each toggle the
 * list, spinner and retry views. Every fetch passes the same cached user identifiers, whether it
 * is the first one, a retry, or the one after a detail screen returns code 102.
 */
package com.fenvatec.biz_home.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenvatec.biz_base.base.ViewModelFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.knowledge.KnowledgeSection
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_home.databinding.FragmentKnowledgeBinding
import com.fenvatec.biz_home.viewmodel.KnowledgeViewModel
import com.fenvatec.biz_knowledge.KnowledgeActivity
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KnowledgeFragment : ViewModelFragment<FragmentKnowledgeBinding>() {
    override val pageName: String get() {
        return "知识点"
    }

    override fun getScreenUrl(): String {
        return "fragment_knowledge"
    }

    /**
     * Read once when the fragment is constructed, so later changes to the stored user are not
     * picked up by this instance; appEName is asserted non-null at every fetch and throws if it is
     * null.
     */
    private val userInfo = UserManager.getUserInfo()

    private lateinit var knowledgeMenuAdapter: KnowledgeMenuTwoAdapter

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; only result code 102 triggers a refetch, and other codes leave the list
     * as it is.
     */
    private val getKnowledgeResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 102) {
                knowledgeViewModel.fetchKnowledgeCpt(
                    userInfo.userID,
                    userInfo.guid,
                    userInfo.appEName!!
                )
            }
        }

    private lateinit var knowledgeViewModel: KnowledgeViewModel

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentKnowledgeBinding {
        return FragmentKnowledgeBinding.inflate(inflater)
    }

    override fun onCreateViewModel() {
        knowledgeViewModel = ViewModelProvider(this).get(KnowledgeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Each emission replaces the adapter's data, so initView must have run first because the
        // adapter is lateinit.
        knowledgeViewModel.knowledgeCpt.observe(viewLifecycleOwner, Observer {
            knowledgeMenuAdapter.updateData(it)
        })

        knowledgeViewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.apply {
                expMenu.isVisible = !isLoading
                loading.progressBar.isVisible = isLoading
            }
        })

        // When the error clears, list and spinner visibility are re-derived from the ViewModel's
        // current loading flag, since the error branch hid both and hiding the retry view alone
        // would leave the screen blank.
        knowledgeViewModel.hasError.observe(viewLifecycleOwner, Observer { hasError ->
            if (hasError) {
                binding.apply {
                    expMenu.isVisible = false
                    loading.progressBar.isVisible = false
                    retry.retry.isVisible = true
                }
            } else {
                binding.retry.retry.isVisible = false
                if (knowledgeViewModel.getLoading()) {
                    binding.expMenu.isVisible = false
                    binding.loading.progressBar.isVisible = true
                } else {
                    binding.expMenu.isVisible = true
                    binding.loading.progressBar.isVisible = false
                }
            }
        })

        // Fetches only while the ViewModel holds no data; after a configuration change the retained
        // ViewModel already holds it, and observing it replays the last value. A state restore with
        // a fresh ViewModel fetches again, so the spinner does not stay on.
        if (knowledgeViewModel.knowledgeCpt.value == null)
            knowledgeViewModel.fetchKnowledgeCpt(
                userInfo.userID,
                userInfo.guid,
                userInfo.appEName!!
            )
    }

    private fun initView() {
        knowledgeMenuAdapter = KnowledgeMenuTwoAdapter(
            onClickMindMapCallback = { knowledge, moduleType ->
                toMindMap(knowledge, moduleType)
            },
            onClickChildCallback = {
                toKnowledgeDetail(it)
            }
        )

        binding.apply {
            expMenu.setNestedScrollingEnabled(true)
            expMenu.setAdapter(knowledgeMenuAdapter)
            // Returning true marks the click as handled, so the list's own group handling is
            // skipped and the group toggles exactly once here.
            expMenu.setOnGroupClickListener { parent, v, groupPosition, id ->
                if (binding.expMenu.isGroupExpanded(groupPosition)) {
                    binding.expMenu.collapseGroup(groupPosition)
                } else {
                    binding.expMenu.expandGroup(groupPosition)
                }
                true
            }

            // Retry reissues the same fetch; the error and loading observers then restore the list
            // or spinner.
            retry.retry.setOnClickListener {
                knowledgeViewModel.fetchKnowledgeCpt(
                    userInfo.userID,
                    userInfo.guid,
                    userInfo.appEName!!
                )
            }
        }
    }

    private fun toKnowledgeDetail(knowledge: KnowledgeSection) {
        // A section with zero or negative knowledge count shows a toast instead of opening the
        // detail screen.
        if (knowledge.totalKnowledgeNum <= 0) {
            ToastUtils.center("暂无相关知识点内容！")
        } else {
            // The page is learnNum minus one, clamped at zero: learnNum 3 opens page 2, and
            // learnNum 0 opens page 0.
            var index = knowledge.learnNum - 1
            if (index < 0) index = 0
            // Started through the result launcher rather than startActivity so that a 102 result
            // reaches the callback that refetches.
            Intent(context, KnowledgeActivity::class.java).apply {
                putExtra("cptId", knowledge.id)
                putExtra("page", index)
                putExtra("type", "default")
            }.also {
                getKnowledgeResult.launch(it)
            }
        }
    }

    private fun toMindMap(knowledge: KnowledgeSection, moduleType: Int) {
        // A new dialog is created on every tap; launchWhenResumed suspends the block while the
        // fragment is not resumed, so the delay and navigation continue only once it is back in
        // the foreground.
        val mRotationTipsDialog = RotationTipsDialogFragment()
        mRotationTipsDialog.show(childFragmentManager, "rotation_tips_dialog")
        // Keep the rotation tip visible briefly before opening the mind map
        lifecycleScope.launchWhenResumed {
            delay(1500)
            mRotationTipsDialog.dismiss()
            // The route receives the module type under "index", the section id under "ids" and the
            // section name under "title".
            HiRoute.startActivity(context, Bundle().apply {
                putInt("index", moduleType)
                putInt("ids", knowledge.id)
                putString("title", knowledge.name)
            }, "/main/mind_map")
        }
    }
}
