/*
 * Shows a content visibility as its translated label with a leading icon, or hides itself when the
 * value has no icon assigned here; callers pass a ContentVisibility instead of toggling the view
 * directly.
 */
package com.galvoto.content.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.designsystem.R
import com.galvoto.global.extensions.idToString
import com.galvoto.views.components.basic.GalvoToTextView

class ContentVisibilityTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : GalvoToTextView(context, attrs) {

    /**
     * Overloads View.setVisibility(Int) rather than overriding it, so the visibility assignments
     * inside still reach the framework setter.
     */
    fun setVisibility(contentVisibility: ContentVisibility) {
        // The label is set before the branch, so even a hidden view carries the new text.
        text = contentVisibility.labelRes.idToString(context)
        when (contentVisibility) {
            ContentVisibility.PRIVATE -> {
                visibility = View.VISIBLE
                // Relative bounds place the icon at the start side; the three zeros leave the top,
                // end and bottom drawables empty.
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock_01_solid_24,0,0,0)
            }
            ContentVisibility.PUBLIC -> {
                visibility = View.VISIBLE
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_globe_01_solid_24,0,0,0)
            }
            ContentVisibility.UNLISTED -> {
                visibility = View.VISIBLE
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_unlisted_line_24,0,0,0)
            }
            else -> {
                // Only hides the view; the icon set by an earlier call stays in place.
                visibility = View.GONE
            }
        }
    }

    companion object {
        const val TAG = "CONTENT_VIS_TEXT_VIEW"
    }
}
