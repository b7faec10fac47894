/*
 * A clickable span base that leaves the text paint untouched, so there is no link underline or
 * colour.
 */
package com.galvoto.global.span.styles

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class SimpleClickableSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        //do nothing
    }

}
