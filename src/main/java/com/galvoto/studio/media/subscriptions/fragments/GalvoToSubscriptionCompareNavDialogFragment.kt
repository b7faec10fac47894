/*
 * Dialog wrapper whose content is fixed: once its view exists it sets the app fill background and
 * passes a new CompareSubscriptionPlansFragment to initFragment. It reads no arguments and keeps
 * no state of its own.
 */
package com.galvoto.studio.media.subscriptions.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.studio.R

class GalvoToSubscriptionCompareNavDialogFragment : NavigationDialogFragment() {

    /**
     * Both names come from the private companion constants, so every instance reports the same tag
     * and property name.
     */
    override val tagName: String
        get() = TAG
    override val propertyName: String?
        get() = NAME
    override val isPrivate: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(R.color.appFill01BackgroundColor)
        initFragment(CompareSubscriptionPlansFragment.newInstance())
    }

    companion object {
        private const val TAG = "GALVOTO_SUBS_COMPARE_NAV_FRAG"
        private const val NAME = "GalvoToSubscriptionComparePopup"


        /**
         * No bundle is attached, because onViewCreated needs no input to pick its child fragment.
         */
        fun newInstance(): GalvoToSubscriptionCompareNavDialogFragment {
            return GalvoToSubscriptionCompareNavDialogFragment()
        }
    }
}
