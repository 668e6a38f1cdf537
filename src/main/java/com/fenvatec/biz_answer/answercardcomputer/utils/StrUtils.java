/*
 * Renders question text into a TextView as a SpannableString in which each bracketed image file
 * name is replaced by an image loaded with Glide, with tinted label spans around the text. Each
 * rendering method builds its text and calls calImageL and then calImageR. Together they fill the
 * shared imgs, imgStarts and imgEnds lists with each name and its start and end offsets in the
 * text once every "[" and "]" is removed; the method then strips the brackets and starts one
 * asynchronous load per name. Each load tries a per-directory URL, then the TitleImage_B
 * directory, then a bundled placeholder drawable, and on arrival sets an ImageSpan over the name's
 * range and puts the whole SpannableString on the view again. The lists and the click listener
 * live on the instance, so each call refills them for later calls and for callbacks that have not
 * run yet.
 */
package com.fenvatec.biz_answer.answercardcomputer.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.lib_common.glide.GlideApp;
import com.fenvatec.lib_common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * getInstance hands out one lazily created instance, so callers that use it share the parsing
 * lists and the click listener.
 */
public class StrUtils {
    private String TAG = getClass().getSimpleName();
    private static StrUtils instance;
    /**
     * Start offset of each image name in the bracket-free text, index-aligned with imgs; filled by
     * calImageL.
     */
    private List<Integer> imgStarts = new ArrayList<>();
    /**
     * Exclusive end offset of each bracketed name in the bracket-free text, one entry per "]"
     * found; filled by calImageR.
     */
    private List<Integer> imgEnds = new ArrayList<>();
    /**
     * Image file names taken from between the brackets, in text order; cleared by each rendering
     * method and appended to by calImageL.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Receives the primary image URL when an image carrying a ClickableSpan is tapped; while null,
     * taps only reach the tracking helpers.
     */
    private ImageSpanClickListener imageSpanClickListener = null;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static StrUtils getInstance() {
        if (instance == null) {
            instance = new StrUtils();
        }
        return instance;
    }

