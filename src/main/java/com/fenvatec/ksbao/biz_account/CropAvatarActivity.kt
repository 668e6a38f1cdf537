/*
 * Crops an avatar image on top of the CanHub cropper's CropImageActivity, supplying its own layout
 * and toolbar and always picking images from the gallery. start builds CropImageOptions for a
 * gallery-only source with a fixed 1:1 square ratio and rotation allowed. It then packs them as a
 * Parcelable inside a bundle extra on the launch intent.
 */
package com.fenvatec.ksbao.biz_account

import com.alibaba.android.arouter.facade.annotation.Route

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.fenvatec.ksbao.biz_account.databinding.ActivityCropAvatarBinding
import kotlin.LazyThreadSafetyMode

@Route(path = "/profile/crop")
class CropAvatarActivity : CropImageActivity() {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, CropImageActivity::class.java)
            val bundle = Bundle()
            val options = CropImageOptions().also {
                it.imageSourceIncludeCamera = false
                it.imageSourceIncludeGallery = true
                // With fixAspectRatio on, the 1 by 1 ratio below keeps the crop frame square.
                it.fixAspectRatio = true
                it.aspectRatioX = 1
                it.aspectRatioY = 1
                it.allowRotation = true
            }
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
            activity.startActivity(intent)
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCropAvatarBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cropImageView = binding.cropImageView
        // The base class is given the crop view from this activity's own layout, so cropping
        // happens in that view.
        setCropImageView(cropImageView)
        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.crop_avatar_title)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the back dispatcher, so the toolbar arrow behaves like the
        // back button.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    // Always uses this activity's own layout instead of the one passed in
    override fun setContentView(view: View) {
        super.setContentView(binding.root)
    }

    // Skips the source dialog and opens the gallery directly
    override fun showImageSourceDialog(openSource: (source: Source) -> Unit) {
        openSource(Source.GALLERY)
    }
}
