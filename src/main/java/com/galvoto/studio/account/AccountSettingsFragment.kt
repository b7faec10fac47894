/*
 * Builds an account settings menu as one flat list of section headers and option rows, handed to
 * the inherited adapter. Each option row carries a click lambda that calls a private push method,
 * and these push methods open the next screen through the nullable mainCallbacks. loadOptions
 * clears the adapter before it refills it, so the list is rebuilt from scratch each time.
 * onViewCreated sets the navigation title and replaces the list's first item decoration.
 */
package com.galvoto.studio.account

import android.os.Bundle
import android.view.View

import com.galvoto.fragments.SuperMenuFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.models.SectionOld
import com.galvoto.models.menus.Option
import com.galvoto.profile.account.AddressFragment
import com.galvoto.profile.account.CredentialsFragment
import com.galvoto.profile.account.MyInfoFragment
import com.galvoto.profile.account.SocialLinksFragment
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.social.fragments.SocialConnectionFragment
import com.galvoto.studio.account.voloco.fragments.ConnectAccountFragment
import com.galvoto.studio.common.decorations.MyMediaLineDecoration
import com.galvoto.studio.extensions.openPaymentAccount
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.media.holders.MyMediaOptionHolder
import com.galvoto.studio.media.holders.MyMediaSectionHolder
import com.galvoto.studio.media.subscriptions.fragments.ManageSubscriptionsFragment
import com.galvoto.translations.R

class AccountSettingsFragment : SuperMenuFragment() {

    /**
     * Both values come from the companion constants.
     */
    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate = false

    /**
     * The list has three groups: Account, Social and Address. With the MainUser flag set there are
     * 3 headers plus 9 options, 12 items in all; without it there are 11.
     */
    override fun loadOptions() {
        adapter.clear()

        val recyclerData = arrayListOf<eu.davidea.flexibleadapter.items.IFlexible<*>>()

        recyclerData.add(MyMediaSectionHolder(R.string.lb_account, SectionOld(titleRes = R.string.lb_account)))
        // TOP and BOTTOM mark the first and last row of each group, and the rows between use
        // Option's default position. The payout row stays BOTTOM whether or not the conditional
        // row is added.
        recyclerData.add(
            MyMediaOptionHolder(
                Option(title = R.string.lb_profile_informations, position = Option.ListPosition.TOP) {
                    pushProfileInformation()
                }
            )
        )

        recyclerData.add(
            MyMediaOptionHolder(
                Option(title = R.string.lb_subscription) {
                    pushSubscriptions()
                }
            )
        )

        recyclerData.add(
            MyMediaOptionHolder(
                Option(title = R.string.lb_credentials) {
                    pushChangeCredentials()
                }
            ))

        // Add voloco part
        if (MainUser.instance.volocoSettingsExposed.contentSharingCanSetup) {
            recyclerData.add(
                MyMediaOptionHolder(
                    Option(title = R.string.lb_voloco_account) {
                        pushVolocoConnect()
                    }
                )
            )
        }

        recyclerData.add(
            MyMediaOptionHolder(
                Option(title = R.string.lb_payout_accounts, position = Option.ListPosition.BOTTOM) {
                    pushPaymentAccounts()
                }))

        recyclerData.add(MyMediaSectionHolder(R.string.lb_social, SectionOld(titleRes = R.string.lb_social)))
        recyclerData.add(
            MyMediaOptionHolder(
                Option(title = R.string.lb_social_logins, position = Option.ListPosition.TOP) {
                    pushSocialConnections()
                }
            ))

        recyclerData.add(
            MyMediaOptionHolder(
                Option(title = R.string.lb_social_media_links, position = Option.ListPosition.BOTTOM) {
                    pushSocialMediaLinks()
                }
            ))

        recyclerData.add(
            MyMediaSectionHolder(
                R.string.lb_address, SectionOld(
                    titleRes = R.string.lb_address
                )
            )
        )

        recyclerData.add(
            MyMediaOptionHolder(
                Option(title = R.string.lb_billing_address, position = Option.ListPosition.TOP) {
                    pushBillingAddress()
                }
            ))

        recyclerData.add(
            MyMediaOptionHolder(
                Option(title = R.string.lb_shipping_address, position = Option.ListPosition.BOTTOM) {
                    pushShippingAddress()
                }
            ))

        // The whole batch is inserted at index 0 in one call. Since the adapter was cleared first,
        // the displayed order matches recyclerData exactly.
        adapter.addItems(0, recyclerData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When mainCallbacks is null, the title is not set, and every push method below also does
        // nothing.
        mainCallbacks?.setNavigationTitle(R.string.lb_account.idToString(context))

        fragmentRecyclerView?.apply {
            // This needs a decoration to already exist at index 0. RecyclerView throws
            // IndexOutOfBoundsException if there is none.
            removeItemDecorationAt(0)
            addItemDecoration(MyMediaLineDecoration(context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * A new destination fragment is created on each click.
     */
    private fun pushProfileInformation() {
        mainCallbacks?.pushFragment(MyInfoFragment.newInstance())
    }

    private fun pushSubscriptions() {
        mainCallbacks?.pushFragment(ManageSubscriptionsFragment.newInstance())
    }

    private fun pushChangeCredentials() {
        mainCallbacks?.pushFragment(CredentialsFragment.newInstance())
    }

    private fun pushVolocoConnect() {
        mainCallbacks?.pushFragment(ConnectAccountFragment.newInstance())
    }

    private fun pushSocialMediaLinks() {
        mainCallbacks?.pushFragment(SocialLinksFragment.newInstance())
    }

    private fun pushSocialConnections() {
        mainCallbacks?.pushFragment(SocialConnectionFragment.newInstance())
    }

    /**
     * This is the only option that does not call pushFragment. It goes through the
     * openPaymentAccount extension on the callbacks instead.
     */
    private fun pushPaymentAccounts() {
        mainCallbacks?.openPaymentAccount()
    }

    /**
     * The billing and shipping entries open the same AddressFragment. They differ only in the
     * DataAddressForm.Type they pass in.
     */
    private fun pushBillingAddress() {
        mainCallbacks?.pushFragment(
            AddressFragment.newInstance(DataAddressForm.Type.BILLING)
        )
    }

    private fun pushShippingAddress() {
        mainCallbacks?.pushFragment(
            AddressFragment.newInstance(DataAddressForm.Type.SHIPPING)
        )
    }

    companion object {
        private const val TAG = "ACCOUNT_SETTINGS_FRAG"
        private const val NAME = "AccountSettingsMenuScreen"

        /**
         * The fragment takes no arguments. Its contents depend only on MainUser state at the time
         * loadOptions runs.
         */
        fun newInstance() = AccountSettingsFragment()
    }

}
