/*
 * Shows a dialog with the main user's avatar, a close button and a button that opens the impact
 * story. onCreateView inflates the binding. onViewCreated loads the avatar from ImpactWrapper's
 * main user and points both buttons at onClick, which either dismisses the dialog or asks
 * mainActivityCallbacks to show ImpactStoryFragment.
 */
package com.galvoto.impact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvoto.dialogs.SuperDialogFragment
import com.galvoto.impact.databinding.FragmentImpactDialogBinding
import com.galvoto.models.auth.User
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat

class ImpactDialogFragment: SuperDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; it is nullable, so the run blocks do nothing when the inflate result is
     * missing.
     */
    private var binding: FragmentImpactDialogBinding? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentImpactDialogBinding.inflate(inflater, container, false)
        return binding?.run {
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This needs ImpactWrapper.init to have run, because otherwise reading the lateinit
        // instance throws. The user and the profile may each be null, which gives a null avatar.
        val profile: User.Profile? = ImpactWrapper.getMainUser().user?.profile
        val avatar: Avatar? = profile?.avatar

        binding?.run {
            // The placeholder drawable, the size resource and CIRCLE are passed with the avatar,
            // which may be null.
            impactDialogAvatarImageView.updateAvatar(
                avatar,
                com.galvoto.global.R.drawable.ic_placeholder_user_88,
                R.dimen.impactDialogAvatarSize,
                ImageFormat.CIRCLE)

            impactDialogCloseButton.setOnClickListener(this@ImpactDialogFragment)
            impactDialogButton.setOnClickListener(this@ImpactDialogFragment)
        }


    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.impactDialogCloseButton -> {
                dismiss()
            }
            R.id.impactDialogButton -> {
                // Does nothing when mainActivityCallbacks is null. The cast throws
                // ClassCastException if newInstance does not return a DialogFragment.
                mainActivityCallbacks?.showFragment(ImpactStoryFragment.newInstance() as DialogFragment)
            }
            else -> {}
        }
    }

    companion object {

        /**
         * These back the tagName and propertyName overrides.
         */
        private const val TAG = "IMPACT_DIAL_FRAG"
        private const val NAME = "ImpactPopup"

        fun newInstance(): ImpactDialogFragment {
            return ImpactDialogFragment()
        }
    }
}
