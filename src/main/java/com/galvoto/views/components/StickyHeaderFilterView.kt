/*
 * Header row of a sticky list section, showing a title and a filter control. setTexts stores the
 * header and fills both parts, while updateTitle and updateFilters each refresh one part. model
 * exposes the stored header.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.interfaces.StickyHeaderInterface
import com.galvoto.models.interfaces.presentation.FilterActionPresentation
import com.galvoto.views.databinding.RecyclerviewStickyHeaderFilterBinding

class StickyHeaderFilterView<A : StickyHeaderInterface> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: RecyclerviewStickyHeaderFilterBinding

    private var header: A? = null

    init {

        binding =
            RecyclerviewStickyHeaderFilterBinding.inflate(context.getLayoutInflater(), this, true)


    }

    val model: A?
        get() = header

    fun setTexts(header: A, isFilterVisible: Boolean = true) {
        this.header = header
        binding.run {
            stickyHeaderFilterTitleTextView.text = header.getTitle(context)

            stickyHeaderFilterTextView.changeVisibility(isFilterVisible)
            // The header must also implement FilterActionPresentation, or this cast throws
            // ClassCastException; the same holds in updateFilters.
            stickyHeaderFilterTextView.setFilter(header as FilterActionPresentation)

        }
    }

    fun updateTitle(newText: String?) {
        binding.run {
            // Only the text changes; the stored header, and so model, keeps its old value.
            stickyHeaderFilterTitleTextView.text = newText
        }
    }

    /**
     * The header passed here only feeds the filter and does not replace the stored header.
     */
    fun updateFilters(header: A) {
        binding.run {
            stickyHeaderFilterTextView.setFilter(header as FilterActionPresentation)
        }
    }
}
