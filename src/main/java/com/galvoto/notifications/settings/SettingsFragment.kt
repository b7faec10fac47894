/*
 * Shows the app's notification settings as a list with one row per settings type. The list is
 * loaded from NotificationsStore when the fragment is created and rebuilt in the adapter each time
 * a load succeeds. When system push notifications are off, an information row with a button that
 * opens the system notification settings sits above the list, and onResume removes that row once
 * notifications are on again. Toggles made in item holders arrive through a shared stream and are
 * sent to the store. If the store rejects a toggle, it is flipped back and the row is redrawn.
 */
package com.galvoto.notifications.settings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.app.NotificationManagerCompat

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.getSettingNotification
import com.galvoto.models.notifications.NotificationSettings
import com.galvoto.models.notifications.NotificationSettingsType
import com.galvoto.models.notifications.SettingsNotification
import com.galvoto.notifications.NotificationsWrapper
import com.galvoto.notifications.R
import com.galvoto.notifications.settings.holders.SettingNotificationHolder
import com.galvoto.notifications.settings.holders.SettingNotificationItemHolder
import com.galvoto.notifications.stores.NotificationsStore
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.models.InformationModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import com.galvoto.global.R as globalR
import com.galvoto.translations.R as translationsR

class SettingsFragment : StaticListFragment() {

    companion object {

        const val TAG = "SETTINGS_FRAG"

        fun newInstance(): SettingsFragment {
            val fragment = SettingsFragment()

            return fragment
        }

        private const val NAME = "SettingsScreen"
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayout = Layouts.SIMPLE

    private val settingsStore = NotificationsStore()
    private var notificationSettings = emptyList<NotificationSettings>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading starts in onCreate, before any view exists. The result is delivered on the main
        // thread and only then written into the adapter.
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(translationsR.string.lb_notifications_settings.idToString(context))

        fragmentRecyclerView?.apply {
            setPadding(
                0,
                0,
                0,
                R.dimen.settingsPaddingTopBottom.idToDimen(context)
            )
            clipToPadding = false
            setBackgroundColor(globalR.color.appMainBackgroundColor.idToColor(context))
        }

        fragmentPullRefresh?.disablePullToRefresh()

        addOnUpdateNotificationSettingsObserver()
    }

    override fun onResume() {
        super.onResume()

        // Only the first InformationWithActionHolder is checked, which is the disabled-push row
        // added by updateSettings. If the context is null, onResume returns at this point.
        adapter.currentItems.filterIsInstance<InformationWithActionHolder>().firstOrNull()?.also {
            if (NotificationManagerCompat.from(context ?: return).areNotificationsEnabled()) {
                adapter.removeItem(adapter.getGlobalPositionOf(it))
                // Every remaining row is redrawn after the removal, because the positions of the
                // settings rows have shifted.
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }
        }

    }

    fun getData() {
        val disposable = settingsStore.getNotificationsSettingsByApp()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // handleUpdate searches this cached list to find which settings group a toggled
                // channel belongs to.
                notificationSettings = it
                updateSettings(it)
            }, {
                Log.e(TAG, "Error: ${it.message}")
                ToastMessageManager.instance.showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                )

                // checkServerError receives a retry lambda that runs this whole load again.
                checkServerError(Exception(it), { getData() })
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun updateSettings(notificationSettings: List<NotificationSettings>) {
        // A null context counts as notifications disabled, so the information row is shown in that
        // case.
        val isPushNotificationsEnabled = context?.let {
            NotificationManagerCompat.from(it).areNotificationsEnabled()
        } ?: false

        val appName = if (NotificationsWrapper.isMarketplace) {
            translationsR.string.lb_marketplace.idToString(context)
        } else {
            translationsR.string.lb_studio.idToString(context)
        }

        val disabledPushNotificationDescription = String.format(
            translationsR.string.txt_push_notifications_disabled_description.idToString(context),
            appName
        )

        // Loader rows are removed first, then clear() empties the rest, so each successful load
        // rebuilds the list from scratch.
        adapter.removeItemsOfType(LoaderHolder.LAYOUT_ID)

        adapter.run {
            clear()

            if (!isPushNotificationsEnabled) {
                addItem(
                    InformationWithActionHolder(
                        InformationModel(
                            type = InformationModel.Type.INFORMATION,
                            title = translationsR.string.lb_push_notifications_disabled,
                            descriptionText = disabledPushNotificationDescription,
                            primaryAction = translationsR.string.lb_open_settings
                        ), primaryAction = {
                            startActivity(Intent().getSettingNotification(context))
                        }
                    )
                )
            }

            // The sort is stable, so types with equal order keep the server's order. A null type
            // gives a null key, and null keys sort first: for example, LIKES, null, SALES becomes
            // null, SALES (1), LIKES (4).
            val sortedNotificationSettings = notificationSettings.sortedBy {
                it.notificationSettingsType?.order
            }

            sortedNotificationSettings.forEach {
                addItem(
                    SettingNotificationHolder(mainCallbacks, it)
                )
            }
        }
    }

