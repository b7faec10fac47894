/*
 * Converts ImpactStatsFragment to and from JSON for the Apollo GraphQL runtime. fromJson walks the
 * fields of an object that is already open, matches each name against RESPONSE_NAMES, decodes its
 * value as a nullable Long, and builds the data class once the names run out. toJson writes the
 * same seven fields back in list order. Neither method calls beginObject or endObject, so the
 * caller must already have the reader or writer inside the object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ImpactStatsFragmentImpl_ResponseAdapter {
  object ImpactStatsFragment : Adapter<com.galvoto.fragment.ImpactStatsFragment> {
    /**
     * Each position in this list is the branch number in fromJson, so a reorder or insertion here
     * without renumbering the when branches would route values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "countries",
      "followers",
      "listeners",
      "plays",
      "tracks",
      "engagement",
      "playListsCreated",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImpactStatsFragment {
      // Each field starts as null, so a name missing from the response, or sent as JSON null,
      // stays null in the result.
      var countries: Long? = null
      var followers: Long? = null
      var listeners: Long? = null
      var plays: Long? = null
      var tracks: Long? = null
      var engagement: Long? = null
      var playListsCreated: Long? = null
      // Names may arrive in any order, and if one repeats, the later value wins; for example,
      // {"plays": 5} matches index 3 and sets plays to 5, and any result other than 0 to 6 ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> countries = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> followers = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> listeners = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> plays = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> tracks = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> engagement = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> playListsCreated = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ImpactStatsFragment(
        countries = countries,
        followers = followers,
        listeners = listeners,
        plays = plays,
        tracks = tracks,
        engagement = engagement,
        playListsCreated = playListsCreated
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ImpactStatsFragment
    ) {
      // Every field is written, nulls included, and a null comes out as JSON null rather than
      // being left out.
      writer.name("countries")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.countries)
      writer.name("followers")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.followers)
      writer.name("listeners")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.listeners)
      writer.name("plays")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.plays)
      writer.name("tracks")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.tracks)
      writer.name("engagement")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.engagement)
      writer.name("playListsCreated")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.playListsCreated)
    }
  }
}
