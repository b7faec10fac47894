/*
 * Shows a chosen country as a removable row in a FlexibleAdapter list, with the name passed
 * through capitalizeWords. On each bind the item hands its country and callback to the ViewHolder.
 * The ViewHolder keeps them so that a tap on the remove button invokes the callback with the
 * country that row currently shows. Equality compares the model's iso code, while hashCode returns
 * the layout id, so every item of this type shares one hash.
 */
package com.galvoto.promote.create.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.models.location.Country
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromoteCountrySelectedItemBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteCountrySelectedHolder(
        private var country: Country,
        private var action:(Country) -> Unit,
) : AbstractFlexibleItem<PromoteCountrySelectedHolder.ViewHolder>(), IHolder<Country> {

    override fun getLayoutRes(): Int = LAYOUT_ID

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
        holder?.let {
            // Must run on every bind because ViewHolders are recycled across rows. Without it, a
            // recycled holder would pass the previous row's country to the remove callback.
            it.update(this.country, this.action)
            it.binding.promoteCountrySelectedItemNameTextView.apply {
                text = country.name.capitalizeWords()
            }
        }
    }

    override fun hashCode(): Int {
        // Gives the same value for every instance. This still agrees with the iso-based equals,
        // since equal items always hash alike.
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                other as PromoteCountrySelectedHolder
                model.iso == other.model.iso
            }
        }
    }

    override fun getModel(): Country = country

    class ViewHolder(
            view: View,
            adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPromoteCountrySelectedItemBinding =
                RecyclerviewPromoteCountrySelectedItemBinding.bind(view)

        /**
         * Stays null until the first update, so a click that arrives before any bind is ignored in
         * onClick.
         */
        private var country: Country? = null
        private var action: ((Country) -> Unit)? = null

        init {
            binding.apply {
                promoteCountrySelectedItemRemoveButton.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(country: Country, action: (Country) -> Unit) {
            this.action = action
            this.country = country
        }

        override fun onClick(view: View?) {
            // The super call keeps FlexibleViewHolder's own dispatch of the click to the adapter.
            // After that, the stored callback fires only when the clicked view is the remove
            // button.
            super.onClick(view)
            val country = this.country ?: return
            when (view?.id) {
                R.id.promoteCountrySelectedItemRemoveButton -> action?.invoke(country)
            }
        }
    }

    companion object {
        private const val TAG = "PR_COUNTRY_SELECT_ITEM_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_promote_country_selected_item
    }
}
