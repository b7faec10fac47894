/*
 * A private navigation popup that receives a verification type and a destination as arguments.
 * After its view is created, it hands a VerificationFragment built from the same pair to
 * initFragment. The arguments use VerificationFragment's own keys, so the popup and its inner
 * screen share one naming.
 */
package com.galvoto.profile.account.verification

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.profile.account.verification.models.VerificationType

/**
 * The popup that holds the code verification of a changed email or phone number.
 */
class VerificationNavDialogFragment : NavigationDialogFragment() {

    companion object {
        private const val TAG = "VERIFICATION_NAV_FRAG"
        private const val NAME = "VerificationNavigationPopup"

        fun newInstance(type: VerificationType, destination: String): VerificationNavDialogFragment =
            VerificationNavDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(VerificationFragment.KEY_TYPE, type.name)
                    putString(VerificationFragment.KEY_DESTINATION, destination)
                }
            }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    /**
     * Marks the popup as private to the base navigation dialog.
     */
    override val isPrivate: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either argument is missing the popup opens no screen. A type string that names no
        // VerificationType makes valueOf throw IllegalArgumentException.
        val type = arguments?.getString(VerificationFragment.KEY_TYPE)?.let { VerificationType.valueOf(it) } ?: return
        val destination = arguments?.getString(VerificationFragment.KEY_DESTINATION) ?: return
        initFragment(VerificationFragment.newInstance(type, destination))
    }
}
