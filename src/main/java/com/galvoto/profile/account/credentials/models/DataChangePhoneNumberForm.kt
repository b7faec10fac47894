/*
 * Models a phone-number change form with two inputs: a phone input prefilled from the user's
 * account and a current-password input. loadData creates both inputs. missingRequiredFields adds
 * up their counts, and the label comes from the phone input. Parceling writes and reads the two
 * fields in the same order. As a data class, its equality compares the two inputs.
 */
package com.galvoto.profile.account.credentials.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataPhoneNumberInputForm
import com.galvoto.models.auth.User
import com.galvoto.translations.R

data class DataChangePhoneNumberForm(
    var dataPhoneNumberInputForm: DataPhoneNumberInputForm? = null,
    var passwordDataInputForm: DataInputFormOld? = null,
) : Parcelable, ModelForm {

    /**
     * If user or its account is null, the safe calls pass a null phone number. Existing inputs are
     * replaced.
     */
    fun loadData(user: User?) {
        dataPhoneNumberInputForm = DataPhoneNumberInputForm(
            id = R.string.lb_phone_number,
            labelRes = R.string.lb_phone_number,
            phoneNumber = user?.account?.phoneNumber
        )

        // Mirrors the current-password input of the password form, with minInputLength 6 and a
        // different placeholder resource.
        passwordDataInputForm = DataInputFormOld(
            id = R.string.lb_current_password,
            value = "",
            label = R.string.lb_current_password,
            placeholder = R.string.ph_type_current_number,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            isVisiblePassword = true,
            minInputLength = 6,
        )
    }


    // Any absent input counts as a single missing field for the whole form
    override fun missingRequiredFields(): Int {
        val phoneNumber = dataPhoneNumberInputForm ?: return 1
        val password = passwordDataInputForm ?: return 1
        return phoneNumber.missingRequiredFields() + password.missingRequiredFields()
    }

    /**
     * Returns null when the phone input has not been loaded. The return type is inferred from the
     * delegated call.
     */
    override fun getLabel(context: Context) =
        dataPhoneNumberInputForm?.getLabel(context)


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(dataPhoneNumberInputForm, flags)
        parcel.writeParcelable(passwordDataInputForm, flags)
    }

    class Creator : Parcelable.Creator<DataChangePhoneNumberForm> {
        override fun createFromParcel(parcel: Parcel): DataChangePhoneNumberForm {
            // Reads follow declaration order: phone input first, then password.
            return DataChangePhoneNumberForm(
                parcel.readParcelable(DataChangePhoneNumberForm::class.java.classLoader),
                parcel.readParcelable(DataChangePhoneNumberForm::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<DataChangePhoneNumberForm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataChangePhoneNumberForm> = Creator()
    }
}
