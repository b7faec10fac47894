/*
 * Turns one WalletActivity into a list row for FlexibleAdapter and reports taps on that row. The
 * adapter gets the layout from the item, builds a ViewHolder, then calls bindViewHolder. That call
 * first stores the activity in the holder, then fills the id, amount, method, date and status
 * badge views. A tap on the row container pushes the stored activity into the shared
 * onActivityClick subject, so any subscriber sees taps from every row.
 */
package com.galvoto.wallet.activity.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.extensions.idToString
import com.galvoto.wallet.R
import com.galvoto.wallet.activity.models.WalletActivity
import com.galvoto.wallet.databinding.RecyclerviewWalletActivityItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

class WalletActivityItemHolder(private val walletActivity: WalletActivity) :
    AbstractFlexibleItem<WalletActivityItemHolder.ViewHolder>(), IHolder<WalletActivity> {

    companion object {
        private const val TAG = "WALLET_ACT_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_wallet_activity_item

        // Emits the activity of the row that was tapped
        val onActivityClick = PublishSubject.create<WalletActivity>()
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The adapter passes the holder as nullable; when it is null, nothing is bound.
        holder?.let {
            // Stored before the views are filled, so a tap on a recycled holder reports the
            // activity it shows now, not an earlier one.
            it.update(walletActivity)

            val binding = it.binding

            val context = binding.root.context

            binding.walletActivityIdTextView.text = walletActivity.id
            // Amount and currency both come from the optional value; with no value, toMoneyFormat
            // receives a null amount and a null currency.
            binding.walletActivityValueTextView.text =
                walletActivity.value?.amount.toMoneyFormat(walletActivity.value?.currency)
            binding.walletActivityMethodTextView.text =
                walletActivity.paymentMethod.titleRes.idToString(context)
            binding.walletActivityDateTextView.text = walletActivity.date?.toDateMediumFormat()
            // Badge text and state come from the status mapping in
            // WalletActivityStatus.getBadgeData.
            binding.walletActivityBadgeTextView.setBadge(walletActivity.status.getBadgeData())
        }
    }

    /**
     * Two items are equal when their models are equal. WalletActivity declares no equals, so this
     * means both items hold the same WalletActivity instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WalletActivityItemHolder

        return model == other.model
    }

    /**
     * Hashes the same model that equals compares, so equal items get equal hash codes.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getModel(): WalletActivity = walletActivity

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewWalletActivityItemBinding.bind(view)
        private var walletActivity: WalletActivity? = null

        init {
            // The holder itself receives the container's clicks, through onClick below.
            binding.walletActivityContainer.setOnClickListener(this)
        }

        fun update(activity: WalletActivity) {
            this.walletActivity = activity
        }

        override fun onClick(view: View?) {
            // Runs the FlexibleViewHolder click handling first. It then emits only when the tapped
            // view is the container and an activity has been bound.
            super.onClick(view)

            if (view?.id == R.id.walletActivityContainer) {
                walletActivity?.let {
                    WalletActivityItemHolder.onActivityClick.onNext(it)
                }
            }
        }
    }
}
