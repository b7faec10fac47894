/*
 * Converts a notification fragment and its nested sender, avatar and item owner objects between
 * JSON and their Kotlin data classes, using Apollo adapters. Each nested object has its own
 * adapter. Its fromJson collects fields by index into local variables and then builds the data
 * class, and its toJson writes the same fields in list order. The top-level NotificationFragment
 * adapter delegates to Sender and ItemOwner, and Sender delegates to Avatar. Avatar then hands its
 * JSON object on to the artwork fragment adapter.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.Action
import com.galvoto.type.BadgeType
import com.galvoto.type.NotificationGroup
import com.galvoto.type.adapter.Action_ResponseAdapter
import com.galvoto.type.adapter.BadgeType_ResponseAdapter
import com.galvoto.type.adapter.NotificationGroup_ResponseAdapter
import java.util.Date

object NotificationFragmentImpl_ResponseAdapter {
  object Avatar : Adapter<com.galvoto.fragment.NotificationFragment.Avatar> {
    /**
     * A name's position in this list is the index selectName returns, so branch 0 in fromJson must
     * stay aligned with it.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
          "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.NotificationFragment.Avatar {
      // This stays null if the object lacks __typename, and the !! in the constructor call then
      // throws instead of building an Avatar.
      var __typename: String? = null
        // Reads names until selectName yields an index that no branch handles, which breaks out of
        // the loop.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The artwork fragment reads the same object again from its start
        reader.rewind()
      // This needs a reader that can rewind, and Sender asks for one by wrapping this adapter with
      // obj(true).
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.NotificationFragment.Avatar(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.NotificationFragment.Avatar) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate object is opened here: the artwork fields go into the same JSON object as
      // __typename, mirroring how fromJson reads both from one object.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)

    }
  }

  object ItemOwner : Adapter<com.galvoto.fragment.NotificationFragment.ItemOwner> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
          "v2Id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.NotificationFragment.ItemOwner {
      var v2Id: Long? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // A missing or null v2Id leaves the field null rather than failing.
            0 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
      // An empty object yields an ItemOwner whose v2Id is null.
      return com.galvoto.fragment.NotificationFragment.ItemOwner(
        v2Id = v2Id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.NotificationFragment.ItemOwner) {
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

    }
  }

  object NotificationFragment : Adapter<com.galvoto.fragment.NotificationFragment> {
    /**
     * Indexes 0 to 9 map to the when branches in fromJson; for example a "created" key yields 2
     * and is decoded as a Date.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
          "action",
          "consumed",
          "created",
          "id",
          "itemId",
          "message",
          "notificationGroup",
          "sender",
          "itemOwner",
          "v2Id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.NotificationFragment {
      var action: Action? = null
      // consumed is the only required field here: if it is absent, consumed!! below throws, while
      // every other field may stay null.
      var consumed: Boolean? = null
      var created: Date? = null
      var id: String? = null
      var itemId: String? = null
      var message: String? = null
      var notificationGroup: NotificationGroup? = null
      var sender: com.galvoto.fragment.NotificationFragment.Sender? = null
      var itemOwner: com.galvoto.fragment.NotificationFragment.ItemOwner? = null
      var v2Id: Long? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> action = Action_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            // BooleanAdapter is not wrapped in nullable, so a JSON null here fails instead of
            // yielding null.
            1 -> consumed = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // Decoding depends on the Date adapter registered in customScalarAdapters for
            // com.galvoto.type.Date.
            2 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
            3 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> itemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> notificationGroup = NotificationGroup_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            // obj() runs Sender's fromJson inside the nested JSON object, and nullable() lets a
            // null sender come through as null.
            7 -> sender = Sender.obj().nullable().fromJson(reader, customScalarAdapters)
            8 -> itemOwner = ItemOwner.obj().nullable().fromJson(reader, customScalarAdapters)
            9 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
      return com.galvoto.fragment.NotificationFragment(
        action = action,
        consumed = consumed!!,
        created = created,
        id = id,
        itemId = itemId,
        message = message,
        notificationGroup = notificationGroup,
        sender = sender,
        itemOwner = itemOwner,
        v2Id = v2Id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.NotificationFragment) {
      // Fields are written in the same order as RESPONSE_NAMES, and the nullable wrappers write
      // null values as JSON null instead of leaving them out.
      writer.name("action")
      Action_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.action)
      writer.name("consumed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.consumed)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("itemId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemId)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("notificationGroup")
      NotificationGroup_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.notificationGroup)
      writer.name("sender")
      Sender.obj().nullable().toJson(writer, customScalarAdapters, value.sender)
      writer.name("itemOwner")
      ItemOwner.obj().nullable().toJson(writer, customScalarAdapters, value.itemOwner)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

    }
  }

  object Sender : Adapter<com.galvoto.fragment.NotificationFragment.Sender> {
    /**
     * Index 1 routes to the Avatar adapter, which reads its object twice, and index 6 routes to
     * the badge list.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
          "v2Id",
          "avatar",
          "displayName",
          "username",
          "location",
          "bio",
          "badges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.NotificationFragment.Sender {
      var v2Id: Long? = null
      var avatar: com.galvoto.fragment.NotificationFragment.Avatar? = null
      var displayName: String? = null
      var username: String? = null
      var location: String? = null
      var bio: String? = null
      var badges: List<BadgeType?>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
            // obj(true) buffers the avatar object so Avatar.fromJson can rewind and read it a
            // second time for the artwork fragment.
            1 -> avatar = Avatar.obj(true).nullable().fromJson(reader, customScalarAdapters)
            2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Both the list and its entries may be null; a two-element array whose first entry is
            // null decodes to a list of size 2 that starts with null.
            6 -> badges = BadgeType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
      // Every Sender field is nullable, so an empty object decodes to a Sender with all fields
      // null.
      return com.galvoto.fragment.NotificationFragment.Sender(
        v2Id = v2Id,
        avatar = avatar,
        displayName = displayName,
        username = username,
        location = location,
        bio = bio,
        badges = badges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.NotificationFragment.Sender) {
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("avatar")
      // This is wrapped the same way as in fromJson, so the avatar's __typename and artwork fields
      // end up in one nested object.
      Avatar.obj(true).nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
      writer.name("badges")
      BadgeType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.badges)

    }
  }
}
