/*
 * Shows an empty-state block built from a Placeholder: a title, an optional image, a message and
 * an optional action button, each hiding itself when its data is missing. showMessage makes the
 * whole view visible and fills in the parts, and hideMessage collapses it.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.Placeholder
import com.galvoto.views.databinding.ViewPlaceholderBinding

class PlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    companion object {
        private const val TAG = "PLACEHOLDER_VIEW"
    }

    private val binding: ViewPlaceholderBinding

    init {
        binding = ViewPlaceholderBinding.inflate(context.layoutInflater, this, true)
    }

    fun showMessage(placeholder: Placeholder?) {
        // A null placeholder returns early and leaves the visibility and contents as they were.
        placeholder ?: return

        val drawableRes = placeholder.drawableRes
        val message = placeholder.getSubtitle(context)
        visibility = View.VISIBLE
        binding.apply {
            placeholderViewTitleTextView.setOptionText(placeholder.getTitle(context))
            placeholderViewImageView.setOptionalResource(drawableRes, placeholder.drawableTintColor)
            placeholderViewMessageTextView.setOptionText(message)
            placeholderViewActionButton.apply {
                // The button shows only when the action is enabled and its title is non-empty. For
                // example, an enabled action with an empty title stays hidden.
                val actionTitle = if (placeholder.isActionEnabled) {
                    placeholder.getActionTitle(context)
                } else {
                    null
                }
                if (actionTitle.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = placeholder.getActionTitle(context)
                    // The listener is replaced only when the button is shown. A hidden button
                    // keeps any earlier listener, but it cannot be tapped.
                    setOnClickListener {
                        placeholder.action?.invoke()
                    }
                }
                val drawable = placeholder.actionLabelData?.drawableIcon?.let {
                    it.idToDrawable(context)
                }
                // The start icon is set on every call, so a missing icon clears one left over from
                // an earlier placeholder.
                setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }

    fun hideMessage() {
        visibility = View.GONE
    }
}
