/*
 * MaterialRadioButton subclass with no added behaviour; it is open for extension and forwards only
 * the context and attributes.
 */
package com.galvoto.views.components.basic

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.radiobutton.MaterialRadioButton

open class GalvoToRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialRadioButton(context, attrs) {

}
