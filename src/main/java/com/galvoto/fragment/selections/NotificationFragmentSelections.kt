/*
 * Describes the fields read for one notification: scalar fields such as action, consumed, created,
 * id, itemId, message and v2Id, the notification group, and two Profile fields. sender's avatar
 * reuses ArtworkFragmentSelections through an Image fragment. The nested lists are built in init
 * in the order avatar, sender, itemOwner, because sender and __root name the lists built before
 * them.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Action
import com.galvoto.type.BadgeType
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.NotificationGroup
import com.galvoto.type.Profile

object NotificationFragmentSelections {
  val __root: List<CompiledSelection>

  init {
    // avatar has to be defined before __sender, which passes it to selections(). __typename lets
    // the Image fragment apply only when the returned type is Image.
    val __avatar = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Image",
        possibleTypes = listOf(
          "Image"
        )
      ).selections(ArtworkFragmentSelections.__root).build()
    )

    // sender is fetched with its full profile, while itemOwner below asks for v2Id alone.
    // com.galvoto.type.Long is written out in full so it is not taken for kotlin.Long, which
    // every Kotlin file imports by default.
    val __sender = listOf(
      CompiledField.Builder(
        name = "v2Id",
        type = com.galvoto.type.Long.type
      ).build(),
      CompiledField.Builder(
        name = "avatar",
        type = `Image`.type
      ).selections(__avatar).build(),
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "username",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "location",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "bio",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "badges",
        type = BadgeType.type.list()
      ).build()
    )

    val __itemOwner = listOf(
      CompiledField.Builder(
        name = "v2Id",
        type = com.galvoto.type.Long.type
      ).build()
    )

    // Of these fields only consumed is non-null; the rest, including both Profile fields, may come
    // back null. The notification's own v2Id at the end is separate from the v2Id selected inside
    // sender and itemOwner. The backticks around Profile and Image name the same imported types as
    // the plain spellings.
    __root = listOf(
      CompiledField.Builder(
        name = "action",
        type = Action.type
      ).build(),
      CompiledField.Builder(
        name = "consumed",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "created",
        type = Date.type
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "itemId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "notificationGroup",
        type = NotificationGroup.type
      ).build(),
      CompiledField.Builder(
        name = "sender",
        type = Profile.type
      ).selections(__sender).build(),
      CompiledField.Builder(
        name = "itemOwner",
        type = `Profile`.type
      ).selections(__itemOwner).build(),
      CompiledField.Builder(
        name = "v2Id",
        type = com.galvoto.type.Long.type
      ).build()
    )
  }
}
