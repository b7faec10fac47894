/*
 * Sends the user from an action to the screen that fits their state: payout setup, a subscription
 * upsell, track creation or plan management. These are extension functions on the activity and
 * navigation callback interfaces. Subscription screens are chosen by where the current plan was
 * bought, read from the shared GalvoToSubscriptionsStore singleton. When that cached origin is not
 * one of the four known values, it is fetched first and the screen is chosen on the main thread
 * once the result arrives. Track creation asks TracksStore whether creation is allowed and falls
 * back to the subscription flow when it is not.
 */
package com.galvoto.studio.extensions

import android.content.Context
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.models.auth.User
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.payments.PaymentAccountsFragment
import com.galvoto.profile.account.AddressFragment
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionOrigenNavDialogFragment
import com.galvoto.studio.media.subscriptions.fragments.ManageSubscriptionsFragment
import com.galvoto.studio.media.subscriptions.fragments.UpgradeSubscriptionFragment
import com.galvoto.studio.media.subscriptions.sheets.SubscriptionSheetFragment
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.studio.tracks.dialogs.create.TrackNavOldDialogFragment
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Pushes the payout accounts list only when the signed-in user's account has a valid address.
 * Otherwise it pushes billing address entry in payout mode, so the address is collected before
 * accounts can be shown.
 */
fun MainActivityCallbacks.openPaymentAccount() {
    // With no signed-in user the call does nothing at all: no screen is pushed and no error is
    // shown.
    val user: User = MainUser.user ?: return

    user.account?.let {
        if (it.hasValidAddress) {
            pushFragment(PaymentAccountsFragment.newInstance())
        } else {
            pushFragment(AddressFragment.newInstance(DataAddressForm.Type.BILLING, AddressFragment.BillingMode.PAYOUT_ACCOUNTS))
        }
    } ?: run {
        pushFragment(AddressFragment.newInstance(DataAddressForm.Type.BILLING, AddressFragment.BillingMode.PAYOUT_ACCOUNTS))
    }
}

/**
 * Same routing as the MainActivityCallbacks version, but the fragment goes onto the navigation
 * stack of these callbacks rather than the activity's.
 */
fun NavigationCallbacks.openPaymentAccount() {
    val user: User = MainUser.user ?: return

    user.account?.let {
        if (it.hasValidAddress) {
            pushFragment(PaymentAccountsFragment.newInstance())
        } else {
            pushFragment(AddressFragment.newInstance(DataAddressForm.Type.BILLING, AddressFragment.BillingMode.PAYOUT_ACCOUNTS))
        }
    } ?: run {
        pushFragment(AddressFragment.newInstance(DataAddressForm.Type.BILLING, AddressFragment.BillingMode.PAYOUT_ACCOUNTS))
    }
}

/**
 * Picks the upsell screen from the cached purchase origin. Android or none shows the in-app
 * subscription bottom sheet. Web or iOS shows a screen that points to the other store, pushed onto
 * navigationCallbacks when given and otherwise shown as a dialog through the activity. Any other
 * cached value triggers a fetch first.
 */
fun MainActivityCallbacks.openSubscriptionSheet(subscriptionCTAType: SubscriptionCTAType,
                                                id: String? = null,
                                                navigationCallbacks: NavigationCallbacks? = null) {
    val currentOrigin = GalvoToSubscriptionsStore.getInstance().subscriptionOrigin
    // The else branch covers every value not listed above, including a null origin before the
    // store has loaded one.
    when (currentOrigin) {
        SubscriptionOrigin.ANDROID,
        SubscriptionOrigin.NONE -> {
            showBottomSheet(SubscriptionSheetFragment.newInstance(subscriptionCTAType = subscriptionCTAType,
                                                                  id = id))
        }
        SubscriptionOrigin.WEB,
        SubscriptionOrigin.IOS -> {
            // currentOrigin is already known to be WEB or IOS here; the let only binds it to a
            // non-null name for the calls below.
            currentOrigin?.let { subscriptionOrigin ->
                navigationCallbacks?.let{
                    it.pushFragment(UpgradeSubscriptionFragment
                          .newInstance(bundle = GalvoToSubscriptionOrigenNavDialogFragment
                                .getBundle(subscriptionOrigin, subscriptionCTAType)))
                } ?: kotlin.run {
                    showFragment(GalvoToSubscriptionOrigenNavDialogFragment
                                                                     .newInstance(subscriptionOrigin,
                                                                                  subscriptionCTAType))
                }
            }
        }
        else -> {
            // Origin is not known yet, fetch it before choosing the screen
            GalvoToSubscriptionsStore.getInstance().getSubscriptionOrigin("PRODUCER")
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(SuccessAndDisposeSingleObserver(
                        tagName = "openSubscriptionSheet",
                        functionName = "openSubscriptionSheet",
                        onSuccess = {
                            when (it) {
                                // Uses the freshly fetched origin, not the cached one read at the
                                // top of the function.
                                SubscriptionOrigin.ANDROID,
                                SubscriptionOrigin.NONE -> {
                                    showBottomSheet(SubscriptionSheetFragment.newInstance(subscriptionCTAType = subscriptionCTAType,
                                                                                          id = id))
                                }
                                // In this fetched path, web or iOS always opens the origin dialog
                                // through the activity.
                                SubscriptionOrigin.WEB,
                                SubscriptionOrigin.IOS -> {
                                    showFragment(GalvoToSubscriptionOrigenNavDialogFragment
                                                       .newInstance(it, subscriptionCTAType))
                                }
                            }
                        }
                  ))
        }
    }
}

