/*
 * Shows a centred dialog built from the dialog_custom_protocol layout, filled with a title, a
 * span-bearing body and two button labels, and passes the dialog to the caller's callbacks on
 * either button; the click handlers never dismiss it themselves, so closing is up to those
 * callbacks.
 */
package com.fenvatec.ykl.view;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.lib_common.util.HiRes;
import com.fenvatec.ykl.R;

public class ProtocolHint {

    /**
     * Receives the live dialog so the callback can dismiss it or act on it.
     */
    public interface ViewListener {
        void listener(CustomDialog dialog);
    }

    public static void showDialog(String title, SpannableStringBuilder content, String okText, String cancelText, final ViewListener okListener, final ViewListener cancelListener) {
        // setCancelable(false) keeps back and outside taps from closing it; the mask #99000000 is
        // black at alpha 0x99, about 60% opaque.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_custom_protocol) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvTitle = v.findViewById(R.id.dialog_title);
                TextView tvContent = v.findViewById(R.id.dialog_content);
                Button btn_ok = v.findViewById(R.id.btn_dialog_ok);
                Button btn_cancel = v.findViewById(R.id.btn_dialog_cancel);

                tvTitle.setText(title);
                tvContent.setText(content);
                btn_ok.setText(okText);
                btn_cancel.setText(cancelText);
                // Without LinkMovementMethod, clickable spans in the content would draw but ignore
                // taps.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setBackgroundColor(HiRes.getColor(R.color.trans));
                // A transparent highlight hides the box drawn behind a span while it is pressed.
                tvContent.setHighlightColor(HiRes.getColor(R.color.trans));
                btn_ok.setOnClickListener(view -> {
                    // A null listener leaves only the tracking call, so the dialog stays open.
                    if (okListener != null) {
                        okListener.listener( dialog);
                    }
                    // The click is reported to analytics after the callback runs.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                btn_cancel.setOnClickListener(view -> {
                    if (cancelListener != null) {
                        cancelListener.listener(dialog);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        }).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(Color.parseColor("#99000000"));
    }
}
