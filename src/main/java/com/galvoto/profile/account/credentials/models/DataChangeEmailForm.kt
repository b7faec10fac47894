/*
 * Holds the inputs for changing the account email: a new email prefilled from the user and the
 * current password. loadData replaces both inputs, missingRequiredFields sums their missing
 * counts, and getLabel shows the email text. The Parcelable methods write and read the two inputs
 * in a fixed order.
 */
package com.galvoto.profile.account.credentials.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.auth.User
import com.galvoto.translations.R

class DataChangeEmailForm(
    var emailDataInputForm: DataInputFormOld? = null,
    var passwordDataInputForm: DataInputFormOld? = null
) : Parcelable, ModelForm {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DataChangeEmailForm> {
            override fun createFromParcel(parcel: Parcel): DataChangeEmailForm {
                // The reads must follow writeToParcel's order: email first, then password.
                return DataChangeEmailForm(
                        parcel.readParcelable(DataChangeEmailForm::class.java.classLoader),
                        parcel.readParcelable(DataChangeEmailForm::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<DataChangeEmailForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each call builds new inputs, so a typed password resets to empty. A null user gives an empty
     * email.
     */
    fun loadData(user: User?) {
        emailDataInputForm = DataInputFormOld(
            label = R.string.lb_email,
            value = user?.email ?: "",
            requiredLabel = R.string.lb_email,
            invalidLabel = R.string.lb_type_placeholder,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            isRequired = true
        )

        passwordDataInputForm = DataInputFormOld(
            label = R.string.lb_current_password,
            value = "",
            requiredLabel = R.string.lb_current_password,
            invalidLabel = R.string.lb_type_placeholder,
            minInputLength = 6,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            isRequired = true
        )
    }

    override fun missingRequiredFields(): Int {
        // The return 1 inside run exits the whole function. A null email input yields 1 without
        // checking the password. A present email with a null password also yields 1, and the
        // email's own count is dropped.
        return (emailDataInputForm ?: run {
            return 1
        }).missingRequiredFields() + (passwordDataInputForm ?: run {
            return 1
        }).missingRequiredFields()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(emailDataInputForm, flags)
        parcel.writeParcelable(passwordDataInputForm, flags)
    }

    /**
     * The label is the email text, or null before loadData has run.
     */
    override fun getLabel(context: Context): String? {
        return emailDataInputForm?.value
    }
}