/**
 * Checks with a new TracksStore whether the user may create a track. The check finishes
 * asynchronously, so the caller gets no result; the outcome is only a screen or a toast.
 */
fun MainActivityCallbacks.checkIfUserCanCreateTrackByOldSystem(context: Context?,
                                                               view : View?,
                                                               code: String? = null,
                                                               navigationCallbacks: NavigationCallbacks? = null){
    TracksStore().canCreateTrack()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
                SuccessAndDisposeSingleObserver(
                      tagName = "checkIfUserCanCreateTrackByOldSystem",
                      functionName = "checkIfUserCanCreateTrackByOldSystem",
                      onSuccess = { canCreate ->
                          if(canCreate){
                              // Creation is allowed, so the track creation dialog opens directly.
                              showFragment(TrackNavOldDialogFragment.newInstance())
                          }
                          else{
                              // Creation is not allowed, so the subscription upsell opens with the
                              // track-creation CTA type. Code is passed through as the id when it
                              // is not null.
                              openSubscriptionSheet(SubscriptionCTAType.TRACK_CREATION,
                                                    code ?: R.string.lb_create_track.toString(),
                                                    navigationCallbacks)
                          }
                      },
                      onError = { error ->
                          ToastMessageManager.getInstance().showMessage(context,
                                                                        view,
                                                                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context)))
                      }
                )
          )
}




/**
 * Same origin-based routing as openSubscriptionSheet, but the Android/none sheet is built from the
 * license category and contract type. The CTA type defaults to free contract creation.
 */
fun MainActivityCallbacks.openSubscriptionSheetForLicense(
      id: String? = null,
      category: Category,
      type: ContractType,
      navigationCallbacks: NavigationCallbacks?,
      subscriptionCTAType: SubscriptionCTAType = SubscriptionCTAType.CONTRACT_CREATION_FREE,
) {
    val currentOrigin = GalvoToSubscriptionsStore.getInstance().subscriptionOrigin
    // As in openSubscriptionSheet, any value other than the four listed falls to the fetch branch.
    when (currentOrigin) {
        SubscriptionOrigin.ANDROID,
        SubscriptionOrigin.NONE -> {
            // Category and type travel only in the bottom sheet; the web/iOS screens below receive
            // just the origin and CTA type.
            showBottomSheet(SubscriptionSheetFragment.newInstanceFromLicense(
                  subscriptionCTAType = subscriptionCTAType,
                  id = id,
                  category = category,
                  type = type))
        }
        SubscriptionOrigin.WEB,
        SubscriptionOrigin.IOS -> {
            // currentOrigin is already WEB or IOS here; the let only gives it a non-null name.
            currentOrigin?.let { subscriptionOrigin ->
                navigationCallbacks?.let{
                    it.pushFragment(UpgradeSubscriptionFragment
                          .newInstance(bundle = GalvoToSubscriptionOrigenNavDialogFragment
                                .getBundle(subscriptionOrigin, subscriptionCTAType)))
                } ?: kotlin.run {
                    showFragment(GalvoToSubscriptionOrigenNavDialogFragment
                                                                     .newInstance(subscriptionOrigin,
                                                                                  subscriptionCTAType))
                }
            }
        }
        else -> {
            // Origin is not known yet, fetch it before choosing the screen
            GalvoToSubscriptionsStore.getInstance().getSubscriptionOrigin("PRODUCER")
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(SuccessAndDisposeSingleObserver(
                        tagName = "openSubscriptionSheet",
                        functionName = "openSubscriptionSheet",
                        onSuccess = {
                            when (it) {
                                SubscriptionOrigin.ANDROID,
                                SubscriptionOrigin.NONE -> {
                                    // The fetched Android/none case builds the same license sheet
                                    // as the cached case.
                                    showBottomSheet(SubscriptionSheetFragment
                                                          .newInstanceFromLicense(subscriptionCTAType = subscriptionCTAType,
                                                                                  id = id,
                                                                                  category = category,
                                                                                  type = type))
                                }
                                // Unlike openSubscriptionSheet, the fetched web/iOS case still
                                // prefers pushing onto navigationCallbacks when they are given.
                                SubscriptionOrigin.WEB,
                                SubscriptionOrigin.IOS -> {
                                    navigationCallbacks?.let{ callbacks ->
                                        callbacks.pushFragment(UpgradeSubscriptionFragment
                                              .newInstance(bundle = GalvoToSubscriptionOrigenNavDialogFragment
                                                    .getBundle(it, subscriptionCTAType)))
                                    } ?: kotlin.run {
                                        // it is the fetched origin from onSuccess, while callbacks
                                        // is the name given to the navigation callbacks in the
                                        // enclosing let.
                                        showFragment(GalvoToSubscriptionOrigenNavDialogFragment
                                              .newInstance(it, subscriptionCTAType))
                                    }
                                }
                            }
                        }
                  ))
        }
    }
}

/**
 * Opens the user's plan by where it was bought: the in-app plans for Android or none, and the
 * subscriptions overview (which says where to manage it) for web or iOS.
 */
fun MainActivityCallbacks.openGalvoToSubscription(origin: SubscriptionOrigin) {
    // Android/none opens the plans as a shown fragment, while web/iOS pushes the overview onto the
    // activity's stack.
    when (origin) {
        SubscriptionOrigin.ANDROID,
        SubscriptionOrigin.NONE -> showFragment(GalvoToSubscriptionNavDialogFragment.newInstance())
        SubscriptionOrigin.WEB,
        SubscriptionOrigin.IOS -> pushFragment(ManageSubscriptionsFragment.newInstance())
    }
}
