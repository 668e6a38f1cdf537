/*
 * Builds the app's modal pop-ups: a one-button prompt, a two-button prompt, a trial-version notice
 * with a purchase link, and a full-screen loading dialog that shows an animated GIF. Each method
 * inflates its own layout, shows an AlertDialog with a transparent or white window, and wires
 * buttons that dismiss it. The dialogs that show a dark backdrop are made non-cancelable, so only
 * their buttons close them. The single shared instance holds no fields, so calls don't affect each
 * other. loadingDialog casts its Context to Activity.
 */
package com.fenvatec.interdefend.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenvatec.biz_base.route.HiRoute;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.interfaces.ViewClickListener;

public class HintDialog {
    private static HintDialog instance;
    /**
     * Created lazily without locking; because the object has no state, a second copy would behave
     * the same.
     */
    public static HintDialog getInstance(){
        if (instance==null){
            instance=new HintDialog();
        }
        return instance;
    }

    /**
     * Shows a title, an optional content line and one confirm button; null or empty content hides
     * the content view.
     */
    public void btn1Hint(Context context, String title, String content, String btnText, final ViewClickListener viewClickListener){
        View hintView = View.inflate(context, R.layout.dialog_btn1, null);
        AlertDialog.Builder builder=new AlertDialog.Builder(context);

        builder.setView(hintView);
        AlertDialog deleteDialog= builder.show();
        deleteDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        deleteDialog.setCancelable(false);       //设置点击黑色半透明部分不可隐藏
        TextView tvTitle=hintView.findViewById(R.id.tv_title);
        TextView tvHint=hintView.findViewById(R.id.tv_hint_content);
        Button btnConfirm=hintView.findViewById(R.id.btn_confirm);

        tvTitle.setText(title);
        if (TextUtils.isEmpty(content)){
            tvHint.setVisibility(View.GONE);
        }else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(content);
        }
        btnConfirm.setText(btnText);
        btnConfirm.setOnClickListener(v->{
            // Dismissal sits inside the null check, so with a null listener the confirm button
            // leaves the dialog open.
            if (viewClickListener!=null){
                viewClickListener.viewClickListener(v);
                deleteDialog.dismiss();
            }

        });

    }

    /**
     * Same as btn1Hint, plus a cancel button that closes the dialog without calling the listener.
     */
    public void btn2Hint(Context context, String title, String content, String btnText, final ViewClickListener viewClickListener){
        View hintView = View.inflate(context, R.layout.dialog_btn2, null);
        AlertDialog.Builder builder=new AlertDialog.Builder(context);

        builder.setView(hintView);
        AlertDialog deleteDialog= builder.show();
        deleteDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        deleteDialog.setCancelable(false);       //设置点击黑色半透明部分不可隐藏
        TextView tvTitle=hintView.findViewById(R.id.tv_title);
        TextView tvHint=hintView.findViewById(R.id.tv_hint_content);
        Button btnConfirm=hintView.findViewById(R.id.btn_confirm);
        Button btnClose=hintView.findViewById(R.id.btn_cancel);

        tvTitle.setText(title);
        if (TextUtils.isEmpty(content)){
            tvHint.setVisibility(View.GONE);
        }else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(content);
        }
        btnConfirm.setText(btnText);
        btnConfirm.setOnClickListener(v->{
            if (viewClickListener!=null){
                viewClickListener.viewClickListener(v);
                deleteDialog.dismiss();
            }

        });
        btnClose.setOnClickListener(v->{

            deleteDialog.dismiss();
        });


    }


    /**
     * Shows the trial notice followed by the student name, with a close button and a buy button
     * that opens the VIP home route.
     */
    public void doNotVip(Context context,String studentName) {

        View hintView = View.inflate(context, R.layout.dialog_hint_buy_vip_class, null);
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setView(hintView);
        AlertDialog closeDialog= builder.show();
        closeDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        closeDialog.setCancelable(false);       //设置点击黑色半透明部分不可隐藏
        TextView tvHint=hintView.findViewById(R.id.tv_hint);

        String hintString="您当前的班次为试用版\n该功能购买一下任意班次方可使用\n"+studentName;
        SpannableString spannableString=new SpannableString(hintString);
        ForegroundColorSpan blue=new ForegroundColorSpan(context.getResources().getColor(R.color.color_2BA));
        ForegroundColorSpan yellow=new ForegroundColorSpan(context.getResources().getColor(R.color.color_FD9));

        // The offsets index the fixed text: 7 to 10 covers "试用版", and 26 onward covers the last
        // line break and the student name, so they must change if the wording changes.
        spannableString.setSpan(blue,7,10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(yellow,26,hintString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvHint.setText(spannableString);
        View btnClose=hintView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(v->{

            closeDialog.dismiss();

        });
        View btnBuy=hintView.findViewById(R.id.btn_buy);
        btnBuy.setOnClickListener(v->{
            // The route opens first and the dialog is dismissed afterwards, so the dialog never
            // stays open over the new screen.
            HiRoute.startActivity(context,"/vip/home");
            closeDialog.dismiss();

        });

    }

    /**
     * Returns the dialog already shown, so the caller owns dismissing it; the LoadingDialog style
     * sets its theme.
     */
    public AlertDialog loadingDialog(Context context){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context,R.style.LoadingDialog);
        View loadView = View.inflate(context, R.layout.dialog_loading, null);
        AlertDialog dialog=dialogBuilder.create() ;
        ImageView ivLoading=loadView.findViewById(R.id.iv_loading);

        // Loads the GIF resource as an animation and caches the decoded source data on disk.
        Glide.with(context).asGif().load(R.mipmap.load_img).diskCacheStrategy(DiskCacheStrategy.DATA).into(ivLoading);

        // The window attributes and content view are applied after show(); setContentView on the
        // window puts the loading layout in place of the builder's empty content.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_white);
        WindowManager.LayoutParams lp = window.getAttributes();

        //手机的分辨率
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // These are the real display metrics, which include system bars; the cast above throws
        // ClassCastException if context is not an Activity.
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        dialog.getWindow().setAttributes(lp);
        window.setContentView(loadView);
        return dialog;
    }

}
