/*
 * Builds the action list for a bottom sheet about one customer, choosing entries by the customer's
 * account type. The customer comes in as a Parcelable argument set by newInstance. onCreate
 * unpacks it, and loadOptions, the override that returns the sheet's entries, then reads it. Each
 * option pairs an icon, tint and label with a click lambda that opens email or a web page, or
 * pushes a fragment through mainActivityCallbacks cast to NavigationCallbacks. onCreate must run
 * before loadOptions; otherwise the customer is still null and the list comes back empty.
 */
package com.galvoto.studio.customers.sheets

import android.os.Bundle
import android.os.Parcelable

import com.galvoto.content.ContentWrapper
import com.galvoto.global.extensions.openEmail
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.messages.MessageThreadFragment
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.common.extensions.showGalvoToProfileOnMarketplace
import com.galvoto.studio.customers.holders.PeopleMoreOptionsHeaderHolder
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.profile.UserProfileFragment
import com.galvoto.transactions.models.AccountType
import com.galvoto.transactions.models.Customer

import eu.davidea.flexibleadapter.items.IFlexible

class CustomersMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    /**
     * Null until onCreate unpacks the argument, and stays null if the argument is missing or is
     * not a Customer; loadOptions then returns an empty list.
     */
    private var customer: Customer? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    companion object {
        private const val TAG = "CUSTOMERS_OPT_SHEET_FRAG"
        private const val NAME = "CustomersMoreOptionsSheet"
        /**
         * Bundle key shared by newInstance and onCreate; the two must match or the customer is
         * lost.
         */
        private const val KEY_CUSTOMER = "CUSTOMER_KEY"

        /**
         * Only way shown to pass a customer in; keeping it in arguments rather than a field lets
         * it be recovered when the system recreates the fragment.
         */
        fun newInstance(customer: Customer): CustomersMoreOptionsSheetFragment {
            val fragment = CustomersMoreOptionsSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_CUSTOMER, customer)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read as a generic Parcelable and then safe-cast, so a value of the wrong type yields
        // null instead of an exception.
        customer = arguments?.getParcelable<Parcelable>(KEY_CUSTOMER) as? Customer
    }

    override fun loadOptions(): MutableList<IFlexible<*>> {
        val result = mutableListOf<IFlexible<*>>()
        // Without a customer the sheet shows nothing, not even the header.
        val customer = customer ?: return arrayListOf()
        // May be null when no user id is available; the MEMBER branch below then leaves out chat
        // and email.
        val currentAccountId = MainUser.id()
        val accountProfile = customer.account?.profile
        // The header is always first; for a null or unlisted account type it is the only entry.
        result.add(PeopleMoreOptionsHeaderHolder(customer))
        // Branches on the account's type; a customer without an account gives null here and falls
        // to else.
        when(customer.account?.type) {
            AccountType.GUEST -> {
                // Guests get just the email action, and only when an address is present.
                if(customer.email.isNotEmpty()) {
                    result.add(
                            OptionSheetHolder(
                                    Option(
                                            com.galvoto.designsystem.R.drawable.ic_email_line_24,
                                            com.galvoto.studio.R.color.appPrimaryColor,
                                            com.galvoto.translations.R.string.lb_send_email
                                    ) {
                                        activity?.openEmail(customer.email)
                                    },
                                    mainActivityCallbacks
                            )
                    )
                }
            }
            AccountType.MEMBER -> {
                // Chat and email appear only for another member, never for the signed-in user's
                // own account. Example: MainUser.id() = 7 and customer.account.id = 7 skips them,
                // so a member with a profile gets header, profile and show-on entries, three items
                // in all.
                if(currentAccountId != null && currentAccountId != customer.account?.id) {
                    result.addAll(arrayListOf(
                            OptionSheetHolder(
                                    Option(
                                            com.galvoto.designsystem.R.drawable.ic_message_text_square_02_line_24,
                                            com.galvoto.studio.R.color.appPrimaryColor,
                                            com.galvoto.translations.R.string.lb_open_chat
                                    ) {
                                        (mainActivityCallbacks as NavigationCallbacks?)?.pushFragment(MessageThreadFragment.newInstance(
                                                customer.account?.id ?: 0,
                                                customer.account?.profile?.displayName ?: customer.name,
                                                customer.account?.profile?.avatar,
                                                true
                                        ))
                                    },
                                    mainActivityCallbacks
                            ),
                            OptionSheetHolder(
                                    Option(
                                            com.galvoto.designsystem.R.drawable.ic_email_line_24,
                                            com.galvoto.studio.R.color.appPrimaryColor,
                                            com.galvoto.translations.R.string.lb_send_email
                                    ) {
                                        activity?.openEmail(customer.email)
                                    },
                                    mainActivityCallbacks
                            )
                        )
                    )
                }
                // Independent of the check above: profile entries appear whenever a profile
                // exists, including on the user's own account.
                if(accountProfile != null) {
                    result.addAll(
                        arrayListOf(
                            OptionSheetHolder(
                                Option(
                                    com.galvoto.designsystem.R.drawable.ic_user_01_line_24,
                                    com.galvoto.studio.R.color.appPrimaryColor,
                                    com.galvoto.translations.R.string.lb_profile
                                ) {
                                    (mainActivityCallbacks as NavigationCallbacks?)?.pushFragment(
                                        UserProfileFragment.newInstance(customer.account?.profile?.permalink)
                                    )
                                },
                                mainActivityCallbacks
                            ),
                            OptionSheetHolder(
                                Option(
                                    com.galvoto.designsystem.R.drawable.ic_galvoto_24,
                                    title = com.galvoto.translations.R.string.lb_show_on_galvoto
                                ) {
                                    // accountProfile was captured before the when, so the lambda
                                    // uses the profile id seen when the list was built.
                                    activity?.showGalvoToProfileOnMarketplace(context, accountProfile.id)
                                },
                                mainActivityCallbacks
                            )
                        )
                    )
                }
            }
            AccountType.VOLOCO -> {
                // An address containing "not_available" is treated like an empty one and gets no
                // email entry.
                if(customer.email.isNotEmpty() && !customer.email.contains("not_available")) {
                    result.add(
                            OptionSheetHolder(
                                    Option(
                                            com.galvoto.designsystem.R.drawable.ic_email_line_24,
                                            com.galvoto.studio.R.color.appPrimaryColor,
                                            com.galvoto.translations.R.string.lb_send_email
                                    ) {
                                        activity?.openEmail(customer.email)
                                    },
                                    mainActivityCallbacks
                            )
                    )
                }

                // Held in a local val so the null check below smart-casts it for use inside the
                // click lambda.
                val profileUri = customer.account?.profile_uri

                // All three conditions are needed: the main user's settings allow content sharing,
                // a URI is present, and it does not contain the "not_available" marker.
                if(ContentWrapper.mainUser.volocoSettingsExposed.isToShowContentSharing() && profileUri != null && !profileUri.contains("not_available")) {
                    result.add(
                            OptionSheetHolder(
                                    Option(
                                            com.galvoto.designsystem.R.drawable.ic_special_voloco_24,
                                            title = com.galvoto.translations.R.string.lb_show_on_voloco
                                    ) {
                                        activity?.openWebPage(profileUri)
                                    },
                                    mainActivityCallbacks
                            )
                    )
                }

            }
            else -> {}
        }
        // Entries follow the branch order: header, then chat or email, then profile links.
        return result
    }
}
