/*
 * Shows one subscription card in a FlexibleAdapter list and handles taps on its buttons. The item
 * keeps the callbacks, origin and subscription. On each bind it first passes the callbacks and
 * subscription to the ViewHolder through update, then sets the text and visibility from origin,
 * group and autoRenew. Clicks read the ViewHolder's own copies, so update has to run on every bind
 * before a tap is handled. A null subscription is shown as the free plan.
 */
package com.galvoto.studio.media.subscriptions.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.getAuthenticatedURL
import com.galvoto.studio.databinding.RecyclerviewSubscriptionCardBinding
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment
import com.galvoto.studio.media.subscriptions.models.CurrentSubscription
import com.galvoto.studio.media.subscriptions.models.SubscriptionGroup
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SubscriptionCardHolder(
    var mainCallbacks: MainActivityCallbacks?,
    val origin: SubscriptionOrigin?,
    val subscription: CurrentSubscription?
) :
    AbstractFlexibleItem<SubscriptionCardHolder.ViewHolder>(),
    IHolder<CurrentSubscription> {

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): CurrentSubscription? {
        return subscription
    }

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
        payloads: MutableList<Any>?
    ) {
        holder?.run {
            // ViewHolders are recycled across items, so without this call a click would act on
            // whatever subscription was bound before.
            update(mainCallbacks, subscription)
            with(binding) {
                val context = root.context

                // Falls back to the generic icon when either the subscription or its group is
                // null.
                subscriptionCardImageView.setImageResource(subscription?.group?.cardIcon ?: com.galvoto.global.R.drawable.ic_galvoto_solid_24)

                subscriptionCardTitleTextView.text = subscription?.title
                    ?: idToString(com.galvoto.translations.R.string.lb_free, context)
                subscriptionCardSubtitleTextView.apply {
                    // The subtitle is hidden for the free plan, where there is no plan price to
                    // show.
                    changeVisibility(subscription != null)
                    text = subscription?.plan?.getPrice(context)
                }

                // Branches are checked in order. IOS is tested first, so an iOS card with a null
                // subscription still gets the free-plan text through the elvis. A non-renewing WEB
                // or ANDROID subscription reaches the formatted else branch instead of the plain
                // description.
                subscriptionCardDescriptionTextView.text = when {
                    origin == SubscriptionOrigin.IOS -> {
                        subscription?.getCardDescriptionText(context) ?: idToString(com.galvoto.translations.R.string.txt_free_plan_no_cost, context)
                    }
                    subscription == null -> idToString(com.galvoto.translations.R.string.txt_free_plan_no_cost, context)
                    subscription.autoRenew -> subscription.getCardDescriptionText(context)
                        ?: idToString(com.galvoto.translations.R.string.txt_free_plan_no_cost, context)
                    else -> String.format(
                        "%s\n%s",
                        subscription.getCardDescriptionText(context),
                        ""
                    )
                }

                subscriptionCardManageSubscriptionsTextView.apply {
                    // Shown only for WEB cards with a subscription. For example, autoRenew=false
                    // shows the renew label and autoRenew=true shows the manage label.
                    changeVisibility(origin == SubscriptionOrigin.WEB && subscription != null)
                    text = idToString(
                        if (subscription != null && !subscription.autoRenew) com.galvoto.translations.R.string.lb_renew_subscription
                        else com.galvoto.translations.R.string.lb_manage_my_subscription, context
                    )
                }

                // See-plans needs autoRenew true while renew needs it false, so at most one of
                // these two buttons is visible. For example, an ANDROID PRODUCER card with
                // autoRenew=false shows only renew.
                subscriptionCardSeePlansButton.changeVisibility(origin == SubscriptionOrigin.ANDROID && subscription?.group == SubscriptionGroup.PRODUCER && subscription.autoRenew)
                subscriptionCardRenewSubscriptionButton.changeVisibility(origin == SubscriptionOrigin.ANDROID && subscription != null && !subscription.autoRenew && subscription.group != SubscriptionGroup.DISTRIBUTION)
            }
        }
    }

    /**
     * Registers itself once as the click listener for all three tappable views when the view is
     * created.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewSubscriptionCardBinding.bind(view)

        /**
         * Set only by update and read in onClick.
         */
        private var subscription: CurrentSubscription? = null
        private var mainCallbacks: MainActivityCallbacks? = null

        init {
            with(binding) {
                subscriptionCardSeePlansButton.setOnClickListener(this@ViewHolder)
                subscriptionCardManageSubscriptionsTextView.setOnClickListener(this@ViewHolder)
                subscriptionCardRenewSubscriptionButton.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            mainActivityCallbacks: MainActivityCallbacks?,
            subscription: CurrentSubscription?
        ) {
            this.mainCallbacks = mainActivityCallbacks
            this.subscription = subscription
        }

        override fun onClick(view: View?) {
            // Keeps the base class's item click handling before the card-specific routing.
            super.onClick(view)
            when (view?.id) {
                R.id.subscriptionCardSeePlansButton, R.id.subscriptionCardRenewSubscriptionButton -> {
                    // Both buttons open the same dialog. DISTRIBUTION subscriptions are skipped,
                    // and a null mainCallbacks makes the tap a no-op.
                    if (subscription?.group != SubscriptionGroup.DISTRIBUTION) mainCallbacks?.showFragment(
                        GalvoToSubscriptionNavDialogFragment.newInstance()
                    )
                }
                R.id.subscriptionCardManageSubscriptionsTextView -> {
                    // The page opens only when the callbacks object is an Activity; any other
                    // implementation makes this tap do nothing.
                    val activity = mainCallbacks as? Activity

                    // Builds the link from the base address plus the current user token, then
                    // appends the management path.
                    val builder =
                        getAuthenticatedURL("https://studio.app.example", MainUser.token).appendPath("manage-subscription")

                    if (activity != null) {
                        activity.openWebPage(
                            builder.build().toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Every instance returns the same value. This is still consistent with equals, since equal
     * items share it.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Equality depends only on the model, so two cards with equal subscriptions, or both null,
        // count as the same item whatever their origin or callbacks.
        return model == (other as SubscriptionCardHolder).model
    }

    companion object {
        private const val TAG = "SUBSC_CARD_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_subscription_card
    }
}
