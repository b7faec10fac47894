/*
 * Shows a local search picker whose rows come from a list of selectable options passed in through
 * the fragment arguments. newInstance packs the starting index, the selected id and the options
 * into a Bundle. onCreate reads them back and turns each option into a holder labelled with its
 * localized text. Only then does it call the superclass, so the holders already exist when the
 * base picker sets up. onViewCreated then pads the list at top and bottom and stretches it to the
 * parent's height.
 */
package com.galvoto.negotiations.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.Selectable
import com.galvoto.negotiations.R
import com.galvoto.negotiations.holders.NegotiationSelectPickerHolder

class NegotiationDatePickerFragment<A : Parcelable> : LocalSearchPickerFragment<Int, NegotiationSelectPickerHolder>() {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val holders = mutableListOf<NegotiationSelectPickerHolder>()

    override val isPrivate: Boolean = false
    /**
     * Both values start at -1 and keep it when the matching argument key is absent.
     */
    override var selectedValue: Int = -1
    override var indexKey: Int = -1

    /**
     * Options read from the arguments; stays null when there are no arguments or no options list,
     * and then no holders are built.
     */
    private var list: List<Selectable<A>>? = null

    companion object {

        private const val TAG = "NEGOTIATION_PICKER_FRAG"
        private const val NAME = "ExpirationPickerPopup"
        private const val KEY_SELECT_OPTIONS = "SELECT_BOX_OPTIONS_KEY"
        private const val KEY_INDEX = "INDEX_KEY"
        private const val KEY_SELECTED = "SELECTED_KEY"

        /**
         * The options must come as an ArrayList because putParcelableArrayList only accepts one.
         */
        fun <B: Parcelable> newInstance(index: Int, selectedId: Int, values: ArrayList<Selectable<B>>) = NegotiationDatePickerFragment<B>().apply {
            arguments = Bundle().apply {
                putInt(KEY_INDEX, index)
                putInt(KEY_SELECTED, selectedId)
                putParcelableArrayList(KEY_SELECT_OPTIONS, values)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            this.selectedValue = when {
                it.containsKey(KEY_SELECTED) -> it.getInt(KEY_SELECTED)
                else -> -1
            }

            this.indexKey = when {
                it.containsKey(KEY_INDEX) -> it.getInt(KEY_INDEX)
                else -> -1
            }

            val values = it.getParcelableArrayList<Selectable<A>>(KEY_SELECT_OPTIONS)?.toList()
            this.list = values
        }

        // Clearing first stops holders from doubling if onCreate runs again on this instance; each
        // holder's index is the option's position, so the third option gets index 2.
        this.holders.clear()
        this.list?.forEachIndexed { index, strValue ->
            this.holders.add(NegotiationSelectPickerHolder(index, strValue.getLabel(requireContext())))
        }
        // Holders are filled before super.onCreate so the base class sees the full list; setScreen
        // runs after it.
        super.onCreate(savedInstanceState)
        setScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val border = idToDimen(R.dimen.negotiationExpirationTopBottomPadding, context)
        this.fragmentRecyclerView?.let { recycler ->
            recycler.setPadding(0, border, 0, border)
            recycler.layoutParams = recycler.layoutParams.updateHeightToMatchParent()
            // With clipToPadding off, rows scroll through the padded area instead of being cut off
            // at its edge.
            recycler.clipToPadding = false
        }
    }
}
