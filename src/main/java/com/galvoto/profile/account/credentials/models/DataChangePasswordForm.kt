/*
 * Holds the inputs of a password-change screen as a form model that can be put in a Parcel.
 * loadData builds four fresh inputs: new, confirm and current password, plus a log-out-everywhere
 * checkbox. The three check methods validate only the new password and record any failure on that
 * input. missingRequiredFields sums the counts of the three password inputs. writeToParcel and
 * Creator must keep the same field order. Until loadData runs, every input is null, so each check
 * returns true and missingRequiredFields returns 1.
 */
package com.galvoto.profile.account.credentials.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class DataChangePasswordForm(
    var newPasswordDataInputForm: DataInputFormOld? = null,
    var confirmNewPasswordDataInputForm: DataInputFormOld? = null,
    var passwordDataInputForm: DataInputFormOld? = null,
    var disconnectAllSessionsDataCheckboxForm: DataCheckboxForm? = null,
) : Parcelable, ModelForm {

    /**
     * Replaces any existing inputs with empty ones, so values typed before a second call are lost.
     */
    fun loadData() {
        // Each input type ORs the text class with the password variation. Only this input shows
        // the rules foot note.
        newPasswordDataInputForm = DataInputFormOld(
            id = R.string.lb_new_password,
            value = "",
            label = R.string.lb_new_password,
            placeholder = R.string.lb_type_placeholder,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            footNote = R.string.txt_new_password_rules,
            isVisiblePassword = true,
        )

        confirmNewPasswordDataInputForm = DataInputFormOld(
            id = R.string.lb_confirm_new_password,
            value = "",
            label = R.string.lb_confirm_new_password,
            placeholder = R.string.lb_type_placeholder,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            isVisiblePassword = true,
        )

        // Only the current password gets minInputLength 6. The new password's length rule lives in
        // checkPasswordSize instead.
        passwordDataInputForm = DataInputFormOld(
            id = R.string.lb_current_password,
            value = "",
            label = R.string.lb_current_password,
            placeholder = R.string.lb_type_placeholder,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            isVisiblePassword = true,
            minInputLength = 6,
        )

        disconnectAllSessionsDataCheckboxForm = DataCheckboxForm(
            id = R.string.lb_logout_from_all_devices,
            title = LabelData(R.string.lb_logout_from_all_devices),
            isChecked = false
        )
    }

    /**
     * All three checks write hasError and errorMessageRes on the new-password input only. A later
     * check that passes clears an error set by an earlier one that failed, so callers must stop at
     * the first false.
     */
    fun checkIfPasswordsMatch(): Boolean {
        // If either input is null, this returns true and leaves the error state alone. Example:
        // "abc1" against "abc2" gives false and sets the mismatch message.
        return newPasswordDataInputForm?.let { newPassword ->
            confirmNewPasswordDataInputForm?.let { confirmPassword ->
                val match = newPassword.value == confirmPassword.value
                newPassword.hasError = !match
                newPassword.errorMessageRes =
                    if (!match) R.string.txt_error_password_match else null
                // The labelled return leaves the whole function from inside the nested let.
                return@checkIfPasswordsMatch match
            } ?: true
        } ?: true
    }

    fun checkPasswordSize(): Boolean {
        return newPasswordDataInputForm?.let {
            // Length counts UTF-16 chars. "abc12" has length 5, so it fails with the
            // minimum-length message. "abc123" passes and clears the error.
            val sizeRespected = it.value.length >= 6
            it.hasError = !sizeRespected
            it.errorMessageRes =
                if (!sizeRespected) R.string.txt_minimum_password_length else null
            return@checkPasswordSize sizeRespected
        } ?: true
    }

    fun checkIfHasLettersAndNumbers(): Boolean {
        return newPasswordDataInputForm?.let {
            // Only ASCII letters count. "passw0rd" passes, "password" fails, and "éé1" fails
            // because é is not in [a-zA-Z]. Both regexes are compiled on every call.
            val containsMatch =
                it.value.contains("[a-zA-Z]".toRegex()) && it.value.contains("[0-9]".toRegex())
            it.hasError = !containsMatch
            it.errorMessageRes =
                if (!containsMatch) R.string.txt_password_format_requirement else null
            return@checkIfHasLettersAndNumbers containsMatch
        } ?: true
    }

    // Any absent input counts as a single missing field for the whole form
    override fun missingRequiredFields(): Int {
        val newPassword = newPasswordDataInputForm ?: return 1
        val confirmPassword = confirmNewPasswordDataInputForm ?: return 1
        val password = passwordDataInputForm ?: return 1
        // The checkbox is not counted, so its state never makes the form incomplete.
        return newPassword.missingRequiredFields() +
                confirmPassword.missingRequiredFields() +
                password.missingRequiredFields()
    }

    override fun getLabel(context: Context): String {
        return R.string.lb_credential_password_placeholder.idToString(context)
    }

    /**
     * Clears values only. hasError, errorMessageRes and the checkbox state are kept.
     */
    fun resetPassData() {
        newPasswordDataInputForm?.value = ""
        confirmNewPasswordDataInputForm?.value = ""
        passwordDataInputForm?.value = ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel is read by position, so this write order must match the argument order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(newPasswordDataInputForm, flags)
        parcel.writeParcelable(confirmNewPasswordDataInputForm, flags)
        parcel.writeParcelable(passwordDataInputForm, flags)
        parcel.writeParcelable(disconnectAllSessionsDataCheckboxForm, flags)
    }

    class Creator : Parcelable.Creator<DataChangePasswordForm> {
        override fun createFromParcel(parcel: Parcel): DataChangePasswordForm {

            // Reads follow constructor parameter order, matching writeToParcel. The nested
            // Parcelables are loaded with this class's class loader.
            return DataChangePasswordForm(
                parcel.readParcelable(DataChangePasswordForm::class.java.classLoader),
                parcel.readParcelable(DataChangePasswordForm::class.java.classLoader),
                parcel.readParcelable(DataChangePasswordForm::class.java.classLoader),
                parcel.readParcelable(DataChangePasswordForm::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<DataChangePasswordForm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DataChangePasswordForm> = Creator()
    }
}
