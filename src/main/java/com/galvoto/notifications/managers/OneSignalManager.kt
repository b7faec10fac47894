/*
 * Connects the OneSignal SDK to the app through a single lazily created instance that handles
 * opened notifications, foreground notifications and in-app message clicks. Callers use the
 * companion functions, and initialize must run first: it sets up the SDK, registers the handlers
 * and stores the context that notificationOpened needs to start the main activity. subscribeUser
 * links the device to a user through a tag and an external id, and clears both when given null.
 * When a notification is opened, its additional data is parsed into NotificationData and turned
 * into an app-scheme deep link. In-app message clicks are sent to a shared PublishSubject.
 */
package com.galvoto.notifications.managers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.galvoto.api.APIWrapper
import com.galvoto.api.notifications.NotificationData
import com.galvoto.global.extensions.isUrl
import com.galvoto.global.extensions.logD
import com.galvoto.models.auth.User
import com.galvoto.notifications.NotificationsWrapper
import com.onesignal.OSInAppMessageAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import io.reactivex.rxjava3.subjects.PublishSubject

class OneSignalManager private constructor()
    : OneSignal.OSNotificationOpenedHandler, OneSignal.OSNotificationWillShowInForegroundHandler, OneSignal.OSInAppMessageClickHandler {

    companion object {
        const val TAG = "ONE_SIGNAL_MANAGER"

        /**
         * Holder's object initializer builds the only instance, and lazy defers that work until
         * first access.
         */
        val instance: OneSignalManager by lazy { Holder.INSTANCE }
        /**
         * A hot subject, so only subscribers present when a click happens receive its name, and
         * nothing is replayed.
         */
        val onHandleInAppClickLink: PublishSubject<String> = PublishSubject.create()

        fun initialize(context: Context) = instance.initialize(context)
        fun subscribeUser(user: User?) = instance.subscribeUser(user)
        /**
         * Reuses subscribeUser with null, which deletes the user tag and removes the external id.
         */
        fun unsubscribeUser() = instance.subscribeUser(null)
        fun clearNotifications() = instance.clearNotifications()
    }

    /**
     * Used to start the main activity from notificationOpened, and null until initialize runs.
     */
    var context: Context? = null

    private fun initialize(context: Context) {
        this.context = context

        // enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(context)
        OneSignal.setAppId(NotificationsWrapper.config.oneSignalAppId())
        // Keeps the device subscribed even if the user turns notifications off in system settings.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(false)
        OneSignal.setNotificationOpenedHandler(this)
        OneSignal.setNotificationWillShowInForegroundHandler(this)
        OneSignal.setInAppMessageClickHandler(this)
    }

    private fun subscribeUser(user: User?) {

        if (user != null) {
            // For example, user id 42 gives the tag value "42" and the external id "MR42".
            OneSignal.sendTag(Tags.USER_ID, user.id.toString())
            OneSignal.setExternalUserId("MR${user.id}")
        } else {
            OneSignal.deleteTag(Tags.USER_ID)
            OneSignal.removeExternalUserId()
        }
    }

    private fun clearNotifications() {
        OneSignal.clearOneSignalNotifications()
    }

    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        Log.d(TAG, "notificationOpened: $result")

        // additionalData is turned into text by string templating and then parsed. Navigation
        // happens only when the parsed data field is non-null.
        val jsonAdapter = APIWrapper.API.moshi.adapter(NotificationData::class.java).lenient()

        jsonAdapter.fromJson("${result?.notification?.additionalData}")?.data?.let { link ->
            val uri = Uri.Builder().apply {
                scheme(NotificationsWrapper.config.appSchema)
                path("/$link")
            }.build()

            Intent(context, NotificationsWrapper.mainActivityClass.java).apply {
                action = Intent.ACTION_VIEW
                // NEW_TASK allows starting from a non-activity context. REORDER_TO_FRONT brings an
                // existing main activity forward instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                data = uri
            }.also {
                context?.startActivity(it)
            }
        }
    }

    override fun notificationWillShowInForeground(notificationReceivedEvent: OSNotificationReceivedEvent?) {
        val osNotification = notificationReceivedEvent?.notification

        Log.d(TAG, "notificationReceived: $osNotification")

        val jsonAdapter = APIWrapper.API.moshi.adapter(NotificationData::class.java).lenient()
        val notificationData = jsonAdapter.fromJson("${osNotification?.additionalData}")
        val notificationId = osNotification?.androidNotificationId
        var notificationToShow = osNotification

        // Hides message notifications while the app is on screen. Any other link is still shown.
        notificationData?.data?.let { link ->

            val matchId = Regex("message/([0-9]+)$").find(link)?.groupValues?.lastOrNull()?.toIntOrNull()
            val visible = NotificationsWrapper.app.isActivityVisible

            // All three conditions must hold before the notification is dropped and removed from
            // the tray.
            if (matchId != null && notificationId != null && visible) {
                notificationToShow = null
                OneSignal.removeNotification(notificationId)
            }
        }

        // Passing null tells OneSignal not to display the notification. Otherwise the original is
        // shown unchanged.
        notificationReceivedEvent?.complete(notificationToShow)
    }

    override fun inAppMessageClicked(result: OSInAppMessageAction?) {
        result?.clickName?.let { clickName ->
            TAG.logD(clickName)

            // Any click name that is not blank is forwarded to subscribers.
            if (clickName.isUrl() || clickName.isNotBlank()) {
                onHandleInAppClickLink.onNext(clickName)
            }
        }
    }

    private object Holder { val INSTANCE = OneSignalManager() }

    private object Tags {
        const val USER_ID = "user_id"
    }
}
