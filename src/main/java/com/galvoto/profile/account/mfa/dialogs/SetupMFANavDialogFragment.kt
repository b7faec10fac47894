package com.galvoto.profile.account.mfa.dialogs

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.models.auth.MFAType
import com.galvoto.models.auth.User

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Responsible to navigate bw screens of setup or reset MFA.
 *
 * onMFAUpdate - Subject to be notified when it's finished the process of setup or reset MFA.
 * */
class SetupMFANavDialogFragment : NavigationDialogFragment() {

    companion object {

        private const val NAME = "SetupMFANavigationPopup"
        const val TAG = "SETUP_MFA_NAV_FRAG"

        const val KEY_SETUP_TYPE = "SETUP_TYPE_KEY"

        /**
         * Shared by every instance through the companion; a PublishSubject delivers only to
         * observers subscribed at the time it emits.
         */
        val onMFAUpdate: PublishSubject<User> = PublishSubject.create<User>()


        /**
         * Depending on the passed extras, the respective fragment is open in the dialog.
         * - [extras]:
         *              - [KEY_SETUP_TYPE] - MFA setup type for update.
         *                If not specified it will use by default "VIRTUAL".
         *              - "DESTINATION_KEY" - (Optional) New phone number; with SMS type it opens the phone confirmation.
         * */
        fun newInstance(extras: Bundle? = null): SetupMFANavDialogFragment {
            val setupMFANavDialogFragment =
                SetupMFANavDialogFragment()
            setupMFANavDialogFragment.arguments = extras
            return setupMFANavDialogFragment
        }

        fun newInstance(type: MFAType): SetupMFANavDialogFragment {
            return Bundle().apply {
                putString(KEY_SETUP_TYPE, type.name)
            }.let { newInstance(it) }
        }

        /**
         * Pass the calling coming from the phone change screen form.
         * */
        fun newInstance(
            newPhoneNumber: String, password: String
        ): SetupMFANavDialogFragment {
            return Bundle().apply {
                putString(KEY_SETUP_TYPE, MFAType.SMS.name)
                putString("VERIFICATION_KEY", "PHONE")
                putString("DESTINATION_KEY", newPhoneNumber)
                putString("PASSWORD_KEY", password)
            }.let { newInstance(it) }
        }
    }

    override val tagName: String get() = TAG
    override val propertyName: String get() = NAME

    override val isPrivate: Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing type key both resolve to VIRTUAL.
        val type = arguments?.run {
            if (containsKey(KEY_SETUP_TYPE))
                // valueOf throws IllegalArgumentException for a string that is not an MFAType
                // name; a stored null falls back to VIRTUAL.
                MFAType.valueOf(this.getString(KEY_SETUP_TYPE) ?: "VIRTUAL")
            else
                MFAType.VIRTUAL
        } ?: MFAType.VIRTUAL

        val destination: String? = arguments?.run {
            if (this.containsKey("DESTINATION_KEY"))
                this.getString("DESTINATION_KEY")
            else
                null
        }

        // Every branch passes the full arguments bundle, so keys such as the destination and
        // password reach the child factory.
        val fragment = when (type) {
            MFAType.NONE -> {
                ConfirmPasswordFragment.newInstance(arguments)
            }
            MFAType.VIRTUAL -> {
                SetupAppAuthenticatorFragment.newInstance(arguments)
            }
            MFAType.SMS -> {
                // SMS opens phone confirmation only when a destination was passed, as from the
                // phone change screen; otherwise the password is confirmed first.
                if (destination != null) ConfirmMFANewPhoneFragment.newInstance(arguments)
                else ConfirmPasswordFragment.newInstance(arguments)
            }
            else -> {
                // Any other type leaves no fragment, and null is handed to initFragment.
                null
            }
        }
        initFragment(fragment as Fragment?)
    }
}
