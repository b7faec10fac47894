/*
 * Renders an item that holds its own nested list containing one expandable service-fee header
 * built from the settings. The nested adapter is built once per container and attached to the
 * inner RecyclerView on every bind. Because the same adapter is reused, the header's expansion
 * state and its sub-items survive rebinding. update replaces the settings and rebinds the header
 * row. updateViewPayload passes a payload to the details row when that row is among the adapter's
 * current items.
 */
package com.galvoto.payments.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.auth.PaymentAccountServiceFeeTaxSettings
import com.galvoto.payments.R
import com.galvoto.payments.databinding.RecyclerviewServiceFeeTaxContainerBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.UUID

class ServiceFeeTaxContainerHolder(
    activity: Activity?,
    paymentAccountServiceFeeTaxSettings: PaymentAccountServiceFeeTaxSettings,
    private val isInitialExpanded: Boolean = false
): AbstractFlexibleItem<ServiceFeeTaxContainerHolder.ViewHolder>() {
    companion object {
        private const val TAG = "SERVICE_FEE_TAX_CONTAINER"

        val LAYOUT_ID = R.layout.recyclerview_service_fee_tax_container
    }

    /**
     * Public and replaced by update; the header item is first built with this initial value.
     */
    var paymentAccountServiceFeeTaxSettings: PaymentAccountServiceFeeTaxSettings = paymentAccountServiceFeeTaxSettings

    // Random per-instance value, so two containers are never equal
    private val fixedRandomValue: Int = UUID.randomUUID().hashCode()

    /**
     * The header is told whether to start expanded before it is added, so the startup expansion
     * below can act on that flag.
     */
    private val adapter: FlexibleAdapter<IFlexible<*>> =
        FlexibleAdapter(emptyList<IFlexible<*>>())
            .apply {
               addItem(
                   ServiceFeeTaxItemHolder(
                       activity,
                       this@ServiceFeeTaxContainerHolder.paymentAccountServiceFeeTaxSettings
                   ).apply {
                       setExpanded(isInitialExpanded)
                   }
               )

               // Expanding the header does not collapse others, and the list scrolls to show the
               // expanded rows.
               setAutoCollapseOnExpand(false)
               setAutoScrollOnExpand(true)
               setStickyHeaders(false)
               setAnimateToLimit(Integer.MAX_VALUE)
               // Expands only items whose isExpanded is already true, so with isInitialExpanded
               // false the header stays collapsed.
               expandItemsAtStartUp()
            }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.apply {
            binding?.apply {
                // Reattaching the same adapter instance keeps the nested list's items and
                // expansion state across rebinds.
                serviceFeeTaxRecyclerView.adapter = this@ServiceFeeTaxContainerHolder.adapter
            }
        }
    }

    /**
     * Every container shares this hash, which still fits equals because equal objects always hash
     * the same.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is ServiceFeeTaxContainerHolder)
            this.javaClass == other.javaClass &&
                    this.fixedRandomValue == other.fixedRandomValue
        else false
    }

    override fun getLayoutRes() = LAYOUT_ID

    fun update(paymentAccountServiceFeeTaxSettings: PaymentAccountServiceFeeTaxSettings) {
        this.paymentAccountServiceFeeTaxSettings = paymentAccountServiceFeeTaxSettings

        // Only the first header found is updated, and it is then rebound at its global position so
        // its arrow redraws. With no header present, nothing happens.
        adapter.currentItems?.filterIsInstance<ServiceFeeTaxItemHolder>()?.firstOrNull()?.apply {
            update(paymentAccountServiceFeeTaxSettings)
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
        }
    }

    fun updateViewPayload(payload: String) {
        // The payload reaches the details holder's bindViewHolder. If that row is not currently
        // listed, for example while collapsed, nothing is notified.
        adapter.currentItems.filterIsInstance<ServiceFeeTaxItemDetailsHolder>().firstOrNull()?.apply {
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(this), payload)
        }
    }

    class ViewHolder(
        view: View,
        val adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        /**
         * Clicks on the container and on the inner list go to the holder's own onClick, which
         * FlexibleViewHolder passes on to the adapter.
         */
        val binding = RecyclerviewServiceFeeTaxContainerBinding.bind(view).apply {
            serviceFeeTaxRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                setOnClickListener(this@ViewHolder)
            }

            serviceFeeTaxContainer.setOnClickListener(this@ViewHolder)
        }
    }
}
