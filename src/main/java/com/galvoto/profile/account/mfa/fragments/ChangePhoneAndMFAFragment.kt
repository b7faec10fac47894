/*
 * Reuses the phone-number change form, but instead of verifying the new number itself it passes
 * the number and the password to the MFA setup dialog. The form data is given as a parcelable
 * argument, and the override below decides what happens when verification is requested.
 */
package com.galvoto.profile.account.mfa.fragments

import android.os.Bundle

import com.galvoto.forms.FormFragment
import com.galvoto.profile.account.credentials.ChangePhoneNumberFragment
import com.galvoto.profile.account.credentials.models.DataChangePhoneNumberForm
import com.galvoto.profile.account.mfa.dialogs.SetupMFANavDialogFragment

class ChangePhoneAndMFAFragment : ChangePhoneNumberFragment() {

    companion object {
        private const val NAME = "ChangePhoneNumberAndMFAScreen"
        private const val TAG = "CH_PHONE_AND_MFA_FRAG"

        private const val KEY_DATA_CHANGE_PHONE : String = "DATA_CHANGE_PHONE_NUMBER_KEY"

        fun newInstance(dataChangePhoneNumberForm : DataChangePhoneNumberForm) : ChangePhoneAndMFAFragment {
            val frag = ChangePhoneAndMFAFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_DATA_CHANGE_PHONE, dataChangePhoneNumberForm)
            frag.arguments = bundle
            return frag
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override val formType: FormFragment.FormType = FormFragment.FormType.FILL

    override fun verifyPhoneNumber(dataChangePhoneNumberForm: DataChangePhoneNumberForm) {

        // If the number or the password is missing, the method returns without showing anything,
        // so an incomplete form has no effect.
        val newPhoneNumber = dataChangePhoneNumberForm.dataPhoneNumberInputForm
                ?.fullNumber ?: return
        val password = dataChangePhoneNumberForm.passwordDataInputForm?.value ?: return

        // This builds an SMS setup with a destination, so the dialog opens the new-phone
        // confirmation rather than the password confirmation.
        mainCallbacks?.showFragment(SetupMFANavDialogFragment.newInstance(newPhoneNumber, password))
    }
}
