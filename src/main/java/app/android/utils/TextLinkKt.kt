/*
 * Builds styled and clickable text for a TextView. applySpans copies a character sequence into a
 * SpannableStringBuilder and attaches the given spans to the first place each part occurs;
 * setTextWithSpan shows that result, and setTextWithClickableParts feeds it a click span plus a
 * colour span for each part. setHtmlWithClickListener parses HTML and swaps each URLSpan for a
 * ClickableSpan that passes the link's URL to a callback. The click helpers install
 * LinkMovementMethod, without which the spans get no taps, and autoMaxLinesAdjust fits maxLines to
 * the laid-out height once.
 */
@file:JvmName("TextLinkKt")

package app.android.utils

import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

fun CharSequence.applySpans(vararg partToSpans: Pair<CharSequence, List<Any>>): SpannableStringBuilder {
    return SpannableStringBuilder(this).apply {
        partToSpans.forEach { (part, spans) ->
            val start = this@applySpans.indexOf(part.toString()).takeUnless { it == -1 } ?: return@forEach
            val end = start + part.length
            spans.forEach { span ->
                setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }
}

fun TextView.autoMaxLinesAdjust() {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // From API 28 the height is measured from the bounds of the first laid-out line;
                // before that the TextView's lineHeight property is used.
                val lineHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val rect = Rect()
                    getLineBounds(0, rect)

                    rect.bottom - rect.top
                } else {
                    lineHeight
                }
                // A zero height before real layout would divide by zero; returning keeps the
                // listener registered so the next layout pass retries.
                if (lineHeight <= 0) return
                // Show as many whole lines as fit into the laid-out height, then stop listening.
                val numberOfLines = height / lineHeight

                // For example, a 100 px tall view with 30 px lines gets maxLines 3; the partial
                // line is dropped.
                maxLines = numberOfLines
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
}

private fun setClickableSpan(
    ssb: SpannableStringBuilder,
    urlSpan: CharacterStyle,
    f: (View) -> Unit,
) {
    // Range and flags must be read before removeSpan, because once the span is gone they can no
    // longer be looked up for it.
    val spanStart = ssb.getSpanStart(urlSpan)
    val spanEnd = ssb.getSpanEnd(urlSpan)
    val spanFlags = ssb.getSpanFlags(urlSpan)
    ssb.removeSpan(urlSpan)

    ssb.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            f(widget)
        }
    }, spanStart, spanEnd, spanFlags)
}

fun TextView.setHtmlWithClickListener(
    html: String,
    listener: (String) -> Unit,
) {
    val htmlSpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(html)
    }
    val sp = SpannableStringBuilder(htmlSpanned)
    // Searching up to htmlSpanned.length covers all of sp, since sp is a copy of the same text.
    val spans = sp.getSpans(0, htmlSpanned.length, URLSpan::class.java)

    for (urlSpan in spans) {
        setClickableSpan(sp, urlSpan) {
            // The URL comes from the captured span object, which still holds it after being
            // removed from the text.
            listener(urlSpan.url)
        }
    }

    text = sp
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setTextWithClickableParts(
    text: String,
    clickableTextColor: Int,
    listener: (CharSequence) -> Unit,
    vararg clickableParts: CharSequence,
) {
    movementMethod = LinkMovementMethod.getInstance()

    setTextWithSpan(
        text,
        *clickableParts.map { clickableText ->
            clickableText to listOf(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener(clickableText)
                }
            }, ForegroundColorSpan(clickableTextColor))
        }.toTypedArray()
    )
}

fun TextView.setTextWithSpan(text: CharSequence, vararg partToSpans: Pair<CharSequence, List<Any>>) {
    setText(text.applySpans(*partToSpans))
}
