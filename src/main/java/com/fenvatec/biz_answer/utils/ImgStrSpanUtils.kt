/*
 * Turns a text into a styled SpannableString for a TextView. Text between 【 and 】 is colored,
 * overlapping pairs also get an underline, and [name.jpg]-style tags become images loaded by Glide
 * that report clicks to a listener. strKnowledgeSpan drives the work. It strips the markers and
 * has calBracketL, calBracketR and strRp fill the instance offset lists, then applies spans from
 * those lists. The text is shown at once and set again as each image arrives, and each call
 * overwrites the lists.
 */
package com.fenvatec.biz_answer.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_base.view.CustomUnderlineSpan
import com.fenvatec.lib_common.util.HiRes
import java.util.regex.Pattern

class ImgStrSpanUtils {
    companion object {
        /**
         * True when some run of characters without square brackets ends in .jpg, .bmp, .gif or
         * .png, so an unbracketed "a.png" also matches.
         */
        fun isContainsImg(title: String): Boolean {
            val content = title
            val pattern = Pattern
                .compile("[^\\[\\]]*\\.(jpg|bmp|gif|png)")
            val matcher = pattern.matcher(content)
            return matcher.find()
        }
    }

    /**
     * Image names found by strRp, in order; imgStarts and imgEnds hold each name's start and
     * exclusive end in the final text.
     */
    private val imgs = mutableListOf<String>()
    private val imgStarts = mutableListOf<Int>()
    private val imgEnds = mutableListOf<Int>()
    /**
     * Offsets of each 【 and 】, counted in text with both markers removed; entry i of bracketL
     * pairs with entry i of bracketR.
     */
    private val bracketL = mutableListOf<Int>()
    private val bracketR = mutableListOf<Int>()
    private var imageSpanClickListener: ImageSpanClickListener? = null

    fun setImageSpanClickListener(imageSpanClickListener: ImageSpanClickListener) {
        this.imageSpanClickListener = imageSpanClickListener
    }

    fun interface ImageSpanClickListener {
        fun onClickImage(url: String?)
    }

