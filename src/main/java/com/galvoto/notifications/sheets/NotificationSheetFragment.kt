/*
 * Shows an options sheet for one notification: a header built from the notification and its
 * description, a section separator, and a delete entry that publishes the notification on a shared
 * subject. Both values travel through the fragment arguments bundle, so they survive fragment
 * recreation. loadOptions depends on onCreate having read them back into the private fields.
 */
package com.galvoto.notifications.sheets

import android.os.Bundle
import android.os.Parcelable

import com.galvoto.designsystem.R
import com.galvoto.models.menus.Option
import com.galvoto.models.notifications.Notification
import com.galvoto.notifications.holders.NotificationSheetHeaderHolder
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

class NotificationSheetFragment : SimpleOptionsSheetFragment() {
    companion object {
        private const val NAME = "NotificationHeaderMoreOptionsSheet"
        const val TAG = "NOT_HEA_OPT_SHEET_FRAG"
        private const val KEY_NOTIFICATION = "NOTIFICATION_KEY"
        private const val KEY_DESCRIPTION = "DESCRIPTION_KEY"

        /**
         * A process-wide PublishSubject. Each tap on delete emits the captured Notification to
         * whatever is subscribed then; the sheet removes nothing itself.
         */
        val removeNotification = PublishSubject.create<Notification>()

        fun newInstance(notification: Notification?, description: String)
                = NotificationSheetFragment().apply {
            val bundle = Bundle()
            // putParcelable accepts null, so a null notification is stored as-is and later
            // produces an empty sheet.
            bundle.putParcelable(KEY_NOTIFICATION, notification)
            bundle.putString(KEY_DESCRIPTION, description)
            arguments = bundle
        }
    }

    private var description: String? = null
    private var notification: Notification? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast turns a missing key, or a Parcelable of another type, into null
            // instead of throwing.
            notification = it.getParcelable<Parcelable>(KEY_NOTIFICATION) as? Notification
            description = it.getString(KEY_DESCRIPTION)
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override fun loadOptions(): List<IFlexible<*>> {
        val list = arrayListOf<IFlexible<*>>()

        // Entries appear only when both notification and description are non-null. If either is
        // missing, the list stays empty and the sheet shows no options.
        notification?.let { n ->
            description?.let { d ->
                list.add(NotificationSheetHeaderHolder(n, d))
                list.add(SectionSheetHolder())
                list.add(
                    OptionSheetHolder(
                        Option(
                            icon = R.drawable.ic_delete_trash_01_line_24,
                            title = com.galvoto.translations.R.string.lb_delete_notification,
                            onClick = {
                                removeNotification.onNext(n)
                            }
                        ), callbacks = mainActivityCallbacks
                    )
                )
            }
        }


        return list
    }
}
