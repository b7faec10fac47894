/*
 * Shows one bottom-sheet option as a radio-button row in a FlexibleAdapter list, built from an
 * OptionBoxdata model. The adapter creates the inner ViewHolder, and bindViewHolder passes it the
 * model through update before styling the title, radio button, artwork and description from the
 * model's fields. The ViewHolder keeps that model so its click handler can check whether the row
 * is selectable. Taps on the title or description reach the radio button only when it is.
 * Filtering keeps a row when its label contains the search text.
 */
package com.galvoto.sheets.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.RecyclerviewSheetOptionBinding
import com.galvoto.sheets.model.OptionBoxdata
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class OptionBoxSheetHolder(private val optionBoxdata: OptionBoxdata) :
    AbstractFlexibleItem<OptionBoxSheetHolder.ViewHolder>(),
    IFilterable<String>,
    IHolder<OptionBoxdata> {

    companion object {
        private const val TAG = "SHEET_OPTION_BOX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_sheet_option
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Read before binding, so the radio button's checked state follows this row's selection
        // flag.
        val isSelected = optionBoxdata.isSelected
        // Hands the current model to the holder. onClick depends on it, so a recycled holder must
        // be updated on every bind before any tap.
        holder?.update(optionBoxdata)
        holder?.binding?.apply {
            val context = root.context

            sheetOptionTitleTextView.apply {
                isClickable = optionBoxdata.isPossibleToSelect
                isEnabled = optionBoxdata.isPossibleToSelect
                // Rows that cannot be selected stop taking clicks and are drawn at half opacity:
                // isPossibleToSelect false gives alpha 0.5f, true gives 1.0f.
                alpha = if (optionBoxdata.isPossibleToSelect) 1.0f else 0.5f
            }

            sheetOptionRadioButton.apply {
                // The radio button is hidden and disabled for blocked rows, so only selectable
                // rows show a choice.
                changeVisibility(optionBoxdata.isPossibleToSelect)
                isClickable = optionBoxdata.isPossibleToSelect
                isEnabled = optionBoxdata.isPossibleToSelect
                isChecked = isSelected
            }

            sheetOptionArtworkImageView.apply {
                // The artwork view is visible only when a drawable resource id is given. Otherwise
                // it is hidden and its drawable is set to null.
                changeVisibility(optionBoxdata.artworkRes != null)
                setImageDrawable(
                    optionBoxdata.artworkRes?.idToDrawable(context)
                )
            }

            sheetOptionTitleTextView.apply {
                // Blocked rows show the blocked message in place of the option label.
                text = if (optionBoxdata.isPossibleToSelect)
                    optionBoxdata.labelPresentation.getLabel(context) else
                    optionBoxdata.blockedMessage.getLabelBasic(context)
            }

            sheetOptionDecriptionTextView.apply {
                setTextAndVisibility(
                    optionBoxdata.description.getLabelBasic(context)
                )
            }

        }
    }

    override fun getModel(): OptionBoxdata {
        return optionBoxdata
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OptionBoxSheetHolder
        return optionBoxdata == other.optionBoxdata
    }

    override fun hashCode(): Int {
        // Items are hashed by the model's id only, while equals compares the whole OptionBoxdata.
        return optionBoxdata.id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * The adapter calls this while filtering. A null constraint keeps every row. Otherwise the
     * label must contain the text ignoring case: "wi" matches "WiFi", and a row with a null label
     * is dropped.
     */
    override fun filter(constraint: String?): Boolean {
        return constraint?.let {
            optionBoxdata.labelPresentation.label?.contains(it, ignoreCase = true) == true
        } ?: true
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewSheetOptionBinding = RecyclerviewSheetOptionBinding.bind(view)

        /**
         * Set by update on each bind. It stays null until the first bind, and in that case taps on
         * the title or description are not forwarded.
         */
        private var optionBoxdata: OptionBoxdata? = null

        /**
         * The holder itself listens to all three views, so every tap on them reaches onClick
         * below.
         */
        init {
            binding.sheetOptionRadioButton.setOnClickListener(this)
            binding.sheetOptionTitleTextView.setOnClickListener(this)
            binding.sheetOptionDecriptionTextView.setOnClickListener(this)
        }

        fun update(optionBoxData: OptionBoxdata) {
            this.optionBoxdata = optionBoxData
        }

        override fun onClick(view: View?) {
            // Lets FlexibleAdapter run its own click handling before the row-specific forwarding.
            super.onClick(view)

            val viewId = view?.id
            val possibleToSelect = optionBoxdata?.isPossibleToSelect

            when (viewId) {
                R.id.sheetOptionDecriptionTextView,
                R.id.sheetOptionTitleTextView -> if (possibleToSelect == true) {
                    // performClick checks the radio button and calls this same listener again with
                    // the radio button's id, which falls into the empty branch.
                    binding.sheetOptionRadioButton.performClick()
                }
                else -> {
                    // Do Nothing
                }
            }
        }

    }

}
