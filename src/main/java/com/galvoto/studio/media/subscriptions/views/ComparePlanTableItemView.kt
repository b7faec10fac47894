/*
 * Renders one comparison-table cell from a LabelData, with a text view for the basic label and an
 * image view for a tinted drawable. Each view's visibility follows whether its part of the label
 * is present.
 */
package com.galvoto.studio.media.subscriptions.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewComparePlanTableItemBinding

class ComparePlanTableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val binding = RecyclerviewComparePlanTableItemBinding.inflate(context.layoutInflater, this, true)

    fun updateView(planOptionLabel: LabelData?) = with(binding) {
        comparePlanTableItemTextView.text = planOptionLabel?.getLabelBasic(comparePlanTableItemTextView.context)
        // Only a non-null basic label shows the text view. A null planOptionLabel hides both
        // views.
        comparePlanTableItemTextView.changeVisibility(planOptionLabel?.getLabelBasic(comparePlanTableItemTextView.context) != null)

        comparePlanTableItemImageView.let {
            // If the icon id resolves to no drawable, setImageDrawable(null) clears the image, yet
            // the view stays visible because drawableIcon is non-null.
            planOptionLabel?.drawableIcon?.let { icon ->
                it.setImageDrawable(
                    icon.idToDrawable(it.context)?.let { drawable ->
                        val color = planOptionLabel.drawableIconColorRes ?: R.color.appPositiveColor
                        // Without drawableIconColorRes, the icon is tinted with
                        // R.color.appPositiveColor.
                        drawable.tintColor(color.idToColor(it.context))
                    }
                )
            }
        }

        // A null icon leaves any earlier drawable in place. Only the visibility changes.
        comparePlanTableItemImageView.changeVisibility(planOptionLabel?.drawableIcon != null)
    }
}
