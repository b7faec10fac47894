/*
 * Builds the fixed filter option lists for the promote screens by passing chosen enum entries
 * through the getFilterData extensions. The order of each listOf is the order in which the options
 * are returned.
 */
package com.galvoto.promote.utils

import android.content.Context

import com.galvoto.models.filters.FilterSelectorData
import com.galvoto.promote.models.CampaignType
import com.galvoto.promote.models.PromoteStatusType

class GlobalListFilter {
    companion object {
        /**
         * Returns one option per listed campaign type, four in all, in this order.
         */
        fun fetchCampaignTypeFilters(context: Context): List<FilterSelectorData> {
            return listOf(
                CampaignType.TRACK,
                CampaignType.ALBUM,
                CampaignType.SOUND_KIT,
                CampaignType.PROFILE
            ).map { it.getFilterData(context) }
        }

        /**
         * Only these four statuses become options, in this order.
         */
        fun fetchPromoteStatusFilters(context: Context): List<FilterSelectorData> {
            return listOf(
                PromoteStatusType.ACTIVE,
                PromoteStatusType.SCHEDULED,
                PromoteStatusType.FINALIZED,
                PromoteStatusType.PAUSED,
            ).map { it.getFilterData(context) }
        }
    }
}
