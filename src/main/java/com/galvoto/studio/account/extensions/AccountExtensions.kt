/*
 * Builds the downgrade banner for an account and the click handlers that go with it.
 * getDowngradeData and the two action getters check showDowngradeAlertBanner before
 * showDowngradeConfirmationBanner, so when both hold, the alert banner and its actions win. The
 * isFromManageSubscriptions flag picks the copy and the navigation target.
 */
package com.galvoto.studio.account.extensions

import android.content.Context
import com.galvoto.content.tracks.DowngradeTracksNavFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.auth.Account
import com.galvoto.models.extensions.showDowngradeAlertBanner
import com.galvoto.models.extensions.showDowngradeConfirmationBanner
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment
import com.galvoto.studio.media.subscriptions.fragments.ManageSubscriptionsFragment
import com.galvoto.translations.R
import com.galvoto.views.models.InformationModel

fun Account.getAlertInformationModel(
    context: Context?,
    isFromManageSubscriptions: Boolean? = false
): InformationModel {
    // Only an explicit false takes this branch, so a null flag gets the manage-subscriptions
    // variant. For example, passing null yields the dismissable "select tracks to keep" banner.
    return if (isFromManageSubscriptions == false) {
        InformationModel(
            type = InformationModel.Type.WARNING,
            title = R.string.lb_important_thing_about_tracks,
            descriptionText = String.format(
                R.string.txt_tracks_selection_alert_x_x.idToString(context),
                downgradeData?.trackCount.toString(),
                downgradeData?.date?.toDateMediumFormat()
            ),
            primaryAction = R.string.lb_learn_more
        )
    } else {
        InformationModel(
            type = InformationModel.Type.WARNING,
            description = R.string.txt_manage_subscriptions_downgrade_banner,
            primaryAction = R.string.lb_select_tracks_to_keep,
            dismissable = true,
        )
    }
}

/**
 * The banner is dismissable only for an explicit true. Both false and null keep it fixed.
 */
fun Account.getConfirmationInformationModel(isFromManageSubscriptions: Boolean? = false): InformationModel {
    return InformationModel(
        type = InformationModel.Type.INFORMATION,
        title = R.string.lb_tracks_selection_confirmed,
        description = R.string.txt_tracks_selection_confirmed,
        primaryAction = R.string.lb_renew_subscription,
        secondaryAction = R.string.lb_update_tracks_selection,
        dismissable = isFromManageSubscriptions == true,
    )
}

fun Account.getDowngradeData(
    context: Context?,
    isFromManageSubscriptions: Boolean? = false
): Pair<Boolean?, InformationModel?> {
    // If neither banner condition holds, both values stay null, and the Pair(null, null) tells the
    // caller to show nothing.
    var isAlertMode: Boolean? = null
    var banner: InformationModel? = null

    // Alert is tested first, matching the order in getDowngradeBannerPrimaryAction, so the banner
    // and its primary action always describe the same mode.
    if (showDowngradeAlertBanner()) {
        isAlertMode = true
        banner = getAlertInformationModel(context, isFromManageSubscriptions)
    } else if (showDowngradeConfirmationBanner()) {
        isAlertMode = false
        banner = getConfirmationInformationModel(isFromManageSubscriptions)
    }

    return Pair(isAlertMode, banner)
}

fun Account.getDowngradeBannerPrimaryAction(
    callbacks: MainActivityCallbacks?,
    isFromManageSubscriptions: Boolean? = false
): ((model: InformationModel) -> Unit)? {
    // Returns null when no banner applies, so the caller can skip wiring a click handler.
    return when {
        showDowngradeAlertBanner() -> {
            { _ ->
                if (isFromManageSubscriptions == false) {
                    // From outside manage subscriptions, the handler pushes that screen. From
                    // inside it, or when the flag is null, the track picker is shown directly.
                    callbacks?.pushFragment(ManageSubscriptionsFragment.newInstance())
                } else {
                    callbacks?.showFragment(DowngradeTracksNavFragment.newInstance())
                }
            }
        }
        showDowngradeConfirmationBanner() -> {
            { _ ->
                callbacks?.showFragment(GalvoToSubscriptionNavDialogFragment.newInstance())
            }
        }
        else -> null
    }
}

fun Account.getDowngradeBannerSecondaryAction(
    callbacks: MainActivityCallbacks?,
): ((model: InformationModel) -> Unit)? {
    // A handler exists only in confirmation mode, the only model that sets secondaryAction.
    return if (showDowngradeConfirmationBanner()) {
        { _ ->
            callbacks?.showFragment(DowngradeTracksNavFragment.newInstance())
        }
    } else {
        null
    }
}
