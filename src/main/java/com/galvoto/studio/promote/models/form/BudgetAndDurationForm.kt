/*
 * Holds the budget and schedule step of a promotion: a daily budget with its currency and optional
 * discount, a start date, and either a day count or continuous running. The screen sets the
 * allowed range, cost per impression, currency and discount through the setters. The getters
 * derive the end date, its display text, the discounted daily amount and the money object for the
 * API. Only the constructor fields are parceled, so the ranges, inputs and preset lists come back
 * at their defaults.
 */
package com.galvoto.studio.promote.models.form

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import com.galvoto.api.promote.models.MoneyAPI
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.SelectOptionTagForm
import com.galvoto.global.extensions.daysFromNow
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.regionDateTimeWithLocalTimezone
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.common.extensions.daysFromDate
import com.galvoto.studio.promote.models.ConfigPromote
import com.galvoto.translations.R
import java.util.Currency
import java.util.Date
import java.util.TimeZone
import kotlin.ranges.IntRange

class BudgetAndDurationForm(
    var dailyBudget: Double = 50.0,
    var durationDays: Int = 15,
    var isRunContinuously: Boolean = false,
    var costImpression: Double = 0.0,
    var startDate: Date =  1.daysFromNow(TimeZone.getTimeZone("UTC"), 0, 0, 0),
    var currency: Currency = Currency.getInstance("USD"),
    var promoteDiscount: ConfigPromote.PromoteDiscount = ConfigPromote.PromoteDiscount(0.0, false, "")
) : ModelForm, Parcelable {

    /**
     * minBudget and maxBudget bound isBudgetInRange, and maxBudget also picks the preset list in
     * getDailyBudgetList.
     */
    var minBudget: Double = 0.0
    var maxBudget: Double = 10.0
    var durationRange: IntRange = (1..30)
    /**
     * Custom daily budget entry; the input type allows signed decimal numbers.
     */
    val priceDataInputForm = DataInputForm(R.string.lb_enter_custom_value,
        DataInputEditForm(inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            hint = LabelData(labelRes = com.galvoto.translations.R.string.lb_type,
            )
    ),
        titleMessage = LabelData(labelRes = com.galvoto.translations.R.string.lb_enter_custom_value,), isRequired = true)

    /**
     * Custom duration entry; the input type allows signed whole numbers.
     */
    val timeDataInputForm = DataInputForm(R.string.lb_set_specific_duration,
        DataInputEditForm(
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            hint = LabelData(labelRes = com.galvoto.translations.R.string.lb_type)
        ),
        titleMessage = LabelData(labelRes = com.galvoto.translations.R.string.lb_set_specific_duration,),
        isRequired = true
    )


    /**
     * Preset duration choices in days, held as strings.
     */
    var durationDatesList: MutableList<SelectOptionTagForm> = mutableListOf(
        SelectOptionTagForm(value = "1"),
        SelectOptionTagForm(value = "7"),
        SelectOptionTagForm(value = "15"),
        SelectOptionTagForm(value = "30"),
    )

    fun isBudgetInRange(currentDailyBudget: Double?): Boolean {
        // Both ends are inclusive, so with a range of 1.0 to 30.0, 30.0 passes and 30.01 fails,
        // and null gives false. With the defaults, the 50.0 daily budget fails until
        // setMyBudgetRange widens the range.
        return currentDailyBudget?.let { currentBudget->
            currentBudget in (minBudget..maxBudget)
        } ?: false
    }

    override fun missingRequiredFields(): Int {
        var missingFields = 0

        missingFields += priceDataInputForm.missingRequiredFields()

        // The price input is always counted, while the duration input counts only when the
        // promotion has a fixed length.
        if(isRunContinuously == false) {
            missingFields += timeDataInputForm.missingRequiredFields()
        }

        return missingFields
    }

    /**
     * Values are stored as given; if min exceeds max the range is empty and every budget fails
     * isBudgetInRange.
     */
    fun setMyBudgetRange(minBudgetRange: Double, maxBudgetRange: Double) {
        minBudget = minBudgetRange
        maxBudget = maxBudgetRange
    }

    fun setCostPerImpression(value: Double) {
        this.costImpression = value
    }

    fun setCurrency(currencyCode: String) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 code, leaving the current currency in place.
        val newCurrency = Currency.getInstance(currencyCode)
        this.currency = newCurrency
    }

    fun getEndDate(): Date {
        // Counts durationDays from startDate whether or not the promotion runs continuously.
        return durationDays.daysFromDate(startDate)
    }

    fun getEndDateString(context: Context?): String {
        return if (isRunContinuously) {
            R.string.lb_run_continuously.idToString(context)
        } else {
            val utcText = R.string.lb_utc.idToString(context)
            // Formatted in UTC, so the result reads as the date followed by the localized UTC
            // label in parentheses.
            val formattedEndDate = getEndDate().toDateMediumFormat(useUTC = true)
            String.format("%s (%s)", formattedEndDate, utcText)
        }
    }

    fun getFullEndDateString(context: Context?): String? {
        // Null when running continuously; otherwise the end date shown in the local time zone.
        return if(isRunContinuously) null else {
            getEndDate().regionDateTimeWithLocalTimezone(context)
        }
    }

    fun setDiscount(promoteDiscount: ConfigPromote.PromoteDiscount) {
        this.promoteDiscount = promoteDiscount
    }

    // Daily budget with the percentage discount applied, if any
    fun getBudgetPerDayValue(): Double {
        // The percentage is taken out of 100: a 50.0 budget with 20.0 off gives 50.0 - 10.0 =
        // 40.0.
        return if(promoteDiscount.hasDiscount){
            dailyBudget - ((dailyBudget * promoteDiscount.percentage) / 100)
        } else dailyBudget
    }

    fun getBudgetAPI(): MoneyAPI {
        // Sends the undiscounted dailyBudget with the ISO currency code.
        return MoneyAPI(
            currency = currency.currencyCode,
            amount = dailyBudget
        )
    }

    fun getDailyBudgetList(): List<SelectOptionTagForm> {
        // Checks run from the lowest bound up: a maxBudget of 10.0 gets list_budget_limit_30, 75.0
        // gets list_budget_limit_100, and anything over 100.0 gets list_budget_limit_greater_100.
        return if(maxBudget <= 30.0) {
            return DailyBudgetListUtils.list_budget_limit_30
        } else if(maxBudget > 30.0 && maxBudget <= 50.0) {
            return DailyBudgetListUtils.list_budget_limit_50
        } else if(maxBudget > 50.0 && maxBudget <= 100.0) {
            return DailyBudgetListUtils.list_budget_limit_100
        } else DailyBudgetListUtils.list_budget_limit_greater_100
    }

    /**
     * Must read in exactly writeToParcel's order; the discount is read directly through its
     * CREATOR because writeToParcel writes its fields inline rather than as a tagged Parcelable.
     */
    private constructor(parcel: Parcel) : this(
        dailyBudget = parcel.readDouble(),
        durationDays = parcel.readInt(),
        isRunContinuously =  parcel.readInt() != 0,
        costImpression = parcel.readDouble(),
        startDate = parcel.readSerializable() as Date,
        currency = parcel.readSerializable() as Currency,
        promoteDiscount = ConfigPromote.PromoteDiscount.CREATOR.createFromParcel(parcel)

    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BudgetAndDurationForm> = object :
            Parcelable.Creator<BudgetAndDurationForm> {
            override fun createFromParcel(parcel: Parcel): BudgetAndDurationForm? {
                return BudgetAndDurationForm(parcel)
            }

            override fun newArray(size: Int): Array<BudgetAndDurationForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(dailyBudget)
        parcel.writeInt(durationDays)
        parcel.writeInt(if (isRunContinuously) 1 else 0)
        parcel.writeDouble(costImpression)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(currency)
        promoteDiscount.writeToParcel(parcel, flags)
    }
}
