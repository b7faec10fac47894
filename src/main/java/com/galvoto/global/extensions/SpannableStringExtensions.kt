/*
 * Puts a strikethrough span from start up to end (exclusive) on this SpannableString and returns
 * the same instance so calls can chain.
 */
package com.galvoto.global.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan

fun SpannableString.strikethroughText(start: Int, end: Int): SpannableString {
    setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
