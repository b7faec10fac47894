/*
 * Changes each incoming remote notification before OneSignal displays it. It parses the additional
 * data into NotificationData and builds a view intent for the main activity, with the app-scheme
 * URI from the link as its data. That intent becomes the tap action of a colorized mutable copy of
 * the notification. The copy is passed to complete, so the notification the user sees opens the
 * deep link.
 */
package com.galvoto.notifications.services

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.content.ContextCompat

import com.galvoto.api.APIWrapper
import com.galvoto.api.notifications.NotificationData
import com.galvoto.global.R
import com.galvoto.global.extensions.toAppSchemaUri
import com.galvoto.notifications.NotificationsWrapper
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class NotificationService : OneSignal.OSRemoteNotificationReceivedHandler {

    companion object { const val TAG = "NOTIFICATION_SERVICE" }

    override fun remoteNotificationReceived(context: Context?, notificationReceivedEvent: OSNotificationReceivedEvent?) {

        // The color lookup and the PendingIntent both need a context, so nothing is built without
        // one.
        if (context == null) return

        val notification = notificationReceivedEvent?.notification
        val jsonAdapter = APIWrapper.API.moshi.adapter(NotificationData::class.java).lenient()
        val notificationData = jsonAdapter.fromJson("${notification?.additionalData}")

        val intent = Intent(context, NotificationsWrapper.mainActivityClass.java).apply {
            action = Intent.ACTION_VIEW
            // CLEAR_TOP closes any activities above an existing main activity, so the deep link
            // arrives at that activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // If there is no link, the data stays null, and a tap opens the main activity without
            // a URI.
            this.data = notificationData?.data?.let { notificationData ->
                Log.d(TAG, "notificationData: $notificationData")
                notificationData.toAppSchemaUri()
            }
        }

        Log.d(TAG, "data: ${intent.data}")

        val modifiedNotification = notification?.mutableCopy()?.apply {
            setExtender { builder ->
                builder.apply {
                    setColorized(true)
                    setColor(ContextCompat.getColor(context, R.color.appNegativeColor))

                    // FLAG_IMMUTABLE provides the mutability flag that newer Android versions
                    // require when a PendingIntent is created.
                    setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                }
            }
        }

        // Completing with the modified copy makes OneSignal display it in place of the original
        // notification.
        notificationReceivedEvent?.complete(modifiedNotification)

        Log.d(TAG, "onNotificationProcessing::executed::ID:${modifiedNotification?.androidNotificationId}")
    }
}
