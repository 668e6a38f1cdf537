/*
 * Turns text containing bracketed image names such as [name.png] into styled TextView content.
 * regexCalImg strips the brackets and stores each name with its start and end offset in shared
 * lists, and Glide loads then attach an ImageSpan over each name by index when the images arrive.
 * calBracketL and calBracketR record <strong> ranges the same way, and shorthandDescSpan colors
 * and underlines those ranges. These lists live on the object, so the next call that fills them
 * overwrites them. examGuideImg instead rewrites each image token into an HTML img tag.
 */
package com.fenvatec.biz_base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.fenvatec.biz_base.R
import com.fenvatec.biz_base.view.CustomUnderlineSpan
import com.fenvatec.lib_common.glide.GlideApp
import com.fenvatec.lib_common.util.HiRes
import java.util.regex.Matcher
import java.util.regex.Pattern

object ImageSpanUtils {
    private val TAG = javaClass.simpleName
    /**
     * Start and end offsets of each image name in the text returned by regexCalImg, parallel to
     * imgNameList by index; Glide callbacks read them when their loads finish.
     */
    internal val imgStarts: MutableList<Int> = ArrayList()
    internal val imgEnds: MutableList<Int> = ArrayList()
    private val imgNameList: MutableList<String> = ArrayList()
    /**
     * Both bracket lists hold offsets in the text with every <strong> and </strong> removed,
     * paired by index.
     */
    private val bracketL = ArrayList<Int>() //字符串中 <strong> 起始位置
    private val bracketR = ArrayList<Int>() //字符串中 </strong> 起始位置
    /**
     * desc:视频知识点 处理图片
     *
     * @param context
     * @param content
     * @param bookID    bookID
     * @param container 存放图片的TextView
     */
    fun videoKnowledgeSpan(
        context: Context, content: String, bookID: String, container: TextView
    ) {
        var descStr = content
        //处理 换行符
        descStr = descStr.replace("&#10;", "\n")
        // Without a bracketed image name the text is shown at once; with one, the text first
        // appears only when some image load succeeds or fails.
        if (isContainsImg(descStr)) { //匹配到 处理 内容中的图片信息
            descStr = regexCalImg(descStr)
            val string = SpannableString(descStr)

            if (imgNameList.isNotEmpty()) {
                var i = 0
                for (targetStr in imgNameList) {
                    // These copies are fixed per iteration, so each asynchronous callback uses its
                    // own image's offsets and name.
                    val index = i
                    val targetStr1 = targetStr
                    // The "_ei_" marker is removed from the file name in the URL but kept in the
                    // name used for sizing and failure handling.
                    val urlTemp =
                        "https://images.example/tk_img/book/$bookID/" + if (targetStr.contains(
                                "_ei_"
                            )
                        ) targetStr.replace(
                            "_ei_", ""
                        ) else targetStr

                    GlideApp.with(context).load(urlTemp)
                        .skipMemoryCache(true).listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // On failure the plain text is shown with that image name cut out;
                                // returning true tells Glide the failure is handled.
                                container.text = descStr.replace(targetStr1, "")
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide deliver the drawable to the target
                                // below.
                                return false
                            }
                        }).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                val height = resource.intrinsicHeight
                                val width = resource.intrinsicWidth
                                // Marked or small images are scaled to the text line height while
                                // keeping their aspect ratio, e.g. 40x20 with line height 30
                                // becomes 60x30.
                                if (targetStr1.contains("_ei_") || height < 50 || width < 50) {
                                    val fm: Paint.FontMetrics = container.paint.fontMetrics
                                    val curLineHeight = fm.descent - fm.ascent
                                    resource.setBounds(
                                        0,
                                        0,
                                        (width * curLineHeight / height).toInt(),
                                        curLineHeight.toInt()
                                    )
                                } else {
                                    // Other images keep their intrinsic size, with width capped at
                                    // the TextView width and height left unchanged.
                                    resource.setBounds(
                                        0,
                                        0,
                                        if (resource.intrinsicWidth > container.width) container.width else resource.intrinsicWidth,
                                        resource.intrinsicHeight
                                    )
                                }
                                val span = ImageSpan(resource)
                                string.setSpan(
                                    span,
                                    imgStarts[index],
                                    imgEnds[index],
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                // Each finished load re-sets the same SpannableString, so the view
                                // shows every span added up to that point; loads may finish in any
                                // order.
                                container.text = string
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                    i++
                }
            }
        } else {  //无图片信息 则直接显示文本信息
            container.text = descStr
        }


    }

    /**
     * desc:获取图片名称
     *
     * @param content
     */
    private fun regexCalImg(content: String): String {
        var content = content
        // Matches a "[" followed by non-bracket characters ending in .jpg, .bmp, .gif or .png and
        // then a "]", e.g. "[a.png]".
        val regex = "\\[[^\\[\\]]*\\.(jpg|bmp|gif|png)\\]"
        var matcher: Matcher?
        val p = Pattern.compile(regex)
        matcher = p.matcher(content)
        val list = ArrayList<String>()
        list.clear()
        while (matcher.find()) {
            val singleMatch = matcher.group()
            list.add(singleMatch)
        }
        // The shared lists are reset here, so offsets from an earlier call are replaced.
        imgNameList.clear()
        imgStarts.clear()
        imgEnds.clear()
        var i = 0
        for (value in list) {
            val start = value.indexOf("[")
            val end = value.indexOf("]")
            val s = value.substring(start + 1, end)
            imgNameList.add(s)
            // Brackets are dropped from every occurrence of the token; searching from the end of
            // the previous name then finds the next occurrence, so repeated names get distinct
            // offsets. Example: "x[a.png]y" becomes "xa.pngy" with start 1 and end 6.
            content = content.replace(value, s)
            val index = content.indexOf(s, i)
            i = index + s.length
            imgStarts.add(index)
            imgEnds.add(i)
        }
        return content
    }

    /**
     * desc:考试指南 处理图片
     *
     * @param url
     * @param appEName  appEName 别名
     */
    fun examGuideImg(url: String, appEName: String): String {
        var descStr = url

        var matcher: Matcher?
        //正则校验格式
        val pattern = "\\[[^\\[\\]]*\\.(jpg|bmp|gif|png)\\]" //图片格式 \[[^\[\]]*\.(jpg|bmp|gif|png)\]
        val p = Pattern.compile(pattern)
        matcher = p.matcher(url)
        val list = ArrayList<String>(0)
        if (!matcher.find()) { //无图片信息 则直接返回源字符串
            return descStr
        }
        // The first find already consumed a match, so reset is needed before collecting all
        // matches.
        matcher.reset()
        while (matcher.find()) {
            list.add(matcher.group())
        }
        for (value in list) {
            val start = value.indexOf("[")
            val end = value.indexOf("]")
            val s = value.substring(start + 1, end)
            // Each token becomes an HTML img tag, limited to full width, that points at the file
            // in the ImgDir folder for appEName.
            descStr = descStr.replace(
                value,
                "<img style=\"max-width:100%;height:auto;\" " + "src=\"" + "https://images.example/tk_img/ImgDir_$appEName/$s" + "\">"
            )
        }
        return descStr
    }

    private fun isContainsImg(content: String): Boolean {
        //正则校验格式
        val pattern = "\\[[^\\[\\]]*\\.(jpg|bmp|gif|png)\\]" //图片格式 \[[^\[\]]*\.(jpg|bmp|gif|png)\]
        return Pattern.compile(pattern).matcher(content).find()
    }

    /**
     * 考点考程下--处理 短描述
     */
    fun shorthandDescSpan(
        context: Activity, content: String, lineColor: Int, appEName: String, descView: TextView
    ) {
        var descStr = content
        // Highlight offsets must be computed before the tags are stripped, and image offsets
        // after, so both refer to the final text.
        if (isContainsImg(content)) {
            //高亮位置按去掉方括号后的文本计算
            val bracketFreeStr = descStr.replace("\\[".toRegex(), "").replace("]".toRegex(), "")
            calBracketL(bracketFreeStr, "<strong>", "</strong>")
            calBracketR(bracketFreeStr, "<strong>", "</strong>")
            descStr = descStr.replace("<strong>", "").replace("</strong>", "")
            descStr = regexCalImg(descStr)
        } else {
            // Clearing the names keeps a previous call's images from being loaded here.
            imgNameList.clear()
            calBracketL(descStr, "<strong>", "</strong>")
            calBracketR(descStr, "<strong>", "</strong>")
            descStr = descStr.replace("<strong>", "").replace("</strong>", "")
        }

        val string = SpannableString(descStr)
        // Offsets pair up by index: the i-th opening tag with the i-th closing tag.
        val size = bracketL.size
        //处理 高亮显示 <strong></strong> 中内容
        for (i in 0 until size) {
            //前景色
            val span0 = ForegroundColorSpan(HiRes.getColor(lineColor))
            string.setSpan(
                span0, bracketL[i], bracketR[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            //下划线
            val span =
                CustomUnderlineSpan(HiRes.getColor(R.color.color_text), bracketL[i], bracketR[i])
            // The underline span is attached from offset 0, while the highlighted range itself is
            // passed to CustomUnderlineSpan.
            string.setSpan(span, 0, bracketR[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        //处理 图片 精灵类型的资源包图片
        if (imgNameList.isNotEmpty()) {
            val size1 = imgNameList.size
            for (i in 0 until size1) {
                val imgUrl = imgNameList[i]
                if (imgUrl.contains("_ei_")) { //精灵图
                    // Names marked "_ei_" load from the TitleImage_B folder without the marker and
                    // are drawn at a fixed 38x38 size.
                    val temImgUrl =
                        "https://images.example/tk_img/TitleImage_B/" + imgUrl.replace(
                            "_ei_",
                            ""
                        )
                    GlideApp.with(context).asBitmap().load(temImgUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val bitmapDrawable = BitmapDrawable(null, resource)
                                bitmapDrawable.setBounds(
                                    0, 0, 38, 38
                                )
                                val span = ImageSpan(bitmapDrawable)
                                string.setSpan(
                                    span,
                                    imgStarts[i],
                                    imgEnds[i],
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                descView.text = string
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } else { //其他普通的图像
                    // Other names load from the ImgDir folder for appEName and are sized by
                    // imageScale.
                    val url =
                        "https://images.example/tk_img/ImgDir_$appEName/$imgUrl"
                    GlideApp.with(context).asBitmap().load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val span = ImageSpan(imageScale(resource, descView, context))
                                string.setSpan(
                                    span,
                                    imgStarts[i],
                                    imgEnds[i],
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                descView.text = string
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        } else {
            // With no images, the highlighted text is shown at once.
            descView.text = string
        }
    }

    /**
     * desc:正常图片 缩放方式
     *
     * resource 图片资源
     */
    internal fun imageScale(
        resource: Bitmap, container: TextView, activity: Activity
    ): Drawable {
        //获取图片的width、height
        val imageWidth = resource.width
        val imageHeight = resource.height

        val drawable = BitmapDrawable(null, resource).apply {
            // Images under 50px on either side scale to the current line height, keeping their
            // aspect ratio.
            if (imageWidth < 50 || imageHeight < 50) {
                //小图按当前行高缩放
                val fm: Paint.FontMetrics = container.paint.fontMetrics
                val curLineHeight = fm.descent - fm.ascent
                setBounds(
                    0, 0, (imageWidth * curLineHeight / imageHeight).toInt(), curLineHeight.toInt()
                )
            } else {
                // Only images over 300px in both dimensions are sized from the screen width.
                if (imageWidth > 300 && imageHeight > 300) {
                    // 获取屏幕分辨率宽度
                    val screenWidth = if (Build.VERSION.SDK_INT < 30) {
                        val metrics = DisplayMetrics()
                        activity.windowManager.defaultDisplay.getMetrics(metrics) //为DisplayMetrics赋值
                        metrics.widthPixels
                    } else {
                        val windowMetrics = activity.windowManager.currentWindowMetrics
                        val windowInsets = windowMetrics.windowInsets
                        val insets = windowInsets.getInsets(WindowInsets.Type.systemBars())
                        windowMetrics.bounds.width() - insets.left - insets.right
                    }

                    // Example: screen 1080 and image 600x400 give width 1080 - 300 - 20 = 760 and
                    // height 400 * 760 / 600 = 506, keeping the aspect ratio.
                    val realImageWidth = screenWidth - imageWidth / 2 - 20
                    setBounds(
                        0, 0, realImageWidth,
                        (imageHeight * (realImageWidth.toFloat() / imageWidth)).toInt()
                    )
                } else {
                    // Mid-size images keep their pixel size but start 20px in, so the drawn width
                    // is imageWidth - 20.
                    setBounds(
                        20, 0, imageWidth, imageHeight
                    )
                }
            }
        }
        return drawable
    }

    /**
     * 处理字符串中有几个 左括号 bracket = <strong>
     */
    private fun calBracketL(content: String, leftStr: String, rightStr: String) {
        bracketL.clear()
        var len = 0
        // Closing tags are removed first, and each step adds only the text between tags, so
        // offsets exclude every tag. Example: "a<strong>bc</strong>d" gives bracketL [1] and
        // bracketR [3], which is the span "bc" in "abcd".
        val replacedStr = content.replace(rightStr.toRegex(), "")
        var tempStr = replacedStr
        while (tempStr.contains(leftStr)) {
            //找到左侧出现的位置
            val index = tempStr.indexOf(leftStr, 0)
            len += index
            bracketL.add(len)
            // Continuing after the tag makes the next index relative to the remaining text, and
            // the running sum turns it back into an absolute offset.
            tempStr = tempStr.substring(index + leftStr.length)
        }
    }

    /**
     * 处理字符串中有几个 右括号 bracket = </strong>
     */
    private fun calBracketR(content: String, leftStr: String, rightStr: String) {
        bracketR.clear()
        var len = 0
        // This mirrors calBracketL: opening tags are removed so that closing-tag offsets use the
        // same tag-free text.
        val replacedStr = content.replace(leftStr.toRegex(), "")
        var tempStr = replacedStr
        while (tempStr.contains(rightStr)) {
            val index = tempStr.indexOf(rightStr, 0)
            len += index
            bracketR.add(len)
            tempStr = tempStr.substring(index + rightStr.length)
        }
    }
}