    /**
     * Any type not listed here gets 11 and is placed after ADD_TO_PLAYLIST.
     */
    private val NotificationSettingsType.order
        get() = when (this) {
            NotificationSettingsType.NEW_CONTENT -> 0
            NotificationSettingsType.SALES -> 1
            NotificationSettingsType.NEGOTIATIONS -> 2
            NotificationSettingsType.FOLLOWS -> 3
            NotificationSettingsType.LIKES -> 4
            NotificationSettingsType.COMMENTS -> 5
            NotificationSettingsType.REPLIES -> 6
            NotificationSettingsType.MENTIONS -> 7
            NotificationSettingsType.REPOSTS -> 8
            NotificationSettingsType.COLLABORATIONS -> 9
            NotificationSettingsType.ADD_TO_PLAYLIST -> 10
            else -> 11
        }

    /**
     * Listens to the toggle stream shared by all SettingNotificationItemHolder instances and
     * handles each event on the main thread.
     */
    private fun addOnUpdateNotificationSettingsObserver() {
        val disposable = SettingNotificationItemHolder.onUpdateNotificationSetting
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleUpdate(it)
            }
        // This subscription is held in the view-scoped disposable set, unlike the load and update
        // requests, which use the onCreate set.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun handleUpdate(settingsNotification: SettingsNotification) {
        // The group is found with contains, which depends on how SettingsNotification compares for
        // equality. If no group holds the toggled item, the event is dropped and nothing is sent
        // to the store.
        val notificationSetting = notificationSettings.firstOrNull {
            it.settings.contains(settingsNotification)
        }
            ?: return

        val settings = adapter.currentItems.filterIsInstance<SettingNotificationHolder>()
            .firstOrNull { it.model.notificationSettingsType == notificationSetting.notificationSettingsType }

        // The row position is taken before the request is made, so the error path can redraw the
        // row that was on screen at that time.
        val position = adapter.getGlobalPositionOf(settings)

        val disposable = settingsStore.updateNotificationSettings(notificationSetting, settingsNotification)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On success, the new value is copied into the matching holder's model so the
                    // row shows it.
                    updateNotification(notificationSetting.notificationSettingsType, settingsNotification)
                },
                {
                    Log.e(TAG, "Error: ${it.message}")
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                    )

                    // Roll back the toggle since the server rejected it
                    settingsNotification.enabled = !settingsNotification.enabled

                    // Copies the restored value onto the holder's channel entry, then redraws the
                    // row at the position saved earlier.
                    updateNotification(notificationSetting.notificationSettingsType, settingsNotification)

                    adapter.notifyItemChanged(position)
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Finds the holder whose type matches and sets the enabled flag on its first entry with the
     * same channel, then redraws that row. Nothing happens if no holder has that type, and no flag
     * changes if no channel matches.
     */
    private fun updateNotification(type: NotificationSettingsType?, settingsNotification: SettingsNotification) {
        val settings = adapter.currentItems.filterIsInstance<SettingNotificationHolder>()
            .firstOrNull { it.model.notificationSettingsType == type }
            ?: return

        settings.model.settings.firstOrNull { it.channel == settingsNotification.channel }?.also {
            it.enabled = settingsNotification.enabled
        }

        adapter.notifyItemChanged(this@SettingsFragment.adapter.getGlobalPositionOf(settings))
    }
}
