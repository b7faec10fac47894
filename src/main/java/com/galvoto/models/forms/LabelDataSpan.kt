/*
 * Holds a label as a string resource id, plain text or a styled SpannableString, plus an optional
 * icon; each setter clears the other two label forms.
 */
package com.galvoto.models.forms

import android.content.Context
import android.text.SpannableString
import com.galvoto.global.extensions.idToString

class LabelDataSpan(
    var labelRes: Int? = null,
    var label: String? = null,
    var drawableIcon: Int? = null,
    var labelSpan: SpannableString? = null
) {

    /**
     * The resource id is tried first, then label, then labelSpan; if idToString returns null, the
     * text forms are used instead.
     */
    fun getLabelBasic(context: Context?): CharSequence? {
        return if (this.labelRes != null) {
            idToString(this.labelRes!!, context) ?: this.label ?: this.labelSpan
        } else {
            this.label ?: this.labelSpan
        }
    }

    fun setLabelValue(label: String) {
        this.labelRes = null
        this.labelSpan = null
        this.label = label
    }


    fun setLabelValue(labelRes: Int) {
        this.label = null
        this.labelSpan = null
        this.labelRes = labelRes
    }

    fun setLabelValue(label: SpannableString) {
        this.label = null
        this.labelRes = null
        this.labelSpan = label
    }

    fun setDrawable(drawable: Int?) {
        this.drawableIcon = drawable
    }
}
