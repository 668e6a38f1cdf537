/*
 * Assembles a SpannableStringBuilder from pieces. The builder holds one pending piece of text with
 * its style settings. append or create flushes that piece into the result, with spans covering
 * only its range, and then resets the settings. Setters therefore style only the most recent
 * piece, so calls go in the order text first, then its styles. into puts the result on a TextView
 * and adds link handling when any piece is clickable.
 */
package com.fenvatec.lib_common.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 *
 * ```
 * SpanTool.getBuilder("read the ").append("terms").setForegroundColor(c).setClickSpan(span).create()
 * ```
 */
object SpanTool {

    @JvmStatic
    fun getBuilder(text: CharSequence): Builder = Builder(text)

    /**
     * The first pending piece comes from the constructor. create returns the internal builder
     * itself, so an append after create also changes the text already returned.
     */
    class Builder internal constructor(text: CharSequence) {
        private val builder = SpannableStringBuilder()
        private var text: CharSequence = text
        private var foregroundColor: Int? = null
        // -1 means no size is set; flush applies only values above 0.
        private var sizeDp: Int = -1
        private var bold = false
        private var italic = false
        private var underline = false
        private var clickSpan: ClickableSpan? = null

        /**
         * Ends the current piece and starts a new one with [text].
         */
        fun append(text: CharSequence): Builder {
            flush()
            this.text = text
            return this
        }

        fun setForegroundColor(color: Int): Builder = apply { foregroundColor = color }

        /**
         * Text size of the current piece, in dp.
         */
        fun setSize(size: Int): Builder = apply { sizeDp = size }

        fun setBold(): Builder = apply { bold = true }

        fun setItalic(): Builder = apply { italic = true }

        fun setUnderline(): Builder = apply { underline = true }

        /**
         * Makes the current piece clickable; the TextView needs a LinkMovementMethod ([into] sets one).
         */
        fun setClickSpan(span: ClickableSpan): Builder = apply { clickSpan = span }

        fun create(): SpannableStringBuilder {
            flush()
            return builder
        }

        /**
         * Sets the built text on [textView], with link handling when a piece is clickable.
         */
        fun into(textView: TextView) {
            // create flushes the pending piece first, so calling into after create adds nothing,
            // because the pending text is then empty.
            val result = create()
            // Clickable spans get taps only through a LinkMovementMethod; an existing one is kept.
            if (result.getSpans(0, result.length, ClickableSpan::class.java).isNotEmpty()
                && textView.movementMethod !is LinkMovementMethod
            ) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            textView.text = result
        }

        private fun flush() {
            val start = builder.length
            builder.append(text)
            val end = builder.length
            // An empty piece gets no spans, so any styles set on it are discarded by the reset
            // below.
            if (end > start) {
                // The spans are exclusive at both ends, so text inserted at a piece's edge does
                // not take on its style.
                val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                clickSpan?.let { builder.setSpan(it, start, end, flag) }
                foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, flag) }
                // With dip set to true, sizeDp is read as dp, so 14 means 14dp scaled by density.
                if (sizeDp > 0) builder.setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, flag)
                when {
                    // Bold plus italic maps to a single BOLD_ITALIC span.
                    bold && italic -> builder.setSpan(StyleSpan(Typeface.BOLD_ITALIC), start, end, flag)
                    bold -> builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
                    italic -> builder.setSpan(StyleSpan(Typeface.ITALIC), start, end, flag)
                }
                if (underline) builder.setSpan(UnderlineSpan(), start, end, flag)
            }
            // The reset makes the next piece start unstyled and makes a second flush append
            // nothing.
            text = ""
            foregroundColor = null
            sizeDp = -1
            bold = false
            italic = false
            underline = false
            clickSpan = null
        }
    }
}
