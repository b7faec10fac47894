/*
 * Renders one location row with a name, a value and a bar whose width is the location's share of
 * the total. The displayed name comes from the caller-supplied countryNameAction applied to the
 * name field, so the holder does no lookup itself. bindViewHolder computes the ratio and writes it
 * into the bar view's constraints through a ConstraintSet on the graphic container. Items compare
 * by identity of the LocationItemData they wrap.
 */
package com.galvoto.promote.holders

import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromoteLocationCardItemBinding
import com.galvoto.promote.models.LocationItemData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteLocationItemHolder(private val locationItemData: LocationItemData,
                                private val countryNameAction: (countryCode: String) -> String) : AbstractFlexibleItem<PromoteLocationItemHolder.ViewHolder>(), IHolder<LocationItemData> {
    companion object {
        private const val TAG = "PROMOTE_LOCATIONS_CARD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_location_card_item
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPromoteLocationCardItemBinding.bind(view)
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(view: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?,
                                holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        if (holder != null) with(holder.binding) {
            // share of this location in the total, used as the width of the bar
            val totalF = locationItemData.total.toFloat()
            // A null value counts as 0 for the bar, while the text shows "-".
            val valueF = locationItemData.value?.toFloat() ?: 0f
            // Checking that the total is above zero avoids dividing by zero. For example, a value
            // of 30 out of 120 gives 0.25, so the bar spans a quarter of the container.
            val percent = if (totalF > 0f) valueF / totalF else 0f
            with(this) {
                promoteLocationCardNameTextView.text = countryNameAction.invoke(locationItemData.name)
                promoteLocationCardValueTextView.text = locationItemData.value?.toString() ?: "-"
                // Cloning the container's current constraints keeps the rest of the layout intact.
                // Only the selected-part view's percent width is replaced before applyTo writes
                // the constraints back, which also overwrites any width left by a recycled row.
                ConstraintSet().let {
                    it.clone(holder.binding.promoteLocationGraphicContainer)
                    it.constrainPercentWidth(promoteLocationCardItemSelectedPartView.id, percent)
                    it.applyTo(holder.binding.promoteLocationGraphicContainer)
                }
            }
        }
    }

    override fun getModel(): LocationItemData = locationItemData

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                // Identity comparison means only the very same data object makes two rows equal.
                other is PromoteLocationItemHolder && locationItemData === other.locationItemData
            }
        }
    }

    /**
     * The data's own hash is consistent with the identity-based equals, because the same object
     * always yields the same hash.
     */
    override fun hashCode(): Int = locationItemData.hashCode()

}
