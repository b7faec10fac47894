/*
 * Turns one DistroPayout into a FlexibleAdapter row built on the payout item layout. The adapter
 * gets the layout from getLayoutRes and wraps views in ViewHolder. bindViewHolder sets the
 * statement date as the title and builds a subtitle that joins the net amount and a stream count
 * with a bullet. equals and hashCode go through getModel, so identity rests on the wrapped payout
 * alone.
 */
package com.galvoto.studio.earnings.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.span.spanBeat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPayoutItemBinding
import com.galvoto.studio.earnings.models.DistroPayout
import com.galvoto.translations.R as TranslationsR
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PayoutListItemHolder(private val payout: DistroPayout)
    : AbstractFlexibleItem<PayoutListItemHolder.ViewHolder>(), IHolder<DistroPayout> {

    companion object {
        private val TAG = "PAYOUT_LIST_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_payout_item
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: List<Any?>?) {
        // This local shadows the property with the same value. Inside the lambda, holder is also
        // renamed to a non-null local.
        val payout = payout
        holder?.let { holder ->
            val binding = holder.binding
            val context = holder.binding.root.context

            binding.titleTextView.text = payout.statementDate
            val beat = spanBeat {
                spanBeat { text = payout.netAmount.toMoneyFormat() }
                spanBeat(" \u2022 ")
                // The count is passed along with both the single and plural stream string ids, and
                // quantityFormatter picks between them.
                spanBeat { text = quantityFormatter(payout.quantity, context, TranslationsR.string.lb_x_stream, TranslationsR.string.lb_x_streams)}
            }
            binding.subtitleTextView.text = beat
        }
    }

    /**
     * Goes through getModel, the same value equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        else if(other?.javaClass != this.javaClass || other !is PayoutListItemHolder) return false
        else return model == other.model
    }

    override fun getModel(): DistroPayout {
        return payout
    }

    /**
     * Unlike the earnings row, this holder registers no click listener on its views.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPayoutItemBinding.bind(view)
    }

}
