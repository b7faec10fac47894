/*
 * Shows a paged list of notifications from a NotificationsStore, with each notification placed
 * under a date-range section header. onCreate builds the endless-scrolling adapter and subscribes
 * to three event streams: new notifications, mark-all-read and removal. onViewCreated attaches
 * that adapter to the view along with a divider, pull-to-refresh and the options menu. getData
 * loads a page, and handleSuccess turns it into header and notification holders. The mark-read,
 * mark-all-read and remove actions each call the store first, then update the adapter's current
 * items in place on the main thread.
 */
package com.galvoto.notifications

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.SuperParams
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.models.FragmentState
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.isSameDay
import com.galvoto.global.extensions.isSameMonth
import com.galvoto.global.extensions.isSameWeek
import com.galvoto.global.extensions.isYesterday
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.notifications.Notification
import com.galvoto.notifications.decorators.NotificationDividerItemDecoration
import com.galvoto.notifications.enums.NotificationTime
import com.galvoto.notifications.holders.NotificationDateLSectionHolder
import com.galvoto.notifications.holders.NotificationHolder
import com.galvoto.notifications.sheets.NotificationHeaderSheetFragment
import com.galvoto.notifications.sheets.NotificationSheetFragment
import com.galvoto.notifications.stores.NotificationsStore
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date

