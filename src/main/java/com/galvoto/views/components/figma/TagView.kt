/*
 * Displays one tag name in an inflated layout, and setView only replaces the text.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.views.databinding.ViewTagBinding

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {
    val binding: ViewTagBinding

    companion object {
        const val TAG = "CELL_ICON_TEXT_RADIUS_VIEW"
    }

    init {
        // Attached to this LinearLayout, so the tag layout is its child.
        binding = ViewTagBinding.inflate(context.getLayoutInflater(), this, true)
    }

    fun setView(tagName:String){
        binding.tagTitleTextView.text = tagName
    }
}
