/*
 * Lists the statuses an asset can have. It maps each one to a label resource, to a filter value
 * from RmAssetStatus, and back from RmAssetStatus through initWith. getNumberValue reuses the
 * label and gives an empty string when none resolves. Text filtering matches the constant's name,
 * not its label. PAUSED pairs with RmAssetStatus.NOT_TRACKING in both directions; the other
 * constants map to the same-named RmAssetStatus values.
 */
package com.galvoto.beatid.assets.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.translations.R
import com.galvoto.type.RmAssetStatus
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AssetStatus: Parcelable, MatchFilter, LabelPresentation, DrawablePresentation, StatePresentation,
    NumberFormatPresentation {
    DRAFT,
    PAUSED,
    PAYMENT_FAILED,
    PROCESSING,
    TRACKING,
    PROCESSING_FAILED;

    override val labelRes: Int? get() {
        return when (this) {
            DRAFT -> R.string.lb_draft
            PAUSED -> R.string.lb_paused
            PAYMENT_FAILED -> R.string.lb_payment_failed
            PROCESSING -> R.string.lb_processing
            TRACKING -> R.string.lb_tracking
            PROCESSING_FAILED -> R.string.lb_processing_failed
        }
    }

    fun getFilterValue(): String {
        return when (this) {
            DRAFT -> RmAssetStatus.DRAFT.rawValue
            PAUSED -> RmAssetStatus.NOT_TRACKING.rawValue
            PAYMENT_FAILED -> RmAssetStatus.PAYMENT_FAILED.rawValue
            PROCESSING -> RmAssetStatus.PROCESSING.rawValue
            TRACKING -> RmAssetStatus.TRACKING.rawValue
            PROCESSING_FAILED -> RmAssetStatus.PROCESSING_FAILED.rawValue
        }
    }

    override fun filter(constraint: Any): Boolean {
        if (constraint is String) {
            // Case-insensitive substring match on the name. For example, "fail" matches
            // PAYMENT_FAILED and PROCESSING_FAILED, while "paused" matches only PAUSED. Any
            // non-String constraint gives false.
            return this.name.contains(constraint, true)
        }
        return false
    }

    override fun getLabel(context: Context): String? {
        return labelRes.idToString(context)
    }

    override fun getNumberValue(context: Context): String {
        return getLabel(context).orEmpty()
    }

    /**
     * No status has a drawable.
     */
    override val drawableRes: Int?
        get() = null

    /**
     * Each enum constant is one shared instance, so this map is shared by all code that uses that
     * constant.
     */
    override val states: MutableMap<String, DataState> = mutableMapOf()

    fun showMoreOptions(): Boolean {
        return when (this) {
            // Only PROCESSING hides the extra options.
            PROCESSING -> false
            else -> true
        }
    }

    companion object {
        /**
         * Null input, or any RmAssetStatus value not listed, gives null.
         */
        fun initWith(assetStatus: RmAssetStatus?): AssetStatus? {
            return when (assetStatus) {
                RmAssetStatus.DRAFT -> DRAFT
                RmAssetStatus.NOT_TRACKING -> PAUSED
                RmAssetStatus.PAYMENT_FAILED -> PAYMENT_FAILED
                RmAssetStatus.PROCESSING -> PROCESSING
                RmAssetStatus.TRACKING -> TRACKING
                RmAssetStatus.PROCESSING_FAILED -> PROCESSING_FAILED
                else -> null
            }
        }

        /**
         * Holds all six statuses in an order that differs from declaration order. It is a shared
         * mutable list, so changes made through it are seen by all later readers.
         */
        val OPTIONS = mutableListOf(DRAFT, PROCESSING, TRACKING, PAUSED, PAYMENT_FAILED, PROCESSING_FAILED)
    }
}
