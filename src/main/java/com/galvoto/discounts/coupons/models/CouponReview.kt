/*
 * Converts a nullable CouponFragment into a parcelable coupon summary, then derives its list
 * texts, status icon, color, label and detail cells from its status and dates. `initWith` rejects
 * a null fragment or id and defaults the other missing fields. `initWithSafe` runs that through
 * `AnalyticsManager.runSafelyAndLog` and returns its nullable result. The status getters agree
 * with each other: `getStatusVisibility` is GONE for exactly the cases where `getStatusLabel`
 * returns null. `getSubtitle` ends with a bullet only when the status is visible.
 */
package com.galvoto.discounts.coupons.models

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.discounts.models.DataDiscountDetailsCell
import com.galvoto.discounts.models.DiscountPresentation
import com.galvoto.discounts.models.DiscountStatus
import com.galvoto.fragment.CouponFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toDateTimeMediumFormat
import com.galvoto.global.extensions.toPercentageString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.span.spanBeat
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date
import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

@Parcelize
class CouponReview(
    override val id: String,
    val code: String,
    val created: Date?,
    val startDate: Date?,
    val endDate: Date?,
    override val status: DiscountStatus,
    val value: Double,
    val totalContracts: Int
) : Parcelable, Identifiable, LabelPresentation, DiscountPresentation {
    /**
     * Computed from `id` in the body and not written to the parcel, so it is rebuilt from `id`
     * whenever an instance is created.
     */
    @IgnoredOnParcel
    override val identifier: Int = id.hashCode()

    companion object {
        @Throws(ParsingException::class)
        fun initWith(couponFragment: CouponFragment?): CouponReview {
            // A null fragment or a null id is fatal, while every other missing field falls back to
            // a default below.
            if (couponFragment == null) {
                throw ParsingException.decodingException("$couponFragment", "CouponFragment is Null")
            }
            val id = couponFragment.id ?: throw ParsingException.decodingException(
                couponFragment.toString(),
                "CouponFragment.id is Null"
            )
            // Missing data becomes an empty code, a 0.0 value and 0 contracts, not an error.
            val code = couponFragment.code ?: ""
            val status = DiscountStatus.initWith(couponFragment.status)
            val value = couponFragment.value ?: 0.0
            val totalContracts =
                couponFragment.contracts?.pageInventoryContractReviewFragment?.totalElements?.toInt()
                    ?: 0
            return CouponReview(
                id = id,
                code = code,
                created = couponFragment.created,
                startDate = couponFragment.startDate,
                endDate = couponFragment.endDate,
                status = status,
                value = value,
                totalContracts = totalContracts
            )
        }

        // Same as `initWith`, but the parse goes through `AnalyticsManager.runSafelyAndLog`, and
        // this returns that call's nullable result.
        fun initWithSafe(couponFragment: CouponFragment?): CouponReview? {
            return AnalyticsManager.runSafelyAndLog { initWith(couponFragment) }
        }
    }

    /**
     * Puts `value` into the lb_x_off template after formatting it with `toPercentageString`, so
     * the list subtitle and the discount detail cell show the same text.
     */
    private fun getPercentOffString(context: Context?): String {
        return String.format(
            TranslationsR.string.lb_x_off.idToString(context),
            value.toPercentageString()
        )
    }

    override fun getTitle(context: Context?) = code

    /**
     * Builds "<off> • <contracts>" and passes both the singular and the plural contract resources
     * to `quantityFormatter`.
     */
    override fun getSubtitle(context: Context?): String {
        val offValue = getPercentOffString(context)
        val contracts = totalContracts.quantityFormatter(
            context,
            TranslationsR.string.lb_x_contract,
            TranslationsR.string.lb_x_contracts
        )
        return spanBeat {
            spanBeat { setText(offValue) }
            spanBeat(" \u2022 ")
            spanBeat { setText(contracts) }
            // A trailing separator is added only when the status is visible. An ARCHIVED coupon
            // therefore ends after the contract count with no dangling bullet.
            if (getStatusVisibility() == View.VISIBLE) {
                spanBeat(" \u2022 ")
            }
        }.toString()
    }

    ////// DiscountPresentation
    override fun getIconByStatus(): Int = DesignR.drawable.ic_sale_01_solid_24
    @ColorRes
    override fun getIconByStatusColorRes(): Int {
        // The `when` has no else branch, so adding a DiscountStatus value makes this fail to
        // compile until it gets a color.
        return when (status) {
            DiscountStatus.ACTIVE -> GlobalR.color.appInvertedColor
            DiscountStatus.EXPIRED -> GlobalR.color.appNegativeColor
            DiscountStatus.SCHEDULED -> GlobalR.color.appInteractiveColor
            DiscountStatus.ARCHIVED -> GlobalR.color.appExtraLoudOutlineColor
            DiscountStatus.DRAFT -> GlobalR.color.appSecondaryColor
        }
    }
    @DrawableRes
    override fun getStatusIcon(): Int? {
        return when (status) {
            // An ACTIVE coupon with an end date gets the alarm clock icon, and one without gets
            // the loop icon, the same icons `getDetailsExpirationCell` picks.
            DiscountStatus.ACTIVE -> {
                endDate?.let { DesignR.drawable.ic_alarm_clock_line_24 }
                    ?: DesignR.drawable.ic_loop_line_24
            }
            DiscountStatus.EXPIRED -> DesignR.drawable.ic_alert_solid_24
            DiscountStatus.SCHEDULED -> DesignR.drawable.ic_calendar_date_line_24
            DiscountStatus.ARCHIVED, DiscountStatus.DRAFT -> null
        }
    }

    override fun getStatusLabel(context: Context): String? {
        return when (status) {
            DiscountStatus.ACTIVE -> {
                // An ACTIVE coupon always has a label, falling back to the non-expiring text when
                // there is no end date.
                endDate?.let { it.toDateMediumFormat(true) } ?: TranslationsR.string.lb_non_expiring
                    .idToString(context)
            }
            // EXPIRED and SCHEDULED return null when their date is missing, and
            // `getStatusVisibility` hides exactly these cases.
            DiscountStatus.EXPIRED -> {
                endDate?.let { it.toDateMediumFormat(true) }
            }
            DiscountStatus.SCHEDULED -> {
                startDate?.let { it.toDateMediumFormat(true) }
            }
            DiscountStatus.ARCHIVED -> null
            DiscountStatus.DRAFT -> null
        }
    }

    /**
     * Example: SCHEDULED with a null startDate is GONE, while ACTIVE is always VISIBLE, even
     * without an endDate.
     */
    override fun getStatusVisibility(): Int {
        val isVisible = status != DiscountStatus.ARCHIVED
                && status != DiscountStatus.DRAFT
                && !(status == DiscountStatus.SCHEDULED && startDate == null)
                && !(status == DiscountStatus.EXPIRED && endDate == null)
        return if (isVisible) View.VISIBLE else View.GONE
    }


    fun getDetailsDiscountCell(context: Context) =
        DataDiscountDetailsCell(
            TranslationsR.string.lb_discounts,
            getPercentOffString(context)
        )

    /**
     * `endDate` is a `val`, so the null check smart-casts it in the first branch.
     */
    fun getDetailsExpirationCell(context: Context): DataDiscountDetailsCell {
        return if (endDate != null) {
            DataDiscountDetailsCell(
                TranslationsR.string.lb_expires_on,
                endDate.toDateTimeMediumFormat(true),
                DesignR.drawable.ic_alarm_clock_line_24
            )
        } else {
            DataDiscountDetailsCell(
                TranslationsR.string.lb_expires_on,
                TranslationsR.string.lb_non_expiring.idToString(context),
                DesignR.drawable.ic_loop_line_24
            )
        }
    }

    /**
     * A missing startDate gives an empty text but still keeps the calendar icon.
     */
    fun getDetailsScheduledCell() = DataDiscountDetailsCell(
        TranslationsR.string.lb_scheduled_to,
        startDate?.let { it.toDateTimeMediumFormat(true) } ?: "", DesignR.drawable.ic_calendar_date_line_24
    )

    /**
     * A missing created date likewise gives an empty text with the calendar icon.
     */
    fun getDetailsCreatedCell() = DataDiscountDetailsCell(
        TranslationsR.string.lb_created_on,
        created?.let { it.toDateTimeMediumFormat(true) } ?: "", DesignR.drawable.ic_calendar_date_line_24
    )
}
