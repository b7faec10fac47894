/*
 * Shows the ProKit credit balance row. While the state is loading it shows a shimmer and requests
 * the balance from walletStore; the result is stored on the item, and the adapter is asked to
 * rebind the row so it shows the count or the failed state. The item owns viewState and
 * proKitCredits across binds, while the recycled ViewHolder receives the inflater and the action
 * on each bind. Tapping the container runs the action, and tapping the info button shows a tooltip
 * built from that inflater.
 */
package com.galvoto.profile.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.profile.R
import com.galvoto.profile.TooltipInformation
import com.galvoto.profile.databinding.RecyclerviewProfileProkitsBalanceBinding
import com.galvoto.views.enums.ViewState
import com.galvoto.wallet.store.WalletStore
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The defaults of null credits and LOADING make the first bind fetch the balance. Constructing the
 * item with LOADED and a credit count skips the fetch.
 */
class ProfileProKitBalanceHolder(
    private var proKitCredits: Int? = null,
    private var viewState: ViewState = ViewState.LOADING,
    private var walletStore: WalletStore?,
    private val layoutInflater: LayoutInflater?,
    private val action: (() -> Unit)
) :
    AbstractFlexibleItem<ProfileProKitBalanceHolder.ViewHolder>() {
    companion object {
        private const val TAG = "PROFILE_WALLET_BAL_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_profile_prokits_balance
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?
    ): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let { viewHolder ->

            viewHolder.update(layoutInflater, action)

            val binding = viewHolder.binding
            val context: Context = binding.root.context

            when (viewState) {

                ViewState.LOADING -> {
                    binding.profileProKitBalanceContainer.setBackgroundResource(com.galvoto.global.R.drawable.bg_placeholder)
                    binding.profileProKitShimmerViewContainer.visibility = View.VISIBLE
                    binding.profileProKitBalanceTextView.visibility = View.GONE

                    // Every bind in LOADING subscribes again. The result is observed on the main
                    // thread, updates state and asks the adapter to rebind this item's position at
                    // the time the result arrives, which then takes the LOADED or FAIL branch and
                    // does not subscribe. With no walletStore the row keeps shimmering.
                    walletStore?.getProKitBalanceCredit()?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(

                            SuccessAndDisposeSingleObserver(
                                TAG,
                                "ProfileProKitBalanceHolder::getProKitBalanceCredit",

                                { proKitBalanceCreditObtained ->
                                    viewState = ViewState.LOADED
                                    proKitCredits = proKitBalanceCreditObtained
                                    // The position is looked up when the result arrives. A
                                    // negative value means the item is no longer in the adapter,
                                    // so nothing is notified, but the stored state still applies
                                    // on a later bind.
                                    adapter?.getGlobalPositionOf(this@ProfileProKitBalanceHolder)
                                        ?.takeIf { it >= 0 }?.let { adapter?.notifyItemChanged(it) }
                                },

                                {
                                    // Failure leaves proKitCredits unchanged and only switches the
                                    // branch used on the next bind.
                                    viewState = ViewState.FAIL
                                    adapter?.getGlobalPositionOf(this@ProfileProKitBalanceHolder)
                                        ?.takeIf { it >= 0 }?.let { adapter?.notifyItemChanged(it) }
                                }
                            )
                        )
                }

                // COMPLETE is rendered exactly like LOADED. Missing credits show as 0; for
                // example, 12 credits are substituted into the format string as the number 12.
                ViewState.LOADED, ViewState.COMPLETE -> {
                    binding.profileProKitBalanceContainer.setBackgroundResource(com.galvoto.global.R.drawable.bt_background_violet_silent)
                    binding.profileProKitShimmerViewContainer.visibility = View.GONE
                    binding.profileProKitBalanceTextView.visibility = View.VISIBLE

                    binding.profileProKitBalanceTextView.text =
                        String.format(
                            idToString(com.galvoto.translations.R.string.lb_x_pro_kit_credits_available, context),
                            proKitCredits ?: 0
                        )

                }

                // Nothing in this class moves viewState out of FAIL, so this item shows the empty
                // placeholder background from now on.
                ViewState.FAIL -> {
                    binding.profileProKitBalanceContainer.setBackgroundResource(com.galvoto.global.R.drawable.bg_placeholder)
                    binding.profileProKitShimmerViewContainer.visibility = View.GONE
                    binding.profileProKitBalanceTextView.visibility = View.GONE
                }

                else -> {}

            }


        }
    }

    /**
     * Every instance equals every other regardless of credits or state, so the adapter treats any
     * new balance item as the same item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProfileProKitBalanceHolder
        return true
    }

    override fun hashCode(): Int {
        // A constant hash matches the equals above, because all instances share it.
        return LAYOUT_ID.hashCode()
    }

    class ViewHolder(val view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter),
        View.OnClickListener {

        val binding: RecyclerviewProfileProkitsBalanceBinding =
            RecyclerviewProfileProkitsBalanceBinding.bind(view)
        /**
         * Copied from the item on each bind, so a tap uses the values of the item bound most
         * recently.
         */
        private var layoutInflater: LayoutInflater? = null
        private var action: (() -> Unit)? = null

        init {
            binding.profileProKitBalanceContainer.setOnClickListener(this)
            binding.profileProKitBalanceInfoImageButton.setOnClickListener(this)
        }

        fun update(layoutInflater: LayoutInflater?, action: (() -> Unit)) {
            this.layoutInflater = layoutInflater
            this.action = action
        }

        /**
         * super.onClick keeps FlexibleViewHolder's own handling before this class dispatches on
         * the tapped view's id.
         */
        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {

                R.id.profileProKitBalanceContainer -> {
                    action?.invoke()
                }

                R.id.profileProKitBalanceInfoImageButton -> {

                    // A new tooltip is built on every tap, using the stored inflater and the
                    // description text.
                    val information = TooltipInformation.Builder()
                        .setLayoutInflater(layoutInflater)
                        .setTooltipTitle(idToString(com.galvoto.translations.R.string.txt_pro_kit_description, itemView.context))
                        .build()

                    // The tooltip is anchored to the info button that was tapped.
                    information.showTooltip(binding.profileProKitBalanceInfoImageButton)

                }

            }
        }
    }

}
