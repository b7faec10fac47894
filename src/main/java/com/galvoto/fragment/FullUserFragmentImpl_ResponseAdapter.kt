/*
 * Converts FullUserFragment response data to and from JSON, with one Adapter object for each
 * nested selection. The top-level adapter reads its own keys in a loop, then rewinds the reader
 * and passes the same JSON object to the UserFragment adapter, so that object is read twice.
 * Details, Account, Artist, Config and Feature work the same way: each reads only __typename,
 * rewinds, and delegates to its fragment's adapter. Inventory and Tracks are plain nested
 * selections that never rewind. Writing follows the same order: an adapter writes its own keys
 * first, then the spread fragment adds its keys to the same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FullUserFragmentImpl_ResponseAdapter {

  /**
   * Because fromJson calls rewind on the reader it receives, the caller must pass a reader that
   * can be rewound, such as one buffered by obj(true).
   */
  object FullUserFragment : Adapter<com.galvoto.fragment.FullUserFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserFragment {
      // Every field starts as null and stays null if its key is absent. Only __typename is later
      // asserted non-null.
      var __typename: String? = null
      var details: com.galvoto.fragment.FullUserFragment.Details? = null
      var account: com.galvoto.fragment.FullUserFragment.Account? = null
      var artist: com.galvoto.fragment.FullUserFragment.Artist? = null
      var config: com.galvoto.fragment.FullUserFragment.Config? = null
      var feature: com.galvoto.fragment.FullUserFragment.Feature? = null
      var inventory: com.galvoto.fragment.FullUserFragment.Inventory? = null
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, so each branch
        // number must match that list's order. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the Details adapter can rewind it. Without
          // buffering, the rewind inside Details.fromJson would have nothing to return to.
          1 -> details =
              Details.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> account =
              Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> artist =
              Artist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> config =
              Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> feature =
              Feature.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Inventory uses obj() without buffering because its adapter never rewinds.
          6 -> inventory =
              Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the UserFragment adapter sees every
      // key again, including the ones read above. Skipping this step would hand the delegate an
      // object that has already been read.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when the response has no __typename. Any of the
      // six nested selections may be null.
      return com.galvoto.fragment.FullUserFragment(
        __typename = __typename!!,
        details = details,
        account = account,
        artist = artist,
        config = config,
        feature = feature,
        inventory = inventory,
        userFragment = userFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserFragment
    ) {
      // Writes only name/value pairs with no beginObject or endObject, so the surrounding obj
      // adapter or caller must open and close the object. Keys are written in the same order as
      // RESPONSE_NAMES.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("details")
      // A null details value is written as a JSON null by the nullable wrapper.
      Details.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.details)
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.account)
      writer.name("artist")
      Artist.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.artist)
      writer.name("config")
      Config.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.config)
      writer.name("feature")
      Feature.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.feature)
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
      // Writes the spread fragment's keys into the same open object, after this adapter's own
      // keys.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }

    /**
     * If a selected field is added, it needs a new entry here and a matching when branch with the
     * same index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "details",
      "account",
      "artist",
      "config",
      "feature",
      "inventory"
    )
  }

  object Inventory : Adapter<com.galvoto.fragment.FullUserFragment.Inventory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserFragment.Inventory {
      // Stays null when the object has no tracks key, so an empty JSON object {} gives
      // Inventory(tracks = null).
      var tracks: com.galvoto.fragment.FullUserFragment.Tracks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Tracks is read with obj() because its adapter neither rewinds nor delegates.
          0 -> tracks = Tracks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.FullUserFragment.Inventory(
        tracks = tracks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserFragment.Inventory
    ) {
      writer.name("tracks")
      Tracks.obj().nullable().toJson(writer, customScalarAdapters, value.tracks)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "tracks"
    )
  }

  object Tracks : Adapter<com.galvoto.fragment.FullUserFragment.Tracks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserFragment.Tracks {
      var totalElements: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter reads totalElements as a JSON number. For example, {"totalElements": 42}
          // gives 42L.
          0 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If totalElements is missing, the assertion throws even though Tracks itself is nullable
      // inside Inventory.
      return com.galvoto.fragment.FullUserFragment.Tracks(
        totalElements = totalElements!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserFragment.Tracks
    ) {
      writer.name("totalElements")
      // No null check is needed here because totalElements is non-null in the value being written.
      LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "totalElements"
    )
  }

  object Details : Adapter<com.galvoto.fragment.FullUserFragment.Details> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserFragment.Details {
      // Only __typename is read directly. Every other key is left for the FullUserDetailsFragment
      // adapter after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this details object, which FullUserFragment buffered with
      // obj(true), so the delegate can read it from the first key.
      reader.rewind()
      val fullUserDetailsFragment = FullUserDetailsFragmentImpl_ResponseAdapter.FullUserDetailsFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here, after the delegate has already parsed the object.
      return com.galvoto.fragment.FullUserFragment.Details(
        __typename = __typename!!,
        fullUserDetailsFragment = fullUserDetailsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserFragment.Details
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the FullUserDetailsFragment keys after __typename in the same object.
      FullUserDetailsFragmentImpl_ResponseAdapter.FullUserDetailsFragment.toJson(writer, customScalarAdapters, value.fullUserDetailsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Account : Adapter<com.galvoto.fragment.FullUserFragment.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserFragment.Account {
      // Follows the same two-pass pattern as Details: read __typename, rewind, then delegate.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires the buffering that FullUserFragment sets up with Account.obj(true). An unbuffered
      // reader could not go back here.
      reader.rewind()
      val accountFragment = AccountFragmentImpl_ResponseAdapter.AccountFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.FullUserFragment.Account(
        __typename = __typename!!,
        accountFragment = accountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserFragment.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the AccountFragment keys into the object the caller opened, after __typename.
      AccountFragmentImpl_ResponseAdapter.AccountFragment.toJson(writer, customScalarAdapters, value.accountFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Artist : Adapter<com.galvoto.fragment.FullUserFragment.Artist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserFragment.Artist {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires the buffered reader from Artist.obj(true) so the ArtistFragment adapter can
      // reread the whole object.
      reader.rewind()
      val artistFragment = ArtistFragmentImpl_ResponseAdapter.ArtistFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.FullUserFragment.Artist(
        __typename = __typename!!,
        artistFragment = artistFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserFragment.Artist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the ArtistFragment keys after __typename in the same object.
      ArtistFragmentImpl_ResponseAdapter.ArtistFragment.toJson(writer, customScalarAdapters, value.artistFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Config : Adapter<com.galvoto.fragment.FullUserFragment.Config> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserFragment.Config {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the object buffered by Config.obj(true) so the UserConfigFragment adapter reads it
      // from the first key.
      reader.rewind()
      val userConfigFragment = UserConfigFragmentImpl_ResponseAdapter.UserConfigFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.FullUserFragment.Config(
        __typename = __typename!!,
        userConfigFragment = userConfigFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserFragment.Config
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the UserConfigFragment keys after __typename in the same object.
      UserConfigFragmentImpl_ResponseAdapter.UserConfigFragment.toJson(writer, customScalarAdapters, value.userConfigFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Feature : Adapter<com.galvoto.fragment.FullUserFragment.Feature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FullUserFragment.Feature {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the object buffered by Feature.obj(true) so the UserFeatureFragment adapter reads
      // it in full.
      reader.rewind()
      val userFeatureFragment = UserFeatureFragmentImpl_ResponseAdapter.UserFeatureFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.FullUserFragment.Feature(
        __typename = __typename!!,
        userFeatureFragment = userFeatureFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FullUserFragment.Feature
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the UserFeatureFragment keys after __typename in the same object.
      UserFeatureFragmentImpl_ResponseAdapter.UserFeatureFragment.toJson(writer, customScalarAdapters, value.userFeatureFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
