/*
 * Layout that only inflates the separator layout into itself and has no state or methods beyond
 * construction.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.views.databinding.ViewSeparatorOrBinding

class SeparatorOrView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle) {

    init {

        // The binding is not kept because nothing here reads the child views later.
        ViewSeparatorOrBinding.inflate(getLayoutInflater(context), this, true)
    }
}
