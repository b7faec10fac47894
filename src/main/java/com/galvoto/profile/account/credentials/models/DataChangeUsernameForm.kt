/*
 * Models a username change: a username input prefilled from the user and an empty current-password
 * input. The form counts as incomplete (one missing field) until loadData has created both inputs.
 * After that, the missing count is the sum of the two inputs' own counts. Parceling writes the two
 * inputs in order and Creator reads them back in the same order.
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

class DataChangeUsernameForm(
    var usernameDataInputForm: DataInputFormOld? = null,
    var passwordDataInputForm: DataInputFormOld? = null
) : Parcelable, ModelForm {

    fun loadData(user: User?) {
        // The username input is prefilled with the current user name, or an empty string when the
        // user or the name is null.
        usernameDataInputForm = DataInputFormOld(label = R.string.lb_username,
                value = user?.userName ?: "",
                totalCharactersTop = R.string.lb_username,
                placeholder = R.string.lb_type_placeholder,
                halfSize = true)

        // The password input always starts empty and uses a masked password input type, so it
        // never carries a stored value.
        passwordDataInputForm = DataInputFormOld(label = R.string.lb_current_password,
                value = "",
                totalCharactersTop = R.string.lb_current_password,
                placeholder = R.string.lb_type_placeholder,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                numCharacters = 6,
                halfSize = true)
    }

    override fun missingRequiredFields(): Int {
        if(usernameDataInputForm == null || passwordDataInputForm == null) {
            return 1
        }
        // The !! here cannot fail, because the null check just above returned early.
        return usernameDataInputForm!!.missingRequiredFields() + passwordDataInputForm!!.missingRequiredFields()
    }

    override fun getLabel(context: Context): String? {
        // The label is the username input's current value, and it is null before loadData runs.
        return usernameDataInputForm?.value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(usernameDataInputForm, flags)
        out.writeParcelable(passwordDataInputForm, flags)
    }

    class Creator : Parcelable.Creator<DataChangeUsernameForm> {
        override fun createFromParcel(parcel: Parcel): DataChangeUsernameForm {
            val classLoader = DataChangeUsernameForm::class.java.classLoader
            // Reads the username input first and then the password input, matching writeToParcel.
            // A null input reads back as null.
            return DataChangeUsernameForm(parcel.readParcelable(classLoader),
                    parcel.readParcelable(classLoader))
        }

        override fun newArray(size: Int): Array<DataChangeUsernameForm?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataChangeUsernameForm> = Creator()
    }
}
