/*
 * Carries two optional counts: how many notifications were marked read and how many are still
 * unread.
 */
package com.galvoto.notifications.models

class MarkAllNotificationsAsReadResult(
        val amountOfMarked: Int?,
        val amountOfUnread: Int?,
)
