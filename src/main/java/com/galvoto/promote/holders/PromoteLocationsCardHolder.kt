/*
 * Shows a card that contains a nested vertical list of locations. At construction, each
 * LocationItemData becomes a PromoteLocationItemHolder sharing the same countryNameAction, and all
 * of them go into one GalvoToAdapter. The ViewHolder gives the inner RecyclerView a
 * LinearLayoutManager when it is created, and bindViewHolder attaches the card's adapter. The
 * nested rows are fixed when the card is constructed.
 */
package com.galvoto.promote.holders

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromoteLocationsCardBinding
import com.galvoto.promote.models.LocationItemData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteLocationsCardHolder(private val locationsItemData: List<LocationItemData>,
                                 private val countryNameAction: (countryCode: String) -> String) : AbstractFlexibleItem<PromoteLocationsCardHolder.ViewHolder>(), IHolder<List<LocationItemData>> {
    companion object {
        private const val TAG = "PROMOTE_LOCATIONS_CARD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_locations_card
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * The layout manager is set once per created ViewHolder rather than on every bind, so
         * recycled holders keep it.
         */
        val binding = RecyclerviewPromoteLocationsCardBinding.bind(view).apply {
            promoteLocationsRecyclerview.layoutManager = LinearLayoutManager(root.context)
        }
    }

    /**
     * The adapter is built once per card item and reused on every bind, so scrolling the card back
     * into view does not rebuild its rows. An empty list yields an adapter with no rows.
     */
    private var locationsAdapter = GalvoToAdapter(locationsItemData.map { PromoteLocationItemHolder(it, countryNameAction) })

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(view: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?,
                                holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        if (holder != null) with(holder.binding) {
            with(this) {
                // Assigning the adapter on each bind makes a recycled ViewHolder, possibly bound
                // earlier to another card, show this card's locations.
                promoteLocationsRecyclerview.adapter = locationsAdapter
            }
        }
    }

    override fun getModel(): List<LocationItemData> = locationsItemData

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                // Compares the list instances by identity, not by contents.
                other is PromoteLocationsCardHolder && locationsItemData === other.locationsItemData
            }
        }
    }

    /**
     * The list's hash is consistent with the identity-based equals, because the same list object
     * always hashes alike.
     */
    override fun hashCode(): Int = locationsItemData.hashCode()
}
