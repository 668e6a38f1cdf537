/*
 * Provides factory methods for AlertDialogs in the app's material style, plus two ready-made VIP
 * prompts built with CustomAlertDialogBuilder. The prompts differ only in message text and in
 * whether a null context is accepted. In both, either button dismisses the dialog, and confirm
 * then routes to the /vip/home path through HiRoute.
 */
package com.fenvatec.biz_base.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenvatec.biz_base.R
import com.fenvatec.biz_base.route.HiRoute

object CustomAlertDialogUtil {

    /**
     * 创建自定义材料弹窗
     *
     * @param context 上下文
     * @param view 用自定义布局替换默认布局
     * @param cancelable 是否可取消对话框
     */
    fun createDialog(context: Context, view: View, cancelable: Boolean = true): AlertDialog {
        return AlertDialog.Builder(context, R.style.MyMaterialAlertDialog)
            .setView(view)
            .setCancelable(cancelable)
            .create()
    }

    /**
     * Identical to createDialog except that it uses the MyMaterialAlertDialog_NoBackground style.
     */
    fun createDialogNoBackground(context: Context, view: View, cancelable: Boolean = true): AlertDialog{
        return AlertDialog.Builder(context,R.style.MyMaterialAlertDialog_NoBackground)
            .setView(view)
            .setCancelable(cancelable)
            .create()
    }

    /**
     * 功能需要开通VIP才能使用时的提示弹窗
     */
    fun showVipFeatureTipsDialog(context: Context?) {

        // A null context ends the call without showing anything.
        context ?: return

        // Built with create, not createVipNew. Its message contains neither of the two tracked
        // phrases, so cancel clicks record no tracked label.
        CustomAlertDialogBuilder(context)
            .setMsg("该功能需要开通VIP才能使用")
            .setIcon(R.drawable.ic_recharge)
            .setCancelText("残忍拒绝")
            .setConfirmText("立即开通")
            .setOnCancelListener { dialog: AlertDialog ->
                dialog.dismiss()
            }
            .setOnConfirmListener { dialog: AlertDialog ->
                dialog.dismiss()
                HiRoute.startActivity(context, "/vip/home")
            }.create().show()
    }

    /**
     * 显示开通VIP查看全部内容提示弹窗
     */
    fun showFullVipFeatureTipsDialog(context: Context) {
        CustomAlertDialogBuilder(context)
            .setMsg("开通VIP即可查看全部内容")
            .setIcon(R.drawable.ic_recharge)
            .setCancelText("残忍拒绝")
            .setConfirmText("立即开通")
            .setOnCancelListener { dialog: AlertDialog ->
                dialog.dismiss()
            }
            .setOnConfirmListener { dialog: AlertDialog ->
                dialog.dismiss()
                HiRoute.startActivity(context, "/vip/home")
            }.create().show()
    }

}
