package com.galvoto.messages.extensions

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.spanBeat
import com.galvoto.messages.MessageWrapper
import com.galvoto.models.musician.Member

/**
 * The message text in textStyle, with each "@permalink" of a mentioned member made a link to that
 * member's profile. Mentions are keyed by permalink; an "@word" that names no mention stays text.
 */
fun String.toDynamicText(activity: Activity?, mentions: Map<String, Member>?, textStyle: SpanBeat): CharSequence {
    val text = this
    val builder = SpannableStringBuilder(spanBeat {
        this.text = text
        style = textStyle
    })
    if (mentions.isNullOrEmpty()) return builder
    Regex("@([\\w.\\-]+)").findAll(text).forEach { match ->
        val member = mentions[match.groupValues[1]] ?: return@forEach
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                MessageWrapper.loadProfileFragment(false, member.profile.idV2)?.let {
                    (activity as? MainActivityCallbacks)?.pushFragment(it)
                }
            }
        }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
