/*
 * Shows a popup that lets a previously known account sign in again. The account's avatar and
 * display name fill the texts, and either button starts the OAuth sign-in flow. The fragment keeps
 * the GalvoToTab that sign-in returns. It unbinds that tab before each new sign-in and again when
 * the fragment is destroyed. It closes itself once the main user's login status reports Connected.
 */
package com.galvoto.onboarding.auth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.models.images.ImageFormat
import com.galvoto.oauth.GalvoToTab
import com.galvoto.oauth.OAuth
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.FragmentReauthBinding

class ReAuthenticateFragment : SuperFragment(), View.OnClickListener {
    /**
     * Nullable because it lives only between onCreateView and onDestroyView; later code reaches it
     * through ?. so that calls made outside that span do nothing.
     */
    private var binding: FragmentReauthBinding? = null
    private var galvoToTab: GalvoToTab? = null
    /**
     * Never reassigned, so isPrivate always reports false.
     */
    private val privateState: Boolean = false
    override val tagName: String
        get() = TAG
    override val isPrivate: Boolean get() = privateState
    override val propertyName: String
        get() = NAME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentReauthBinding.inflate(inflater, container, false)
        // binding was assigned on the previous line, so the !! cannot throw here.
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        binding?.apply {
            continueButton.setOnClickListener(this@ReAuthenticateFragment)
            useDifferentAccountButton.setOnClickListener(this@ReAuthenticateFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on.
        binding = null
    }

    override fun onDestroy() {
        // Unbinding happens in onDestroy rather than onDestroyView, so the sign-in tab stays bound
        // while the view is recreated.
        galvoToTab?.unBindService()
        galvoToTab = null
        super.onDestroy()
    }

    override fun mainUserLogged(status: LoginStatus) {
        // Other statuses leave the popup open, so the user can retry.
        if (status == LoginStatus.Connected) {
            navigationCallbacks?.dismissNavFragment()
        }
    }

    override fun onClick(v: View?) {
        // continueButton and useDifferentAccountButton start sign-in; every other id just logs a warning.
        when (v?.id) {
            R.id.continueButton, R.id.useDifferentAccountButton -> {
                signIn()
            }
            else -> Log.w(TAG, "Unknown click event")
        }
    }

    private fun setupView() {
        // With no other-account user, setup stops here and the layout keeps its default avatar and
        // texts.
        val user = OnBoardingWrapper.getMainUser().getOtherAccountUser(context) ?: return
        binding?.apply {
            formAvatarImageView.updateAvatar(
                user.profile?.avatar,
                com.galvoto.global.R.drawable.ic_placeholder_user_88,
                R.dimen.authAvatarImageSide,
                ImageFormat.CIRCLE,
            )
            // Both texts put the display name into a localized template; a null displayName
            // formats as the text "null".
            valueTextView.text =
                String.format(
                    com.galvoto.translations.R.string.txt_reuse_login_description.idToString(context),
                    user.displayName,
                )
            continueButton.text =
                String.format(
                    com.galvoto.translations.R.string.lb_continue_as_x.idToString(context),
                    user.displayName,
                )
        }
    }

    private fun signIn() {
        // Releasing the previous tab first means repeated taps do not leave several sign-in
        // services bound.
        galvoToTab?.unBindService()
        galvoToTab = null
        // The result is kept so that onDestroy or the next signIn call can unbind it.
        galvoToTab = OAuth.signIn(activity, OnBoardingWrapper.getSignInCallback())
    }

    companion object {
        private const val TAG = "RE_AUTH_FRAG"
        private const val NAME = "ReAuthPopup"

        /**
         * Calling with no argument leaves arguments null, because the null default is assigned
         * unchanged.
         */
        fun newInstance(extras: Bundle? = null): ReAuthenticateFragment =
            ReAuthenticateFragment().apply {
                arguments = extras
            }
    }
}
