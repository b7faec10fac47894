/*
 * MaterialCheckBox subclass with no behaviour of its own; it only passes the context and
 * attributes through.
 */
package com.galvoto.views.components.basic

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox

class GalvoToCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCheckBox(context, attrs) {

}
