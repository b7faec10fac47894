/*
 * When invoked, stores true in StudioSharedPreferences to record that the publishing approved
 * banner was shown.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

private object PublishingMarkApprovedBannerShown : () -> Unit {
    override fun invoke() {
        StudioSharedPreferences.storeShowedPublishingApprovedBanner(true)
    }
}
