/*
 * Shows home-screen feature entries in a RecyclerView and turns a tap on each entry into
 * navigation. updateFeatures replaces the whole list, and each bind fills a FeatureViewHolder with
 * the entry's icon and name. Bind also installs a click listener that branches on the entry's
 * jump_type. Some entries open a route, some open an explicit activity through the hosting
 * Activity, and several check the current user's VIP flag first, showing a tips dialog otherwise.
 * The camp check-in entry hands control back to the owner through toCampCallback.
 */
package com.fenvatec.biz_home.home

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil
import com.fenvatec.biz_home.databinding.ItemFeatureBinding
import com.fenvatec.biz_home.model.NewFeature
import com.fenvatec.lib_common.glide.GlideApp
import com.fenvatec.lib_common.util.ToastUtils

/**
 * mContext is the Activity used to start the explicit-component screens and the AI route.
 * toCampCallback takes no arguments, so the owner decides what the camp check-in entry does.
 */
class FeatureAdapter(
    private val mContext: Activity,
    private val toCampCallback: () -> Unit
) :
    RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until the first updateFeatures call. The caller's list is
     * stored by reference.
     */
    private var features: List<NewFeature> = listOf()

    /**
     * Replaces the list wholesale and has RecyclerView rebind every row, since no diff is
     * computed. Passing an empty list clears all rows.
     */
    fun updateFeatures(data: List<NewFeature>) {
        this.features = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = features.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeatureViewHolder(parent)

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        // The listener below captures this feature object, so a row acts on new data only after
        // notifyDataSetChanged rebinds it.
        val feature = features[position]
        holder.bind(feature)
        // The listener is replaced on every bind, so a recycled view never keeps the previous
        // row's action.
        holder.itemView.setOnClickListener {
            if (feature.jump_type == NewFeature.JUMP_TYPE_MACHINE) { // 人机对话
                // The VIP flag is read from UserManager at click time rather than bind time, so a
                // status change applies without a rebind.
                if (UserManager.userInfo.isVip) {
                    HiRoute.startActivity(holder.itemView.context, "/machine/manMachine")
                } else {
                    CustomAlertDialogUtil.showVipFeatureTipsDialog(holder.itemView.context)
                }
            } else if (feature.jump_type == NewFeature.JUMP_TYPE_RANDOM) {// 随机测试
                if (UserManager.userInfo.isVip) {
                    HiRoute.startActivity(holder.itemView.context, "/random/randomTest")
                } else {
                    CustomAlertDialogUtil.showVipFeatureTipsDialog(holder.itemView.context)
                }
            } else if (feature.jump_type == NewFeature.JUMP_TYPE_SEARCH) {//搜索
                HiRoute.startActivity(holder.itemView.context, "/search/search")
            } else if (feature.jump_type == NewFeature.JUMP_TYPE_VIP) { // VIP会员
                HiRoute.startActivity(holder.itemView.context, "/vip/home")
            } else if (feature.jump_type == NewFeature.JUMP_TYPE_LNZT) {
                if (UserManager.userInfo.isVip) {
                    HiRoute.startActivity(holder.itemView.context, "/lnzt/lnzt")
                } else {
                    CustomAlertDialogUtil.showVipFeatureTipsDialog(holder.itemView.context)
                }
            } else if (feature.jump_type == NewFeature.JUMP_TYPE_BURN) {
                HiRoute.startActivity(holder.itemView.context, "/burn/burnReading")
            } else if (feature.jump_type == NewFeature.JUMP_TYPE_FREE_CODE) {
                HiRoute.startActivity(holder.itemView.context, "/event/free_code")
            }  else if (feature.jump_type == NewFeature.JUMP_TYPE_ZNDB) {
                if (UserManager.userInfo.isVip) {
                    // An explicit component in this app's own package, registered in its manifest.
                    val intent = Intent().apply {
                        component = ComponentName("com.fenvatec.ksbao.qshkl", "com.fenvatec.interdefend.ui.practice.PracticeActivity")
                    }
                    // Started from mContext rather than the row's context, unlike the route-based
                    // branches.
                    mContext.startActivity(intent)
                } else {
                    CustomAlertDialogUtil.showVipFeatureTipsDialog(holder.itemView.context)
                }
            } else if (feature.jump_type == NewFeature.JUMP_TYPE_Face_Mock) { // 面试模拟
                if (UserManager.userInfo.isVip) {
                    val intent = Intent().apply {
                        component = ComponentName("com.fenvatec.ksbao.qshkl", "com.fenvatec.interdefend.ui.simulation.SimulationActivity")
                    }
                    mContext.startActivity(intent)
                } else {
                    CustomAlertDialogUtil.showVipFeatureTipsDialog(holder.itemView.context)
                }
            }  else if (feature.jump_type == NewFeature.JUMP_TYPE_AI) { // AI题库
                // Uses mContext as the navigation context, where the other route branches use the
                // row's context.
                HiRoute.startActivity(mContext, "/ai/question")
            } else if (feature.jump_type == NewFeature.JUMP_TYPE_CAMP_CHECKIN) { // 集训营
                toCampCallback()
            } else {
                // Any jump_type not matched by a branch above only shows a toast and navigates
                // nowhere.
                ToastUtils.show("未知功能")
            }

        }
    }

    class FeatureViewHolder(binding: ItemFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val icon: AppCompatImageView = binding.icon
        private val name: MaterialTextView = binding.name
        constructor(parent: ViewGroup) : this(
            ItemFeatureBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
        fun bind(feature: NewFeature) {
            // Builds a resource name from jump_type and looks it up as an id resource. For
            // example, a jump_type of 3 looks up home_menu_feature_3. getIdentifier returns 0 when
            // no such id exists.
            val resId = icon.resources.getIdentifier("home_menu_feature_${feature.jump_type}", "id", icon.context.packageName);
            // Gives each row a view id derived from its jump_type, or 0 when the lookup above
            // finds nothing.
            itemView.id = resId
            // The Glide request is bound to the icon view, so a new load on a recycled holder
            // replaces the earlier one.
            GlideApp.with(icon)
                .load(feature.url)
                .into(icon)
            name.text = feature.name
        }
    }
}
