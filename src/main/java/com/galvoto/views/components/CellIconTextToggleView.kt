/*
 * A list cell with an optional icon, a title and a toggle, laid out like CellIconTextRadiusView.
 * The toggle is set from the root view's selected flag only inside setView.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.databinding.ViewCellIconTextToggleBinding

class CellIconTextToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        const val TAG = "CELL_ICON_TEXT_TOGGLE_VIEW"
    }

    val binding : ViewCellIconTextToggleBinding = ViewCellIconTextToggleBinding.inflate(context.getLayoutInflater(), this, true)

    fun setView(iconRes: Int?, title: CharSequence?) {
        with(binding.cellIconImageView) {
            // A null iconRes collapses the icon with GONE; otherwise the avatar is loaded in
            // circle format with a placeholder.
            iconRes?.let {
                visibility = VISIBLE
                updateAvatar(
                    it,
                    R.drawable.ic_placeholder_user_88,
                    com.galvoto.views.R.dimen.viewDisplaySmall,
                    ImageFormat.CIRCLE
                )
            } ?: run {
                visibility = GONE
            }
        }
        binding.cellTitleTextView.text = title
        // This class has no separate refresh method, so the toggle only follows a later selection
        // change when setView is called again.
        binding.cellToggleBox.isChecked = binding.root.isSelected

    }
}
