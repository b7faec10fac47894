/*
 * Builds the downgrade banner's text and tap handlers from an Account. The two model builders
 * supply the warning or confirmation content. The action getters use showDowngradeAlertBanner and
 * showDowngradeConfirmationBanner to choose a navigation callback, and return null when neither
 * banner applies.
 */
package com.galvoto.content.extensions

import android.content.Context
import com.galvoto.content.ContentWrapper
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.auth.Account
import com.galvoto.models.extensions.showDowngradeAlertBanner
import com.galvoto.models.extensions.showDowngradeConfirmationBanner
import com.galvoto.translations.R
import com.galvoto.views.models.InformationModel

/**
 * The track count and the medium-format date fill the string's placeholders; a null count becomes
 * the text "null" through Kotlin's nullable toString.
 */
fun Account.getAlertInformationModel(context: Context?): InformationModel = InformationModel(
    type = InformationModel.Type.WARNING,
    title = R.string.lb_important_thing_about_tracks,
    descriptionText = String.format(
        R.string.txt_tracks_selection_alert_x_x.idToString(context),
        downgradeData?.trackCount.toString(),
        downgradeData?.date?.toDateMediumFormat()
    ),
    primaryAction = R.string.lb_learn_more
)

/**
 * Uses only fixed string resources, so the result never depends on the account's data.
 */
fun Account.getConfirmationInformationModel(): InformationModel = InformationModel(
    type = InformationModel.Type.INFORMATION,
    title = R.string.lb_tracks_selection_confirmed,
    description = R.string.txt_tracks_selection_confirmed,
    primaryAction = R.string.lb_renew_subscription,
    secondaryAction = R.string.lb_update_tracks_selection,
)

fun Account.getDowngradeBannerPrimaryAction(
    callbacks: MainActivityCallbacks?
): ((InformationModel) -> (Unit))? = when {
    // The alert check runs first, so when both checks are true the alert's action wins.
    showDowngradeAlertBanner() -> {
        { _ -> callbacks?.pushFragment(ContentWrapper.manageSubscriptionsFragment) }
    }

    showDowngradeConfirmationBanner() -> {
        { _ -> callbacks?.showFragment(ContentWrapper.subscriptionsFragment) }
    }

    else -> null
}

/**
 * Only the confirmation banner has a secondary action; in every other case this returns null.
 */
fun Account.getDowngradeBannerSecondaryAction(callbacks: MainActivityCallbacks?): ((InformationModel) -> (Unit))? =
    if (showDowngradeConfirmationBanner()) {
        { _ -> callbacks?.showFragment(ContentWrapper.downgradeTracksFragment) }
    } else {
        null
    }
