/*
 * Shows the check-in screen for the current user. On creation it sets up a wrapping, centred list
 * of day cells and a check-in button, then asks CheckinViewModel to fetch data. Each non-null
 * CheckinData the view model posts dismisses the wait dialog and refreshes the adapter, the button
 * label and both day counts. It also sets the activity result to the continuous count. The button
 * calls checkin only when isChecked reports false, and every request uses the UserInfo read when
 * the activity was constructed.
 */
package com.fenvatec.ksbao.biz_checkin

import com.alibaba.android.arouter.facade.annotation.Route

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.activity.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.ksbao.biz_checkin.databinding.ActivityCheckinBinding
import com.fenvatec.ksbao.biz_checkin.model.CheckinData
import com.fenvatec.ksbao.biz_checkin.viewmodel.CheckinViewModel
import com.fenvatec.lib_common.glide.GlideApp
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@Route(path = "/checkin/checkin")
class CheckinActivity : ToolbarActivity<ActivityCheckinBinding>() {
    /**
     * Inflated on first access with no locking, and the binding override returns this same
     * instance, so every caller shares one view tree.
     */
    private val viewBinding: ActivityCheckinBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCheckinBinding.inflate(
            layoutInflater
        )
    }
    private val checkinViewModel: CheckinViewModel by viewModels()
    /**
     * Read from UserManager once at construction, so later changes to UserManager.userInfo do not
     * reach the fetch and checkin calls.
     */
    private var userInfo: UserInfo = UserManager.userInfo
    private lateinit var adapter: CheckinAdapter

    override val binding: ActivityCheckinBinding get() {
        return viewBinding
    }

    override val toolbar: MaterialToolbar get() {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        // Null values are ignored, so the wait dialog stays up and the screen keeps its previous
        // contents until non-null data arrives.
        checkinViewModel.checkinData.observe(this) { checkinData ->
            if (checkinData != null) {
                WaitDialog.dismiss()
                bindData(checkinData)
            }
        }
        // Throws NullPointerException if appEName is null.
        checkinViewModel.fetchCheckinData(
            userInfo.userID,
            userInfo.guid,
            userInfo.appEName!!
        )
    }

    private fun initView() {
        // Cells run in rows that wrap and are centred, so a short last row sits in the middle.
        viewBinding.checkinList.layoutManager =
            FlexboxLayoutManager(this).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }

        adapter = CheckinAdapter()
        viewBinding.checkinList.adapter = adapter

        viewBinding.checkinNow.setOnClickListener {
            if (!checkinViewModel.isChecked()) {
                checkinViewModel.checkin(
                    userInfo.userID,
                    userInfo.guid,
                    userInfo.appEName!!
                )
            }
        }

        GlideApp.with(this)
            .load(UserManager.userInfo.avatar)
            .into(viewBinding.avatar)
    }

    private fun bindData(checkinData: CheckinData) {
        // The result is replaced on every update, so the caller receives the continuous count from
        // the latest data when the activity finishes.
        Intent().also {
            it.putExtra(CHECKIN_TIMES_KEY, checkinData.continuousCheckTimes)
            setResult(Activity.RESULT_OK, it)
        }

        adapter.updateData(checkinData)
        viewBinding.checkinNow.setText(
            if (checkinViewModel.isChecked()) R.string.checkin_checked else R.string.checkin_now
        )

        viewBinding.checkinCountContinuously.text =
            buildCheckTimes(checkinData.continuousCheckTimes)
        viewBinding.checkinCountTotal.text = buildCheckTimes(checkinData.cumulativeCheckTimes)
    }

    private fun buildCheckTimes(times: Int): SpannableStringBuilder {
        // The unit is a space plus one character, so the span starts two before the end. For times
        // = 5 the text "5 天" has length 3, and the span covers indices 1 to 3.
        return SpannableStringBuilder("${times}\u0020天").apply {
            // Smaller text size for the trailing unit
            setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dim_sp_15)),
                length - 2,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        const val CHECKIN_TIMES_KEY: String = "checkin_times"
    }
}
