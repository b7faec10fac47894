/*
 * Passes the optional activity, notification type, action and message unchanged to the studio
 * application held in receiver. It returns whatever fragment, possibly null, the application
 * builds.
 */
package com.galvoto.studio

import android.app.Activity
import androidx.fragment.app.Fragment
import com.galvoto.api.app.enums.ActionType
import com.galvoto.models.notifications.ItemNotificationType

class NotificationFragmentActionProvider(private val receiver: StudioApplication) :
    (Activity?, ItemNotificationType, ActionType, String) -> Fragment? {
    override fun invoke(
        activity: Activity?,
        type: ItemNotificationType,
        action: ActionType,
        msg: String
    ): Fragment? {
        return receiver.notificationFragmentAction(activity, type, action, msg)
    }
}
