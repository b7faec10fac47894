/*
 * Shows the user's combined wallet balance as one row of a FlexibleAdapter list, and reacts to a
 * tap on it with either a balance breakdown tooltip or the wallet screen. The item keeps the
 * wallet and a ViewState. Binding while LOADING shows a shimmer and asks WalletStore for the
 * wallet, and that result moves the state to LOADED or FAIL and asks the adapter to rebind the
 * row. Each bind copies the callbacks, inflater and current wallet into the ViewHolder, so its
 * click handler works from the values of the latest bind. Which action a tap takes depends on
 * ProfileWrapper.isMarketplace().
 */
package com.galvoto.profile.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.dpToPxFloat
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.spToPxFloat
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.R
import com.galvoto.profile.TooltipInformation
import com.galvoto.profile.databinding.RecyclerviewProfileWalletBalanceBinding
import com.galvoto.views.enums.ViewState
import com.galvoto.wallet.WalletFragment
import com.galvoto.wallet.models.Wallet
import com.galvoto.wallet.store.WalletStore
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * viewState defaults to LOADING, so the first bind of a new item starts the wallet request, and
 * wallet stays null until that request succeeds unless one is passed in.
 */
class ProfileWalletBalanceHolder(private var mainActivityCallbacks: MainActivityCallbacks?,
                                 private var wallet: Wallet? = null,
                                 private var viewState: ViewState = ViewState.LOADING,
                                 private var walletStore: WalletStore?,
                                 private val layoutInflater: LayoutInflater?) : AbstractFlexibleItem<ProfileWalletBalanceHolder.ViewHolder>(), IHolder<Wallet> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.let {
            // This runs before the state branch, so the ViewHolder holds whatever wallet this item
            // has right now, which is null until a load succeeds.
            it.update(mainActivityCallbacks, layoutInflater, wallet)

            with(it.binding) {

                // Used only to resolve the translated format string in the LOADED branch.
                val context: Context = it.binding.root.context

                //VIEW STATE
                when (viewState) {
                    ViewState.LOADING -> {
                        this.profileWalletContainer.setBackgroundResource(com.galvoto.global.R.drawable.bg_placeholder)
                        this.profileWalletShimmerViewContainer.visibility = View.VISIBLE
                        this.profileWalletBalanceTextView.visibility = View.GONE
                        // Each bind made while still LOADING subscribes again. The result changes
                        // this item's fields and rebinds this item's position at the time the
                        // result arrives, which then draws LOADED or FAIL.
                        walletStore
                            ?.getWallet()
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe(
                                SuccessAndDisposeSingleObserver(
                                    TAG,
                                    "ProfileWalletBalanceHolder::getWallet",
                                    onSuccess = {
                                        viewState = ViewState.LOADED
                                        wallet = it
                                        adapter?.getGlobalPositionOf(this@ProfileWalletBalanceHolder)
                                            ?.takeIf { it >= 0 }?.let { adapter?.notifyItemChanged(it) }
                                    },
                                    onError = {
                                        viewState = ViewState.FAIL
                                        adapter?.getGlobalPositionOf(this@ProfileWalletBalanceHolder)
                                            ?.takeIf { it >= 0 }?.let { adapter?.notifyItemChanged(it) }
                                    }
                                )
                            )
                    }

                    ViewState.LOADED, ViewState.COMPLETE -> {
                        //GETTING DATA
                        val revenueBalance = wallet?.revenueBalance?.amount ?: 0.0
                        // A missing wallet or a missing balance counts as 0.0, so a LOADED state
                        // with no wallet shows a zero total rather than failing.
                        val beatcoinsBalance = wallet?.beatcoinsBalance?.amount ?: 0.0
                        val promoCreditsBalance = wallet?.promoBalance?.amount ?: 0.0

                        //UPDATING UI
                        this.profileWalletContainer.setBackgroundResource(com.galvoto.global.R.drawable.bt_background_positive_silent)
                        this.profileWalletShimmerViewContainer.visibility = View.GONE
                        this.profileWalletBalanceTextView.visibility = View.VISIBLE
                        // The three balances are summed before formatting, for example revenue
                        // 12.5, beatcoins 3.0 and a missing promo balance give 15.5, which
                        // toMoneyFormat turns into text for the lb_x_available pattern.
                        val amount = (revenueBalance + beatcoinsBalance + promoCreditsBalance).toMoneyFormat()
                        this.profileWalletBalanceTextView.text = String.format(com.galvoto.translations.R.string.lb_x_available.idToString(context), amount)
                    }
                    // Both the shimmer and the text are hidden, leaving only the placeholder
                    // background. Nothing in this item moves the state out of FAIL, so no new
                    // request is made on later binds.
                    ViewState.FAIL -> {
                        this.profileWalletContainer.setBackgroundResource(com.galvoto.global.R.drawable.bg_placeholder)
                        this.profileWalletShimmerViewContainer.visibility = View.GONE
                        this.profileWalletBalanceTextView.visibility = View.GONE
                    }
                    else -> { /**DO NOTHING**/
                    }
                }
            }
        }
    }

    /**
     * Any two instances of this class compare equal, whatever wallet or state they hold. This
     * matches hashCode, which returns the same value for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProfileWalletBalanceHolder
        return true
    }

    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Null until the wallet request succeeds, unless a wallet was given at construction.
     */
    override fun getModel(): Wallet? {
        return this.wallet
    }

    /**
     * The ViewHolder registers itself as the click listener of the whole container, so taps arrive
     * in onClick below.
     */
    class ViewHolder(val view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewProfileWalletBalanceBinding.bind(view)
        private var layoutInflater: LayoutInflater? = null
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var wallet: Wallet? = null

        init {
            binding.profileWalletContainer.setOnClickListener(this)
        }

        fun update(mainActivityCallbacks: MainActivityCallbacks?, layoutInflater: LayoutInflater?, wallet: Wallet?) {
            this.layoutInflater = layoutInflater
            this.wallet = wallet
            this.mainActivityCallbacks = mainActivityCallbacks
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // Only the container is registered, but the id check keeps other views that may reach
            // this handler from acting.
            if (view != null && view.id == R.id.profileWalletContainer) {
                if (ProfileWrapper.isMarketplace()) {
                    // Before a wallet has loaded, the tap shows no tooltip and does nothing else.
                    val wallet = wallet ?: return
                    // The padding is the pixel size of 10dp added to the pixel size of 7sp, both
                    // taken from the clicked view's context.
                    val minimumPaddingSize = 10f.dpToPxFloat(view.context) + 7f.spToPxFloat(view.context)
                    // The tooltip splits the total into its three balances and is anchored on the
                    // balance text rather than on the tapped container.
                    TooltipInformation.Builder()
                        .setLayoutInflater(layoutInflater)
                        .setTooltipTitle(com.galvoto.translations.R.string.lb_total_wallet.idToString(itemView.context))
                        .setTooltipSubtitle(String.format(com.galvoto.translations.R.string.lb_x_revenue.idToString(view.context), wallet.revenueBalance.amount.toMoneyFormat()))
                        .setTooltipDescription(String.format(com.galvoto.translations.R.string.lb_x_beatcoins.idToString(view.context), wallet.beatcoinsBalance.amount.toMoneyFormat()))
                        .setTooltipSubDescription(String.format(com.galvoto.translations.R.string.lb_x_promo_credits.idToString(view.context), wallet.promoBalance.amount.toMoneyFormat()))
                        .setPaddingSize(minimumPaddingSize)
                        .build().showTooltip(binding.profileWalletBalanceTextView as View)
                } else {
                    // Outside the marketplace the tap opens the wallet screen and then closes the
                    // bottom sheet. When no callbacks were passed in, nothing happens.
                    val homeCallback = mainActivityCallbacks
                    homeCallback?.apply {
                        pushFragment(WalletFragment.newInstance())
                        dismissBottomSheet()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "PROFILE_WALLET_BAL_HOLDER"
        /**
         * Also used by hashCode, so every instance hashes to this layout id.
         */
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_profile_wallet_balance
    }
}
