/*
 * Header for a selectable list section, combining a filter control, a select-all checkbox, a
 * title, and a selection description with a clear action. setHeaderData only stores the data;
 * updateView then draws everything from it, and updateFilterView redraws just the filter. Clicks
 * on the checkbox or the clear text change the stored selector and are broadcast through a subject
 * in the companion object.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import com.galvoto.views.databinding.RecyclerviewStickySelectionHeaderFilterBinding
import com.galvoto.views.models.StickySelectHeaderData
import io.reactivex.rxjava3.subjects.PublishSubject

class StickySelectionHeaderFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), View.OnClickListener {

    private val binding: RecyclerviewStickySelectionHeaderFilterBinding

    private var headerData: StickySelectHeaderData? = null

    init {

        binding =
            RecyclerviewStickySelectionHeaderFilterBinding.inflate(
                context.getLayoutInflater(),
                this,
                true
            )

        binding.run {
            stickySelectionHeaderFilterCheckBox.setOnClickListener(this@StickySelectionHeaderFilterView)
            stickySelectionHeaderFilterDescriptionClearTextView.setOnClickListener(this@StickySelectionHeaderFilterView)
        }
    }

    /**
     * Nothing is redrawn here, so callers follow with updateView or updateFilterView.
     */
    fun setHeaderData(header: StickySelectHeaderData) {
        this.headerData = header

    }

    fun updateView() {
        val header = headerData
            ?: return

        binding.run {
            stickySelectionHeaderFilterView.setFilter(header.filterData)
            // List selectors are shown only while no search word and no filters are active
            val showListSelectors =
                !header.filterData.hasSearchWord && (header.filterData.numberOfFilters ?: 0) <= 0



            stickySelectionHeaderFilterCheckBox.run {
                isChecked = header.dataSectionSelector.isAllSelected
                changeVisibility(showListSelectors)
            }


            stickySelectionHeaderFilterTitleTextView.run {
                text = header.titleLabel
                changeVisibility(showListSelectors)
                setTextColor(header.titleColorRes.idToColor(context))
            }

            stickySelectionHeaderFilterDescriptionTextView.run {
                text = header.descriptionLabel
                // The description shows while items are selected or while a search or filter hides
                // the selectors, but the clear action shows only when both hold.
                changeVisibility(header.isAnyItemSelected() || !showListSelectors)
            }

            stickySelectionHeaderFilterDescriptionClearTextView.run {
                changeVisibility(header.isAnyItemSelected() && !showListSelectors)
            }
        }
    }

    fun updateFilterView() {
        val header = headerData
            ?: return

        binding.stickySelectionHeaderFilterView.setFilter(header.filterData)
    }

    /**
     * This function and the model property would both compile to getModel on the JVM, so the
     * property getter is renamed headerModel.
     */
    fun getModel() = headerData

    /** The header data, as a property. */
    val model: StickySelectHeaderData?
        @JvmName("headerModel") get() = headerData

    fun setLoadingText() {
        binding.stickySelectionHeaderFilterTitleTextView.run {
            text = R.string.lb_loading.idToString(context)
            // updateView later resets this colour from titleColorRes.
            setTextColor(com.galvoto.global.R.color.appSecondaryColor.idToColor(context))
        }
    }

    override fun onClick(view: View?) {
        val header = headerData
            ?: return

        val sectionId = view?.id
        // No redraw happens here; only the stored selector and subscribers of the subject learn of
        // the change.
        when {
            sectionId == com.galvoto.views.R.id.stickySelectionHeaderFilterCheckBox -> {
                // The new state comes from the stored selector, not from the checkbox's own
                // checked state.
                val newState = !header.dataSectionSelector.isAllSelected
                header.dataSectionSelector.isAllSelected = newState
                onSelectAllClicked.onNext(newState)
            }
            sectionId == com.galvoto.views.R.id.stickySelectionHeaderFilterDescriptionClearTextView -> {
                header.dataSectionSelector.isAllSelected = false
                onSelectAllClicked.onNext(false)
            }
        }
    }

    companion object {
        /**
         * Because it sits in the companion object, this one subject is shared by every instance,
         * so subscribers receive clicks from all headers without knowing which one sent them.
         */
        private val onSelectAllClicked = PublishSubject.create<Boolean>()

        fun getOnSelectAllClicked(): PublishSubject<Boolean> {
            return onSelectAllClicked
        }
    }
}