    /**
     * Context is needed only when images are present, and a negative bookId selects the shared
     * image path instead of a per-book folder.
     */
    fun strKnowledgeSpan(
        context: Context?,
        content: String,
        textView: TextView,
        bookId: Int = -1
    ) {
        var title = "";
        if (isContainsImg(content)) {
            content.run {
                // Square brackets are dropped so bracket offsets match the text after strRp
                // unwraps image tags; title is then rebuilt from content, so strRp still sees the
                // [..] tags.
                title = this.replace("\\[".toRegex(), "")
                title = title.replace("]".toRegex(), "")
                calBracketL(title, "【", "】")
                calBracketR(title, "【", "】")
                title = this.replace("【".toRegex(), "")
                title = title.replace("】".toRegex(), "")
                title = strRp(title)
            }
        } else {
            // Clears image names from an earlier call so stale images are not loaded.
            imgs.clear()
            content.run {
                calBracketL(this, "【", "】")
                calBracketR(this, "【", "】")
                title = this.replace("【".toRegex(), "")
                title = title.replace("】".toRegex(), "")
            }
        }
        val style = SpannableString(title)
        // Expects bracketR to have at least as many entries as bracketL, that is, every 【 has a 】.
        for (i in this.bracketL.indices) {
            val rightStrStart = this.bracketL[i]
            val rightStrEnd = this.bracketR[i]
            // The last pair is colored alone since no later pair can overlap it.
            if (i == this.bracketL.size - 1) {
                val colorSpan =
                    ForegroundColorSpan(HiRes.getColor(com.fenvatec.biz_answer.R.color.color_accent))
                style.setSpan(
                    colorSpan,
                    rightStrStart,
                    rightStrEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else {
                // Overlap case: "【a【b】c】" gives bracketL [0, 1] and bracketR [2, 3]; since 2 > 1,
                // color runs from 0 to 3 and the underline is built for 1 to 2.
                if (rightStrEnd > this.bracketL[i + 1]) {
                    val wrongStrStart = this.bracketL[i + 1]
                    val wrongStrEnd = this.bracketR[i + 1]
                    val colorSpan =
                        ForegroundColorSpan(HiRes.getColor(com.fenvatec.biz_answer.R.color.color_accent))
                    style.setSpan(
                        colorSpan,
                        rightStrStart,
                        wrongStrEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    // 添加wrongStr的下划线
                    val underlineSpan = CustomUnderlineSpan(HiRes.getColor(com.fenvatec.biz_answer.R.color.color_answer_wrong),
                        wrongStrStart,rightStrEnd)
                    // The span is attached from 0 to rightStrEnd, while CustomUnderlineSpan gets
                    // its own start and end through its constructor.
                    style.setSpan(
                        underlineSpan,
                        0,
                        rightStrEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    val colorSpan =
                        ForegroundColorSpan(HiRes.getColor(com.fenvatec.biz_answer.R.color.color_accent))
                    style.setSpan(
                        colorSpan,
                        rightStrStart,
                        rightStrEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }

        }

        if (this.imgs.size != 0) {
            for (s in this.imgs) {
                var src: String = ""
                src = if (bookId < 0) {
                    "https://img-a.example/bookImg/$s"
                } else {
                    "https://img-b.example/tk_books/$bookId/$s"
                }
                // Each image loads asynchronously; the memory cache is skipped and only the
                // downloaded data is kept on disk.
                Glide.with(context!!)
                    .load(src)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            //设置图片大小
                            val maxWidth = if (textView.width > 0) textView.width else resource.intrinsicWidth
                            // Width is capped at the TextView width, or at the image's own width
                            // when the view is not laid out yet; an 800x600 image in a 400-px view
                            // becomes 400 wide.
                            val imageWitdh = resource.intrinsicWidth.coerceAtMost(maxWidth)
                            // Height keeps the aspect ratio, 600 * 400 / 800 = 300; the product is
                            // taken in Long so large sizes do not overflow Int, and a zero width
                            // avoids the division.
                            val imageHeight = if (resource.intrinsicWidth > 0) {
                                (resource.intrinsicHeight.toLong() * imageWitdh / resource.intrinsicWidth).toInt()
                            } else {
                                resource.intrinsicHeight
                            }
                            resource.setBounds(0, 0, imageWitdh, imageHeight)
                            // indexOf returns the first match, so a repeated image name uses the
                            // range of its first occurrence.
                            val start = imgStarts[imgs.indexOf(s)]
                            val end = imgEnds[imgs.indexOf(s)]
                            style.setSpan(
                                ImageSpan(resource),
                                start,
                                end,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            style.setSpan(
                                object : ClickableSpan() {
                                    // Passes the full image URL, not the bare name, to the
                                    // listener, and also reports the click to VdsAgent and
                                    // SensorsDataAutoTrackHelper.
                                    override fun onClick(widget: View) {
                                        VdsAgent.onClick(this, widget)
                                        imageSpanClickListener?.onClickImage(src)
                                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                                    }
                                },
                                start,
                                end,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            // Setting the text again makes the TextView show the spans added after
                            // loading.
                            textView.text = style
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
        // Shows the colored text at once, before any image has loaded.
        textView.text = style
    }

    /**
     * Removes all 【 first, then cuts off each found 】 so later indexes stay relative; "a【bc】d【e】"
     * gives 3 and 5, the exclusive ends of "bc" and "e" in "abcde".
     */
    private fun calBracketR(str: String, leftStr: String, rightStr: String) {
        bracketR.clear()
        var str = str
        str = str.replace(leftStr.toRegex(), "")
        var frontPos = 0
        while (str.contains(rightStr)) {
            val i = str.indexOf(rightStr)
            frontPos += i
            bracketR.add(frontPos)
            str = str.substring(i + rightStr.length)
        }
    }

    /**
     * Mirror of calBracketR for 【: "a【bc】d【e】" gives 1 and 4, where "bc" and "e" start in "abcde".
     */
    private fun calBracketL(str: String, leftStr: String, rightStr: String) {
        bracketL.clear()
        var str = str
        str = str.replace(rightStr.toRegex(), "")
        var frontPos = 0
        while (str.contains(leftStr)) {
            val i = str.indexOf(leftStr)
            frontPos += i
            bracketL.add(frontPos)
            str = str.substring(i + leftStr.length)
        }
    }

    /**
     * Unwraps every [name.ext] tag into its bare name and records each name's start and exclusive
     * end in the returned text; "see [a.png] x" becomes "see a.png x" with start 4 and end 9.
     */
    private fun strRp(title: String): String {
        var s = title
        var frontPos = 0
        val pattern = Pattern
            .compile("\\[[^\\[\\]]*\\.(jpg|bmp|gif|png)\\]")
        val matcher = pattern.matcher(s)
        val head = mutableListOf<String>()
        head.clear()
        while (matcher.find()) {
            val h = matcher.group()
            head.add(h)
        }
        imgs.clear()
        imgStarts.clear()
        imgEnds.clear()
        for (h in head) {
            val start = h.indexOf("[")
            val end = h.indexOf("]")
            val res = h.substring(start + 1, end)
            imgs.add(res)
            // replace swaps every copy of the tag at once; searching from frontPos then finds this
            // tag's own copy, so a repeated tag gets the next position.
            s = s.replace(h, res)
            val i = s.indexOf(res, frontPos)
            frontPos = i + res.length
            imgStarts.add(i)
            imgEnds.add(frontPos)
        }
        return s
    }

}
