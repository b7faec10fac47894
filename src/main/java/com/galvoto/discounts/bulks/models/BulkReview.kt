/*
 * Read-only summary of a bulk discount with its paid and free counts and its contract total, used
 * for list and detail presentation. initWith maps a BulkFragment to it, failing on a null fragment
 * or id and defaulting the counts and the total to 0. The presentation overrides choose the title,
 * subtitle, icons, color and status text from status and the start and end dates. getSubtitle
 * depends on getStatusVisibility. writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package com.galvoto.discounts.bulks.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.discounts.models.DataDiscountDetailsCell
import com.galvoto.discounts.models.DiscountPresentation
import com.galvoto.discounts.models.DiscountStatus
import com.galvoto.fragment.BulkFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toDateTimeMediumFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.span.spanBeat
import java.util.Date
import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class BulkReview(
    override val id: String,
    val created: Date?,
    val startDate: Date?,
    val endDate: Date?,
    override val status: DiscountStatus,
    val freeCount: Int,
    val paidCount: Int,
    val totalContracts: Int
) : Parcelable, Identifiable, LabelPresentation, DiscountPresentation {

    /**
     * Derived from id, so reviews with equal ids share an identifier. Distinct ids can still
     * produce the same hash.
     */
    override val identifier: Int = id.hashCode()

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BulkReview> = object :
            Parcelable.Creator<BulkReview> {

            // Reads fields in exactly the order writeToParcel writes them. The !! calls throw if
            // the id or the status string is missing, and valueOf throws if the status text
            // matches no DiscountStatus entry.
            override fun createFromParcel(parcel: Parcel): BulkReview =
                BulkReview(
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    DiscountStatus.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<BulkReview?> = arrayOfNulls(size)
        }

        @Throws(ParsingException::class)
        fun initWith(bulkFragment: BulkFragment?): BulkReview {
            bulkFragment ?: throw ParsingException.decodingException(
                bulkFragment.toString(),
                "BulkFragment is Null"
            )

            // Any null along the contracts chain gives a contract total of 0.
            val totalElements = bulkFragment.contracts?.pageInventoryContractReviewFragment?.totalElements?.toInt() ?: 0

            return BulkReview(
                bulkFragment.id
                    ?: throw ParsingException.decodingException(
                        bulkFragment.toString(),
                        "BulkFragment.id is Null"
                    ),
                bulkFragment.created,
                bulkFragment.startDate,
                bulkFragment.endDate,
                DiscountStatus.initWith(bulkFragment.status),
                bulkFragment.freeCount?.toInt() ?: 0,
                bulkFragment.paidCount?.toInt() ?: 0,
                totalElements
            )
        }

        fun initWithSafe(bulkFragment: BulkFragment?): BulkReview? =
            AnalyticsManager.runSafelyAndLog { initWith(bulkFragment) }

    }

    /**
     * Gets the label caption
     * @param context current context
     * @return Label caption
     */
    override fun getLabel(context: Context): String {
        // Arguments are passed as paidCount, then freeCount. For example, 3 paid and 1 free pass 3
        // to the first placeholder and 1 to the second.
        return String.format(
            TranslationsR.string.txt_deal_track_message.idToString(context),
            paidCount,
            freeCount
        )
    }

    /**
     * Returns null when no context is given, instead of failing.
     */
    override fun getTitle(context: Context?): String? = context?.let { getLabel(it) }

    override fun getSubtitle(context: Context?): String {
        // The contract count is formatted through quantityFormatter with both the lb_x_contract
        // and lb_x_contracts resources.
        return spanBeat {
            this.spanBeat {
                setText(totalContracts.quantityFormatter(context, TranslationsR.string.lb_x_contract, TranslationsR.string.lb_x_contracts))
            }
            // The separator is appended only when the status is visible, so a DRAFT or ARCHIVED
            // bulk shows just the contract count.
            if (getStatusVisibility() == View.VISIBLE) {
                this.spanBeat(" • ")
            }
        }.toString()
    }

    /**
     * Gets icon based on status
     * @return icon
     */
    override fun getIconByStatus(): Int {
        // Every status gets the same price-tag icon; only the color from getIconByStatusColorRes
        // varies.
        return DesignR.drawable.ic_tag_price_solid_24
    }

    /**
     * Gets the icon color based on the status
     * @return icon color
     */
    override fun getIconByStatusColorRes(): Int {
        // This when expression covers all five statuses with no else branch, so a new
        // DiscountStatus entry stops compilation until it is mapped here.
        return when (status) {
                DiscountStatus.ACTIVE -> GlobalR.color.appInvertedColor
                DiscountStatus.EXPIRED -> GlobalR.color.appNegativeColor
                DiscountStatus.SCHEDULED -> GlobalR.color.appInteractiveColor
                DiscountStatus.ARCHIVED -> GlobalR.color.appExtraLoudOutlineColor
                DiscountStatus.DRAFT -> GlobalR.color.appSecondaryColor
            }
    }

    /**
     * Gets the status icon
     * @return status icon
     */
    override fun getStatusIcon(): Int? {
        return when (status) {
            DiscountStatus.ACTIVE -> {
                // An active bulk with an end date shows a clock icon. Without one it is
                // non-expiring and shows a loop icon.
                if (endDate != null) {
                    DesignR.drawable.ic_alarm_clock_line_24
                } else {
                    DesignR.drawable.ic_loop_line_24
                }
            }
            DiscountStatus.EXPIRED -> {
                DesignR.drawable.ic_alert_solid_24
            }
            DiscountStatus.SCHEDULED -> {
                DesignR.drawable.ic_calendar_date_line_24
            }
            DiscountStatus.ARCHIVED -> {
                // ARCHIVED and DRAFT show no status icon, in line with getStatusVisibility
                // returning GONE for them.
                null
            }
            DiscountStatus.DRAFT -> {
                null
            }
        }
    }

    /**
     * Gets the status label
     * @return status label
     */
    override fun getStatusLabel(context: Context): String? {
        return when (status) {
            DiscountStatus.ACTIVE -> {
                // An active bulk with no end date falls back to the non-expiring text, so this
                // branch never returns null.
                endDate?.toDateMediumFormat(true)
                    ?: TranslationsR.string.lb_non_expiring.idToString(context)
            }
            DiscountStatus.EXPIRED -> {
                // Returns null when endDate is missing; getStatusVisibility hides the status in
                // that same case.
                endDate?.toDateMediumFormat(true)
            }
            DiscountStatus.SCHEDULED -> {
                startDate?.toDateMediumFormat(true)
            }
            DiscountStatus.ARCHIVED -> {
                null
            }
            DiscountStatus.DRAFT -> {
                null
            }
        }
    }

    /**
     * Gets the status visibility
     * @return status visibility
     */
    override fun getStatusVisibility(): Int {
        // ACTIVE is always visible. SCHEDULED is visible only with a startDate and EXPIRED only
        // with an endDate. For example, EXPIRED with a null endDate returns GONE.
        return if (
            status == DiscountStatus.ARCHIVED || status == DiscountStatus.DRAFT
            || (status == DiscountStatus.SCHEDULED && startDate == null)
            || (status == DiscountStatus.EXPIRED && endDate == null)
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun getDetailsExpirationCell(context: Context): DataDiscountDetailsCell {
        // endDate is a val, so after this check it is smart-cast to non-null in the first branch.
        return if (endDate != null) {
            DataDiscountDetailsCell(
                TranslationsR.string.lb_expires_on
                , endDate.toDateTimeMediumFormat(true)
                , DesignR.drawable.ic_alarm_clock_line_24
            )
        } else {
            DataDiscountDetailsCell(
                TranslationsR.string.lb_expires_on
                , TranslationsR.string.lb_non_expiring.idToString(context)
                , DesignR.drawable.ic_loop_line_24
            )
        }
    }

    fun getDetailsScheduledCell() = DataDiscountDetailsCell(
        TranslationsR.string.lb_scheduled_to
        , startDate?.toDateTimeMediumFormat(true) ?: ""
        , DesignR.drawable.ic_calendar_date_line_24
    )

    fun getDetailsCreatedCell() = DataDiscountDetailsCell(
        TranslationsR.string.lb_created_on
        , created?.toDateTimeMediumFormat(true) ?: ""
        , DesignR.drawable.ic_calendar_date_line_24
    )

    override fun describeContents(): Int {
        // Returns 0 because no special objects such as file descriptors are written.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match createFromParcel: id, the created, start and end dates,
        // status, freeCount, paidCount, then totalContracts.
        parcel.writeString(id)
        parcel.writeSerializable(created)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // status writes itself, and createFromParcel reads it back with readString and valueOf, so
        // the two must stay compatible.
        status.writeToParcel(parcel, flags)
        parcel.writeInt(freeCount)
        parcel.writeInt(paidCount)
        parcel.writeInt(totalContracts)
    }

}
