/*
 * Models a promotion campaign for an album, track or user profile that is built from an API
 * response and passed between Android components as a Parcelable. initWith checks the API object,
 * turns each missing required part into a ParsingException, and picks the payload wrapper from the
 * runtime type of the API data. The resulting Campaign derives its display text, such as dates,
 * spend, budget, impressions and status color, from its stored date strings and Money values every
 * time it is asked. Parceling writes the fields in a fixed order, and the private constructor
 * reads them back in that same order. status is the only mutable field.
 */
package com.galvoto.studio.promote.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.auth.models.UserAPI
import com.galvoto.api.promote.CampaignStatus
import com.galvoto.api.promote.models.CampaignAPI
import com.galvoto.api.promote.models.CampaignType
import com.galvoto.api.stats.models.Filter
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.capitalize
import com.galvoto.global.extensions.daysBetween
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.remainingDays
import com.galvoto.global.extensions.toBigNumberFormat
import com.galvoto.global.extensions.toDate
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.auth.User
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.transactions.Money
import com.galvoto.studio.R

import java.util.Currency
import java.util.Locale

/**
 * D is the promoted item payload, and getPlaceholder, getItemTypeID and getFormat branch on its
 * runtime type. start and end stay raw strings and are parsed with toDate on every call, so an
 * unparseable string behaves like a missing date.
 */
