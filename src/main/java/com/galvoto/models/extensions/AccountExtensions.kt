package com.galvoto.models.extensions

import com.galvoto.models.auth.Account

/**
 * A plan downgrade is running and the user has not yet confirmed which tracks to keep.
 */
fun Account.showDowngradeAlertBanner(): Boolean =
    downgradeData?.let { it.hasDowngradeInProgress && !it.downgradeAwarenessPreservedTracks } == true

/**
 * A plan downgrade is running and the user confirmed the tracks to keep.
 */
fun Account.showDowngradeConfirmationBanner(): Boolean =
    downgradeData?.let { it.hasDowngradeInProgress && it.downgradeAwarenessPreservedTracks } == true
