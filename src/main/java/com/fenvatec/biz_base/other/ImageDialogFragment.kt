/*
 * Shows a list of image URLs as a full-screen dialog that pages sideways, with a page counter, and
 * closes when any image is tapped. create stores the list and start index in the arguments, and
 * onCreate reads them into urls and currentPosition. onViewCreated then gives urls to
 * ImagePagerAdapter, opens the start page and keeps the counter label in step with page changes.
 * The remaining lifecycle overrides add analytics calls after the framework call.
 */
package com.fenvatec.biz_base.other

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_base.R
import com.fenvatec.biz_base.databinding.ItemImageBinding
import com.fenvatec.biz_base.widget.TouchImageViewInViewPager2
import com.fenvatec.lib_common.glide.GlideApp

class ImageDialogFragment : DialogFragment(R.layout.dialog_image_pager) {

    private var urls: ArrayList<String> = arrayListOf()
    /**
     * Zero-based index of the shown page: it starts as the requested index and then follows each
     * selected page.
     */
    private var currentPosition = 0

    companion object {
        /**
         * The values go into arguments rather than fields so they come back when the system
         * recreates the fragment; the keys "urls" and "position" must match the ones read in
         * onCreate.
         */
        fun create(imageUrls: ArrayList<String>, position: Int): ImageDialogFragment {
            val fragment = ImageDialogFragment()
            val args = Bundle()
            args.putStringArrayList("urls", imageUrls)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which happens after onCreate, so it is
        // called here.
        setStyle(STYLE_NORMAL, R.style.MyDialogFullScreen)
        arguments?.let {
            // A missing list becomes empty and a missing position becomes 0.
            urls = it.getStringArrayList("urls") ?: arrayListOf()
            currentPosition = it.getInt("position", 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager = view.findViewById<ViewPager2>(R.id.pager)!!
        val indicatorLabel = view.findViewById<TextView>(R.id.label)!!

        // 设置适配器
        val adapter = ImagePagerAdapter(urls)
        viewPager.adapter = adapter
        // Passing false jumps straight to the requested page without a scroll animation.
        viewPager.setCurrentItem(currentPosition, false)

        // 设置当前页码显示
        indicatorLabel.text = "${currentPosition + 1}/${urls.size}"

        // The label shows the one-based page over the total: selecting index 2 of five images
        // gives "3/5".
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                indicatorLabel.text = "${position + 1}/${urls.size}"
            }
        })
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onStart() {
        // super.onStart shows the dialog, after which its window exists and its size can be forced
        // to fill the screen.
        super.onStart()
        // 设置全屏
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    // 适配器
    inner class ImagePagerAdapter(private val images: List<String>) :
        RecyclerView.Adapter<ImagePagerAdapter.ImagePagerViewHolder>() {

        override fun getItemCount(): Int = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePagerViewHolder {
            return ImagePagerViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ImagePagerViewHolder, position: Int) {
            holder.bind(images[position])
        }

        // 图片项视图
        inner class ImagePagerViewHolder(binding: ItemImageBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Inflates with attachToParent false because RecyclerView attaches item views itself.
             */
            constructor(parent: ViewGroup) : this(
                ItemImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            private val image: TouchImageViewInViewPager2 = binding.image

            init {
                // 点击关闭
                image.setOnClickListener {
                    VdsAgent.lambdaOnClick(it)
                    // dismiss belongs to the enclosing fragment, reachable because both holder and
                    // adapter are inner classes, so a tap on any page closes the whole dialog.
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            fun bind(url: String) {
                // Glide ties the load to the view, so when a recycled holder is bound to another
                // URL the new request replaces the old one.
                GlideApp.with(image)
                    .load(url)
                    .into(image)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, visible)
    }
}
