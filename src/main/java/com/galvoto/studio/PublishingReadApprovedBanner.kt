/*
 * Each call reads the stored publishing-approved-banner flag from StudioSharedPreferences.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

private object PublishingReadApprovedBanner : () -> Boolean {
    override fun invoke(): Boolean = StudioSharedPreferences.restoreShowedPublishingApprovedBanner()
}
