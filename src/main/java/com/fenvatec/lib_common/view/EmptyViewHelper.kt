/*
 * Builds an empty-state view from an inflated layout and shows it in place of a content view
 * inside that view's parent. The constructor sets the default text, image and reload listener.
 * showEmptyLayout inserts the empty view and hides the target, and hideEmptyLayout reverses both
 * visibilities. hasAdd records the first insertion, after which shows only toggle visibility.
 */
package com.fenvatec.lib_common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvatec.lib_common.databinding.EmptyLayoutBinding
import com.fenvatec.lib_common.ext.gone
import com.fenvatec.lib_common.ext.visible
import com.fenvatec.lib_common.ext.withData

class EmptyViewHelper(
    context: Context,
    onReload: View.OnClickListener? = null,
    private var text: String = "这里什么也没有~",
    private var imgResId: Int = -1,
) {

    private var hasAdd = false
    /**
     * Inflated without a parent, so the root has no layout params until showEmptyLayout gives it
     * some.
     */
    private val mBinding: EmptyLayoutBinding = EmptyLayoutBinding.inflate(LayoutInflater.from(context))
    private val rootView: View = mBinding.root

    init {
        text.isNotEmpty().withData {
            mBinding.tvDesc.text = text
        }

        (imgResId != -1).withData {
            mBinding.ivEmpty.setImageResource(imgResId)
        }

        mBinding.apply {
            // The whole layout and the retry button share the same onReload listener.
            emptyLayout.setOnClickListener(onReload)
            btnRetry.setOnClickListener(onReload)
        }
    }

    /**
     * 在当前布局的父布局中展示空布局，并隐藏当前布局
     * @param view 当前布局
     * @param showRetryBtn 空布局重试按钮展示情况
     */
    fun showEmptyLayout(view: View, desc: String, imgResId: Int, showRetryBtn: Boolean = false) {
        mBinding.btnRetry.apply {
            if (showRetryBtn) {
                if (visibility == View.GONE) visible()
            } else {
                if (visibility == View.VISIBLE) gone()
            }
        }

        // desc and imgResId follow the rules of init: an empty desc or an imgResId of -1 keeps
        // what is shown.
        desc.isNotEmpty().withData {
            mBinding.tvDesc.text = desc
        }

        (imgResId != -1).withData {
            mBinding.ivEmpty.setImageResource(imgResId)
        }

        // The empty view is added to the parent only on the first call; later calls just show it
        // again.
        if (hasAdd.not()) {
            // Throws unless the target's params are MarginLayoutParams. The same params object is
            // then passed to addView, so the appended empty view takes the target's size and
            // margins.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            val empLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                width = layoutParams.width
                height = layoutParams.height
            }
            this.rootView.apply {
                setLayoutParams(empLayoutParams)
            }
            (view.parent as ViewGroup).addView(this.rootView, layoutParams)
            hasAdd = true
        } else {
            this.rootView.visible()
        }
        view.gone()
    }

    /**
     * 隐藏【空布局】视图
     */
    fun hideEmptyLayout(view: View) {
        view.apply {
            // Restores the target whether it was GONE or INVISIBLE.
            if (visibility == View.GONE || visibility == View.INVISIBLE) visible()
        }
        // The empty view stays attached to the parent, so a later showEmptyLayout only makes it
        // visible again.
        this.rootView.apply {
            if (visibility == View.VISIBLE) gone()
        }
    }

}
