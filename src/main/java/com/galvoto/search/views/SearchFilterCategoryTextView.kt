package com.galvoto.search.views

import android.content.Context
import android.util.AttributeSet
import com.galvoto.views.components.basic.GalvoToTextView

/**
 * The name of the search's category, followed by an arrow telling that a tap opens the list of categories.
 */
class SearchFilterCategoryTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GalvoToTextView(context, attrs, defStyleAttr) {

    fun textFormatted(text: String) {
        this.text = text
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.galvoto.designsystem.R.drawable.ic_direction_bottom_24, 0)
    }
}
