/*
 * Maps CampaignType values to and from their translated label string resources, so a label id
 * picked in the UI can be turned back into a campaign type.
 */
package com.galvoto.studio.common.extensions

import android.content.Context

import com.galvoto.api.promote.models.CampaignType
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

internal fun CampaignType.Companion.initWithID(labelRes:Int):CampaignType {
    // Any id other than the profile or album label yields TRACK, including unrelated resource ids.
    return when(labelRes) {
        R.string.lb_profile -> CampaignType.PROFILE
        R.string.lb_album -> CampaignType.ALBUM
        else -> CampaignType.TRACK
    }
}

internal val CampaignType.labelRes:Int
    get() = when(this) {
        CampaignType.TRACK -> R.string.lb_track
        CampaignType.ALBUM -> R.string.lb_album
        CampaignType.PROFILE -> R.string.lb_profile
    }

internal fun CampaignType.getLabel(context: Context?):String {
    return labelRes.idToString(context)
}
