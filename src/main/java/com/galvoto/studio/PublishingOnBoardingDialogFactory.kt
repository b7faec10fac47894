/*
 * Each call supplies a new PublishingOnBoardingNavDialogFragment, returned as a
 * NavigationDialogFragment.
 */
package com.galvoto.studio

import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.onboarding.publishing.fragments.PublishingOnBoardingNavDialogFragment

private object PublishingOnBoardingDialogFactory : () -> NavigationDialogFragment {
    override fun invoke(): NavigationDialogFragment = PublishingOnBoardingNavDialogFragment.newInstance()
}
