/*
 * Lets the signed-in user change their avatar, nickname and introduction, and sends each change to
 * the server and to the locally cached user info. Tapping the avatar overlay checks the image-read
 * permission, then opens CropAvatarActivity with square-crop options. A successful crop stores a
 * local file path in avatarPath and previews it. The toolbar's done action runs updateProfile in
 * lifecycleScope: it uploads a picked avatar, then validates and saves the introduction and
 * nickname through EditProfileViewModel, writing each success back through UserManager. Permission
 * results reach KbPermission only through onRequestPermissionsResult, under the request code
 * readExternalStorage.
 */
package com.fenvatec.ksbao.biz_account

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.permission.KbPermission
import com.fenvatec.biz_base.permission.KbPermissionListener
import com.fenvatec.biz_base.permission.KbPermissionUtils
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder
import com.fenvatec.ksbao.biz_account.databinding.ActivityEditProfileBinding
import com.fenvatec.ksbao.biz_account.viewmodel.EditProfileViewModel
import com.fenvatec.lib_common.glide.GlideApp
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@Route(path = "/profile/edit")
class EditProfileActivity : ToolbarActivity<ActivityEditProfileBinding>() {

    /**
     * Stays null until a crop succeeds, and updateProfile uploads an avatar only when it is set.
     */
    private var avatarPath: String? = null

    /**
     * Read from UserManager once, on first use; the same object is then changed field by field and
     * passed back to UserManager.updateUserInfo after each successful server change.
     */
    private val userInfo by lazy {
        UserManager.getUserInfo()
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditProfileBinding.inflate(layoutInflater)
    }

    private val editProfileViewModel: EditProfileViewModel by viewModels()

