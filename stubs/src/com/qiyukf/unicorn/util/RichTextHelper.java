/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.util;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

/** Shows the HTML of a chat message in a TextView. */
public final class RichTextHelper {
    private RichTextHelper() {
    }

    /**
     * Sets the HTML text; images are not loaded, so maxImageWidth is unused here.
     */
    public static void setRichText(TextView textView, String html, int maxImageWidth, String sessionId) {
        if (html == null) {
            textView.setText("");
        } else if (Build.VERSION.SDK_INT >= 24) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }
}
