/*
 * A filter row with a main label, a secondary label and a nested FilterView. setItemView sets the
 * texts, picks the sticky or normal style and stores the click callback. setFilterView passes the
 * filter data to the nested view. Taps on either label run the stored callback through onClick.
 * The nested FilterView handles its own clicks.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.models.interfaces.presentation.FilterActionPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewFilterItemBinding

class FilterItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    View.OnClickListener {

    val binding: ViewFilterItemBinding =
        ViewFilterItemBinding.inflate(getLayoutInflater(context), this, true)

    // Public and replaced by each setItemView call. While it is null, label taps do nothing.
    var action: (() -> Unit)? = null

    init {
        binding.apply {
            filterLabelTextView.setOnClickListener(this@FilterItemView)
            filterSecondaryLabelTextView.setOnClickListener(this@FilterItemView)
        }
    }

    // Passes the data straight to the nested FilterView, which ignores a null filter.
    fun setFilterView(filter: FilterActionPresentation) = binding.filterView.setFilter(filter)

    fun setItemView(
        label: String,
        secondaryLabel: String,
        isSecondaryLabelVisible: Boolean = true,
        isModeSticky: Boolean,
        action: () -> Unit
    ) {
        this.action = action
        binding.apply {
            filterLabelTextView.text = label
            filterSecondaryLabelTextView.apply {
                text = secondaryLabel
                // INVISIBLE rather than GONE keeps the space of the hidden label, so the layout
                // does not shift.
                visibility = if (isSecondaryLabelVisible) View.VISIBLE else View.INVISIBLE
            }

            // Sticky mode changes both the label text style and the container background. Each
            // branch sets both, so a recycled row never mixes the two modes.
            if (isModeSticky) {
                TextViewCompat.setTextAppearance(filterLabelTextView, R.style.filterLabelTextViewModeSticky)
                filterContainer.setBackgroundColor(com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context))
            } else {
                TextViewCompat.setTextAppearance(filterLabelTextView, R.style.filterLabelTextView)
                filterContainer.setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context))
            }

            // Sets the down-arrow drawable at the end of the label and removes any drawable at the
            // other positions.
            filterLabelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(

                0, 0, com.galvoto.designsystem.R.drawable.ic_direction_bottom_24,
                0
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both labels run the same action. The container itself has no listener.
            R.id.filterLabelTextView,
            R.id.filterSecondaryLabelTextView -> {
                action?.invoke()
            }
        }
    }

    companion object {
        const val TAG = "FILTER_VIEW"
    }
}