    /**
     * Request code that links the KbPermission request to the check in onRequestPermissionsResult.
     */
    private val readExternalStorage = 10001

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; a result other than RESULT_OK leaves avatarPath and the
     * preview unchanged.
     */
    private val cropImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // API 33 and later use the typed getParcelableExtra; older versions use the deprecated
            // untyped overload with a safe cast, so a missing or wrongly typed extra gives null.
            val uriContent = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    data.getParcelableExtra(
                        CropImage.CROP_IMAGE_EXTRA_RESULT,
                        CropImage.ActivityResult::class.java
                    )
                else @Suppress("DEPRECATION") data.getParcelableExtra<Parcelable>(CropImage.CROP_IMAGE_EXTRA_RESULT) as? CropImage.ActivityResult
            }
            // If no crop result came back, avatarPath becomes null here and Glide is given null to
            // load.
            avatarPath = uriContent?.getUriFilePath(this, true)
            GlideApp.with(this)
                .load(avatarPath)
                .into(binding.avatar)
        }
    }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override val appbarTitle: String
        get() = getString(R.string.profile_edit_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    // The menu goes through the activity's own options-menu callbacks: the androidx.core in use
    // (1.5) has no MenuProvider.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Only the done item is handled here; every other item, such as toolbar navigation, goes
        // to super.
        return if (menuItem.itemId == R.id.action_profile_edit_done) {
            updateProfile()
            true
        } else super.onOptionsItemSelected(menuItem)
    }

    /**
     * All steps run in order in one coroutine, each suspending on the view model. The avatar goes
     * first, before the blank check, so a picked avatar is saved even when the text fields then
     * fail validation.
     */
    private fun updateProfile() {
        lifecycleScope.launch {
            avatarPath?.let { path ->
                WaitDialog.show("正在更新头像...")
                val avatar = editProfileViewModel.changeAvatar(path)
                WaitDialog.dismiss()
                // A null result means the upload gave no new avatar, so the cache is left as it
                // was.
                avatar?.let {
                    userInfo.avatar = avatar
                    UserManager.updateUserInfo(userInfo)
                }
            }

            // Surrounding whitespace is removed before both the blank check and the save.
            val nickname = binding.textEditNickname.text?.trim().toString()
            val introduction = binding.textEditIntroduction.text?.trim().toString()

            // Both fields are required; if either is blank, the method stops here, after any
            // avatar upload has already run.
            if (nickname.isBlank() || introduction.isBlank()) {
                WaitDialog.dismiss()
                ToastUtils.show("昵称或简介不能为空")
                return@launch
            }

            WaitDialog.show("")
            // The introduction is saved before the nickname, and each result updates the cache on
            // its own, so one can succeed while the other fails.
            val updateIntroduction = editProfileViewModel.changeIntroduction(introduction)
            if (updateIntroduction) {
                userInfo.introduction = introduction
                UserManager.updateUserInfo(userInfo)
            }


            val updateNickname = editProfileViewModel.changeNickname(nickname)
            if (updateNickname) {
                userInfo.nickName = nickname
                UserManager.updateUserInfo(userInfo)
            }
            WaitDialog.dismiss()

            // The success toast shows only when both saves return true; a partial success shows no
            // message.
            if (updateIntroduction && updateNickname) {
                ToastUtils.show("修改成功")
            }
        }
    }

    /**
     * Fills the avatar and both text fields from the cached userInfo, then wires the avatar
     * overlay to the permission-then-crop flow.
     */
    private fun initView() {
        GlideApp.with(this)
            .load(userInfo.avatar)
            .into(binding.avatar)

        binding.textEditNickname.setText(userInfo.nickName)
        binding.textEditIntroduction.setText(userInfo.introduction)


        binding.avatarForeground.setOnClickListener {

            // When needRequestPermission is false, the crop screen opens at once.
            if (KbPermissionUtils.needRequestPermission()) {
                // From Android 13, reading images needs READ_MEDIA_IMAGES instead of
                // READ_EXTERNAL_STORAGE.
                val permission = if (KbPermissionUtils.needRequestAndroid13()) {
                    "android.permission.READ_MEDIA_IMAGES"
                } else {
                    "android.permission.READ_EXTERNAL_STORAGE"
                }
                KbPermission.with(this)
                    .requestCode(readExternalStorage)
                    .permission(permission)
                    .callBack(object : KbPermissionListener {
                        override fun onPermit(requestCode: Int, vararg permission: String?) {
                            launchCropAvatar()
                        }

                        // On denial, the user is sent to the app's system settings page.
                        override fun onCancel(requestCode: Int, vararg permission: String?) {
                            KbPermissionUtils.goSetting(this@EditProfileActivity)
                        }
                    })
                    .send {
                        // Explain why storage access is needed before asking again
                        val dialog = CustomAlertDialogBuilder(this)
                            .setMsg("头像上传需要开启存储权限功能，同意后方可使用，是否开启？")
                            .setCancelText("取消")
                            .setConfirmText("开启")
                            .setOnCancelListener { cancelDialog ->
                                cancelDialog.dismiss()
                            }
                            .setOnConfirmListener { confirmDialog ->
                                confirmDialog.dismiss()
                                // After the user agrees in the dialog, the pending request is
                                // issued again from the state KbPermission holds: the weakly held
                                // activity, the request code and the permissions.
                                KbPermissionUtils.getInstance().requestPermission(
                                    KbPermission.getInstance().weakActivity.get(),
                                    KbPermission.getInstance().requestCode,
                                    *KbPermission.getInstance().permissions
                                )
                            }
                            .create()
                        dialog.show()
                    }
            } else {
                launchCropAvatar()
            }
        }
    }

    /**
     * Gallery only, with the camera off, the crop locked to 1:1 and rotation allowed; the options
     * travel in a Bundle nested inside the intent.
     */
    fun launchCropAvatar() {
        val options = CropImageOptions().apply {
            imageSourceIncludeCamera = false
            imageSourceIncludeGallery = true
            fixAspectRatio = true
            aspectRatioX = 1
            aspectRatioY = 1
            allowRotation = true
        }
        val bundle = Bundle().apply {
            putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        }
        cropImage.launch(
            Intent(this, CropAvatarActivity::class.java).apply {
                putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this activity's request code is passed on, which is what triggers the onPermit or
        // onCancel callback for the avatar flow.
        if (requestCode == readExternalStorage) {
            KbPermission.onRequestPermissionResult(requestCode, permissions, grantResults)
        }
    }

}
