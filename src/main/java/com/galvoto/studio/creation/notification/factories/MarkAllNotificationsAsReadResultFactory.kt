/*
 * Builds a MarkAllNotificationsAsReadResult from a fragment that may be null, copying across its
 * marked and unread counts.
 */
package com.galvoto.studio.creation.notification.factories

import com.galvoto.fragment.MarkAllNotificationsAsReadResultFragment
import com.galvoto.notifications.models.MarkAllNotificationsAsReadResult

class MarkAllNotificationsAsReadResultFactory {

    companion object {

        fun initWith(markAllNotificationsAsReadResultFragment: MarkAllNotificationsAsReadResultFragment?): MarkAllNotificationsAsReadResult {
            // The arguments are positional, marked count first; a null fragment gives a result
            // with both counts null.
            return MarkAllNotificationsAsReadResult(
                markAllNotificationsAsReadResultFragment?.amountOfMarked,
                markAllNotificationsAsReadResultFragment?.amountOfUnread
            )
        }
    }
}