    /**
     * Appends strId to the text the view already shows and renders the result, greying the first
     * parenthesised stretch of the old text and replacing each bracketed image name with its
     * image. mirTopicUrl picks the image directory. The method returns at once and images appear
     * as their loads finish.
     */
    public void strImage(Context context, String strId, final String mirTopicUrl, final TextView tvContent) {
        String content = tvContent.getText().toString();
        // The view's current text is the prefix and strId is appended to it. The "&#10;" entity
        // becomes a real line break before any offsets are measured.
        String strContent = (content + strId).replace("&#10;", "\n");
        // calImageL only appends to imgs and only runs when an extension is present, so without
        // this clear a call with no images would load the previous call's names again.
        imgs.clear();
        // Offsets are computed on the text that still has its brackets, then the brackets are
        // removed, so the stored offsets point into the bracket-free string the SpannableString is
        // built from. Example: "ab[x.png]cd" gives start 2 and end 7, which is "x.png" in
        // "abx.pngcd".
        if (strContent.contains(".gif")|| strContent.contains(".png") || strContent.contains(".jpg")){
            calImageL(strContent);
            calImageR(strContent);
            // imgStartB is escaped because replaceAll takes a regular expression and a bare "["
            // would open a character class.
            strContent = strContent.replaceAll(imgStartB, "").replaceAll(imgEndB, "");
        }
        final SpannableString ss = new SpannableString(strContent);
        // The grey range is measured on content, the text from before the append, and runs from
        // its first "(" through its first ")" inclusive; with no "(" no colour is applied.
        int classIndex = content.indexOf("(");
        if (content.contains("(")) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), classIndex, content.indexOf(")") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // When names were found, setText is only called from the load callbacks, so the view keeps
        // its previous text until the first image arrives.
        if (!imgs.isEmpty()) {
            for (int i = 0; i < imgs.size(); i++) {
                LogUtil.INSTANCE.i("test", "url:" + "https://testimages.example/tk_img/" + "ImgDir_" + mirTopicUrl + "/" + imgs.get(i));

                // The loop index is copied into a final local so the callbacks, which run later,
                // look up this image's name and offsets.
                final int finalI = i;
                // This primary URL is also what the click listener receives, even when a fallback
                // image ends up on screen.
                final String url = "https://testimages.example/tk_img/" + "ImgDir_" + mirTopicUrl + "/" + imgs.get(i);
                if (imgs.get(i).contains(".gif") || imgs.get(i).contains(".png") || imgs.get(i).contains(".jpg")) {
                    // The primary request bypasses Glide's memory cache but keeps the downloaded
                    // source data on disk through the DATA strategy.
                    GlideApp.with(context).load(url).skipMemoryCache(true)
                            .listener(new RequestListener<Drawable>() {
                                // Returning true from this listener marks the failure as handled,
                                // so the target is not notified; a second request to the
                                // TitleImage_B directory with no disk caching is started instead.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    GlideApp.with(context).load("https://testimages.example/tk_img/TitleImage_B/" + imgs.get(finalI)).skipMemoryCache(true).
                                            listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    // Last resort: the bundled not-found drawable gets
                                                    // an ImageSpan but no ClickableSpan, so tapping it
                                                    // does not reach the listener.
                                                    GlideApp.with(context).load(R.drawable.ic_no_find_picture).into(new CustomTarget<Drawable>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                            resource.setBounds(0, 0, Math.min(resource.getIntrinsicWidth(), tvContent.getWidth()), resource.getIntrinsicHeight());
                                                            ss.setSpan(new ImageSpan(resource), imgStarts.get(finalI), imgEnds.get(finalI), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                                            tvContent.setText(ss);
                                                        }
                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                                        }
                                                    });
                                                    return true;
                                                }
                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                                    // Returning false lets Glide hand the drawable on to
                                                    // the target's onResourceReady, where the span is
                                                    // set.
                                                    return false;
                                                }
                                            }).diskCacheStrategy(DiskCacheStrategy.NONE).into(new CustomTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            // Width is capped at the view's current width while
                                            // the height stays intrinsic, so a capped image keeps
                                            // its full height.
                                            resource.setBounds(0, 0, Math.min(resource.getIntrinsicWidth(), tvContent.getWidth()), resource.getIntrinsicHeight());
                                            // Offsets are read from the shared lists when the
                                            // callback runs, not when the request was made.
                                            int start = imgStarts.get(finalI);
                                            int end = imgEnds.get(finalI);
                                            ss.setSpan(new ImageSpan(resource), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                            // The ClickableSpan covers the same range as the
                                            // image, so a tap anywhere on the image reaches
                                            // onClick.
                                            ss.setSpan(new ClickableSpan() {
                                                @Override
                                                public void onClick(@NonNull View view) {
                                                    VdsAgent.onClick(this, view);
                                                    if (imageSpanClickListener != null) {
                                                        imageSpanClickListener.onClickImage(url);
                                                    }
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                }
                                            }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                            // Each arriving image adds spans to the same
                                            // SpannableString and sets it again, so the view shows
                                            // every image loaded so far.
                                            tvContent.setText(ss);
                                        }
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });
                                    return true;
                                }
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                            // Primary images get a floor of 30 in both dimensions. Example: a
                            // 20×10 icon gets bounds 30×30, while a 200×50 image in a 150-wide
                            // view gets 150×50.
                            resource.setBounds(0, 0,
                                    resource.getIntrinsicWidth() < 30 ? 30 : Math.min(resource.getIntrinsicWidth(), tvContent.getWidth()),
                                    Math.max(resource.getIntrinsicHeight(), 30)
                            );
                            int start = imgStarts.get(finalI);
                            int end = imgEnds.get(finalI);
                            ss.setSpan(new ImageSpan(resource), imgStarts.get(finalI), imgEnds.get(finalI), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            ss.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    // Reports the tap to the tracking helpers and, when a listener
                                    // is set, passes it this image's primary URL.
                                    VdsAgent.onClick(this, view);
                                    if (imageSpanClickListener != null) {
                                        imageSpanClickListener.onClickImage(url);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            tvContent.setText(ss);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) { }
                    });
                }
            }
        } else {
            // No image names: the text with only its grey span is shown at once.
            tvContent.setText(ss);
        }
    }

    /**
     * Renders a card title as num, then "、", then the question text, replacing bracketed image
     * names with images; no tint or type label is added and the images carry no click handler.
     */
    public void cardStrImgNoType(Context context, String num, final String mirTopicUrl, CardDataBean bean,
                           final TextView questuinTitle) {
        String strId = "";
        // For type "A3TEST" the front title is put before the title, so image names in both parts
        // are parsed as one string.
        if (TextUtils.equals(bean.getType(), "A3TEST")){
            strId = bean.getFrontTitle()+bean.getTitle();
        }else {
            strId = bean.getTitle();
        }

        imgs.clear();
        if (strId.contains(".gif")|| strId.contains(".png") || strId.contains(".jpg")){
            calImageL(strId);
            calImageR(strId);
            strId = strId.replaceAll(imgStartB, "").replaceAll(imgEndB, "");
        }
        // The prefix is added after parsing, so every image offset is shifted by its length.
        // Example: num "12" gives "12、" of length 3, and an image stored at 2..7 is spanned at
        // 5..10.
        String rightQues = num + "、";
        final SpannableString rightStr = new SpannableString(rightQues + strId);
        if (!imgs.isEmpty()) {
            for (int i = 0; i < imgs.size(); i++) {
                final int finalI = i;
                // Same three-stage chain as strImage, but every stage only caps the width at the
                // view width, without the floor of 30, and sets only an ImageSpan.
                GlideApp.with(context).load("https://testimages.example/tk_img/" + "ImgDir_" + mirTopicUrl + "/" + imgs.get(i)).skipMemoryCache(true)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                GlideApp.with(context).load("https://testimages.example/tk_img/TitleImage_B/" + imgs.get(finalI)).skipMemoryCache(true).
                                        listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                GlideApp.with(context).load(R.drawable.ic_no_find_picture).into(new CustomTarget<Drawable>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                        resource.setBounds(0, 0, Math.min(resource.getIntrinsicWidth(), questuinTitle.getWidth()), resource.getIntrinsicHeight());
                                                        rightStr.setSpan(new ImageSpan(resource), rightQues.length() + imgStarts.get(finalI), rightQues.length() + imgEnds.get(finalI), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                                        questuinTitle.setText(rightStr);
                                                    }
                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) { }
                                                });
                                                return true;
                                            }
                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                return false;
                                            }
                                        }).diskCacheStrategy(DiskCacheStrategy.NONE).into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        resource.setBounds(0, 0, Math.min(resource.getIntrinsicWidth(), questuinTitle.getWidth()), resource.getIntrinsicHeight());
                                        rightStr.setSpan(new ImageSpan(resource), rightQues.length() + imgStarts.get(finalI), rightQues.length() + imgEnds.get(finalI), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                        questuinTitle.setText(rightStr);
                                    }
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) { }
                                });
                                return true;
                            }
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        resource.setBounds(0, 0, Math.min(resource.getIntrinsicWidth(), questuinTitle.getWidth()), resource.getIntrinsicHeight());
                        rightStr.setSpan(new ImageSpan(resource), rightQues.length() + imgStarts.get(finalI), rightQues.length() + imgEnds.get(finalI), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        questuinTitle.setText(rightStr);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) { }
                });
            }
        } else {
            // No image names: the numbered title is shown at once.
            questuinTitle.setText(rightStr);
        }
    }

    /**
     * Renders a card title as "position/total [style] " followed by the question text. The
     * position number and the bracketed style label are tinted, and bracketed names are replaced
     * by images without click handlers.
     */
    public void cardStrImg(Context context, int currPosition, int totalCount, final String mirTopicUrl,
                           CardDataBean bean, final TextView questuinTitle) {
        String strId = "";
        if (TextUtils.equals(bean.getType(), "A3TEST")){
            strId = bean.getFrontTitle()+bean.getTitle();
        }else {
            strId = bean.getTitle();
        }
        // Only strId is parsed; rightClass, which has its own "[" and "]", is joined on
        // afterwards, so its brackets stay in the text and are not taken for image names.
        imgs.clear();
        if (strId.contains(".gif")|| strId.contains(".png") || strId.contains(".jpg")){
            calImageL(strId);
            calImageR(strId);
            strId = strId.replaceAll(imgStartB, "").replaceAll(imgEndB, "");
        }
        // Example: position 3 of 12 with style "Single" gives "3/12" of length 4 and " [Single] "
        // of length 10, so image offsets below are shifted by 14.
        String rightQues =  currPosition + "/" + totalCount;
        String rightClass = " [" + bean.getStyle() + "] ";
        final SpannableString rightStr = new SpannableString(rightQues + rightClass + strId);
        // Only the current position is tinted, not the slash or the total; in the example that is
        // 0..1, the "3".
        rightStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FAAD14")), 0, String.valueOf(currPosition).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The +1 skips the leading space of rightClass, so the tint starts at "["; in the example
        // it covers 5..14, "[Single] ".
        rightStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FAAD14")), rightQues.length() + 1, rightQues.length() + rightClass.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (!imgs.isEmpty()) {
            for (int i = 0; i < imgs.size(); i++) {
                final int finalI = i;

                final String url = "https://testimages.example/tk_img/" + "ImgDir_" + mirTopicUrl + "/" + imgs.get(i);
                // Each primary URL is logged at error level before its load starts.
                LogUtils.e("test", "url = " + url);
                GlideApp.with(context).load(url).skipMemoryCache(true)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                GlideApp.with(context).load("https://testimages.example/tk_img/TitleImage_B/" + imgs.get(finalI)).skipMemoryCache(true).
                                        listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                GlideApp.with(context).load(R.drawable.ic_no_find_picture).into(new CustomTarget<Drawable>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                        resource.setBounds(0, 0, Math.min(resource.getIntrinsicWidth(), questuinTitle.getWidth()), resource.getIntrinsicHeight());
                                                        rightStr.setSpan(new ImageSpan(resource), rightQues.length() + rightClass.length() + imgStarts.get(finalI), rightQues.length() + rightClass.length() + imgEnds.get(finalI), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                                        questuinTitle.setText(rightStr);
                                                    }
                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) { }
                                                });
                                                return true;
                                            }
                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                return false;
                                            }
                                        }).diskCacheStrategy(DiskCacheStrategy.NONE).into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        resource.setBounds(0, 0, Math.min(resource.getIntrinsicWidth(), questuinTitle.getWidth()), resource.getIntrinsicHeight());
                                        rightStr.setSpan(new ImageSpan(resource), rightQues.length() + rightClass.length() + imgStarts.get(finalI), rightQues.length() + rightClass.length() + imgEnds.get(finalI), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                        questuinTitle.setText(rightStr);
                                    }
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) { }
                                });
                                return true;
                            }
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        resource.setBounds(0, 0, Math.min(resource.getIntrinsicWidth(), questuinTitle.getWidth()), resource.getIntrinsicHeight());
                        // Image offsets from the lists are shifted past both the position text and
                        // the style label.
                        rightStr.setSpan(new ImageSpan(resource), rightQues.length() + rightClass.length() + imgStarts.get(finalI), rightQues.length() + rightClass.length() + imgEnds.get(finalI), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        questuinTitle.setText(rightStr);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) { }
                });
            }
        } else {
            // No image names: the tinted title is shown at once.
            questuinTitle.setText(rightStr);
        }
    }

    /**
     * Running totals for the scans: imgStart builds start offsets in calImageL and imgEnd builds
     * end offsets in calImageR; each method resets its own.
     */
    private int imgStart, imgEnd;
    /**
     * imgStartB is a regular expression for a literal "["; imgEndB serves both as a regular
     * expression and as a plain substring, which works because a lone "]" matches itself.
     */
    String imgStartB = "\\[", imgEndB = "]";

    /**
     * Finds each name running from just after a "[" to the end of the earliest extension, and
     * records it in imgs with its start offset in the bracket-free text. It works on a copy with
     * every "]" removed, so only the "[" characters need accounting for.
     */
    private void calImageL(String str) {
        imgStarts.clear();
        imgStart = 0;
        str = str.replaceAll(imgEndB, "");
        String strC = str;
        // length of the previously found image name
        int lastLength = 0;
        // The extension that ends the current name; it keeps its value from one pass of the loop
        // to the next.
        String imgaddr = null;
        // Each pass consumes one "[" plus name from the front of strC; the loop ends when no "["
        // remains or the check below stops it.
        while (strC.contains("[")) {
            // Picks whichever present extension occurs first in strC, so a name ends at the
            // nearest extension; the nested comparisons select the smallest of the three indexes.
            // Example: in "[a.jpg[b.gif" .jpg is chosen.
            if (strC.contains(".gif") && strC.contains(".png") && strC.contains("jpg")){
                if (strC.indexOf(".gif")>strC.indexOf(".png")){
                    if (strC.indexOf(".png")>strC.indexOf(".jpg")){
                        imgaddr = ".jpg";
                    }else {
                        imgaddr = ".png";
                    }
                }else {
                    if (strC.indexOf(".gif")>strC.indexOf(".jpg")){
                        imgaddr = ".jpg";
                    }else {
                        imgaddr = ".gif";
                    }
                }
            }else if (strC.contains(".gif") && strC.contains(".jpg")){
                if (strC.indexOf(".gif")>strC.indexOf(".jpg")){
                    imgaddr = ".jpg";
                }else {
                    imgaddr = ".gif";
                }
            }else if (strC.contains(".png") && strC.contains(".jpg")){
                if (strC.indexOf(".png")>strC.indexOf(".jpg")){
                    imgaddr = ".jpg";
                }else {
                    imgaddr = ".png";
                }
            }else if (strC.contains(".gif")){
                imgaddr = ".gif";
            }else if (strC.contains(".png")){
                imgaddr = ".png";
            }else if (strC.contains(".jpg")){
                imgaddr = ".jpg";
            }
            // bracket is the first "[" in the remaining text; the check below also stops the scan
            // when the chosen extension lies before it.
            int bracket = strC.indexOf("[");
            // If none of the three extensions remains in strC, imgaddr keeps its previous value or
            // stays null, and the scan stops.
            if (imgaddr == null || strC.indexOf(imgaddr) < bracket) {
                break;
            }
            // Example: in "ab[x.png..." with .png at index 6, bracket is 2 and the name is
            // substring(3, 10), "x.png".
            String url = strC.substring(bracket + 1, strC.indexOf(imgaddr) + imgaddr.length());
            if (url.contains(imgaddr)){
                imgs.add(url);
                // Later starts add the gap before this "[" plus the previous name's length,
                // because that name stays in the bracket-free output while strC has dropped it,
                // and the "[" itself is removed from the output. Example: "ab[x.png]cd[y.jpg]"
                // gives 2, then 2 + 2 + 5 = 9, matching "abx.pngcdy.jpg".
                if (!imgStarts.isEmpty()) {
                    imgStart += (bracket + lastLength);
                }else {
                    imgStart += bracket;
                }
                imgStarts.add(imgStart);
            }
            // Drops everything through the end of this name, so the next pass measures from just
            // after it.
            strC = strC.substring(bracket + 1 + url.length());
            lastLength = url.length();
        }
    }

    /**
     * Records, for each "]" in str, its offset once every "[" and every earlier "]" are removed,
     * which is the exclusive end of that bracketed name in the bracket-free text. Entries line up
     * with imgs and imgStarts by index only when every bracket pair encloses one image name.
     */
    private void calImageR(String str) {
        imgEnds.clear();
        imgEnd = 0;
        String strC = null;
        // With no "[" in str, strC stays null and the isEmpty check below returns with imgEnds
        // left empty.
        if (str.contains("[")){
            strC = str.replaceAll(imgStartB, "");
        }
        if (TextUtils.isEmpty(strC)){
            return;
        }
        while (strC.contains(imgEndB)){
            // Each step adds the distance to the next "]" in the remaining text and then drops
            // that "]", so the running sum is already in bracket-free positions. Example:
            // "abx.png]cdy.jpg]" gives 7, then 7 + 7 = 14, so x.png spans 2..7 and y.jpg 9..14.
            imgEnd += strC.indexOf(imgEndB);
            imgEnds.add(imgEnd);
            strC = strC.substring(strC.indexOf(imgEndB) + imgEndB.length());
        }
    }

    /**
     * Replaces any earlier listener; click handlers read this field at tap time, so taps on images
     * from earlier renders also reach the newest listener.
     */
    public void setImageClickListener(ImageSpanClickListener listener) {
        this.imageSpanClickListener = listener;
    }

    /**
     * Only strImage attaches ClickableSpans, so only its images reach this callback, which
     * receives the primary URL built from mirTopicUrl.
     */
    public interface ImageSpanClickListener {
        //图片的点击事件
        void onClickImage(String url);
    }

}
