/*
 * Fills the ranking page from two view-model streams, both observed with viewLifecycleOwner so
 * updates stop when the view goes away. Last week's start and end dates become the date title. The
 * ranking call, keyed by the current user's id, guid and app name, fills three podium slots and a
 * separate top user. A null result is ignored and leaves the previous text. A missing slot or
 * avatar falls back to placeholder text and the launcher icon.
 */
package com.fenvatec.report.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.fenvatec.biz_base.base.BindingFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.report.R
import com.fenvatec.report.api.ReportModel
import com.fenvatec.report.api.UserMsg
import com.fenvatec.report.databinding.FragmentFourBinding
import com.fenvatec.report.utils.Utils

/**
 * 刷题排行榜：上周刷题最多的前三名，以及刷题量最高的用户。
 */
class FourFragment : BindingFragment<FragmentFourBinding>() {

    private val reportModel: ReportModel by viewModels()
    /**
     * The user object is taken once, when the fragment is created, so the request keys come from
     * that object even if UserManager later holds another one.
     */
    private val userInfo = UserManager.userInfo

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFourBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBrush.text = "刷题排行榜"
        binding.topHint.text = "上周刷题之星"
        binding.swipeUp.text = "已经到底了"

        reportModel.getLastWeek().observe(viewLifecycleOwner) {
            val (dateStart, dateEnd) = it ?: return@observe
            binding.dateTitle.text = Utils.StringToFormat(dateStart, "M月d日") + "-" +
                    Utils.StringToFormat(dateEnd, "M月d日")
        }
        // A missing app name is sent as an empty string rather than null.
        reportModel.rankingList(userInfo.userID, userInfo.guid, userInfo.appEName ?: "")
            .observe(viewLifecycleOwner) {
                val data = it ?: return@observe
                // Gson leaves a missing list null despite the declared type.
                val list = data.rankingList ?: emptyList()
                // getOrNull lets a short list fill only the slots it has. With two users, slot
                // three shows the placeholder instead of throwing.
                showRank(list.getOrNull(0), binding.avatarRank1, binding.nickRank1, binding.countRank1)
                showRank(list.getOrNull(1), binding.avatarRank2, binding.nickRank2, binding.countRank2)
                showRank(list.getOrNull(2), binding.avatarRank3, binding.nickRank3, binding.countRank3)
                // Without maxNum the first-ranked user stands in as the top user. With neither,
                // the name is blank and the avatar is the launcher icon.
                val top = data.maxNum ?: list.firstOrNull()
                binding.nickTop.text = top?.displayName ?: ""
                loadAvatar(top?.avatar, binding.avatarTop)
            }
    }

    private fun showRank(user: UserMsg?, avatar: ImageView, nick: TextView, count: TextView) {
        if (user == null) {
            nick.text = "虚位以待"
            count.text = ""
            avatar.setImageResource(R.mipmap.ic_launcher)
            return
        }
        nick.text = user.displayName
        count.text = "${user.count}题"
        loadAvatar(user.avatar, avatar)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both show the launcher icon instead of
     * starting a Glide load.
     */
    private fun loadAvatar(url: String?, view: ImageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view).load(url).into(view)
        } else {
            view.setImageResource(R.mipmap.ic_launcher)
        }
    }

    override val pageName: String
        get() = "学习报告-刷题排行榜"

    override fun getScreenUrl(): String = "fragment_report_four"
}
