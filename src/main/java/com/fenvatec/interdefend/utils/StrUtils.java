/*
 * Builds styled question titles for a TextView: a numbered prefix, then the question text, where
 * bracketed image file names such as [x.png] lose their brackets and are later covered by
 * ImageSpans as the images load through Glide. cardStrImg drives the main path. calImageL and
 * calImageR scan the raw text and record each image name and its start and end offsets in the
 * bracket-free text in the shared fields, and cardStrImg copies these before starting one
 * asynchronous load per image. Each load falls back to a second base path and then to a bundled
 * placeholder, and every arrival adds its span to one shared SpannableString and sets it on the
 * view again. calImage and strRp are separate scanners: the first only lists names, the second
 * strips matched brackets and refills the shared lists itself.
 */
package com.fenvatec.interdefend.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.bean.AnswerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StrUtils {
    private static StrUtils instance = null;

    /**
     * Created on the first call and returned on every later one, so its scan fields are shared by
     * every caller.
     */
    public static StrUtils getInstance() {
        if (instance == null) {
            instance = new StrUtils();
        }
        return instance;
    }

    /**
     * The prefix is "N、" when exAmount is -1 and "N/M" otherwise; only the N/M form is coloured,
     * and the span covers just the digits of questionNo, e.g. 3 of 20 gives "3/20…" with indexes 0
     * to 1 coloured.
     */
    public void setTitle(int questionNo, int exAmount, AnswerBean.TestItemsBean testItem, TextView textView) {
        String questuinTitleNo = "";
        if (exAmount == -1) {
            questuinTitleNo = questionNo + "、";
        } else {
            questuinTitleNo = questionNo + "/" + exAmount;
        }

        String text = questuinTitleNo + testItem.getTitle();
        SpannableString spanStr = new SpannableString(text);
        if (exAmount != -1) {
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#2BA4FF")),
                    0, String.valueOf(questionNo).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        textView.setText(spanStr);
    }

    /**
     * Shared state, filled by calImageL, calImageR and strRp. cardStrImg's load callbacks read
     * copies taken for their own call as each image arrives.
     */
    private List<Integer> imgStarts = new ArrayList<>();
    /**
     * Running offset in the bracket-free text while calImageL walks the string; each new start is
     * added to it.
     */
    private int imgStart;
    private List<Integer> imgEnds = new ArrayList<>();
    /**
     * Running sum of the distances between ']' characters once every '[' is gone, which equals
     * each name's end offset in the text with no brackets.
     */
    private int imgEnd;
    private List<String> imgs = new ArrayList<>();
    /**
     * replaceAll reads this as a regular expression, so the '[' must be escaped; a lone ']' is
     * literal and needs no escape.
     */
    String imgStartB = "\\[";
    String imgEndB = "]";

    /**
     * A questionNo of -1 drops the prefix altogether, and exaAmount picks between the coloured N/M
     * form and the N、 form. Text without .gif, .png or .jpg keeps its brackets and is shown at
     * once with no loads.
     */
    public void cardStrImg(Context context, int questionNo, int exaAmount, String examVersionPathName, String str, TextView questuinTitle) {
        LogUtils.e("加载图片AppEname", "cardStrImg: " + examVersionPathName);
        // calImageL only appends to imgs, so the list is emptied here; without this, names from
        // the previous title would be loaded again.
        imgs.clear();
        String questuinTitleNo = "";
        String temStr = str;
        // Offsets are measured in the text with every '[' and ']' removed, which is exactly what
        // temStr becomes below, so both must use the same stripped string.
        if (str.contains(".gif") || str.contains(".png") || str.contains(".jpg")) {
            calImageL(str);
            calImageR(str);
            temStr = str.replaceAll(imgStartB, "").replaceAll(imgEndB, "");
        }
        if (exaAmount != -1) {
            if (questionNo != -1) {
                questuinTitleNo = questionNo + "/" + exaAmount;
            }
        } else {
            if (questionNo != -1) {
                questuinTitleNo = questionNo + "、";
            }
        }
        // The prefix length is added to every offset, because the scans measured positions in the
        // text before the prefix was put in front.
        String titleNo = questuinTitleNo;

        String text = questuinTitleNo + temStr;
        SpannableString spanStr;
        if (!TextUtils.isEmpty(questuinTitleNo) && exaAmount != -1) {
            spanStr = new SpannableString(text);
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDB00")),
                    0, String.valueOf(questionNo).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spanStr = new SpannableString(text);
        }

        // Copies for the load callbacks, so later calls cannot change what they read.
        List<String> imgNames = new ArrayList<>(imgs);
        List<Integer> starts = new ArrayList<>(imgStarts);
        List<Integer> ends = new ArrayList<>(imgEnds);
        // With no image names the plain span is shown and no requests start; imgStarts and imgEnds
        // may still hold values from an earlier scan, but they are not read on this path.
        if (imgs.isEmpty()) {
            questuinTitle.setText(spanStr);
            return;
        }
        // For "a[x.png]b[y.png]" with prefix "3/20", the shown text is "3/20ax.pngby.png"; the
        // names sit at 1..6 and 7..12 without the prefix, so the spans cover 5..10 and 11..16.
        for (int i = 0; i < imgs.size(); i++) {
            int finalI = i;
            String fileNamePath = "https://img.quizbank.example/tk_img/ImgDir_" + examVersionPathName + "/" + imgs.get(i);
            // The first attempt uses the per-version image directory, caching the fetched data on
            // disk but skipping the memory cache.
            Glide.with(context).load(fileNamePath)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // If the first path fails, the same name is tried under a second fixed
                            // directory, with neither memory nor disk caching.
                            Glide.with(context).load("https://img.quizbank.example/tk_img/TitleImage_B/" + imgNames.get(finalI)).skipMemoryCache(true)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            // Both remote paths failed, so a bundled placeholder
                                            // takes the image's place in the same span range.
                                            Glide.with(context).load(R.drawable.ic_no_find_picture)
                                                    .into(new SimpleTarget<Drawable>() {
                                                        @Override
                                                        public void onResourceReady(Drawable errorPic, Transition<? super Drawable> transition) {
                                                            //根据屏幕尺寸设置图片大小
                                                            errorPic.setBounds(0, 0, errorPic.getIntrinsicWidth() > questuinTitle.getWidth() ? questuinTitle.getWidth() : errorPic.getIntrinsicWidth(),
                                                                    errorPic.getIntrinsicHeight());
                                                            // Width is capped at the TextView's current width
                                                            // while height stays intrinsic; the view reports a
                                                            // width of 0 before its first layout.
                                                            spanStr.setSpan(new ImageSpan(errorPic), starts.get(finalI) + titleNo.length(), ends.get(finalI) + titleNo.length(),
                                                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                                            questuinTitle.setText(spanStr);
                                                        }
                                                    });
                                            return true;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // Returning false lets Glide go on to deliver the
                                            // drawable to the SimpleTarget below.
                                            return false;
                                        }
                                    })
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    //根据屏幕尺寸设置图片大小
                                    resource.setBounds(0, 0, resource.getIntrinsicWidth() > questuinTitle.getWidth() ? questuinTitle.getWidth() : resource.getIntrinsicWidth(),
                                            resource.getIntrinsicHeight());
                                    spanStr.setSpan(new ImageSpan(resource), starts.get(finalI) + titleNo.length(), ends.get(finalI) + titleNo.length(),
                                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    questuinTitle.setText(spanStr);
                                }
                            });
                            // Returning true marks the failure as handled by this listener, so the
                            // first request's target does not receive it.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    //根据屏幕尺寸设置图片大小
                    resource.setBounds(0, 0, resource.getIntrinsicWidth() > questuinTitle.getWidth() ? questuinTitle.getWidth() : resource.getIntrinsicWidth(),
                            resource.getIntrinsicHeight());
                    // Each arrival adds one span to the shared spanStr and sets it again, so
                    // images appear one by one in whatever order they finish, and those already
                    // placed stay.
                    spanStr.setSpan(new ImageSpan(resource), starts.get(finalI) + titleNo.length(), ends.get(finalI) + titleNo.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    questuinTitle.setText(spanStr);
                }
            });
        }
    }

    //求图片右括号 ] 所在的位置
    private void calImageR(String str) {
        // Fills imgEnds only. With every '[' removed, each cut also drops the ']' itself, so the
        // summed indexes give each name's end in the fully stripped text; e.g. "ax.png]by.png]"
        // gives 6, then 6 + 6 = 12.
        imgEnds.clear();
        imgEnd = 0;
        String temStr = str;
        //替换掉所有的[
        if (str.contains("[")) {
            temStr = str.replaceAll(imgStartB, "");
        }
        while (temStr.contains(imgEndB)) {
            imgEnd += temStr.indexOf(imgEndB);
            imgEnds.add(imgEnd);
            temStr = temStr.substring(temStr.indexOf(imgEndB) + imgEndB.length());
        }
    }

    //求图片左括号 [ 所在的位置
    private void calImageL(String str) {
        // Fills imgs and imgStarts. For each pass, a suffix is chosen: where the extensions occur
        // in one of the tested combinations, the earliest placed wins, otherwise the first present
        // in the order .gif, .png, .jpg. The name runs from after '[' through that suffix.
        imgStarts.clear();
        int nameLength = 0;
        imgStart = 0;
        String substring = null;
        String suffixName = null;
        //替换掉所有的]
        String temStr = str.replaceAll(imgEndB, "");
        while (temStr.contains("[")) {
            if (temStr.contains(".gif") && temStr.contains(".png") && temStr.contains("jpg")) {
                if (temStr.indexOf(".gif") > temStr.indexOf(".png")) {
                    if (temStr.indexOf(".png") > temStr.indexOf(".jpg")) {
                        suffixName = ".jpg";
                    } else {
                        suffixName = ".png";
                    }
                } else {
                    if (temStr.indexOf(".gif") > temStr.indexOf(".jpg")) {
                        suffixName = ".jpg";
                    } else {
                        suffixName = ".gif";
                    }
                }
            } else if (temStr.contains(".gif") && temStr.contains(".jpg")) {
                if (temStr.indexOf(".gif") > temStr.indexOf(".jpg")) {
                    suffixName = ".jpg";
                } else {
                    suffixName = ".gif";
                }
            } else if (temStr.contains(".png") && temStr.contains(".jpg")) {
                if (temStr.indexOf(".png") > temStr.indexOf(".jpg")) {
                    suffixName = ".jpg";
                } else {
                    suffixName = ".png";
                }
            } else {
                if (temStr.contains(".gif")) {
                    suffixName = ".gif";
                } else if (temStr.contains(".png")) {
                    suffixName = ".png";
                } else if (temStr.contains(".jpg")) {
                    suffixName = ".jpg";
                }
            }
            int imgStartB = temStr.indexOf("[");
            // Stops when no suffix was found or the suffix lies before the next '[', since the
            // substring bounds would then be reversed.
            if (suffixName == null || temStr.indexOf(suffixName) < imgStartB) {
                break;
            }
            substring = temStr.substring(imgStartB + 1, temStr.indexOf(suffixName) + suffixName.length());
            if (substring.contains(suffixName)) {
                imgs.add(substring);
                // temStr is cut after each name, so the new '[' index is relative; the start
                // becomes the previous start plus the previous name length plus that index,
                // because the '[' itself is not in the stripped text. For "a[x.pngb[y.png" this
                // gives 1, then 1 + 5 + 1 = 7.
                if (!imgStarts.isEmpty()) {
                    imgStart += imgStartB + nameLength;
                } else {
                    imgStart += imgStartB;
                }
                imgStarts.add(imgStart);
            }
            nameLength = substring.length();
            // Cuts right after the '[' and the name, so the next pass sees only the rest of the
            // text.
            temStr = temStr.substring(temStr.indexOf("[") + 1 + substring.length());
        }
    }


    /**
     * Runs the same scan as calImageL but on local lists, returning only the names in order and
     * leaving the shared fields untouched; the local imgs and imgEndB shadow the fields. Text with
     * no '[' gives an empty list.
     */
    public List<String> calImage(String str) {
        List<String> imgs = new ArrayList<>();
        String imgEndB = "]";
        String suffixName = null;
        //替换掉所有的]
        String temStr = str.replaceAll(imgEndB, "");
        while (temStr.contains("[")) {
            if (temStr.contains(".gif") && temStr.contains(".png") && temStr.contains("jpg")) {
                if (temStr.indexOf(".gif") > temStr.indexOf(".png")) {
                    if (temStr.indexOf(".png") > temStr.indexOf(".jpg")) {
                        suffixName = ".jpg";
                    } else {
                        suffixName = ".png";
                    }
                } else {
                    if (temStr.indexOf(".gif") > temStr.indexOf(".jpg")) {
                        suffixName = ".jpg";
                    } else {
                        suffixName = ".gif";
                    }
                }
            } else if (temStr.contains(".gif") && temStr.contains(".jpg")) {
                if (temStr.indexOf(".gif") > temStr.indexOf(".jpg")) {
                    suffixName = ".jpg";
                } else {
                    suffixName = ".gif";
                }
            } else if (temStr.contains(".png") && temStr.contains(".jpg")) {
                if (temStr.indexOf(".png") > temStr.indexOf(".jpg")) {
                    suffixName = ".jpg";
                } else {
                    suffixName = ".png";
                }
            } else {
                if (temStr.contains(".gif")) {
                    suffixName = ".gif";
                } else if (temStr.contains(".png")) {
                    suffixName = ".png";
                } else if (temStr.contains(".jpg")) {
                    suffixName = ".jpg";
                }
            }

            int imgStartB = temStr.indexOf("[");
            if (suffixName == null || temStr.indexOf(suffixName) < imgStartB) {
                break;
            }
            String substring = temStr.substring(imgStartB + 1, temStr.indexOf(suffixName) + suffixName.length());
            if (substring.contains(suffixName)) {
                imgs.add(substring);
            }
            temStr = temStr.substring(temStr.indexOf("[") + 1 + substring.length());
        }
        return imgs;
    }

    /**
     * 过滤题干中的图片
     */
    public String strRp(String str) {
        // 创建 Pattern 对象
        //图片
        Pattern r = Pattern.compile("\\[[^\\[\\]]*\\.(jpg|bmp|gif|png)\\]");
        // 现在创建 matcher 对象
        Matcher m = r.matcher(str);
        // The pattern matches '[', then a run without brackets, then a .jpg, .bmp, .gif or .png
        // suffix and ']'; brackets around anything else stay in the text.
        List<String> strs = new ArrayList<>();
        strs.clear();
        while (m.find()) {
            strs.add(m.group());
        }

        //init Data
        imgs.clear();
        // Unlike the calImageL/calImageR pair, this rebuilds all three shared lists itself, so its
        // results replace any earlier scan.
        imgStarts.clear();
        imgEnds.clear();
        //转换图片
        String img = "";
        String answer = str;
        //匹配图片
        for (String s : strs) {
            img = s.substring(s.indexOf("[") + 1, s.indexOf("]"));
            imgs.add(img);
            // Replaces every occurrence of the bracketed form, then records the first occurrence
            // of the bare name in the text as rewritten so far; e.g. "a[x.png]b" becomes "ax.pngb"
            // with start 1 and end 6.
            answer = answer.replace(s, img);
            int indexStart = answer.indexOf(img);
            int indexEnd = indexStart + img.length();
            imgStarts.add(indexStart);
            imgEnds.add(indexEnd);
            LogUtils.e("StrUtil", "起点：" + indexStart + "\n结点：" + indexEnd + "\n" + answer);
        }
        return answer;
    }
}
