/*
 * A FlexibleAdapter item that shows one labelled min/max range filter backed by a
 * RangeFilterDataNew. bindViewHolder reads the payload list to choose between a full bind and
 * partial refreshes of one or both input views, always reading the current minInputForm and
 * maxInputForm from the model. The Action callbacks are handed to the inputs only on a full bind.
 * Equality and hashing rest on the model alone.
 */
package com.galvoto.search.filters.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewRangeFilterBinding
import com.galvoto.search.models.RangeFilterDataNew

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Two instances with equal rangeFilterData are equal, whichever Action each holds.
 */
class RangeFilterLateHolder(
    private val rangeFilterData: RangeFilterDataNew,
    private val action: Action,
) : AbstractFlexibleItem<RangeFilterLateHolder.ViewHolder>(), IHolder<RangeFilterDataNew> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_range_filter
        private const val TAG = "RANGE_FILTER_HOLDER"
        /**
         * bindViewHolder checks these markers with contains. A payload list holding none of the
         * three falls through to the full bind, as does a null or empty list.
         */
        const val PAYLOAD_RANGE_MIN = "PAYLOAD_RANGE_MIN"
        const val PAYLOAD_RANGE_MAX = "PAYLOAD_RANGE_MAX"
        const val PAYLOAD_RANGE_ERROR = "PAYLOAD_RANGE_ERROR"
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        // A null holder makes the whole bind a no-op.
        holder?.apply {
            // Only the first matching branch runs. An error payload refreshes just the error state
            // of both inputs, and if min and max payloads arrive together, both inputs are
            // updated.
            when {
                payloads?.contains(PAYLOAD_RANGE_ERROR) == true -> {
                    binding.apply {
                        // On an error payload only handleError runs, so the text shown in both
                        // inputs is left as it is.
                        filterMinValueInputView.handleError(rangeFilterData.minInputForm)
                        filterMaxValueInputView.handleError(rangeFilterData.maxInputForm)
                    }
                }
                payloads?.contains(PAYLOAD_RANGE_MIN) == true -> {
                    binding.apply {
                        filterMinValueInputView.apply {
                            updateText(rangeFilterData.minInputForm)
                            handleError(rangeFilterData.minInputForm)
                        }
                        if (payloads?.contains(PAYLOAD_RANGE_MAX) == true) {
                            filterMaxValueInputView.apply {
                                updateText(rangeFilterData.maxInputForm)
                                handleError(rangeFilterData.maxInputForm)
                            }
                        }
                    }
                }
                payloads?.contains(PAYLOAD_RANGE_MAX) == true -> {
                    binding.apply {
                        filterMaxValueInputView.apply {
                            updateText(rangeFilterData.maxInputForm)
                            handleError(rangeFilterData.maxInputForm)
                        }
                    }
                }
                else -> {
                    // The full bind is the only place that sets the label and passes the validate
                    // and on-type callbacks to the inputs, through updateView.
                    binding.apply {
                        filterRangeLabelTextView.text = rangeFilterData.label

                        filterMinValueInputView.updateView(rangeFilterData.minInputForm, action.validateMinContent, action.onTypeMinCheck)
                        filterMaxValueInputView.updateView(rangeFilterData.maxInputForm, action.validateMaxContent, action.onTypeMaxCheck)
                    }
                }
            }
        }
    }

    /**
     * The javaClass check makes a subclass instance unequal even when its model matches.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true else if (javaClass != other?.javaClass || other !is RangeFilterLateHolder) false
    else model == other.model

    /**
     * Hashes the same model that equals compares, so equal items share a hash.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): RangeFilterDataNew = rangeFilterData

    /**
     * Inflated views are bound once here, and the binding is reused on every later bind of this
     * holder.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewRangeFilterBinding.bind(view)
    }

    /**
     * Callbacks come in min and max pairs, one pair for each input view.
     */
    interface Action {
        val validateMinContent: () -> Unit
        val onTypeMinCheck: (String) -> Boolean
        val validateMaxContent: () -> Unit
        val onTypeMaxCheck: (String) -> Boolean
    }
}
