/*
 * Shows a cancelable alert dialog built from the dialog_app_num layout, sizes its window to 290 by
 * 250 dp and loads a background image into it with Glide. A single shared instance is created on
 * the first getInstance call.
 */
package com.fenvatec.study.views;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.fenvatec.lib_common.glide.GlideApp;
import com.fenvatec.mylibrary.R;

public class SlipDialog {

    private static SlipDialog instance = null;

    public static SlipDialog getInstance() {
        return instance == null ? instance = new SlipDialog() : instance;
    }

    public void dialog_attention(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_app_num, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setView(inflate);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        // The window is sized after show(), once the dialog has created it, so these dimensions
        // replace the default size.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = Dp2Px(context, 290);
        attributes.height = Dp2Px(context, 250);
        window.setAttributes(attributes);
        ImageView iv_dialog_end_bg = (ImageView) inflate.findViewById(R.id.iv_dialog_end_bg);
        GlideApp.with(context).load(R.mipmap.icon_dialog_end_bg).into(iv_dialog_end_bg);
    }

    /**
     * 将dp转换成像素
     */
    public static int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; 290 dp at density 2.75 gives
        // 797.5 + 0.5, so 798.
        return (int) (dp * scale + 0.5f);
    }

}
