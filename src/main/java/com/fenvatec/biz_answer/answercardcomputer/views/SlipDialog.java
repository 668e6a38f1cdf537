/*
 * Builds and shows the app's modal dialogs: text prompts with one or two buttons, a bottom note
 * editor and a full-screen loading spinner. Each public method inflates its own layout, shows it
 * through an AlertDialog and wires click handlers that call the caller's listener and then close
 * the dialog. Methods share no state. The singleton field only hands out one object, and every
 * dialog lives in local variables captured by its click lambdas. Every handler calls the VdsAgent
 * and SensorsDataAutoTrackHelper hooks so the analytics helpers see each click and visibility
 * change.
 */
package com.fenvatec.biz_answer.answercardcomputer.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemClickListener;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ViewClickListener;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ViewStrListener;
import com.fenvatec.lib_common.glide.GlideApp;

/**
 * description 弹窗管理类
 */
public class SlipDialog {

    /**
     * Lazily creates the single instance on the first call and returns that same object
     * afterwards. Since the class holds no per-dialog fields, calls on this instance cannot
     * interfere with each other.
     */
    public static SlipDialog getInstance() {
        if (instance == null) {
            instance = new SlipDialog();
        }
        return instance;
    }

    private static SlipDialog instance;


    /**
     * One-button blocking prompt. With setCancelable(false), back and outside taps are ignored, so
     * the button is the only way out. The dialog closes only when a non-null listener was passed.
     */
    public void btn1HintBlue(Context context, String title, String content, String btn1, ViewClickListener viewClickListener) {
        View inflate = View.inflate(context, R.layout.dialog_btn1, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        // show() both creates and displays the dialog, so the window exists for the background
        // change below. The transparent background lets the layout's own shape show instead of the
        // default dialog frame.
        AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.setCancelable(false);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_hint_formal = inflate.findViewById(R.id.tv_hint_content);
        Button btn_read = inflate.findViewById(R.id.btn_confirm);
        tv_title.setText(title);
        tv_hint_formal.setText(content);
        btn_read.setText(btn1);
        // The listener runs before dismiss. If the callback throws, the dialog stays open.
        btn_read.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (viewClickListener != null) {
                viewClickListener.viewClickListener(v);
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Two-button prompt whose confirm text comes from the layout rather than a parameter. The
     * dialog stays cancelable, so back or an outside tap also closes it without any callback.
     */
    public void btn2HintRestart(Context context, String title, String content, ViewClickListener viewClickListener) {
        View inflate = View.inflate(context, R.layout.dialog_btn2_hint, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_hint_formal = inflate.findViewById(R.id.tv_hint_content);
        TextView btn_read = inflate.findViewById(R.id.btn_right);
        TextView btn_cancel = inflate.findViewById(R.id.btn_cancel);
        tv_title.setText(title);
        tv_hint_formal.setText(content);
        // Confirm closes the dialog only when a listener exists. Cancel below always closes and
        // reports nothing to the caller.
        btn_read.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (viewClickListener != null) {
                viewClickListener.viewClickListener(v);
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        btn_cancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            alertDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 左右两按钮提示弹窗
     *
     * @param context          上下文
     * @param title            标题
     * @param content          内容
     * @param btn_right        右按钮文字
     * @param btn_cancel       取消按钮文字
     * @param viewClickListener 右按钮点击监听
     */
    public void btn2Hint2(Context context, String title, String content, String btn_right, String btn_cancel, ViewClickListener viewClickListener, ViewClickListener viewClickListener2) {
        View inflate = View.inflate(context, R.layout.dialog_btn2_hint2, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_hint_formal = inflate.findViewById(R.id.tv_hint_content);
        TextView btn_read = inflate.findViewById(R.id.btn_right);
        TextView btn_can = inflate.findViewById(R.id.btn_cancel);
        btn_read.setText(btn_right);
        btn_can.setText(btn_cancel);
        tv_title.setText(title);
        // A null or empty content string hides the body with GONE, so it takes no space and the
        // title sits directly above the buttons. The VdsAgent call mirrors the visibility change
        // for the analytics hook.
        if (TextUtils.isEmpty(content)) {
            tv_hint_formal.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) tv_hint_formal, View.GONE);
        } else {
            tv_hint_formal.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv_hint_formal, View.VISIBLE);
        }
        // Text is still applied when the view is hidden, which keeps the view consistent if it is
        // later made visible.
        tv_hint_formal.setText(content);
        btn_read.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (viewClickListener != null) {
                viewClickListener.viewClickListener(v);
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        btn_can.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (viewClickListener2 != null) {
                viewClickListener2.viewClickListener(v);
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 未答题提示
     *
     * @param context          上下文
     * @param title            标题
     * @param content          内容
     * @param btn_right        右按钮文字
     * @param btn_cancel       取消按钮文字
     * @param viewClickListener 右按钮点击监听
     */
    public void unAnswerNum(Context context, String title, String content, String btn_right, String btn_cancel, ViewClickListener viewClickListener, ViewClickListener viewClickListener2) {
        View inflate = View.inflate(context, R.layout.dialog_un_answer_num, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_hint_formal = inflate.findViewById(R.id.tv_hint_content);
        Button btn_read = inflate.findViewById(R.id.btn_right);
        Button btn_can = inflate.findViewById(R.id.btn_cancel);
        btn_read.setText(btn_right);
        btn_can.setText(btn_cancel);
        tv_title.setText(title);
        if (TextUtils.isEmpty(content)) {
            tv_hint_formal.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) tv_hint_formal, View.GONE);
        } else {
            tv_hint_formal.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv_hint_formal, View.VISIBLE);
        }
        tv_hint_formal.setText(content);
        btn_read.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (viewClickListener != null) {
                viewClickListener.viewClickListener(v);
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        btn_can.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (viewClickListener2 != null) {
                viewClickListener2.viewClickListener(v);
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Variant with two body lines. content2 is always shown, while content is hidden when null or
     * empty. Example: content "" and content2 "3 left" gives a dialog with only the "3 left" line
     * under the title.
     */
    public void btn2Hint4(Context context, String title, String content, String content2, String btn_right, String btn_cancel, ViewClickListener viewClickListener, ViewClickListener viewClickListener2) {
        View inflate = View.inflate(context, R.layout.dialog_btn2_hint4, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_hint_formal = inflate.findViewById(R.id.tv_hint_content);
        TextView tv_hint_formal2 = inflate.findViewById(R.id.tv_hint_content2);
        Button btn_read = inflate.findViewById(R.id.btn_right);
        Button btn_can = inflate.findViewById(R.id.btn_cancel);
        btn_read.setText(btn_right);
        btn_can.setText(btn_cancel);
        tv_title.setText(title);
        tv_hint_formal2.setText(content2);
        if (TextUtils.isEmpty(content)) {
            tv_hint_formal.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) tv_hint_formal, View.GONE);
        } else {
            tv_hint_formal.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv_hint_formal, View.VISIBLE);
        }
        tv_hint_formal.setText(content);
        btn_read.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (viewClickListener != null) {
                viewClickListener.viewClickListener(v);
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        btn_can.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (viewClickListener2 != null) {
                viewClickListener2.viewClickListener(v);
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Reuses the two-line layout as a single-button notice. The cancel button and the first body
     * line are hidden, and the confirm text is fixed.
     */
    public void dialogMessage(Context context, String title, String content2, ItemClickListener itemClickListener) {
        View inflate = View.inflate(context, R.layout.dialog_btn2_hint4, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        final AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_hint_formal = inflate.findViewById(R.id.tv_hint_content);
        TextView tv_hint_formal2 = inflate.findViewById(R.id.tv_hint_content2);
        Button btn_read = inflate.findViewById(R.id.btn_right);
        Button btn_can = inflate.findViewById(R.id.btn_cancel);
        btn_can.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) btn_can, View.GONE);
        tv_hint_formal.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) tv_hint_formal, View.GONE);
        tv_hint_formal2.setText(content2);
        tv_title.setText(title);
        btn_read.setText("确定");
        // Unlike the other prompts, the dialog is dismissed before the callback and closes even
        // with a null listener. The callback always receives 1.
        btn_read.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            alertDialog.dismiss();
            if (itemClickListener != null) {
                itemClickListener.clickListener(1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    //填写笔记弹窗
    public void inputNote(Context context, CardDataBean cardBean, ViewStrListener viewStrListener) {
        View inflate = View.inflate(context, R.layout.dialog_note_input, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.show();

        Window window = alertDialog.getWindow();
        // Window attributes are changed after show() so they apply to the created window. Full
        // width, wrap-content height and BOTTOM gravity make the dialog sit as a sheet along the
        // screen bottom.
        window.setBackgroundDrawableResource(R.drawable.shape_share_bg);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        EditText tv_note = inflate.findViewById(R.id.et_note);
        // Prefill happens only for a non-empty note, so an empty note keeps the EditText's layout
        // hint visible.
        if (!TextUtils.isEmpty(cardBean.getUserNote())) {
            tv_note.setText(cardBean.getUserNote());
        }
        // Save passes the current text, possibly empty, and then always dismisses, whether or not
        // a listener was given. Close dismisses without reporting anything.
        inflate.findViewById(R.id.btn_save).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (viewStrListener != null) {
                viewStrListener.strListener(v, tv_note.getText().toString());
            }
            alertDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            alertDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /***
     * 显示加载弹窗
     */
    public AlertDialog loadingDialog(Context context) {
        // Built with create() instead of show() so the content can be installed and sized
        // explicitly after showing.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.LoadingDialog);
        View view = View.inflate(context, R.layout.dialog_loading, null);
        final AlertDialog dialog = builder.create();
        //显示加载gif
        ImageView iv_loading = view.findViewById(R.id.iv_loading);
        // Glide decodes the resource as an animated GIF. DiskCacheStrategy.DATA caches the source
        // bytes, so later loading dialogs avoid re-reading the resource.
        GlideApp.with(context).
                asGif().
                load(R.mipmap.load_img).
                diskCacheStrategy(DiskCacheStrategy.DATA).
                into(iv_loading);
        // The window's attributes and content are set after show(). The VdsAgent hook is told
        // about the show because show() was called directly.
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_white);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metric);
        lp.width = metric.widthPixels;
        lp.height = metric.heightPixels;
        dialog.getWindow().setAttributes(lp);
        // setContentView on the window replaces the dialog's default content with the inflated
        // loading layout, which holds the image view already bound to the GIF.
        window.setContentView(view);
        return dialog;
    }

    /**
     * 说明提示弹窗
     *
     * @param context context
     * @param content 显示内容
     */
    public void testStyleExplain(Context context, String content, ViewClickListener viewClickListener) {
        View inflate = View.inflate(context, R.layout.dialog_test_style_explain, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.setCancelable(false);
        TextView tv_hint_formal = inflate.findViewById(R.id.tv_hint_content);
        Button btn_read = inflate.findViewById(R.id.btn_confirm);
        tv_hint_formal.setText(content);
        btn_read.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (viewClickListener != null) {
                viewClickListener.viewClickListener(v);
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
