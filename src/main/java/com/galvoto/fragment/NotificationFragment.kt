/*
 * Holds one notification as read through an Apollo GraphQL fragment, with nested types for its
 * sender, the sender's avatar and the item owner; every notification field except consumed may be
 * null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Action
import com.galvoto.type.BadgeType
import com.galvoto.type.NotificationGroup
import java.util.Date

data class NotificationFragment(
  val action: Action?,
  val consumed: Boolean,
  val created: Date?,
  val id: String?,
  val itemId: String?,
  val message: String?,
  val notificationGroup: NotificationGroup?,
  val sender: Sender?,
  val itemOwner: ItemOwner?,
  val v2Id: Long?
) : Fragment.Data {
  /**
   * Unlike the other nested types, both fields are required, pairing the GraphQL type name with
   * the reused ArtworkFragment data.
   */
  data class Avatar(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  /**
   * Both the badges list and each entry in it may be null.
   */
  data class Sender(
    val v2Id: Long?,
    val avatar: Avatar?,
    val displayName: String?,
    val username: String?,
    val location: String?,
    val bio: String?,
    val badges: List<BadgeType?>?
  )

  data class ItemOwner(
    val v2Id: Long?
  )
}
