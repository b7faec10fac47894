/*
 * Builds a two-entry options sheet for the notifications header: one entry asks for all
 * notifications to be marked as read by emitting on a shared subject, the other pushes the
 * settings screen through the activity callbacks. loadOptions supplies the entries, and tagName
 * and propertyName override the base sheet's identifiers.
 */
package com.galvoto.notifications.sheets

import com.galvoto.models.menus.Option
import com.galvoto.notifications.settings.SettingsFragment
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

class NotificationHeaderSheetFragment : SimpleOptionsSheetFragment() {
    companion object {
        private const val NAME = "NotificationHeaderMoreOptionsSheet"
        const val TAG = "NOT_HEA_OPT_SHEET_FRAG"

        /**
         * Lives in the companion, so there is one subject for the whole process, not one per
         * sheet. It emits true on each tap of the mark-all entry. As a PublishSubject it reaches
         * only observers subscribed at that moment and replays nothing.
         */
        val notificationAllReader = PublishSubject.create<Boolean>()
            fun newInstance(): NotificationHeaderSheetFragment {
            return NotificationHeaderSheetFragment()
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    /**
     * Both click lambdas read mainActivityCallbacks when tapped, not when the list is built, so if
     * it is null at tap time the settings entry does nothing.
     */
    override fun loadOptions(): List<IFlexible<*>> {
        return arrayListOf<IFlexible<*>>().apply {
            addAll(
                arrayListOf(
                    OptionSheetHolder(
                        Option(
                            com.galvoto.designsystem.R.drawable.ic_check_line_24,
                            com.galvoto.global.R.color.appPrimaryColor,
                            com.galvoto.translations.R.string.lb_mark_all_as_read,
                            onClick = {
                                notificationAllReader.onNext(true)
                            }
                        ), callbacks = mainActivityCallbacks
                    ),
                    OptionSheetHolder(
                        Option(
                            com.galvoto.designsystem.R.drawable.ic_settings_line_24,
                            com.galvoto.global.R.color.appPrimaryColor,
                            com.galvoto.translations.R.string.lb_notifications_settings,
                            onClick = {
                                mainActivityCallbacks?.pushFragment(SettingsFragment.newInstance())
                            }
                        ),
                        callbacks = mainActivityCallbacks
                    )
                )
            )
        }
    }
}
