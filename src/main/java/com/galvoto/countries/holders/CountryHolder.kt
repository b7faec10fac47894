/*
 * Turns one Country into a FlexibleAdapter row that shows the name, plus either the phone code or
 * the flag depending on SelectorType, and answers search filtering. Equality and hash come from
 * the wrapped Country, so holders for equal countries count as the same item. ViewHolder binds the
 * recyclerview_country layout once per inflated view.
 */
package com.galvoto.countries.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.countries.R
import com.galvoto.countries.databinding.RecyclerviewCountryBinding
import com.galvoto.countries.models.SelectorType
import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.global.extensions.idToDrawableIdentifier
import com.galvoto.models.location.Country
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Locale

class CountryHolder(
    private val country: Country,
    private val selectorType: SelectorType
) : AbstractFlexibleItem<CountryHolder.ViewHolder>(), IHolder<Country>, IFilterable<String> {

    override fun getModel() = country

    override fun getLayoutRes() = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Selection comes from the adapter by position; with a null adapter the row is shown
        // unselected.
        val selected = adapter?.isSelected(position) ?: false

        holder?.binding?.apply {
            // NAME
            countryNameTextView.apply {
                isSelected = selected
                text = country.name.capitalizeWords()
            }

            // ISO
            countryIsoCodeTextView.apply {
                // COUNTRY hides the code and PHONE shows it, e.g. phoneCode 44 becomes "(+44)".
                // Any other type leaves text and visibility as a previous bind left them.
                when (selectorType) {
                    SelectorType.COUNTRY -> {
                        text = ""
                        visibility = View.GONE
                    }
                    SelectorType.PHONE -> {
                        text = String.format("(+%s)", country.phoneCode)
                        visibility = View.VISIBLE
                    }
                    else -> {
                        // do nothing
                    }
                }

            }

            // FLAG
            countryFlagImageView.apply {
                when (selectorType) {
                    SelectorType.COUNTRY -> {
                        // The drawable name is built from iso: "US" gives "_us" and "GB-ENG" gives
                        // "_gb_eng", using lowercase in the default locale and hyphens replaced by
                        // underscores.
                        val flagIdentifier =
                            String.format("_%s", country.iso.lowercase(Locale.getDefault()).replace("-", "_"))
                                .idToDrawableIdentifier(context)

                        // When no drawable matches, flagSmallUrl is passed to updateFlag instead,
                        // or an empty string if that is null, with the same placeholder.
                        flagIdentifier?.let {
                            updateFlag(it, com.galvoto.global.R.drawable.bg_placeholder)
                        } ?: updateFlag(country.flagSmallUrl ?: "", com.galvoto.global.R.drawable.bg_placeholder)
                        visibility = View.VISIBLE
                    }
                    SelectorType.PHONE -> {
                        visibility = View.GONE
                    }
                    else -> {
                        // do nothing
                    }
                }

            }
        }
    }

    /**
     * The javaClass check rejects subclasses before the models are compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass || other !is CountryHolder) {
            false
        } else model == other.model
    }

    /**
     * Uses country just as equals does, so equal holders hash alike.
     */
    override fun hashCode(): Int {
        return country.hashCode()
    }

    class ViewHolder(
        view: View, adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewCountryBinding.bind(view)
    }

    /**
     * A null constraint matches every row. The constraint itself is not lowercased here, so
     * letters match only when it already arrives in lowercase. For example, "de" matches the iso
     * "DE" and the name "Sweden", and "44" matches phoneCode 44.
     */
    override fun filter(constraint: String?): Boolean {
        return constraint?.let {
            country.name.lowercase(Locale.getDefault()).contains(it) ||
                    country.iso.lowercase(Locale.getDefault()).contains(it) ||
                    country.phoneCode.toString().lowercase(Locale.getDefault()).contains(it)
        } ?: true
    }

    companion object {
        private const val TAG = "COUNTRY_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_country
    }
}
