/*
 * Builds a bottom sheet of actions for one fan, whose data is passed in through the fragment's
 * arguments by newInstance and read back in onCreate. loadOptions turns that fan into a list of
 * sheet rows: a header, an optional chat entry, a profile entry and a marketplace entry. Each
 * entry's click pushes a fragment through mainActivityCallbacks when it is a NavigationCallbacks,
 * or opens the marketplace through the activity. loadOptions depends on onCreate having set the
 * fan first.
 */
package com.galvoto.studio.customers.sheets

import android.os.Bundle

import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.messages.MessageThreadFragment
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.showGalvoToProfileOnMarketplace
import com.galvoto.studio.customers.holders.PeopleMoreOptionsHeaderHolder
import com.galvoto.studio.customers.models.Fan
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.profile.UserProfileFragment
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.items.IFlexible

class FansMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    /**
     * Stays null until onCreate reads it from the arguments; while it is null, loadOptions builds
     * no rows at all.
     */
    private var fan: Fan? = null
    override val tagName = TAG
    override val propertyName = NAME

    companion object {
        private const val TAG = "FANS_OPT_SHEET_FRAG"
        private const val NAME = "FansMoreOptionsSheet"
        private const val KEY_FAN = "FAN_KEY"

        /**
         * The fan is stored as a Parcelable in the arguments bundle, so the fragment can read it
         * back after being recreated.
         */
        fun newInstance(fan: Fan,): FansMoreOptionsSheetFragment {
            return FansMoreOptionsSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_FAN, fan)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // getParcelable gives null when KEY_FAN is missing, which leaves the sheet empty.
        this.fan = args?.getParcelable<Fan>(KEY_FAN)

    }

    override fun loadOptions(): MutableList<IFlexible<*>> {
        val options = mutableListOf<IFlexible<*>>()
        // The early return skips even the header row when no fan is set.
        val fan = fan ?: return mutableListOf()
        val myProfileId = MainUser.id()
        options.add(PeopleMoreOptionsHeaderHolder(fan))
        // No chat option when the fan is the signed-in user
        if (myProfileId != null && myProfileId != fan.profile?.idV2) {
            // The chat entry is also left out when MainUser.id() is null. A fan without a profile
            // has a null idV2, which differs from any non-null user id, so the chat entry is still
            // shown. A missing display name is passed to the chat screen as an empty string.
            options.add(
                OptionSheetHolder(
                Option(
                    icon = DesignR.drawable.ic_message_text_square_02_line_24,
                    title = TranslationsR.string.lb_open_chat,
                    color = R.color.appPrimaryColor,
                    onClick = {
                        (mainActivityCallbacks as? NavigationCallbacks)?.pushFragment(
                            MessageThreadFragment.newInstance(
                                fan.identifier,
                                fan.profile?.displayName ?: "",
                                fan.profile?.avatar,
                                true
                            )
                        )
                    }
                ), mainActivityCallbacks
                )
            )
        }

        // These two entries are added for every fan. If mainActivityCallbacks is not a
        // NavigationCallbacks, the safe cast yields null and a tap on profile or chat does
        // nothing.
        options.addAll(listOf(
            OptionSheetHolder(
                Option(
                    icon = DesignR.drawable.ic_user_01_line_24,
                    title = TranslationsR.string.lb_profile,
                    color = R.color.appPrimaryColor,
                    onClick = {
                        (mainActivityCallbacks as? NavigationCallbacks)?.pushFragment(
                            fragment = UserProfileFragment.newInstance(fan.profile?.permalink)
                        )
                    }
                ), mainActivityCallbacks
            ),


                OptionSheetHolder(
                    Option(
                        icon = DesignR.drawable.ic_galvoto_24,
                        title = TranslationsR.string.lb_show_on_galvoto,
                        onClick = {
                            fan.profile?.id?.let { profileId ->
                                activity?.let {
                                    // Only runs when the fan has a profile id and the fragment is
                                    // attached to an activity; otherwise the tap is ignored.
                                    it.showGalvoToProfileOnMarketplace(context, profileId)
                                }
                            }
                        }
                    ), mainActivityCallbacks
                )
            ))

        // Row order is header, then chat if allowed, then profile, then marketplace.
        return options
    }}
