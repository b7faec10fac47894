/*
 * Builds the profile header row for a FlexibleAdapter list, showing the user's avatar, name, plan
 * badge, social stats and combined wallet balance. The item keeps the data and a ViewState, and
 * the ViewHolder keeps the click wiring. Binding in LOADING shows a shimmer and, when a
 * WalletStore is present, asks it for the wallet; the reply sets LOADED and asks the adapter to
 * rebind this item, and that second bind shows the stats and balance. Upgrade and sheet-dismiss
 * requests leave through shared companion subjects rather than through callbacks.
 */
package com.galvoto.profile.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.shareURL
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.Stats
import com.galvoto.models.auth.User
import com.galvoto.models.extensions.getBadgeState
import com.galvoto.models.extensions.getStudioAppVisibility
import com.galvoto.models.extensions.getSubscriptionLabelRes
import com.galvoto.models.images.ImageFormat
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.R
import com.galvoto.profile.account.MyInfoFragment
import com.galvoto.profile.databinding.RecyclerviewUserHeaderBinding
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.enums.ViewState
import com.galvoto.wallet.WalletFragment
import com.galvoto.wallet.models.Wallet
import com.galvoto.wallet.store.WalletStore
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID

class UserHeaderHolder(
    private var mainActivityCallbacks: MainActivityCallbacks?,
    private var user: User,
    private var stats: Stats? = null,
    private var wallet: Wallet? = null,
    private var walletStore: WalletStore? = null,
    private var state: ViewState = ViewState.LOADING
) : AbstractFlexibleItem<UserHeaderHolder.ViewHolder>() {

    /**
     * Random per-instance identity behind equals and hashCode, so two headers built from the same
     * user are still different items to the adapter.
     */
    private val fixedId = UUID.randomUUID().hashCode()

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.let {

            // Handed to the ViewHolder on every bind so clicks use the user and callbacks of the
            // item bound most recently.
            it.update(mainActivityCallbacks, user)

            val context = it.binding.root.context

            it.binding.profileAvatarImageView.updateAvatar(
                user.profile?.avatar,
                com.galvoto.global.R.drawable.ic_placeholder_user_88,
                R.dimen.profileHeaderAvatarSideSize,
                ImageFormat.CIRCLE
            )

            it.binding.profileDisplayNameTextView.text = user.getSpecialTitleToPresent(context)
            it.binding.profilePermalinkTextView.text = user.getDescriptionToPresent(context)

            // A producer with no subscription type, or a user with no producer, is treated as FREE
            // for every plan check below.
            val subscriptionType = user.producer?.subscriptionType ?: SubscriptionType.FREE

            ///PLAN
            it.binding.profileUpgradePlanButton.changeVisibility(subscriptionType != SubscriptionType.UNLIMITED && !ProfileWrapper.isMarketplace())
            it.binding.profileUpgradePlanButton.setDrawableEnd(com.galvoto.designsystem.R.drawable.ic_arrow_narrow_up_right_line_24)
            // The tap is published on the shared subject with the button itself, so a subscriber
            // can drive that button's loading state.
            it.binding.profileUpgradePlanButton.setAction { _ ->
                onUpgradePlan.onNext(it.binding.profileUpgradePlanButton)
            }

            it.binding.profilePlanBadgeTextView.visibility = if(subscriptionType.getStudioAppVisibility()) View.VISIBLE else View.GONE
            it.binding.profilePlanBadgeTextView.setBadge(subscriptionType.getSubscriptionLabelRes().idToString(context), subscriptionType.getBadgeState())
            // Only UNLIMITED gets the star icon; every other plan passes null for the icon.
            it.binding.profilePlanBadgeTextView.setBadgeIcon(when (subscriptionType) {
                SubscriptionType.UNLIMITED -> com.galvoto.designsystem.R.drawable.ic_star_solid_24
                else -> null
            }, subscriptionType.getBadgeState())
            ///PLAN

            it.binding.followersSocialStatView.updateTitle(com.galvoto.translations.R.string.lb_followers)
            it.binding.followersSocialStatView.update(stats, Stats.Type.FOLLOWERS)
            it.binding.followingSocialStatView.updateTitle(com.galvoto.translations.R.string.lb_following)
            it.binding.followingSocialStatView.update(stats, Stats.Type.FOLLOWING)
            it.binding.playsSocialStatView.updateTitle(com.galvoto.translations.R.string.lb_plays)
            it.binding.playsSocialStatView.update(stats, Stats.Type.PLAYS)

            // Sets up the loading or failure layout; the second when below draws the loaded
            // content.
            when(state) {
                ViewState.COMPLETE -> {}
                ViewState.FAIL -> {
                    it.binding.shimmerViewContainer.visibility = View.GONE
                }
                // Stats and the wallet button stay hidden behind the shimmer until a rebind with
                // LOADED. The wallet is requested on each bind that happens while the state is
                // still LOADING.
                ViewState.LOADING -> {
                    it.binding.shimmerViewContainer.visibility = View.VISIBLE
                    it.binding.followersSocialStatView.visibility = View.GONE
                    it.binding.followingSocialStatView.visibility = View.GONE
                    it.binding.playsSocialStatView.visibility = View.GONE
                    it.binding.profileWalletBalanceButton.visibility = View.GONE
                    // Load the wallet, then rebind this item with the loaded state
                    walletStore?.getWallet()
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(SuccessAndDisposeSingleObserver("USER_HEADER_HOLDER", "ProfileWalletBalanceHolder::getWallet", { w ->
                            state = ViewState.LOADED
                            wallet = w
                            // This item's position when the result arrives, not the one seen at bind.
                            adapter?.getGlobalPositionOf(this@UserHeaderHolder)
                                ?.takeIf { it >= 0 }?.let { adapter?.notifyItemChanged(it) }
                        }, {
                            state = ViewState.LOADED
                            adapter?.getGlobalPositionOf(this@UserHeaderHolder)
                                ?.takeIf { it >= 0 }?.let { adapter?.notifyItemChanged(it) }
                        }))
                }
                ViewState.LOADED -> {}
                else -> {}
            }

            when(state) {
                ViewState.COMPLETE,
                ViewState.LOADED -> {
                    // Missing balances count as zero; for example revenue 10.0, coins 2.5 and no
                    // promo gives 12.5 before formatting.
                    val total = (
                            (wallet?.revenueBalance?.amount ?: 0.0) +
                                    (wallet?.beatcoinsBalance?.amount ?: 0.0) +
                                    (wallet?.promoBalance?.amount ?: 0.0)
                            ).toMoneyFormat()
                    it.binding.shimmerViewContainer.visibility = View.GONE
                    it.binding.followersSocialStatView.visibility = View.VISIBLE
                    it.binding.followingSocialStatView.visibility = View.VISIBLE
                    it.binding.playsSocialStatView.visibility = View.VISIBLE
                    // Needs both a store and a loaded wallet; without them the text below is still
                    // set but the button stays hidden.
                    it.binding.profileWalletBalanceButton.visibility = if (walletStore != null && wallet != null) View.VISIBLE else View.GONE
                    it.binding.profileWalletBalanceButton.text = com.galvoto.translations.R.string.lb_x_available.idToString(context).format(total)
                }
                else -> {}
            }
        }
    }

    /**
     * fixedId is already an Int, so this returns fixedId itself.
     */
    override fun hashCode(): Int {
        return fixedId.hashCode()
    }

    /**
     * Identity or a matching fixedId decides equality; user, stats and state are never compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else javaClass == other?.javaClass && other is UserHeaderHolder && this.fixedId == other.fixedId
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Only stores data and picks the state; nothing is redrawn until the adapter rebinds this
     * item. LOADING is chosen only when a store exists and no wallet has loaded yet, so the next
     * bind fetches it; otherwise LOADED shows the data that is already there.
     */
    fun update(stats: Stats?) {
        this.stats = stats
        updateView(if(walletStore != null && wallet == null) ViewState.LOADING else ViewState.LOADED)
    }

    /**
     * Same state rule as update(stats), applied after replacing the user shown in the header.
     */
    fun update(mainUser: User) {
        this.user = mainUser
        updateView(if(walletStore != null && wallet == null) ViewState.LOADING else ViewState.LOADED)
    }

    /**
     * Sets only the state; the caller must notify the adapter for it to take effect.
     */
    fun updateView(viewState: ViewState) {
        this.state = viewState
    }

    /**
     * Holds the view binding and sends taps on its buttons either to navigation callbacks or to
     * the shared subjects.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), View.OnClickListener {
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var user: User? = null
        val binding = RecyclerviewUserHeaderBinding.bind(view)

        /**
         * This holder is the click listener for all four buttons; onClick has branches for three
         * of them, and the upgrade button is handled by the action set during bind.
         */
        init {
            binding.profileWalletBalanceButton.setOnClickListener(this)
            binding.profileShareImageButton.setOnClickListener(this)
            binding.profileEditImageView.setOnClickListener(this)
            binding.profileUpgradePlanButton.setOnClickListener(this)
        }

        fun update(mainActivityCallbacks: MainActivityCallbacks?, user: User?) {
            this.mainActivityCallbacks = mainActivityCallbacks
            this.user = user
        }

        override fun onClick(view: View?) {
            // Runs FlexibleViewHolder's own click handling before the button-specific branches.
            super.onClick(view)

            when(view?.id) {
                R.id.profileWalletBalanceButton -> {
                    mainActivityCallbacks?.let {
                        // The cast throws unless the callbacks object also implements
                        // NavigationCallbacks.
                        it as NavigationCallbacks
                        it.pushFragment(WalletFragment.newInstance())
                        // The wallet screen is pushed first, then the bottom sheet is dismissed.
                        it.dismissBottomSheet()
                    }
                }
                R.id.profileShareImageButton -> {
                    // Nothing is shared until a user has been bound.
                    user?.let {
                        val urlString = "https://www.music-market.example/${it.permalink}"

                        mainActivityCallbacks?.let {
                            (it as? Activity)?.shareURL(urlString, AnalyticsManager.ContentDetails.PROFILE.value, user?.id.toString())
                        }
                    }
                }
                R.id.profileEditImageView -> {
                    // The dismiss request goes out before the edit screen is pushed.
                    onDismissUserSheet.onNext(true)
                    mainActivityCallbacks?.let {
                        it as NavigationCallbacks
                        it.pushFragment(MyInfoFragment.newInstance())
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        const val TAG = "USER_HEADER_HOLDER"
        /**
         * Companion subjects are shared by every header instance, so a subscriber receives taps
         * from any header that is bound.
         */
        val onUpgradePlan = PublishSubject.create<LoadingButtonView>()
        val onDismissUserSheet = PublishSubject.create<Boolean>()

        private val LAYOUT_ID = R.layout.recyclerview_user_header
    }
}
