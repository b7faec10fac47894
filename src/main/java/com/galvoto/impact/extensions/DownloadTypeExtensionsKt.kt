/*
 * Maps each ImpactStoryFragment.DownloadType to the ImpactAnalyticsManager share destination of
 * the same name. The when has no else branch, so a new DownloadType constant will not compile
 * until it is mapped here.
 */
package com.galvoto.impact.extensions

import com.galvoto.analytics.ImpactAnalyticsManager
import com.galvoto.impact.ImpactStoryFragment

fun ImpactStoryFragment.DownloadType.getAnalyticsTag() = when(this) {
    ImpactStoryFragment.DownloadType.INSTAGRAM -> ImpactAnalyticsManager.ImpactShareToType.INSTAGRAM
    ImpactStoryFragment.DownloadType.FACEBOOK -> ImpactAnalyticsManager.ImpactShareToType.FACEBOOK
    ImpactStoryFragment.DownloadType.LOCAL -> ImpactAnalyticsManager.ImpactShareToType.LOCAL
}
