package com.galvoto.models.subscriptions.models

import android.content.Context
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToString
import com.galvoto.models.configuration.GlobalExposedConfiguration
import com.galvoto.translations.R

/**
 * The feature an upsell (call to action) is opened for; it decides the plans and texts shown.
 */
enum class SubscriptionCTAType {
    TRACK_CREATION,
    STEMS_UPLOAD,
    SOUND_KITS,
    CONTRACT_CREATION_FREE,
    CONTRACT_FILE_DELIVER,
    DISCOUNTS,
    SALES,
    CUSTOMERS,
    STATS,
    CONTENT_ID,
    PUBLISHING;

    /** Name of the feature the upsell unlocks. */
    @get:StringRes
    val featureLabelRes: Int
        get() = when (this) {
            TRACK_CREATION -> R.string.lb_tracks
            STEMS_UPLOAD -> R.string.lb_track_stems
            SOUND_KITS -> R.string.lb_sound_kits
            CONTRACT_CREATION_FREE -> R.string.lb_contracts
            CONTRACT_FILE_DELIVER -> R.string.lb_files_to_deliver
            DISCOUNTS -> R.string.lb_discounts
            SALES -> R.string.lb_sales
            CUSTOMERS -> R.string.lb_customers
            STATS -> R.string.lb_statistics
            CONTENT_ID -> R.string.lb_content_id
            PUBLISHING -> R.string.lb_publishing
        }

    /**
     * Whether the user's exposed configuration grants this CTA's feature (so the screen can open
     * instead of the upsell). Without a configuration nothing is granted; track uploads and free
     * contracts are not gated by the exposed configuration.
     */
    fun validateCapability(configuration: GlobalExposedConfiguration?): Boolean {
        configuration ?: return false
        return when (this) {
            PUBLISHING -> configuration.publishing.hasAccess
            CONTENT_ID -> configuration.contentId.hasAccess
            DISCOUNTS -> configuration.discount.hasAccessToDiscount()
            CUSTOMERS -> configuration.customers.canUse
            SALES -> configuration.sales.canUse
            STATS -> configuration.statistics.canUse
            STEMS_UPLOAD, CONTRACT_FILE_DELIVER -> configuration.track.canUseStems
            SOUND_KITS -> configuration.soundKit.canUse
            TRACK_CREATION, CONTRACT_CREATION_FREE -> true
        }
    }

    /**
     * Subtitle of the upsell: the feature and the plans that include it, e.g. "Sales: available
     * with Pro or Growth" ([productNames] are the paid plans' display names, joined by commas and
     * a final "or"). Without plans, only the feature name.
     */
    fun getHeaderDescription(context: Context?, productNames: List<String>): String {
        val feature = featureLabelRes.idToString(context)
        val names = productNames.filter { it.isNotBlank() }
        if (names.isEmpty()) return feature
        val or = R.string.lb_or.idToString(context).ifEmpty { "or" }
        val plans = if (names.size == 1) names.first()
        else names.dropLast(1).joinToString(", ") + " $or " + names.last()
        return String.format(R.string.txt_x_available_with_x.idToString(context).ifEmpty { "%1\$s: %2\$s" }, feature, plans)
    }
}
