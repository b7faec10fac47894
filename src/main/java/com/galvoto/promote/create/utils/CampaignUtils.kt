/*
 * Supplies the fixed set of campaign types offered when creating a promotion.
 */
package com.galvoto.promote.create.utils

import com.galvoto.promote.models.CampaignType

class CampaignUtils {

    companion object {


        /**
         * Builds a new list on each call, always in this order.
         */
        fun fetchCampaignType(): List<CampaignType> {
            return listOf(
                CampaignType.TRACK,
                CampaignType.ALBUM,
                CampaignType.SOUND_KIT,
                CampaignType.PROFILE
            )
        }

    }

}
