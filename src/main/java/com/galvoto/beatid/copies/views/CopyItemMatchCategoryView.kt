/*
 * Shows one match category as an icon with an optional text label. setCategory takes the
 * category's icon resource and label and pushes them into the inflated views.
 */
package com.galvoto.beatid.copies.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.galvoto.beatid.copies.models.MatchCategory
import com.galvoto.beatid.databinding.ViewCopyItemMatchCategoryBinding
import com.galvoto.global.extensions.getLayoutInflater

internal class CopyItemMatchCategoryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    private val binding = ViewCopyItemMatchCategoryBinding.inflate(context.getLayoutInflater(), this, true)

    fun setCategory(category: MatchCategory) {
        setIcon(category.getIcon())
        setLabel(category.getLabelValue())
    }

    private fun setIcon(@DrawableRes icon: Int) {
       binding.copyItemMatchCategoryLabelIcon.setImageResource(icon)
    }

    private fun setLabel(label: String?) {
       binding.copyItemMatchCategoryLabelTextView.apply {
           text = label
           // A null label hides the text view entirely, leaving only the icon. Any non-null label,
           // even an empty one, keeps it shown.
           isVisible = label != null
       }
    }

}
