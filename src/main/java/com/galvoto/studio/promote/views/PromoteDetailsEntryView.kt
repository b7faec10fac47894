/*
 * Compound row that inflates its own layout and shows a description label beside a value.
 * updateTexts sets both texts and, when a color resource is given, puts a status icon tinted in
 * that color at the start of the value; with no color it clears any icon.
 */
package com.galvoto.studio.promote.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ViewPromoteDetailsEntryBinding

class PromoteDetailsEntryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Attaching to this view makes the inflated children direct content of this LinearLayout.
     */
    val binding = ViewPromoteDetailsEntryBinding.inflate(context.getLayoutInflater() , this, true)

    fun updateTexts(@StringRes description: Int, value: String, @ColorRes valueColor: Int? = null) {
        binding.run {
            detailsEntryTextView.text = description.idToString(context)
            detailsEntryValueTextView.run {
                text = value

                // Null color yields no drawable, so a reused view drops an earlier indicator.
                val drawable: Drawable? = when {
                    valueColor != null -> {
                        R.drawable.ic_status_6.idToDrawable(context)?.tintColor(valueColor.idToColor(context))
                    }
                    else -> null
                }

                // Places the drawable only in the start slot, sized to its intrinsic bounds.
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }

    companion object {
        private const val TAG = "PROMOTE_DETAILS_ENTRY"
    }
}
