/*
 * Shows one selectable country row in a FlexibleAdapter list and turns taps into selection
 * changes. The item keeps the MultiCountryData, the click callback and the selection rule.
 * bindViewHolder hands all three to the recycled ViewHolder. The ViewHolder toggles the model's
 * isSelected, repaints the row and reports the change. A bind carrying PAYLOAD_CHANGE_STATE
 * refreshes only the checkbox, while a full bind also sets the background and the name.
 */
package com.galvoto.countries.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.countries.R
import com.galvoto.countries.databinding.RecyclerviewMultiCountryBinding
import com.galvoto.countries.models.MultiCountryData
import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.global.extensions.idToColor
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Locale

/**
 * action runs only after a tap has changed the selection. isPossibleSelect is asked before every
 * toggle, including deselecting, and may refuse it.
 */
class CountryMultiHolder(
    private val multiCountryData: MultiCountryData,
    private val action: ((MultiCountryData) -> Unit),
    private val isPossibleSelect: (MultiCountryData) -> Boolean
) : AbstractFlexibleItem<CountryMultiHolder.ViewHolder>(), IHolder<MultiCountryData>, IFilterable<String> {

    companion object {
        private const val TAG = "COUNTRY_MUlTI_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_multi_country

        /**
         * Pass this as the change payload to refresh the checkbox's enabled and checked state
         * without rewriting the name or the background colour.
         */
        const val PAYLOAD_CHANGE_STATE = "PAYLOAD_CHANGE_STATE"
    }

    /**
     * Only the same MultiCountryData instance makes two items equal, because MultiCountryData does
     * not override equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other !is CountryMultiHolder) {
            false
        } else if (javaClass != other.javaClass) {
            false
        } else model == other.model
    }

    /**
     * Equal items wrap the same model, so they always share this iso-based hash.
     */
    override fun hashCode(): Int {
        return multiCountryData.country.iso.hashCode()
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    /**
     * The holder gets this item's model and callbacks again on every bind, because a recycled
     * holder may still carry another row's data.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.let { fHolder ->
            fHolder.update(multiCountryData, action, isPossibleSelect)

            fHolder.binding?.apply {
                // A partial bind leaves the background as it is, so anything that changes
                // isSelected must either rebind fully or repaint the background itself, as onClick
                // does.
                if (payloads != null && payloads.contains(PAYLOAD_CHANGE_STATE)) {
                    countryMultiCheckBox.apply {
                        isEnabled = multiCountryData.isEnabled
                        isClickable = multiCountryData.isEnabled
                        isChecked = multiCountryData.isSelected
                    }
                } else {
                    // Selected rows use the interactive silent background and unselected rows use
                    // fill 01. onClick repeats the same rule.
                    fHolder.binding.root.context.let { context ->
                        countryViewContainer.setBackgroundColor(
                            if (multiCountryData.isSelected) com.galvoto.global.R.color.appInteractiveSilentBackgroundColor.idToColor(context) else com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(
                                context
                            )
                        )

                        countryMultiNameTextview.text = multiCountryData.country.name.capitalizeWords()

                        with(countryMultiCheckBox) {
                            isEnabled = multiCountryData.isEnabled
                            isClickable = multiCountryData.isEnabled
                            isChecked = multiCountryData.isSelected
                        }
                    }
                }
            }
        }
    }

    override fun getModel(): MultiCountryData = multiCountryData

    /**
     * Only the name is lowercased, not the constraint. For "France", the constraint "fra" matches
     * but "Fra" does not. A null constraint keeps every row.
     */
    override fun filter(constraint: String?): Boolean = constraint?.let {
        (multiCountryData.country.name.lowercase(Locale.getDefault())).contains(constraint)
    } ?: true

    /**
     * Holds the model and callbacks set by the latest update. Before the first update, clicks
     * change nothing beyond the superclass handling.
     */
    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * Both the checkbox and the name text send their clicks to this holder's onClick.
         */
        val binding: RecyclerviewMultiCountryBinding = RecyclerviewMultiCountryBinding.bind(view).apply {
            countryMultiCheckBox.setOnClickListener(this@ViewHolder)
            countryMultiNameTextview.setOnClickListener(this@ViewHolder)
        }

        private var multiCountryData: MultiCountryData? = null

        private var action: ((MultiCountryData) -> Unit)? = null

        private var isPossibleSelect: ((MultiCountryData) -> Boolean)? = null

        /**
         * Must run on each bind so that clicks act on the row currently shown.
         */
        fun update(multiCountryData: MultiCountryData, action: ((MultiCountryData) -> Unit), isPossibleSelect: ((MultiCountryData) -> Boolean)) {
            this.multiCountryData = multiCountryData
            this.action = action
            this.isPossibleSelect = isPossibleSelect
        }

        override fun onClick(view: View?) {
            // The superclass handling runs before any of the checks below, so it also runs for
            // disabled or refused rows.
            super.onClick(view)

            multiCountryData?.let { multiCountryData ->
                when (view?.id) {
                    R.id.countryMultiCheckBox, R.id.countryMultiNameTextview -> {
                        // A disabled row ignores the tap, even though the superclass click
                        // handling has already run.
                        if (!multiCountryData.isEnabled) {
                            return
                        }

                        // If no rule is set, the result is null and counts as a refusal, as does
                        // false.
                        isPossibleSelect?.invoke(multiCountryData).let { isSelectPossible ->
                            if (isSelectPossible == true) {
                                // The model is flipped first, so the checkbox, the background and
                                // the action all see the new state.
                                multiCountryData.isSelected = !multiCountryData.isSelected
                                binding.apply {
                                    countryMultiCheckBox.isChecked = multiCountryData.isSelected
                                    countryViewContainer.setBackgroundColor(
                                        if (multiCountryData.isSelected) com.galvoto.global.R.color.appInteractiveSilentBackgroundColor.idToColor(
                                            binding.root.context
                                        ) else com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(binding.root.context)
                                    )
                                }

                                action?.invoke(multiCountryData)
                            } else {
                                // Selection refused: restore the view to the current state
                                binding.apply {
                                    // Tapping a CheckBox toggles its own checked state, so this
                                    // resets it to the unchanged model value.
                                    countryMultiCheckBox.isChecked = multiCountryData.isSelected
                                    countryViewContainer.setBackgroundColor(
                                        if (multiCountryData.isSelected) com.galvoto.global.R.color.appInteractiveSilentBackgroundColor.idToColor(
                                            binding.root.context
                                        ) else com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(binding.root.context)
                                    )
                                }
                            }

                        }
                    }
                    else -> {
                        // Clicks from any other view are ignored.
                        return
                    }
                }
            }
        }
    }
}
