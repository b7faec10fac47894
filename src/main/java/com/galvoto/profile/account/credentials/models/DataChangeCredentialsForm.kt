/*
 * Builds, and on later calls refreshes, one DataInfoActionForm wrapper for each account credential
 * section of a User. The first loadData call creates each wrapper around a freshly loaded inner
 * form. Later calls keep the username, email, phone number and two-factor wrappers and reload only
 * their inner forms. The password and delete-account wrappers are created once and left alone
 * afterwards. missingRequiredFields reads lateinit fields, so loadData must run first or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.galvoto.profile.account.credentials.models

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataInfoActionForm
import com.galvoto.models.auth.User
import com.galvoto.translations.R

class DataChangeCredentialsForm : ModelForm {
    fun loadData(user: User?) {
        // isInitialized separates a first load from a refresh, and on refresh the wrapper object
        // stays the same. If the inner form is not the expected type, the as? cast yields null and
        // the refresh is skipped without error.
        if (this::usernameDataInfoActionForm.isInitialized) {
            // Always update the info when we have old values
            (usernameDataInfoActionForm.valueModelForm as? DataChangeUsernameForm)?.loadData(user)
        } else {
            // The same string resource is passed as both the first and the second label argument,
            // as in every wrapper below.
            usernameDataInfoActionForm = DataInfoActionForm(
                    R.string.lb_username,
                    R.string.lb_username,
                    DataChangeUsernameForm().apply {
                        loadData(user)
                    }
            )
        }
        if (this::emailDataInfoActionForm.isInitialized) {
            // Always update the info when we have old values
            (emailDataInfoActionForm.valueModelForm as? DataChangeEmailForm)?.loadData(user)
        } else {
            emailDataInfoActionForm = DataInfoActionForm(
                R.string.lb_email_address,
                R.string.lb_email_address,
                DataChangeEmailForm().apply {
                    loadData(user)
                }
            )
        }
        if (this::phoneNumberDataInfoActionForm.isInitialized) {
            // Always update the info when we have old values
            (phoneNumberDataInfoActionForm.valueModelForm as? DataChangePhoneNumberForm)?.loadData(user)
        } else {
            phoneNumberDataInfoActionForm = DataInfoActionForm(
                R.string.lb_phone_number,
                R.string.lb_phone_number,
                DataChangePhoneNumberForm().apply {
                    loadData(user)
                }
            )
        }
        // The password form is only created once and never refreshed from the user
        if (!this::passwordDataInfoActionForm.isInitialized) {
            // Unlike the other sections, this inner form loads without the user, so nothing in it
            // depends on user data.
            passwordDataInfoActionForm = DataInfoActionForm(
                R.string.lb_password,
                R.string.lb_password,
                DataChangePasswordForm().apply {
                    loadData()
                }
            )
        }
        // This is the same create-or-refresh pattern as username, email and phone number, driven
        // by the user passed in.
        if (this::twoWayFactorDataInfoActionForm.isInitialized) {
            // Always update the info when we have old values
            (twoWayFactorDataInfoActionForm.valueModelForm as? DataChangeTwoWayFactorForm)?.loadData(user)
        } else {
            twoWayFactorDataInfoActionForm = DataInfoActionForm(
                R.string.lb_two_factor_authentication,
                R.string.lb_two_factor_authentication,
                DataChangeTwoWayFactorForm().apply {
                    this.loadData(user)
                }
            )
        }
        // DeleteAccountForm gets no loadData call and is never refreshed.
        if (!this::deleteMyAccountForm.isInitialized) {
            deleteMyAccountForm = DataInfoActionForm(
                    R.string.lb_delete_my_account,
                    R.string.lb_delete_my_account,
                    DeleteAccountForm()
                )
        }
    }

    /**
     * Only email, username and password are counted, so phone, two-factor and delete never add to
     * the total. For example, email 1 + username 0 + password 2 gives 3.
     */
    override fun missingRequiredFields(): Int {
        return emailDataInfoActionForm.missingRequiredFields() +
                usernameDataInfoActionForm.missingRequiredFields() +
                passwordDataInfoActionForm.missingRequiredFields()
    }

    /**
     * These wrappers are assigned only in loadData and are uninitialized until its first call.
     */
    lateinit var usernameDataInfoActionForm: DataInfoActionForm
    lateinit var emailDataInfoActionForm: DataInfoActionForm
    lateinit var phoneNumberDataInfoActionForm: DataInfoActionForm
    lateinit var passwordDataInfoActionForm: DataInfoActionForm
    lateinit var twoWayFactorDataInfoActionForm: DataInfoActionForm
    lateinit var deleteMyAccountForm: DataInfoActionForm
}
