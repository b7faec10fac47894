/*
 * Shows one contract-type section of the discount form: a label, a nested list of
 * DiscountContractHolder rows and a "show more" control. The item owns the nested adapter.
 * bindViewHolder hands the type and that adapter to the view holder and fills the adapter. Tapping
 * "show more" appends a LoaderHolder and emits the type on a companion subject shared by every
 * instance. Whoever handles that event then calls updateContracts with the next page, which
 * removes loaders and appends the new rows on the UI thread.
 */
package com.galvoto.discounts.holders

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.discounts.R
import com.galvoto.discounts.databinding.RecyclerviewDiscountFormContractsBinding
import com.galvoto.discounts.models.DiscountItemContract
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.models.ContractType
import com.galvoto.views.holders.LoaderHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A hasMoreContracts value of true shows the "show more" control. False or null hides it.
 */
class DiscountFormContractsHolder(

    private var activity: Activity?,
    private var itemId: String,
    private var type: ContractType,
    var contracts: List<DiscountItemContract>,
    var hasMoreContracts: Boolean? = true

) : AbstractFlexibleItem<DiscountFormContractsHolder.ViewHolder>(),
    IHolder<ContractType> {

    /**
     * The item holds this adapter across rebinds, so rows appended by updateContracts stay when
     * the view holder is rebound.
     */
    private var contractsAdapter = GalvoToAdapter<IFlexible<*>>(listOf())

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?

    ) {
        holder?.apply {
            // Clicks depend on this call: until it runs, the view holder has no type and onClick
            // returns early.
            this.update(this@DiscountFormContractsHolder.type, contractsAdapter)
            binding.apply {
                val context = root.context
                discountFormContractsLabelTextView.text = type.getLabel(context)
                discountFormShowMoreTextView.text = String.format(
                    "%s %s",
                    com.galvoto.translations.R.string.lb_show_more.idToString(context),
                    type.getLabel(context)
                )

                discountFormShowMoreTextView.visibility = hasMoreContracts?.let {
                    if (it) View.VISIBLE else View.GONE
                } ?: View.GONE

                // A non-empty list replaces the rows: clear, then append. An empty list leaves
                // whatever rows the adapter already holds.
                if (contracts.isNotEmpty()) {
                    contractsAdapter.clear()
                    updateContracts(contracts)
                }

                // The adapter is attached after it is filled. When bind runs on the UI thread,
                // runOnUiThread in updateContracts has already run its block.
                discountFormContractsRecyclerView.adapter = contractsAdapter
            }
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter),
        View.OnClickListener {
        private var type: ContractType? = null
        private var adapter: GalvoToAdapter<IFlexible<*>>? = null

        val binding = RecyclerviewDiscountFormContractsBinding.bind(view)

        init {
            binding.discountFormContractsRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context)

            binding.discountFormShowMoreTextView.setOnClickListener(this)
        }

        fun update(type: ContractType, adapter: GalvoToAdapter<IFlexible<*>>) {
            this.type = type
            this.adapter = adapter
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            // Returns when no type has been bound yet, so a tap before the first bind emits
            // nothing.
            val inputType = this.type ?: return
            when (view?.id) {
                R.id.discountFormShowMoreTextView -> {
                    // Appends the loader after the last row. With 5 rows the loader goes to index
                    // 5. The next updateContracts call removes it.
                    adapter?.addItem(adapter!!.currentItems.size, LoaderHolder())
                    onShowMoreContracts.onNext(inputType)
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Does nothing when activity is null. A null or empty list only removes loader rows and then
     * refreshes.
     */
    fun updateContracts(newList: List<DiscountItemContract>? = null) {
        val holder = this@DiscountFormContractsHolder
        activity?.runOnUiThread {
            contractsAdapter.removeItemsOfType(LoaderHolder.LAYOUT_ID)

            if (newList.isNullOrEmpty().not()) {
                newList?.map {
                    DiscountContractHolder(discountItemContract = it)
                }?.let {
                    // Appends after the rows already present. With 3 rows and 2 new contracts, the
                    // new ones land at indices 3 and 4.
                    contractsAdapter.addItems(contractsAdapter.currentItems.size, it)
                }
            }

            holder.updateSelf()
        }
    }

    private fun updateSelf() {
        contractsAdapter.notifyItemChanged(contractsAdapter.getGlobalPositionOf(this))
    }

    override fun getModel(): ContractType {
        return type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as? DiscountFormContractsHolder ?: return false

        // Compares ContractType references. hashCode uses the type's own hashCode, so equal items
        // hash alike.
        return model === other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    companion object {
        private const val TAG = "DISCOUNT_FORM_CONTRACTS_HOLDER"
        /**
         * One subject for all instances. Subscribers tell sections apart by the ContractType
         * emitted.
         */
        val onShowMoreContracts = PublishSubject.create<ContractType>()
        val LAYOUT_ID = R.layout.recyclerview_discount_form_contracts
    }

}
