/*
 * Hosts one of three onboarding screens inside a navigation dialog, picking it from a nav-type
 * name stored in the argument bundle. newInstance writes the enum name and, only when one is
 * given, a has-distribution flag. onViewCreated reads both back, sets the root icon for the chosen
 * screen and passes the child fragment to initFragment. If no nav type is present, the dialog
 * dismisses itself instead of showing a screen.
 */
package com.galvoto.onboarding.distribution.fragments

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.forms.enums.FormState
import io.reactivex.rxjava3.subjects.PublishSubject

class DistributionNavDialogFragment : NavigationDialogFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override var defaultBackIconRes: Int = com.galvoto.designsystem.R.drawable.ic_arrow_narrow_left_line_24

    enum class DistributionNavType {
        SUBSCRIPTION,
        PROFILE,
        SPOTIFY
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // takeIf on containsKey keeps an absent flag as null instead of getBoolean's false
        // default, so the subscription screen falls back to false and the profile screen treats
        // null like false, choosing CREATE_NEW.
        val hasDistribution = arguments?.takeIf { it.containsKey(KEY_HAS_DISTRIBUTION) }
            ?.getBoolean(KEY_HAS_DISTRIBUTION)
        // valueOf throws IllegalArgumentException for a name that is not a DistributionNavType
        // constant; newInstance stores navType.name, so bundles built there always parse.
        val navType = arguments?.getString(KEY_NAV_TYPE)?.let { DistributionNavType.valueOf(it) }
        val fragment = when (navType) {
            DistributionNavType.SUBSCRIPTION -> {
                defaultRootIconRes = com.galvoto.global.R.drawable.ic_circle_close_32
                DistributionSubscriptionsFragment.newInstance(hasDistribution ?: false)
            }
            DistributionNavType.PROFILE -> {
                defaultRootIconRes = com.galvoto.designsystem.R.drawable.ic_close_x_line_24
                val formState =
                    if (hasDistribution == true) FormState.UPDATE else FormState.CREATE_NEW
                DistributionProfileSettingsFragment.newInstance(formState)
            }
            DistributionNavType.SPOTIFY -> {
                defaultRootIconRes = com.galvoto.designsystem.R.drawable.ic_close_x_line_24
                SearchSpotifyUserDialogFragment.newInstance()
            }
            null -> null
        }
        fragment?.also { initFragment(it) } ?: dismissNavFragment()
    }

    companion object {

        private const val NAME = "DistributionNavFragment"
        private const val TAG = "DISTRIBUTION_NAV_FRAG"

        private const val KEY_NAV_TYPE = "NAV_TYPE_KEY"
        private const val KEY_HAS_DISTRIBUTION = "HAS_DISTRIBUTION"

        val onOpenReleasesList: PublishSubject<Boolean> = PublishSubject.create()

        fun newInstance(
            navType: DistributionNavType,
            hasDistributionOnBoarding: Boolean? = null,
        ): DistributionNavDialogFragment {
            val fragment = DistributionNavDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_NAV_TYPE, navType.name)
            // The flag is stored only when it is non-null, which lets the containsKey check in
            // onViewCreated tell "not given" apart from false.
            hasDistributionOnBoarding?.also { bundle.putBoolean(KEY_HAS_DISTRIBUTION, it) }
            fragment.arguments = bundle
            return fragment
        }
    }

}
