/*
 * Builds the support menu screen and fills its list with five options. After the view is created
 * it sets the navigation title and swaps the list's first divider for a support-specific one.
 * loadOptions rebuilds the adapter as a header-less section followed by privacy policy, terms of
 * service, cookie preferences, help and contact us. Three options open web pages whose addresses
 * come from SupportWrapper. Cookie preferences opens the OneTrust preference center, and contact
 * us pushes a ContactFragment through mainCallbacks.
 */
package com.galvoto.support

import android.os.Bundle
import android.view.View
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.fragments.SuperMenuFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.SectionOld
import com.galvoto.models.menus.Option
import com.galvoto.support.contact.ContactFragment
import com.galvoto.translations.R
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

class SupportFragment : SuperMenuFragment() {
    /**
     * Backing value returned by isPrivate.
     */
    private var isPrivateValue: Boolean = false

    override val isPrivate: Boolean
        get() = isPrivateValue
    override val tagName: String = TAG
    override val propertyName: String = NAME

    companion object {
        private const val TAG = "SUPPORT_FRAG"
        private const val NAME = "SupportMenuScreen"

        /**
         * Passes extras through unchanged as the fragment arguments, so a null value leaves the
         * fragment with no arguments.
         */
        fun newInstance(extras: Bundle? = null) = SupportFragment().apply {
            arguments = extras
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When mainCallbacks is null, the navigation title is left unchanged.
        mainCallbacks?.run {
            setNavigationTitle(R.string.lb_support.idToString(context))
        }
        fragmentRecyclerView?.run {
            // Removes the decoration at index 0 so the support line replaces the default divider
            // instead of drawing next to it.
            removeItemDecorationAt(0)
            //Adding custom type of line
            val lineDecoration = SupportWrapper.lineDecoration(context)
            // SupportWrapper may return null, and then the list is left with no divider.
            lineDecoration?.run {
                addItemDecoration(lineDecoration)
            }
        }
    }

    override fun loadOptions() {
        // Clearing first means a repeated call rebuilds the list instead of appending duplicate
        // rows.
        adapter.clear()

        //Adding a custom section without header value
        adapter.addItem(SupportWrapper.sectionHolder(SectionOld(R.string.empty)))

        // TOP marks the first row of the group and BOTTOM marks the last; the rows between keep
        // the default Option position.
        adapter.addItem(
            SupportWrapper.optionHolder(
                Option(
                    title = R.string.lb_privacy_policy,
                    position = Option.ListPosition.TOP,
                    onClick = {
                        activity?.run {
                            openWebPage(SupportWrapper.getPrivacyPolicyUrl())
                        }
                    }
                )
            )
        )
        adapter.addItem(
            SupportWrapper.optionHolder(
                Option(
                    title = R.string.lb_terms_of_service,
                    onClick = {
                        activity?.run {
                            openWebPage(SupportWrapper.getTermsAndConditionsUrl())
                        }
                    }
                )
            )
        )
        adapter.addItem(
            SupportWrapper.optionHolder(
                Option(
                    title = R.string.lb_cookies_preferences,
                    onClick = {
                        activity?.applicationContext?.run {
                            // The SDK is built with the application context, but the preference UI
                            // needs the hosting activity. That activity was just checked as
                            // non-null, so requireActivity does not throw here.
                            OTPublishersHeadlessSDK(this).showPreferenceCenterUI(requireActivity())
                        }
                    }
                )
            )
        )
        adapter.addItem(
            SupportWrapper.optionHolder(
                Option(
                    title = R.string.lb_help,
                    onClick = {
                        activity?.run {
                            openWebPage(SupportWrapper.getHelpUrl())
                        }
                    }
                )
            )
        )
        // Pushed through mainCallbacks rather than opened as a web page, so nothing happens when
        // mainCallbacks is null.
        adapter.addItem(
            SupportWrapper.optionHolder(
                Option(
                    title = R.string.lb_contact_us,
                    position = Option.ListPosition.BOTTOM,
                    onClick = {
                        mainCallbacks?.pushFragment(ContactFragment.newInstance())
                    }
                )
            )
        )
    }

    /**
     * A login status change does not alter any of this menu's options.
     */
    override fun mainUserLogged(status: LoginStatus) {

    }
}
