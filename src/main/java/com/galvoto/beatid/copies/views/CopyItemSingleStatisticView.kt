/*
 * Shows a single statistic as a tinted icon beside a formatted number, inside a container whose
 * left margin the caller chooses. setView does all the work in one call: it writes the number
 * text, tints the drawable with the app secondary color, sets the margin and then makes the
 * container visible.
 */
package com.galvoto.beatid.copies.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.galvoto.beatid.databinding.ViewCopyItemSingleStatisticBinding
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.asLinearLayoutParams
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.toNumberFormat

internal class CopyItemSingleStatisticView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    private val binding = ViewCopyItemSingleStatisticBinding.inflate(
        context.getLayoutInflater(),
        this,
        true
    )

    /**
     * startMargin is a dimension resource id, not a pixel value. It is resolved through idToDimen
     * when the margin is applied.
     */
    fun setView(@DrawableRes icon: Int, statistic: Int, @DimenRes startMargin: Int = R.dimen.appDefaultMargins) {
        binding.copyItemSingleStatisticTextView.text =  statistic.toNumberFormat()
        binding.copyItemSingleStatisticImageView.setImageDrawable(icon.idToDrawable(context)
            ?.tintColor(R.color.appSecondaryColor.idToColor(context)))
        binding.copyItemSingleStatisticContainer.apply {
            // The margin changes only when the container's current layout params can be treated as
            // LinearLayout params; otherwise this step is skipped. Only the left margin is set,
            // and top, right and bottom are reset to 0.
            layoutParams.asLinearLayoutParams()?.apply {
                setMargins(startMargin.idToDimen(context), 0, 0, 0)
            }
            // Visibility is switched on at every call, so the row shows once setView has run even
            // if it was hidden before.
            isVisible = true
        }
    }
}
