/* Stand-in for the Umeng share SDK, which no registry serves: only the members this app calls. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One share. open() shows a panel of the chosen platforms; there are no platform SDKs here, so
 * picking one hands the text and link to the system share sheet and reports the result as
 * delivered when the sheet opens, as an error when nothing can share, and as cancelled when the
 * panel is dismissed.
 */
public class ShareAction {
    private final Activity activity;
    private String text;
    private UMWeb web;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList.clear();
        displayList.addAll(Arrays.asList(platforms));
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        if (displayList.isEmpty()) {
            displayList.addAll(Arrays.asList(SHARE_MEDIA.values()));
        }
        String[] names = new String[displayList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList.get(i).getShowWord();
        }
        final boolean[] picked = {false};
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, (dialog, which) -> {
                    picked[0] = true;
                    share(displayList.get(which));
                })
                .setOnDismissListener(dialog -> {
                    if (!picked[0] && listener != null) {
                        listener.onCancel(null);
                    }
                })
                .show();
    }

    private void share(SHARE_MEDIA platform) {
        if (listener != null) {
            listener.onStart(platform);
        }
        StringBuilder body = new StringBuilder();
        if (web != null) {
            if (web.getTitle() != null) body.append(web.getTitle()).append('\n');
            if (web.getDescription() != null) body.append(web.getDescription()).append('\n');
            if (web.toUrl() != null) body.append(web.toUrl());
        } else if (text != null) {
            body.append(text);
        }
        // Umeng's SDK shares through the chosen platform's app; here every platform gets the same
        // plain-text intent, and the pick only titles the chooser.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, body.toString());
        if (web != null && web.getTitle() != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        }
        try {
            activity.startActivity(Intent.createChooser(send, platform.getShowWord()));
            // Umeng's SDK calls onResult once the platform reports success; this stub calls it as
            // soon as the chooser opens.
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }
}