abstract class SuperNotificationFragment : FilteredFragment<Notification, SuperParams>(),
    Toolbar.OnMenuItemClickListener, MenuProvider {

    /**
     * Narrowed to NotificationsStore and set in onCreate to the lazy notificationStore, so the
     * base class and this class work on the same store instance.
     */
    override var dataStore: NotificationsStore? = null

    var linearLayoutManager: LinearLayoutManager? = null

    override val mainLayout: Layouts = Layouts.PULL_REFRESH

    override val mainLayoutIDs = arrayOf(NotificationHolder.LAYOUT_ID)

    /**
     * Starts with page -1 and a page size of 20. The store receives this exact object when it is
     * first created.
     */
    override var superParams: SuperParams = SuperParams().also {
        it.page = -1
        it.size = 20
    }

    /**
     * Created on first access, which happens in onCreate. It keeps a reference to the superParams
     * object that exists at that moment, so reassigning superParams afterwards does not change the
     * params the store holds.
     */
    private val notificationStore by lazy {
        NotificationsStore(superParams)
    }

    var state = FragmentState.LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataStore = notificationStore
        //Add the Adapter.
        val adapter = GalvoToAdapter(mutableListOf())
        // FlexibleAdapter calls this fragment's endless-scroll listener when the list comes within
        // 5 items of its end, and shows a LoaderHolder while the next page loads.
        adapter.setEndlessScrollThreshold(5)
        adapter.setEndlessScrollListener(this, LoaderHolder())
        this.adapter = adapter
        //Add Observers
        addMarkNotificationObservable()
        addNotificationObserver()
        addRemoveNotificationObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linearLayoutManager = LinearLayoutManager(context)
        fragmentRecyclerView?.let {
            it.layoutManager = linearLayoutManager
            it.adapter = adapter
            // The dimension is passed to the divider as its left inset, so dividers start that far
            // in from the row's left edge.
            val drawable = R.dimen.notificationLeftDividerSize.idToDimen(it.context)
            val dividerItemDecoration = NotificationDividerItemDecoration(it.context, drawable, 0)
            it.addItemDecoration(dividerItemDecoration)
        }
        fragmentPullRefresh?.enablePullToRefresh(this)
        addMenuProvider(this)
    }

    /**
     * On success, the list is fed to handleSuccess and the refresh spinner stops. On failure, the
     * spinner also stops, the error is wrapped in an Exception for handleError, and
     * checkServerError is given getData itself as the retry action.
     */
    override fun getData() {
        notificationStore.fetchDataAsyncSingle()
            .subscribe(
                { data ->
                    hideMessage()
                    handleSuccess(data)
                    fragmentPullRefresh?.stopRefreshing()
                },
                { error ->
                    fragmentPullRefresh?.stopRefreshing()
                    val exception = Exception(error)
                    Log.e("FILTERED_FRAGMENT", "Error Getting Notifications: ${error.message}")
                    handleError(exception)
                    checkServerError(exception) { getData() }
                }
            )?.let {
                // Tied to onCreateCompositeDisposable, so a fetch still in flight is disposed
                // together with the other store calls.
                onCreateCompositeDisposable?.add(it)
            }
    }

    /** Menu Provider Methods **/
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from stacking up when the menu is created again for the same
        // host.
        menu.clear()
        com.galvoto.designsystem.R.menu.menu_more_options.idToMenu(inflater, menu)
    }

    /**
     * Only actionMore is consumed. Returning false for any other id leaves that item to other menu
     * handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            com.galvoto.designsystem.R.id.actionMore -> {
                mainCallbacks?.showBottomSheet(NotificationHeaderSheetFragment.newInstance())
                true
            }
            else -> false
        }
    }

    /**
     * Buckets are tested in order and the first match wins, so a notification from yesterday that
     * also falls in the current week goes under YESTERDAY. The single `now` value makes every item
     * in a batch compare against the same instant. The lambda returns the built list to the base
     * handleSuccess.
     */
    private fun handleSuccess(notifications: List<Notification>) {
        val finalList = mutableListOf<IFlexible<*>>()
        val now = Date()
        handleSuccess(notifications) { newNotifications ->
            newNotifications.forEach { notification ->
                if (notification.date.isSameDay(now)) {
                    insertHolder(finalList, notification, NotificationTime.TODAY)
                } else if (notification.date.isYesterday()) {
                    insertHolder(finalList, notification, NotificationTime.YESTERDAY)
                } else if (notification.date.isSameWeek()) {
                    insertHolder(finalList, notification, NotificationTime.WEEK)
                } else if (notification.date.isSameMonth(now)) {
                    insertHolder(finalList, notification, NotificationTime.MOTH)
                } else {
                    insertHolder(finalList, notification, NotificationTime.YEAR)
                }
            }

            finalList
        }
    }

    /**
     * Called for each notification from the update stream whose identifier has not been seen yet.
     * Subclasses decide how to show it.
     */
    abstract fun handleNewNotification(notification: Notification)

    /**
     * The identifier is recorded before the hook runs, so a repeated event with the same
     * identifier is ignored.
     */
    private fun addNewNotification(notification: Notification) {
        if (!dataIds.contains(notification.identifier)) {
            dataIds.add(notification.identifier)
            handleNewNotification(notification)
        }
    }

    /**
     * The batch is searched before the adapter, so two TODAY notifications in one page produce a
     * single header followed by two holders. A newly created header takes its date from the
     * notification that caused it.
     */
    private fun insertHolder(
        finalList: MutableList<IFlexible<*>>,
        notification: Notification,
        notificationTime: NotificationTime
    ) {
        // A section header is only added when neither this batch nor the adapter already has one for this time
        var found = finalList.filterIsInstance(NotificationDateLSectionHolder::class.java)
            .find { it.model == notificationTime }
            ?: adapter?.let { adapter ->
                adapter.currentItems?.filterIsInstance<NotificationDateLSectionHolder>()
                    ?.find { it.model == notificationTime }
            }

        if (found == null) {
            found = NotificationDateLSectionHolder(notificationTime, notification.date)
            finalList.add(found)
        }

        // Passing markReaderNotification as the callback lets a row trigger the mark-read request
        // through this fragment.
        val notificationHolder = NotificationHolder(
            activity,
            notification,
            this::markReaderNotification
        )
        finalList.add(notificationHolder)
    }

    private fun addNotificationObserver() {
        // Subscribes on the io scheduler and delivers on the main thread, because
        // addNewNotification touches dataIds and the UI.
        SuperMainUser.notificationUpdateObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!dataIds.contains(it.identifier)) {
                    addNewNotification(it)
                }

            }.let {
                onCreateViewCompositeDisposable?.add(it)
            }
    }

    private fun addMarkNotificationObservable() {
        NotificationHeaderSheetFragment.notificationAllReader
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                clearAllNotifications()
            }.let {
                onCreateViewCompositeDisposable?.add(it)
            }
    }

    /**
     * Once the store succeeds, every holder not yet consumed is flagged as consumed and the unread
     * count is refreshed. On error, a toast shows the localized message.
     */
    private fun clearAllNotifications() {
        notificationStore.clearAllNotifications()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                adapter?.let { adapter ->
                    val notifications = adapter.currentItems.filterIsInstance<NotificationHolder>()
                        .filter { it.model.isConsumed.not() }

                    notifications.forEach {
                        it.model.isConsumed = true
                    }

                    // The whole range is notified because flagged holders can be at any position,
                    // including rows under different headers.
                    adapter.notifyItemRangeChanged(
                        0,
                        adapter.currentItems.size
                    )
                }

                NotificationsWrapper.mainUser.updateNumberUnreadNotifications()
            }, { error ->
                Log.e("FILTERED_FRAGMENT", error.message.toString())
                ToastMessageManager.getInstance().showMessage(
                    context, view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(error.getLocalizedMessage(context))
                )
            }).let {
                // Held in onCreateCompositeDisposable, like the other store calls.
                onCreateCompositeDisposable?.add(it)
            }
    }

    private fun addRemoveNotificationObserver() {
        NotificationSheetFragment.removeNotification
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                removeNotification(it)
            }.let {
                onCreateViewCompositeDisposable?.add(it)
            }
    }

    /**
     * The adapter is only changed when the store reports true. If no holder with that id is
     * currently loaded, nothing is removed. Example: with [TODAY header, N1, WEEK header, N2],
     * removing N1 at position 1 leaves the WEEK header at position 1 and the TODAY header at
     * position 0, so position 0 is removed as well.
     */
    private fun removeNotification(notification: Notification) {
        notificationStore.removeNotification(notification.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->

                adapter?.let { adapter ->
                    if (result) {
                        val notificationControlHolder =
                            adapter.currentItems.filterIsInstance<NotificationHolder>()
                                .find { it.model.id == notification.id } ?: return@let

                        // The position is read before removal because the header check that
                        // follows relies on it.
                        val position = adapter.getGlobalPositionOf(notificationControlHolder)
                        adapter.removeItem(position)

                        // After removal, `position` points at the item that followed the removed
                        // one. If the one before it is a section header and that item is also a
                        // section header or there is no item, the header at `position - 1` has no
                        // notifications left under it, so it is removed as well.
                        if (adapter.currentItems.getOrNull(position - 1)
                                .let { it is NotificationDateLSectionHolder }
                            &&
                            adapter.currentItems.getOrNull(position)
                                .let { it == null || it is NotificationDateLSectionHolder }
                        ) {
                            adapter.removeItem(position - 1)
                        }
                    }
                }
            }, { error ->
                Log.e("FILTERED_FRAGMENT", error.message.toString())
                ToastMessageManager.getInstance().showMessage(
                    context, view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(error.getLocalizedMessage(context))
                )
            }).let {
                onCreateCompositeDisposable?.add(it)
            }
    }


    /**
     * Public because holders receive it as a callback. Only a true result flags the matching
     * holder and redraws that single row, but the unread count is refreshed on every successful
     * response, whether it is true or false.
     */
    fun markReaderNotification(notification: Notification) {
        notificationStore.clearNotificationRead(notification.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                adapter?.let { adapter ->
                    if (it) {
                        val notificationHolder =
                            adapter.currentItems.filterIsInstance<NotificationHolder>()
                                .find { it.model.id == notification.id }

                        notificationHolder?.let {
                            notificationHolder.model.isConsumed = true
                            // The global position is looked up again here rather than stored in
                            // the holder, because removals and insertions may have moved the row.
                            adapter.notifyItemChanged(
                                adapter.getGlobalPositionOf(
                                    notificationHolder
                                )
                            )
                        }
                    }
                }

                NotificationsWrapper.mainUser.updateNumberUnreadNotifications()
            }, { error ->
                Log.e("FILTERED_FRAGMENT", error.message.toString())
                ToastMessageManager.getInstance().showMessage(
                    context, view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(error.getLocalizedMessage(context))
                )
            }).let {
                onCreateCompositeDisposable?.add(it)
            }
    }

}
