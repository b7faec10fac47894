/*
 * Holds an optional last-received notification and an optional NotificationGroup. The notification
 * carries its __typename along with a NotificationFragment taken from that same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.NotificationGroup

data class NotificationCenterFragment(
  val lastNotificationReceived: LastNotificationReceived?,
  val notificationGroup: NotificationGroup?,
) : Fragment.Data {
  data class LastNotificationReceived(
    val __typename: String,
    val notificationFragment: NotificationFragment,
  )
}
