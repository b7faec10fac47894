/*
 * Builds a PromoteCampaignDetailsItem from a nullable campaign details fragment and an id supplied
 * by the caller. initWith checks the required parts one at a time: fragment, meta, stats,
 * settings, type, status and content id. It throws ParsingException at the first part that is
 * missing or cannot be mapped, so the message names that first failure. Optional parts fall back
 * to empty strings or empty lists. The checked pieces are assembled into Meta, Stats,
 * LocationStats and Settings, and initWithSafe runs the same conversion inside
 * AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.promote.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.ExposedCampaignDetailsFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.images.Avatar
import com.galvoto.promote.models.PromoteCampaignDetailsItem
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory
import com.galvoto.studio.creation.promote.extensions.getCampaignStatus
import com.galvoto.studio.creation.promote.extensions.getCampaignTypeModel

class CampaignItemDetailsFactory {
    companion object {

        @Throws(ParsingException::class)
        fun initWith(
            id: Int,
            exposedCampaignDetailsFragment: ExposedCampaignDetailsFragment?
        ): PromoteCampaignDetailsItem {
            // Every rawData argument uses the original parameter; when that is null, Kotlin's
            // nullable toString yields the text "null" instead of throwing.
            val fragment = exposedCampaignDetailsFragment
                ?: throw ParsingException.decodingException(
                    rawData = exposedCampaignDetailsFragment.toString(),
                    message = "exposedCampaignDetailsFragment is Null"
                )

            val metaFragment = fragment.meta ?: throw ParsingException.decodingException(
                rawData = exposedCampaignDetailsFragment.toString(),
                message = "exposedCampaignDetailsFragment.meta is Null"
            )

            val statsFragment = fragment.stats ?: throw ParsingException.decodingException(
                rawData = exposedCampaignDetailsFragment.toString(),
                message = "exposedCampaignDetailsFragment.stats is Null"
            )

            // Location stats are optional: a null value is not an error and later yields an empty
            // locations list.
            val locationStatsFragment = fragment.locationStats

            val settingsFragment = fragment.settings ?: throw ParsingException.decodingException(
                rawData = exposedCampaignDetailsFragment.toString(),
                message = "exposedCampaignDetailsFragment.settings is Null"
            )

            val metaType = metaFragment.type ?: throw ParsingException.decodingException(
                rawData = exposedCampaignDetailsFragment.toString(),
                message = "exposedCampaignDetailsFragment.type is Null"
            )

            // A type that is present but that getCampaignTypeModel maps to null also fails
            // parsing, with the same message as a missing type.
            val campaignTypeModel = metaType.getCampaignTypeModel() ?: throw ParsingException.decodingException(
                rawData = exposedCampaignDetailsFragment.toString(),
                message = "exposedCampaignDetailsFragment.type is Null"
            )

            // Start and end dates are passed on as the strings received and may be null; no date
            // parsing happens here.
            val startDateString = metaFragment.startDate
            val endDateString = metaFragment.endDate
            val metaStatus = metaFragment.status ?: throw ParsingException.decodingException(
                rawData = exposedCampaignDetailsFragment.toString(),
                message = "exposedCampaignDetailsFragment.status is Null"
            )
            // As with the type, a status that getCampaignStatus cannot map is rejected.
            val campaignStatusModel = metaStatus.getCampaignStatus() ?: throw ParsingException.decodingException(
                rawData = exposedCampaignDetailsFragment.toString(),
                message = "exposedCampaignDetailsFragment.status is Null"
            )

            // Money fields go through MoneyFactory.initWithSafe; the safe-call chain hands it null
            // when the field or its amount fragment is absent.
            val dailyBudget = MoneyFactory.initWithSafe(metaFragment.dailyBudget?.moneyAmountFragment)
            val amountSpent = MoneyFactory.initWithSafe(metaFragment.amountSpent?.moneyAmountFragment)

            val metaData = PromoteCampaignDetailsItem.Meta(
                type = campaignTypeModel,
                startDate = startDateString,
                endDate = endDateString,
                status = campaignStatusModel,
                dailyBudget = dailyBudget,
                amountSpent = amountSpent,
                title = metaFragment.title ?: ""
            )

            val stats = PromoteCampaignDetailsItem.Stats(
                impressions = statsFragment.impressions,
                plays = statsFragment.plays,
                freeDownloads = statsFragment.freeDownloads,
                followersGained = statsFragment.followersGained,
                salesConversions = statsFragment.salesConversions,
                earnings = MoneyFactory.initWithSafe(statsFragment.earnings?.moneyAmountFragment),
                likes = statsFragment.likes,
                subscribers = statsFragment.subscribers,
                reposts = statsFragment.reposts,
                comments = statsFragment.comments,
                recordings = statsFragment.recordings,
                lyrics = statsFragment.lyrics
            )

            // Flattens the list of maps into key/count pairs ordered by count, highest first. For
            // example, [{US=5}, {DE=9, FR=2}] becomes [(DE,9), (US,5), (FR,2)]. Equal counts keep
            // their input order because the sort is stable, and a null or non-list value gives an
            // empty list.
            val locationStats = PromoteCampaignDetailsItem.LocationStats(
                locations = (locationStatsFragment?.locations as? List<Map<String, Int>>)
                    ?.flatMap { it.entries }
                    ?.map { it.key to it.value }
                    ?.sortedByDescending { it.second }
                    ?: emptyList()
            )

            // Of the settings, only the content entity id is required. Title and thumbnail default
            // to empty strings, and null entries are dropped from keywords and locations.
            val settingsData = PromoteCampaignDetailsItem.Settings(
                content = PromoteCampaignDetailsItem.Content(
                    id = settingsFragment.content?.entityId ?: throw ParsingException.decodingException(
                        rawData = exposedCampaignDetailsFragment.toString(),
                        message = "exposedCampaignDetailsFragment.content id is Null"
                    ),
                    title = settingsFragment.content?.title ?: "",
                    artwork = Avatar(
                        thumb = settingsFragment.content?.artwork?.sizes?.small ?: ""
                    )
                ),
                bidAmount = MoneyFactory.initWithSafe(settingsFragment.bidAmount?.moneyAmountFragment),
                keywords = settingsFragment.keywords?.filterNotNull() ?: emptyList(),
                locations = settingsFragment.locations?.filterNotNull() ?: emptyList()
            )

            // True exactly when endDate is null, and passed on as isContinuously.
            val phaseOneIsFinished = metaFragment.endDate == null

            // The id comes from the caller, not from the fragment.
            return PromoteCampaignDetailsItem(
                id = id,
                meta = metaData,
                stats = stats,
                locationStats = locationStats,
                settings = settingsData,
                isContinuously = phaseOneIsFinished
            )
        }

        /**
         * Takes the same arguments as initWith and runs it inside
         * AnalyticsManager.runSafelyAndLog; the return type is inferred from that wrapper.
         */
        fun initWithSafe(
            id: Int,
            exposedCampaignDetailsFragment: ExposedCampaignDetailsFragment?
        ) = AnalyticsManager.runSafelyAndLog {
            initWith(
                id = id,
                exposedCampaignDetailsFragment = exposedCampaignDetailsFragment
            )
        }
    }
}
