/*
 * Models the lifecycle state of a discount and gives each state its display resources and its
 * backend equivalent. Each property picks its value with an exhaustive when over the five
 * constants. The label flows from categoryRes through getLabel into getNumberValue. offerStatus
 * and initWith convert to and from OfferStatus. filter lets a list keep only the items that match
 * a chosen status.
 */
package com.galvoto.discounts.models

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import com.galvoto.discounts.R
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.type.OfferStatus
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DiscountStatus : Parcelable, MatchFilter, LabelPresentation, DrawablePresentation, StatePresentation,
    NumberFormatPresentation {
    ACTIVE, EXPIRED, SCHEDULED, ARCHIVED, DRAFT;

    /**
     * This property is left out of the parcel, so it is null on every constant.
     */
    @IgnoredOnParcel
    override val drawableRes: Int? = null
    override fun getLabel(context: Context): String? {
        return categoryRes.idToString(context)
    }

    fun getBackgroundRes(): Int {
        return when (this) {
            ACTIVE -> R.drawable.bg_code_gradient
            EXPIRED -> R.drawable.bg_code_red
            SCHEDULED -> R.drawable.bg_code_blue
            ARCHIVED -> R.drawable.bg_code_neutral
            DRAFT -> R.drawable.bg_code_disabled
        }
    }

    /**
     * The color is computed again on each read, so parseColor runs on every access. ACTIVE alone
     * uses the framework's white constant.
     */
    val tintColor: Int
        get() = when (this) {
            ACTIVE -> Color.WHITE
            EXPIRED -> Color.parseColor("#EB0000")
            SCHEDULED -> Color.parseColor("#005FF8")
            ARCHIVED -> Color.parseColor("#707070")
            DRAFT -> Color.parseColor("#E8E8E8")
        }

    /**
     * The getter builds a new empty map on every read, so entries put into it are never kept.
     */
    override val states: MutableMap<String, DataState> get() {
        return mutableMapOf()
    }

    val categoryRes: Int
        get() = when (this) {
            ACTIVE -> com.galvoto.translations.R.string.lb_active
            EXPIRED -> com.galvoto.translations.R.string.lb_expired
            SCHEDULED -> com.galvoto.translations.R.string.lb_scheduled
            ARCHIVED -> com.galvoto.translations.R.string.lb_archived
            DRAFT -> com.galvoto.translations.R.string.lb_draft
        }

    /**
     * This is true only when the constraint is this same constant. A String such as "ACTIVE" or
     * any other type gives false.
     */
    override fun filter(constraint: Any): Boolean {
        return this == constraint
    }

    /**
     * This falls back to an empty string when getLabel returns null.
     */
    override fun getNumberValue(context: Context): String {
        return getLabel(context)?:""
    }

    /**
     * The mapping is one to one, and initWith reverses it for the first four states.
     */
    val offerStatus:OfferStatus
    get() = when (this) {
        ACTIVE -> OfferStatus.ACTIVE
        EXPIRED -> OfferStatus.EXPIRED
        SCHEDULED -> OfferStatus.SCHEDULED
        ARCHIVED -> OfferStatus.ARCHIVED
        DRAFT -> OfferStatus.DRAFT
    }

    companion object {
        /**
         * A null, DRAFT or any other unmatched OfferStatus becomes DRAFT. For example,
         * initWith(null) gives DRAFT, and DRAFT.offerStatus round-trips back to DRAFT.
         */
        fun initWith(status:OfferStatus?):DiscountStatus{
            return when(status){
                OfferStatus.ACTIVE -> ACTIVE
                OfferStatus.EXPIRED -> EXPIRED
                OfferStatus.SCHEDULED -> SCHEDULED
                OfferStatus.ARCHIVED -> ARCHIVED
                else -> DRAFT
            }
        }
    }

    /**
     * Only EXPIRED gets the negative color, and every other state shares the secondary color.
     */
    fun getStatusLabelTextColorRes(): Int {
        return when (this) {
            EXPIRED -> com.galvoto.global.R.color.appNegativeColor
            else -> com.galvoto.global.R.color.appSecondaryColor
        }
    }
}
