/*
 * Shows the signed-in user's notification feed on top of SuperNotificationFragment, which supplies
 * the adapter, paging parameters and data loading. onCreate prepares the empty-feed placeholder,
 * and onViewCreated sets the navigation title, with marketplace mode replacing it. Incoming
 * notifications are inserted under a TODAY date header, and that header is created at the top if
 * it is missing. A change in login status either reloads from the first page or clears the feed
 * and shows the placeholder.
 */
package com.galvoto.notifications

import android.os.Bundle
import android.view.View
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.fragments.SuperFragment
import com.galvoto.fragments.interfaces.MainFragmentCallback
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.scrollToTopIfNotVisible
import com.galvoto.models.Placeholder
import com.galvoto.models.notifications.Notification
import com.galvoto.notifications.enums.NotificationTime
import com.galvoto.notifications.holders.NotificationDateLSectionHolder
import com.galvoto.notifications.holders.NotificationHolder
import com.galvoto.views.holders.MessagePlaceHolder

/**
 * Actual user notification feed fragment
 */
class NotificationsFragment : SuperNotificationFragment(), MainFragmentCallback {

    override val tagName: String = "NOTIFICATIONS_FRAGMENT"

    override val propertyName = "NotificationsScreen"

    companion object {
        fun newInstance() = NotificationsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment creation, so mainUserLogged can add it whenever the status is
        // not Connected.
        messagePlaceholder = MessagePlaceHolder(Placeholder(icon = com.galvoto.designsystem.R.drawable.ic_bell_01_line_24, message = com.galvoto.translations.R.string.txt_no_notifications), com.galvoto.global.R.dimen.placeholderFullscreenHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.notificationNavigationTitle.idToString(context))
        // The default title is set first; in marketplace mode this second call overrides it.
        if (NotificationsWrapper.isMarketplace) {
            mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_notifications.idToString(context))
        }
    }

    override fun isCurrentlyOpen(newFragment: SuperFragment): Boolean {
        return newFragment is NotificationsFragment
    }

    /**
     * In marketplace mode this feed is not reported as a main fragment.
     */
    override fun isMainFragment(): Boolean = !NotificationsWrapper.isMarketplace

    /**
     * Adds a new notification of actual user to today's section of the feed
     */
    override fun handleNewNotification(notification: Notification) {
        val adapter = adapter ?: return
        val sections = adapter.currentItems.filterIsInstance(NotificationDateLSectionHolder::class.java)
        // Only the first TODAY header is used; if none exists, control falls through to the code
        // that creates a header.
        val actualSection = sections.find { it.model == NotificationTime.TODAY }
        if (actualSection != null) {
            /// Add new notification item right below today's section
            val index = adapter.getGlobalPositionOf(actualSection)
            // Inserting at the header's position plus one puts the newest notification directly
            // beneath it; for example, a header at position 3 puts the item at 4.
            adapter.addItem(index + 1, NotificationHolder(activity, notification, ::markReaderNotification))
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            return
        }
        // No today's section yet: add it on top together with the new notification
        adapter.addItem(0, NotificationDateLSectionHolder(NotificationTime.TODAY, notification.date))
        adapter.addItem(1, NotificationHolder(activity, notification, ::markReaderNotification))
        // Call value changes
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    /**
     * Scroll to top function
     */
    override fun scrollToTop(): Boolean {
        // Returns false when the recycler view is null.
        return fragmentRecyclerView?.scrollToTopIfNotVisible(linearLayoutManager) == true
    }

    override fun mainUserLogged(status: LoginStatus) {
        when (status) {
            LoginStatus.Connected -> {
                clearData()
                val localSuperParams = superParams
                // Paging is reset before getData so the reload starts at page 0 with 20 items.
                localSuperParams.page = 0
                localSuperParams.size = 20
                getData()
            } else -> {
                clearData()
                // With no adapter, the feed is cleared but no placeholder is shown.
                adapter?.let { currentAdapter ->
                    messagePlaceholder?.let {
                        currentAdapter.addItem(it)
                    }
                    currentAdapter.notifyItemRangeChanged(0, currentAdapter.currentItems.size)
                }
            }
        }
    }
}
