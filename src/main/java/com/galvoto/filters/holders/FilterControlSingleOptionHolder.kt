/*
 * Shows one filter option as a selectable FlexibleAdapter row with a radio button, icon, optional
 * icon label and title taken from the model inside DataControlFilter. bindViewHolder reads the
 * selection from the adapter by position, passes onAction to the ViewHolder and fills every view,
 * with no partial path for payloads. A tap on the row or on the radio button reaches
 * ViewHolder.onClick, which toggles the adapter's selection, asks for full rebinds of the affected
 * rows, then calls onAction. filter decides whether the row survives text filtering.
 */
package com.galvoto.filters.holders

import android.os.Parcelable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.filters.R
import com.galvoto.filters.databinding.RecyclerviewFilterControlSingleOptionBinding
import com.galvoto.filters.models.DataControlFilter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Holder displayed inside a list of filter options
 */
class FilterControlSingleOptionHolder<A : Parcelable>(
    private val dataControlFilter: DataControlFilter<A>,
    private val onAction: (Int) -> Unit
) : AbstractFlexibleItem<FilterControlSingleOptionHolder.ViewHolder<A>>(), IFilterable<String>, IHolder<A>
        where A : LabelPresentation, A : MatchFilter, A : DrawablePresentation, A : StatePresentation {

    init {
        isSelectable = true
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder<A> {
        // Both arguments are force-unwrapped, so a null view or adapter throws
        // NullPointerException.
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder<A>?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Every bind, including those requested by onClick, recomputes all views, since no payload
        // is checked here.
        val isFilterSelected = adapter?.isSelected(position) == true
        val resourceId = dataControlFilter.filter.drawableRes
        val avatar = dataControlFilter.filter.avatar
        val imageFormat = dataControlFilter.filter.imageFormat
        val isDisabled = dataControlFilter.filter.contains(DataState.DISABLED)

        // The callback is handed to the holder on each bind because holders are recycled across
        // items.
        holder
            ?.also { it.update(onAction) }
            ?.binding
            ?.let { binding ->

                binding.root.context.run {

                    with(binding.root) {
                        isEnabled = !isDisabled
                        isSelected = isFilterSelected
                        // Disabled rows stay visible at 30% opacity but are not enabled.
                        alpha = if (isEnabled) 1f else .3f
                    }

                    binding.filterControlIconImageView.run {

                        // A drawable resource wins over an avatar; with neither, the icon leaves
                        // the layout.
                        when {
                            resourceId != null -> {
                                visibility = View.VISIBLE

                                if (imageFormat == ImageFormat.CUSTOM) {

                                    // When no size resolves, bind returns here and the label,
                                    // title and radio button keep their previous values.
                                    val extraPaddingSize = dataControlFilter.filter.getSize(binding.root.context)
                                        ?.idToDimen(binding.root.context) ?: return

                                    // Only the width changes; reassigning the params makes the
                                    // view lay out again.
                                    with(binding.filterControlIconImageView.layoutParams as? ConstraintLayout.LayoutParams) {
                                        this?.width = extraPaddingSize
                                        this
                                    }.also {
                                        binding.filterControlIconImageView.layoutParams = it
                                    }
                                }

                                updateAvatar(
                                    resourceId,
                                    resourceId,
                                    com.galvoto.views.R.dimen.viewDisplaySmall,
                                    imageFormat
                                )
                            }
                            avatar != null -> {
                                visibility = View.VISIBLE
                                // Avatars use a generic file placeholder and a square format at
                                // the filter icon size.
                                updateAvatar(
                                    avatar,
                                    com.galvoto.global.R.drawable.ic_placeholder_file_image_64,
                                    R.dimen.filterControlIconSide,
                                    ImageFormat.SQUARE
                                )
                            }
                            else -> {
                                visibility = View.GONE
                            }
                        }
                    }

                    binding.filterControlIconLabelTextView.run {
                        val labelString = dataControlFilter.filter.drawableLabel
                        visibility = if (labelString == null) View.GONE else View.VISIBLE
                        text = labelString
                    }

                    binding.filterControlTitleTextView.text = dataControlFilter.filter.getLabel(this)

                    // The checked state always follows the adapter's selection, so the rebind
                    // after a click replaces whatever state the click left on the button.
                    binding
                        .filterControlRadioButton
                        .isChecked = isFilterSelected
                }
            }
    }

    override fun getModel(): A {
        return dataControlFilter.filter
    }

    override fun hashCode(): Int {
        return dataControlFilter.filter.hashCode()
    }

    /**
     * Equality is reference identity of the wrapped model and needs an exact class match; hashCode
     * follows the model, so identical models hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (this.javaClass != other?.javaClass) {
            return false
        } else {
            return this.model === (other as FilterControlSingleOptionHolder<*>).model
        }
    }

    override fun filter(constraint: String?): Boolean {
        // A null constraint passes every row, and isForcePassFilter passes any text; otherwise the
        // model's own match rule decides.
        constraint?:return true

        return if(dataControlFilter.isForcePassFilter) {
            true
        } else {
            dataControlFilter.filter.filter(constraint)
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    companion object {
        private const val TAG = "FILTER_CONTROL_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_filter_control_single_option
    }

    /**
     * Binding a view reference with fields with listeners
     */
    class ViewHolder<B : Parcelable>(
        view: View,
        val adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter)
            where B : LabelPresentation, B : MatchFilter, B : DrawablePresentation, B : StatePresentation {

        /**
         * Null until the first bind calls update, so a click before then changes selection without
         * a callback.
         */
        private var onAction: ((Int) -> Unit)? = null

        val binding: RecyclerviewFilterControlSingleOptionBinding =
            RecyclerviewFilterControlSingleOptionBinding.bind(view)

        init {
            binding.filterControlContainer.setOnClickListener(this)
            // Both views route taps to onClick, so tapping either behaves the same.
            binding.filterControlRadioButton.setOnClickListener(this)
        }

        fun update(
            onAction: (Int) -> Unit
        ) {
            this.onAction = onAction
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            val resourceId = view?.id

            when(resourceId) {

                R.id.filterControlContainer,
                R.id.filterControlRadioButton -> {

                    val flexibleAdapter = this.adapter

                    // Read before toggling because single selection drops it. Example: row 1
                    // selected, tap row 4, previousSelection is 1, row 4 becomes selected, and
                    // rows 1 and 4 are both rebound.
                    val previousSelection = flexibleAdapter.selectedPositions.firstOrNull()
                    flexibleAdapter.toggleSelection(adapterPosition)

                    // mode 1 is single selection: refresh the previously selected item too
                    if((flexibleAdapter.mode == 1) && previousSelection != null) {
                        // These notifications carry no payload, so both rows go through the full
                        // bindViewHolder path.
                        flexibleAdapter.notifyItemChanged(previousSelection)
                    }

                    flexibleAdapter.notifyItemChanged(adapterPosition)
                    onAction?.invoke(adapterPosition)
                }

            }
        }
    }
}
