/*
 * Turns a knowledge text into a styled SpannableString for a TextView. Text inside 【】 is coloured,
 * and bracketed image file names become inline images loaded with Glide. strKnowledgeSpan strips
 * the brackets while recording offsets in the instance lists, then applies colour spans and shows
 * the text at once. As each download finishes, its range gets an ImageSpan and a ClickableSpan,
 * and the text is set again. The asynchronous callbacks read the offset lists when loads finish,
 * so the lists then reflect whichever call ran last. Image taps go to ImageSpanClickListener.
 */
package com.fenvatec.biz_knowledge.utls

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvatec.biz_base.view.CustomUnderlineSpan
import com.fenvatec.biz_knowledge.R
import com.fenvatec.lib_common.util.HiRes
import java.util.regex.Matcher
import java.util.regex.Pattern

class ImgStrSpanUtils {
    /**
     * 存储字符串中图片信息，便于在加载完图片之后，再重新设置图片点击事件，并重新设置一边spanText
     */
    private val imgs = ArrayList<String>()
    /**
     * Start offset of each image name in the final text, index-aligned with imgs.
     */
    private val imgStarts = ArrayList<Int>()
    /**
     * Exclusive end offset of each image name, same index as imgs and imgStarts.
     */
    private val imgEnds = ArrayList<Int>()
    /**
     * Offsets where each 【 opened, measured in text with all 【 and 】 removed.
     */
    private val bracketL = ArrayList<Int>()
    /**
     * Offsets where each 】 closed in the same stripped text, paired with bracketL by list index.
     */
    private val bracketR = ArrayList<Int>()
    private var imageSpanClickListener: ImageSpanClickListener? = null
    /**
     * A bookId below zero selects the shared image folder, and any other value selects a per-book
     * folder. context must be non-null whenever the content contains images.
     */
    fun strKnowledgeSpan(
        context: Context?,
        content: String,
        textView: TextView,
        bookId: Int = -1
    ) {
        // Bracket offsets are computed on text without [ and ] because strRp also drops those
        // brackets, so both offset sets refer to the same final string.
        val spanText: String = if (isContainsImg(content)) {
            var title = content
            title = title.replace("\\[".toRegex(), "")
            title = title.replace("]".toRegex(), "")
            calBracketL(title, "【", "】")
            calBracketR(title, "【", "】")
            strRp(content.replace("【".toRegex(), "").replace("】".toRegex(), ""))
        } else {
            // Clears names left from a previous call so that no image loads start below.
            imgs.clear()
            calBracketL(content, "【", "】")
            calBracketR(content, "【", "】")
            content.replace("【".toRegex(), "")
                .replace("】".toRegex(), "")
        }
        val string = SpannableString(spanText)
        for (i in bracketL.indices) {
            val l = bracketL[i]
            val r = bracketR[i]
            // This branch runs when the next 【 opens before this 】 closes. For example, 【a【b】c】
            // gives bracketL [0,1] and bracketR [2,3], so i=0 colours 0..3 and passes 1 and 2 to
            // the underline span.
            if (i != bracketL.size - 1 && r > bracketL[i + 1]) {
                //包含了标绿标红在内的下划线
                val newL = bracketL[i + 1]
                val newR = bracketR[i + 1]
                //正常标绿内容
                string.setSpan(
                    ForegroundColorSpan(HiRes.getColor(com.fenvatec.biz_knowledge.R.color.color_accent)),
                    l,
                    newR,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                //标红标绿下划线
                string.setSpan(
                    CustomUnderlineSpan(HiRes.getColor(com.fenvatec.biz_knowledge.R.color.color_red_hz), newL, r),
                    0,
                    r,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else {
                //正常标绿内容
                string.setSpan(
                    ForegroundColorSpan(HiRes.getColor(com.fenvatec.biz_knowledge.R.color.color_accent)),
                    l,
                    r,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        // The loop only starts requests; the plain coloured text shows until each callback fires.
        if (imgs.size != 0) {
            imgs.forEach { img ->
                //此处计算段落中的图片路径统一规则
                val url = if (bookId < 0) {
                    "https://assets-one.example/bookImg/$img"
                } else {
                    "https://assets-two.example/tk_books/$bookId/$img"
                }
                //----------------- 加载网络图片替换text中的URL ------------------------
                Glide.with(context!!).load(url).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            //此处设置图片显示宽度为 0--textView的最大宽
                            val maxWidth = if (textView.width > 0) textView.width else resource.intrinsicWidth
                            // Width is capped at the view width, or at the image's own width when
                            // the view has no width yet. For example, an 800x600 image in a 400px
                            // view becomes 400 wide.
                            val width = resource.intrinsicWidth.coerceAtMost(maxWidth)
                            // The Long product avoids Int overflow while keeping the aspect ratio:
                            // 600*400/800 = 300. A zero intrinsic width skips the division.
                            val height = if (resource.intrinsicWidth > 0) {
                                (resource.intrinsicHeight.toLong() * width / resource.intrinsicWidth).toInt()
                            } else {
                                resource.intrinsicHeight
                            }
                            resource.setBounds(
                                0,
                                0,
                                width,
                                height
                            )
                            // indexOf returns the first match, so a repeated image name uses the
                            // offsets of its first occurrence.
                            val start: Int = imgStarts[imgs.indexOf(img)]
                            val end: Int = imgEnds[imgs.indexOf(img)]
                            //设置ImageSpan
                            string.setSpan(
                                ImageSpan(resource), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            //重新设置ClickableSpan
                            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    imageSpanClickListener?.onClickImage(url)
                                }
                            }
                            // The ClickableSpan covers the image range and reports its full URL. A
                            // ClickableSpan only receives taps when the TextView uses a movement
                            // method such as LinkMovementMethod.
                            string.setSpan(
                                clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            //重新设置string
                            textView.text = string
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })

            }
        }
        // Image callbacks later mutate this same SpannableString and assign it again.
        textView.text = string
    }

    /**
     * Opening marks are removed first, then each gap to the next 】 is added to a running total.
     * For example, ab【cd】e yields [4], matching bracketL [2] for the span cd.
     */
    private fun calBracketR(str: String, startStr: String, endStr: String) {
        bracketR.clear()
        var content = str
        var indexL = 0
        content = content.replace(startStr.toRegex(), "")
        while (content.contains(endStr)) {
            val index = content.indexOf(endStr)
            indexL += index
            bracketR.add(indexL)
            content = content.substring(index + endStr.length)
        }
    }

    /**
     * Mirror of calBracketR: it drops the closing marks, then accumulates each opening position,
     * so ab【cd】e gives [2]. Text without marks leaves the list empty.
     */
    private fun calBracketL(str: String, startStr: String, endStr: String) {
        bracketL.clear()
        var content = str
        content = content.replace(endStr.toRegex(), "")
        var indexL = 0
        while (content.contains(startStr)) {
            val index = content.indexOf(startStr)
            indexL += index
            bracketL.add(indexL)
            content = content.substring(index + startStr.length)
        }
    }

    private fun strRp(content: String): String {
        // Matches only bracketed names without nested brackets that end in lowercase jpg, bmp, gif
        // or png.
        val pattern = "\\[[^\\[\\]]*\\.(jpg|bmp|gif|png)\\]" //匹配的格式
        val p: Pattern = Pattern.compile(pattern)
        val mt: Matcher = p.matcher(content)

        //存储一个题干的所有固定模式的url，便于逐个请求glide获取
        val list = ArrayList<String>()
        list.clear()
        while (mt.find()) {
            val usStr = mt.group()
            list.add(usStr)
        }
        var text = content
        imgs.clear()
        imgStarts.clear()
        imgEnds.clear()

        var startStart = 0
        list.forEach {
            // Keeps the file name between the brackets, which is later appended to the image
            // folder path.
            val url = it.substring(it.indexOf("[") + 1, it.indexOf("]"))
            imgs.add(url)
            // replace swaps every occurrence, so a repeated token changes nothing on later passes,
            // but the search from the previous end below still finds the next copy.
            text = text.replace(it, url, false)
            // For example, x[a.png]y becomes xa.pngy with start 1 and end 6.
            val start = text.indexOf(url, startStart)
            val end = start + url.length
            startStart = end
            imgStarts.add(start)
            imgEnds.add(end)
        }
        return text
    }

    /**
     * @description 要打开图片大图的function
     */
    fun setImageSpanClickListener(listener: ImageSpanClickListener) {
        imageSpanClickListener = listener
    }

    interface ImageSpanClickListener {
        fun onClickImage(url: String)
    }

    companion object {
        /**
         * Unlike the pattern in strRp, this one needs no brackets. An unbracketed name still
         * returns true, and strRp then finds no images and leaves imgs empty.
         */
        fun isContainsImg(str: String): Boolean {
            val pattern = "[^\\[\\]]*\\.(jpg|bmp|gif|png)" //匹配的格式
            val p: Pattern = Pattern.compile(pattern)
            val mt: Matcher = p.matcher(str)
            return mt.find()
        }
    }
}
