/*
 * Shows one ContractReview as a list row by handing it, together with the more-options callback,
 * to the row's contract view on every bind. The ViewHolder only binds the inflated view; all data
 * stays on the item, so a recycled holder shows whichever contract is bound to it next.
 */
package com.galvoto.licenses.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.RecyclerviewContractItemBinding
import com.galvoto.licenses.models.ContractReview
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ContractItemHolder(private val contract: ContractReview,
                         private val moreOptionAction: (ContractReview) -> Unit)
    : AbstractFlexibleItem<ContractItemHolder.ViewHolder>(), IHolder<ContractReview> {

    companion object {
        private const val TAG = "CONTRACT_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_contract_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // Contract and callback are applied again on each bind, because the same view may have
        // shown another contract before.
        holder?.binding?.contractView?.setContract(contract, moreOptionAction)
    }

    override fun getModel(): ContractReview = contract

    /**
     * Equality follows ContractReview equality, while hashCode is taken from the contract's
     * identifier alone.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is ContractItemHolder -> false
            else -> model == other.model
        }
    }
    override fun hashCode(): Int = model.identifier.hashCode()

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewContractItemBinding = RecyclerviewContractItemBinding.bind(view)
    }

}
