/*
 * Describes the sales totals card as a FlexibleAdapter item that has two display modes driven by
 * state. The item starts as LOADING, and then bindViewHolder hides the values and shows a shimmer
 * placeholder. update stores new totals and switches to LOADED, after which a rebind fills six
 * stat views. Callers must call update and then have the adapter rebind the item before the
 * figures appear. Equality and hashing use only the totals and ignore the state.
 */
package com.galvoto.studio.sales.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSalesStatsBinding
import com.galvoto.studio.sales.models.SalesTotals
import com.galvoto.views.enums.ViewState
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * state is public, so a caller can also set it back to LOADING directly to show the shimmer again
 * on the next bind.
 */
class SalesStatsHolder(private var totals: SalesTotals, var state: ViewState = ViewState.LOADING) :
    AbstractFlexibleItem<SalesStatsHolder.ViewHolder>(), IHolder<SalesTotals> {

    //region Public-----
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else other is SalesStatsHolder && model == other.model
    }

    override fun getModel() = totals

    override fun getLayoutRes() = LAYOUT_ID

    override fun hashCode() = model.hashCode()

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?,
        position: Int, payloads: List<Any>
    ) {
        holder?.binding?.apply {
            // Only LOADED shows figures, and every other ViewState falls through to the shimmer
            // branch.
            if (state == ViewState.LOADED) {
                salesStatsValuesContainer.visibility = View.VISIBLE
                salesTotalHeaderShimmerView.visibility = View.GONE

                // itemsSold is converted to Double so it can use the same update call as the money
                // figures, and it is the only one that passes the extra true argument.
                salesStatsItemsSoldView.update(totals.itemsSold.toDouble(), com.galvoto.translations.R.string.lb_items_sold, true)
                salesStatsGrossView.update(totals.gross, com.galvoto.translations.R.string.lb_gross)
                salesStatsDiscountsView.update(totals.discounts, com.galvoto.translations.R.string.lb_discounts)
                salesStatsCollabPercentageView.update(totals.collabPercent,
                    com.galvoto.translations.R.string.lb_collab_percentage)
                salesStatsNetSalesView.update(totals.netSales, com.galvoto.translations.R.string.lb_net_sales)
                salesStatsCollabSalesView.update(totals.collabSales, com.galvoto.translations.R.string.lb_collab_sales)
            } else {
                // GONE rather than INVISIBLE, so the hidden values take up no space while the
                // shimmer is showing.
                salesStatsValuesContainer.visibility = View.GONE
                salesTotalHeaderShimmerView.visibility = View.VISIBLE
            }
        }
    }
    //endregion

    //region UI-----
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewSalesStatsBinding.bind(view)

    }
    //endregion

    fun update(totals: SalesTotals) {
        // Only stores the values, and the card keeps its current display until bindViewHolder runs
        // for it again.
        this.totals = totals
        this.state = ViewState.LOADED
    }


    //region Static-----
    companion object {
        //region Vars-----
        private const val TAG = "SALES_STATS_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_sales_stats

        //endregion
    }
    //endregion
}
