/*
 * Converts the JSON response of GetBulkFormAllContractsQuery to and from its model. Data reads the
 * tracks, soundKits and services fields, each through its own adapter wrapped in
 * obj(true).nullable(), so a JSON null becomes a Kotlin null and a present object is buffered
 * first. Tracks, SoundKits and Services each read __typename, rewind and pass the whole object to
 * the shared page bulk contracts fragment adapter. Writing puts __typename first and then the
 * fragment's fields, all in one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetBulkFormAllContractsQuery
import com.galvoto.fragment.PageBulkContractsFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport",
  "unused"
)
object GetBulkFormAllContractsQuery_ResponseAdapter {
  /**
   * Opens no JSON object itself, so the caller must already have the reader or writer positioned
   * inside the root object.
   */
  object Data : Adapter<GetBulkFormAllContractsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkFormAllContractsQuery.Data {
      var tracks: GetBulkFormAllContractsQuery.Tracks? = null
      var soundKits: GetBulkFormAllContractsQuery.SoundKits? = null
      var services: GetBulkFormAllContractsQuery.Services? = null

      while (true) {
        // selectName yields a position in RESPONSE_NAMES, so "soundKits" gives 1 and runs the
        // SoundKits branch. Any other result ends the loop, so the branches must keep the same
        // order as the list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tracks = Tracks.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> soundKits = SoundKits.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> services = Services.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field that never appeared, or was JSON null, stays null. An empty root object therefore
      // gives a Data with all three fields null.
      return GetBulkFormAllContractsQuery.Data(
        tracks = tracks,
        soundKits = soundKits,
        services = services
      )
    }

    /**
     * All three names are written even when a value is null; nullable() then emits a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkFormAllContractsQuery.Data) {
      writer.name("tracks")
      Tracks.obj(true).nullable().toJson(writer, customScalarAdapters, value.tracks)
      writer.name("soundKits")
      SoundKits.obj(true).nullable().toJson(writer, customScalarAdapters, value.soundKits)
      writer.name("services")
      Services.obj(true).nullable().toJson(writer, customScalarAdapters, value.services)
    }

    val RESPONSE_NAMES: List<String> = listOf("tracks", "soundKits",
        "services")
  }

  /**
   * Opens no object itself and relies on the obj(true) wrapper to open the object and buffer it.
   * The rewind below depends on that buffering.
   */
  object Tracks : Adapter<GetBulkFormAllContractsQuery.Tracks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkFormAllContractsQuery.Tracks {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val pageBulkContractsFragment =
          PageBulkContractsFragmentImpl_ResponseAdapter.PageBulkContractsFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws NullPointerException when the object had no __typename, so such a response
      // fails here instead of yielding a Tracks.
      return GetBulkFormAllContractsQuery.Tracks(
        __typename = __typename!!,
        pageBulkContractsFragment = pageBulkContractsFragment
      )
    }

    /**
     * __typename goes first. The fragment adapter then writes its fields into the same object the
     * obj wrapper opened, giving one flat JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkFormAllContractsQuery.Tracks) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageBulkContractsFragmentImpl_ResponseAdapter.PageBulkContractsFragment.toJson(writer, customScalarAdapters, value.pageBulkContractsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same reading and writing rules as Tracks, for the soundKits object.
   */
  object SoundKits : Adapter<GetBulkFormAllContractsQuery.SoundKits> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkFormAllContractsQuery.SoundKits {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val pageBulkContractsFragment =
          PageBulkContractsFragmentImpl_ResponseAdapter.PageBulkContractsFragment.fromJson(reader,
          customScalarAdapters)
      return GetBulkFormAllContractsQuery.SoundKits(
        __typename = __typename!!,
        pageBulkContractsFragment = pageBulkContractsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkFormAllContractsQuery.SoundKits) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageBulkContractsFragmentImpl_ResponseAdapter.PageBulkContractsFragment.toJson(writer, customScalarAdapters, value.pageBulkContractsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same rules as Tracks for the services object, including the NullPointerException
   * on a missing __typename.
   */
  object Services : Adapter<GetBulkFormAllContractsQuery.Services> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkFormAllContractsQuery.Services {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val pageBulkContractsFragment =
          PageBulkContractsFragmentImpl_ResponseAdapter.PageBulkContractsFragment.fromJson(reader,
          customScalarAdapters)
      return GetBulkFormAllContractsQuery.Services(
        __typename = __typename!!,
        pageBulkContractsFragment = pageBulkContractsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkFormAllContractsQuery.Services) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageBulkContractsFragmentImpl_ResponseAdapter.PageBulkContractsFragment.toJson(writer, customScalarAdapters, value.pageBulkContractsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
