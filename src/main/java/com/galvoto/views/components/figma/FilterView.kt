/*
 * Shows a filter button with a count badge, built from a FilterActionPresentation. setFilter
 * stores the presentation's action, sets the visibility, title and count, and marks the view as
 * selected when any filters are active. Taps on the container run the stored action through
 * onClick. A null presentation leaves the view and its last action unchanged.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.interfaces.presentation.FilterActionPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewFilterBinding

class FilterView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    View.OnClickListener {

    private val binding: ViewFilterBinding =
        ViewFilterBinding.inflate(getLayoutInflater(context), this, true)

    private var filterActionView: (() -> Unit)? = null

    init {
        binding.apply {
            filterViewContainer.setOnClickListener(this@FilterView)
        }
    }

    fun setFilter(filterActionPresentation: FilterActionPresentation?) {
        // Returns before anything is reassigned, so an earlier action and earlier texts stay in
        // place.
        filterActionPresentation ?: return
        filterActionView = filterActionPresentation.action
        binding.apply {
            filterViewContainer.isVisible = filterActionPresentation.isFilterVisible
            filterNumberTextView.apply {
                text = filterActionPresentation.numberOfFilters.toString()
                // The badge shows only for a non-null, non-zero count. For example, 3 shows "3",
                // while 0 or null hides the badge.
                isVisible =
                    !(filterActionPresentation.numberOfFilters == null || filterActionPresentation.numberOfFilters == 0)
            }
            filterViewTitleTextView.text = filterActionPresentation.getActionTitle(context)
            // Evaluates to true only for a non-null, non-zero count. For example, 2 gives selected
            // and 0 gives the default state. setSelected on this view also passes the state down
            // to its children.
            isSelected = !(
                // When  numberOfFilters is 0 or null means we are using the default state
                (
                    filterActionPresentation.numberOfFilters == null ||
                        filterActionPresentation.numberOfFilters == 0
                    ) ||
                    filterActionPresentation.numberOfFilters == null
                )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.filterViewContainer -> {
                // Only the container is listened to. Before the first non-null setFilter the
                // action is null and taps do nothing.
                filterActionView?.let {
                    it.invoke()
                }
            }
        }
    }

    companion object {
        const val TAG = "FILTER_VIEW"
    }
}