class Campaign<D : Parcelable?> (
    val id: String,
    val itemID: Int,
    val data: D,
    val title: String,
    val type: CampaignType,
    val artwork: Avatar?,
    val start: String?,
    val end: String?,
    var status: CampaignStatus,
    val impressions: Int,
    val todayImpressions: Int,
    val budgetPerDay: Money,
    val spentAmount: Money): Parcelable, Identifiable{

    /**
     * Derived from the hashCode of id, so campaigns with equal id strings get the same identifier,
     * while distinct ids can still collide.
     */
    override val identifier: Int = id.hashCode()

    fun getEndDate() = end?.toDate()

    fun getStartDate() = start?.toDate()

    fun getStartDateText() = getStartDate()?.toDateMediumFormat(useUTC = true).orEmpty()

    fun getPlaceholder(): Int{
        return when (data){
            is PromoteAlbum -> R.drawable.ic_placeholder_album_88
            is PromoteTrack -> R.drawable.ic_placeholder_track_88
            else -> R.drawable.ic_placeholder_user_88
        }
    }

    /**
     * Any payload that is not a track, album or User, including a null payload, gives null here,
     * whereas getPlaceholder falls back to the user placeholder in that case.
     */
    fun getItemTypeID(): Int?{
        return when {
            data is PromoteTrack -> Filter.ObjectType.TRACK.value
            data is PromoteAlbum -> Filter.ObjectType.ALBUM.value
            data is User -> Filter.ObjectType.PROFILE.value
            else -> null
        }
    }

    fun getFormat() = if (data is User) ImageFormat.CIRCLE else ImageFormat.SQUARE

    /**
     * Both amounts are formatted with the currency of spentAmount, even though the total budget
     * carries the currency of budgetPerDay. Without both dates, only the spent amount is shown.
     */
    fun getSpentShortText(): String{
        val currency = getCurrency()
        val budgetInTotal = getBudgetInTotal()
        return if (budgetInTotal != null) {

            val spent = spentAmount.amount.toMoneyFormat(currency)
            val budget = budgetInTotal.amount.toMoneyFormat(currency)

            "%s/%s".format(spent, budget)
        }else{
            spentAmount.amount.toMoneyFormat(currency)
        }
    }

    fun getImpressionsShortText() = impressions.toBigNumberFormat()

    /**
     * This is an exhaustive when over the enum, so adding a CampaignStatus constant requires a new
     * branch here.
     */
    fun getStatusDrawableColor(): Int {
        return when (status) {
            CampaignStatus.ACTIVE -> R.color.appPositiveColor
            CampaignStatus.BLOCKED, CampaignStatus.STOPPED -> R.color.appNegativeColor
            CampaignStatus.FINALIZED, CampaignStatus.SCHEDULED,
            CampaignStatus.PROCESSING, CampaignStatus.PENDING,
            CampaignStatus.UNKNOWN -> R.color.appSecondaryColor
        }
    }

    /**
     * Gives null unless both start and end parse. A day count of zero or less is clamped to 1, so
     * a campaign whose start equals its end is budgeted as one day. For example, 10 days at 5.0
     * per day gives Money(50.0) in the daily budget's currency.
     */
    fun getBudgetInTotal() = end?.toDate()?.let { endDate ->
        start?.toDate()?.let { startDate ->

            var days = endDate.daysBetween(startDate)

            if (days <= 0) days = 1

            Money((days * budgetPerDay.amount), budgetPerDay.currency)
        }
    }

    fun getSpentAmountText(): String{
        val currency = getCurrency()

        val spent = spentAmount.amount
        val budget = getBudgetInTotal()?.amount

        return if (budget != null) {
            // The percentage is spent over the total budget, for example 12.5 of 50.0 gives 25.0,
            // printed as "25.00%".
            val percent = spent / budget * 100

            "%s/%s (%.2f%%)".format(
                spent.toMoneyFormat(currency),
                budget.toMoneyFormat(currency), percent)
        }else{
            spent.toMoneyFormat(currency)
        }
    }

    /**
     * The status value is lowercased with the default locale and then capitalized, so a value
     * "ACTIVE" would show as "Active".
     */
    fun getStatusShortText() = status.value.lowercase(Locale.getDefault()).capitalize()

    /**
     * Remaining days until the end date are counted in UTC. Negative counts are clamped to 0, so a
     * campaign that has ended shows "0". With no end date, the run-continuously label is shown
     * instead.
     */
    fun daysToFinish(context: Context): String{
        val integer = getEndDate()?.remainingDays(inUTC = true)
        return if (integer != null)
            (if (integer < 0) 0 else integer).toString()
        else
            com.galvoto.translations.R.string.lb_run_continuously.idToString(context)
    }

    /**
     * A count of 0 shows the starting-today label, and any other count, including a negative one,
     * is printed as a number. A missing start date gives an empty string.
     */
    fun daysToStart(context: Context): String{
        val integer = getStartDate()?.remainingDays(inUTC = true)
        return if (integer != null)
            (if (integer == 0)
                com.galvoto.translations.R.string.lb_starting_today.idToString(context)
            else
                integer.toString())
        else
            ""
    }

    fun getEndDateText(context: Context) = getEndDate()?.toDateMediumFormat(useUTC = true)
        ?: com.galvoto.translations.R.string.lb_run_continuously.idToString(context)

    /**
     * Currency.getInstance throws IllegalArgumentException when the code is not a recognized ISO
     * 4217 currency code, and getSpentShortText and getSpentAmountText both depend on it.
     */
    fun getCurrency() = Currency.getInstance(spentAmount.currency)

    /**
     * Reads follow the exact write order of writeToParcel, so the two must change together. The !!
     * reads throw if id, title, the enum names or either Money is absent, and valueOf throws on an
     * unknown enum name. The cast to D is unchecked, so the payload type is whatever class was
     * parceled.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable<D>(Campaign::class.java.classLoader) as D,
        parcel.readString()!!,
        CampaignType.valueOf(parcel.readString()!!),
        parcel.readParcelable<Avatar>(Campaign::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        CampaignStatus.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable<Money>(Campaign::class.java.classLoader)!!,
        parcel.readParcelable<Money>(Campaign::class.java.classLoader)!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by their constant name, which the private constructor maps back with
     * valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(itemID)
        parcel.writeParcelable(data, flags)
        parcel.writeString(title)
        parcel.writeString(type.name)
        parcel.writeParcelable(artwork, flags)
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(status.name)
        parcel.writeInt(impressions)
        parcel.writeInt(todayImpressions)
        parcel.writeParcelable(budgetPerDay, flags)
        parcel.writeParcelable(spentAmount, flags)
    }

    /**
     * createFromParcel always builds a Campaign<Parcelable>, so the original type argument is not
     * kept across parceling.
     */
    class Creator : Parcelable.Creator<Campaign<*>> {
        override fun createFromParcel(parcel: Parcel): Campaign<*> {
            return Campaign<Parcelable>(parcel)
        }

        override fun newArray(size: Int): Array<Campaign<*>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign<*>> = Creator()

        /**
         * Delegates to initWith inside AnalyticsManager.runSafelyAndLog, which receives any
         * ParsingException thrown by initWith.
         */
        fun initWithSafe(campaignAPI: CampaignAPI?) = AnalyticsManager.runSafelyAndLog {
            initWith(
                campaignAPI
            )
        }

        /**
         * Each required piece (the object itself, campaignData, type, budget, spentAmount and a
         * known payload) throws a ParsingException carrying campaignAPI's string form. Missing
         * impression counts default to 0 instead of failing.
         */
        fun initWith(campaignAPI: CampaignAPI?): Campaign<*> {

            campaignAPI ?: throw ParsingException.decodingException(campaignAPI.toString(), "campaignAPI is Null")
            val campaignData = campaignAPI.campaignData ?: throw ParsingException.decodingException(
                    campaignAPI.toString(), "campaignAPI.campaignData is Null")

            val type = campaignData.campaignType
                    ?: throw ParsingException.decodingException(campaignAPI.toString(), "campaignAPI.campaignType is Null")
            // The daily budget comes from campaignData.budget and becomes budgetPerDay, which
            // getBudgetInTotal multiplies by the day count.
            val budget = Money.initWith(campaignData.budget)
                    ?: throw ParsingException.decodingException(
                            campaignAPI.toString(),
                            "campaignAPI.budget is Null"
                    )
            val spentAmount = Money.initWith(campaignData.spentAmount)
                    ?: throw ParsingException.decodingException(campaignAPI.toString(), "campaignAPI.spentAmount is Null")

            val impressions = campaignData.impressions ?: 0
            val todayImpressions = campaignData.todayImpressions ?: 0

            // Album and track payloads take their artwork from data.artwork, while a UserAPI
            // payload takes it from its profile avatar. Any other payload, including null, throws
            // a ParsingException.
            return when (val data = campaignAPI.data) {
                is CampaignAPI.AlbumData -> Campaign(
                    campaignData.id,
                    campaignData.itemID,
                    PromoteAlbum.initWith(data),
                    campaignData.title,
                    type,
                    Avatar.initWithSafe(data.artwork),
                    campaignData.start,
                    campaignData.end,
                    campaignData.status,
                    impressions,
                    todayImpressions,
                    budget,
                    spentAmount
                )
                is CampaignAPI.TrackData -> Campaign(
                    campaignData.id,
                    campaignData.itemID,
                    PromoteTrack.initWith(data),
                    campaignData.title,
                    type,
                    Avatar.initWithSafe(data.artwork),
                    campaignData.start,
                    campaignData.end,
                    campaignData.status,
                    impressions,
                    todayImpressions,
                    budget,
                    spentAmount
                )
                is UserAPI -> Campaign(
                    campaignData.id,
                    campaignData.itemID,
                    User.initWith(data),
                    campaignData.title,
                    type,
                    Avatar.initWithSafe(data.profile?.avatar),
                    campaignData.start,
                    campaignData.end,
                    campaignData.status,
                    impressions,
                    todayImpressions,
                    budget,
                    spentAmount
                )
                else -> throw ParsingException.decodingException(campaignAPI.toString(), "campaignAPI.data is Null")
            }
        }
    }

}
