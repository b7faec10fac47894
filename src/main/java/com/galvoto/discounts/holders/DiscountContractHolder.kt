/*
 * Shows one contract row in a flexible list, filled from either a reviewed contract or the
 * contract inside a discount item. When bound, the row stores the contract id in its view holder
 * and sets the title, the subtitle and an on/off toggle. A tap on the toggle sends that stored id
 * through a subject shared by every instance, so listeners get the id without a reference to the
 * row.
 */
package com.galvoto.discounts.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.discounts.R
import com.galvoto.discounts.databinding.RecyclerviewDiscountContractBinding
import com.galvoto.discounts.models.DiscountItemContract
import com.galvoto.licenses.models.ContractReview
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class DiscountContractHolder(
    private val contract: ContractReview? = null,
    private val discountItemContract: DiscountItemContract? = null,
) :
    AbstractFlexibleItem<DiscountContractHolder.ViewHolder>(), IHolder<String> {

    companion object {
        /**
         * Shared by all rows. As a PublishSubject, it passes a clicked id only to observers
         * subscribed at the time of the click and does not replay earlier ids.
         */
        val onContractUpdate: PublishSubject<String> = PublishSubject.create<String>()
        val LAYOUT_ID = R.layout.recyclerview_discount_contract
    }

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
        // The id comes from the reviewed contract first, then from the discount item's contract.
        // If neither has one, binding stops here and the views are left untouched.
        val contractId = contract?.id ?: discountItemContract?.contract?.id ?: return
        // This must be set on every bind because view holders are recycled. Otherwise a toggle tap
        // could send the id of the row the holder showed before.
        holder?.update(contractId)
        holder?.apply {
            val context = binding.root.context

            // A reviewed contract takes precedence over the contract of a discount item
            val title: CharSequence?
            val subtitle: CharSequence?
            if (contract != null) {
                title = contract.title
                subtitle = contract.getDiscountDetailsSubtitle(context)
            } else {
                val itemContract = discountItemContract ?: return
                title = itemContract.contract?.title
                subtitle = itemContract.contract?.getDiscountFormDetailsSubtitle(context)
            }

            binding.discountContractTitleTextView.text = title
            binding.discountContractSubtitleTextView.text = subtitle
            // Reviewed contracts get no toggle. Only rows built from a discount item can be
            // switched.
            binding.discountContractToggleButton.visibility =
                if (contract != null) View.GONE else View.VISIBLE
            // The toggle is unchecked when there is no discount item.
            binding.discountContractToggleButton.isChecked =
                discountItemContract?.isActive ?: false
        }
    }

    override fun equals(other: Any?): Boolean {
        // Two rows are equal when their contract ids match, even if one was built from a review
        // and the other from a discount item. Two rows with no id are also equal.
        return (this === other) || ((javaClass == other?.javaClass) && (other is DiscountContractHolder) &&
                (model == other.model))
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun hashCode(): Int {
        // A missing id hashes to 0, which matches equals treating rows with no id as equal.
        return model?.hashCode() ?: 0
    }

    override fun getModel(): String? {
        return contract?.id ?: discountItemContract?.contract?.id
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * This stays null until `update` runs, and `onClick` sends nothing while it is null.
         */
        private var contractId: String? = null
        val binding: RecyclerviewDiscountContractBinding =
            RecyclerviewDiscountContractBinding.bind(view)

        init {
            binding.discountContractToggleButton.setOnClickListener(this)
        }

        fun update(contractId: String) {
            this.contractId = contractId
        }

        override fun onClick(view: View?) {
            // The base click handling runs for every click before the toggle check.
            super.onClick(view)
            contractId?.let {
                // Only taps on the toggle send the id. Clicks from any other view stop after the
                // base handling.
                if (view?.id == R.id.discountContractToggleButton)
                    onContractUpdate.onNext(it)
            }
        }

    }
}
