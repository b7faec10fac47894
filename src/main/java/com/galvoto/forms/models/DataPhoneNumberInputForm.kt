/*
 * Holds the editing state of a phone-number field. The stored phoneNumber seeds an editable
 * country and local number, and the label and full number are built from those two. The
 * required-field checks and hasNumber all test the same condition, so they always agree.
 * resetParams throws away edits by seeding the two fields again from phoneNumber.
 */
package com.galvoto.forms.models

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.auth.PhoneNumber
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.translations.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataPhoneNumberInputForm(
    val id: Int,
    @StringRes val labelRes : Int,
    var phoneNumber: PhoneNumber?,
    var isRequired : Boolean = false,
    val hintLabel: LabelData = LabelData(R.string.lb_phone_number)
) : Parcelable, ModelForm {

    /**
     * Set from phoneNumber when the object is built. It is not parceled, so a restored instance
     * starts again from phoneNumber's country.
     */
    @IgnoredOnParcel
    var selectedCountry: Country? = phoneNumber?.country

    @IgnoredOnParcel
    var phoneNumberString: String? =phoneNumber?.localNumber


    /**
     * For example, iso "FR" with phone code "33" gives "FR +33". Without a country it gives "---".
     */
    val selectedCountryLabel : String
        get() = if(selectedCountry != null) String.format("%s +%s", selectedCountry?.iso, selectedCountry?.phoneCode) else "---"
    val fullNumber : String
        get() {
            if(phoneNumberString != null && selectedCountry != null){
                // For example, code "33" and local number "612" give "+33612". trim only strips
                // the outer ends, so spaces inside the local number stay.
                return "+${selectedCountry?.phoneCode}${phoneNumberString}".trim()
            }
            return ""
        }

    override fun missingRequiredFields(): Int {
        if(isRequired){
            // A non-empty fullNumber already means both fields are set. The extra check rejects an
            // empty local number, which would otherwise give just "+33".
            return if (fullNumber.isNotEmpty() && !phoneNumberString.isNullOrEmpty()) 0 else 1
        }
        return 0
    }

    override fun isMissingDataField(): Boolean {
        return isRequired && !(fullNumber.isNotEmpty() && !phoneNumberString.isNullOrEmpty())
    }

    override fun getLabel(context: Context?) : String? {
        // Reads the stored phoneNumber, not the edited fields, so unsaved edits don't show here.
        return phoneNumber?.fullnumber ?: R.string.lb_not_filled.idToString(context)
    }

    fun resetParams(){
        selectedCountry = phoneNumber?.country
        phoneNumberString =phoneNumber?.localNumber
    }

    fun hasNumber() : Boolean {
        return fullNumber.isNotEmpty() && !phoneNumberString.isNullOrEmpty()
    }
}
