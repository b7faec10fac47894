/*
 * A list cell with an optional icon, a title and a radio-style checkbox. The checkbox mirrors the
 * root view's selected flag, so callers change isSelected on the view and then call
 * updateCheckedState to bring the box in line.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.databinding.ViewCellIconTextRadiusBinding

class CellIconTextRadiusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        const val TAG = "CELL_ICON_TEXT_RADIUS_VIEW"
    }

    val binding : ViewCellIconTextRadiusBinding = ViewCellIconTextRadiusBinding.inflate(context.getLayoutInflater(), this, true)

    fun setView(iconRes: Int?, title: CharSequence?) {
        with(binding.cellIconImageView) {
            // A null iconRes hides the image with GONE so it takes no space. Otherwise
            // updateAvatar gets the icon, a user placeholder, the small display size and the
            // circle format.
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
        // The checked state is read from the selection at bind time; later selection changes need
        // updateCheckedState.
        binding.cellRadiusBox.isChecked = binding.root.isSelected
    }

    fun updateCheckedState() {
        binding.cellRadiusBox.isChecked = binding.root.isSelected
    }
}
