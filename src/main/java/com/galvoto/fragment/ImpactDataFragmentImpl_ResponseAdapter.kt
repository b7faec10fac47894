/*
 * Converts the ImpactDataFragment response and its four nested selections between JSON and Kotlin
 * data classes, in both directions. The top adapter reads keys in any order into local variables.
 * It hands each value to a nested adapter wrapped by obj(true) and nullable(), and by list() for
 * the three track and producer arrays. Each nested adapter scans its object for __typename,
 * rewinds, and passes the same object to a fragment adapter, so both results come from one JSON
 * object. Writing mirrors this: each nested adapter writes __typename, then the fragment adapter
 * writes the rest.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.adapter.ImpactStatus_ResponseAdapter

@OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class,
    com.apollographql.apollo3.annotations.ApolloInternal::class)
object ImpactDataFragmentImpl_ResponseAdapter {
  object ImpactDataFragment : Adapter<com.galvoto.fragment.ImpactDataFragment> {
    /**
     * The when branches in fromJson are keyed by positions in this list, because selectName
     * returns the index of the matched name. Reordering or inserting a name here must be matched
     * there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "stats",
      "mostPopularTracks",
      "topTracksListened",
      "topProducersListened"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImpactDataFragment {
      // Each field starts as null and stays null if its key never appears, so a response without,
      // say, stats still builds an ImpactDataFragment with stats = null.
      var status: com.galvoto.type.ImpactStatus? = null
      var stats: com.galvoto.fragment.ImpactDataFragment.Stats? = null
      var mostPopularTracks:
          List<com.galvoto.fragment.ImpactDataFragment.MostPopularTrack?>? = null
      var topTracksListened:
          List<com.galvoto.fragment.ImpactDataFragment.TopTracksListened?>? = null
      var topProducersListened:
          List<com.galvoto.fragment.ImpactDataFragment.TopProducersListened?>? = null

      // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any result
      // other than 0 to 4 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = ImpactStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the object so that Stats can rewind over it, and nullable() turns a
          // JSON null into null without calling Stats.
          1 -> stats = Stats.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Read the wrappers from the outside in. The outer nullable() accepts a null array,
          // list() reads each element, and the inner nullable() accepts null entries, so [null,
          // {…}] gives a two-element list whose first item is null.
          2 -> mostPopularTracks = MostPopularTrack.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> topTracksListened = TopTracksListened.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> topProducersListened = TopProducersListened.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ImpactDataFragment(
        status = status,
        stats = stats,
        mostPopularTracks = mostPopularTracks,
        topTracksListened = topTracksListened,
        topProducersListened = topProducersListened
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ImpactDataFragment
    ) {
      // Each of the five names is written even when its value is null, so the output always holds
      // all five keys.
      writer.name("status")
      ImpactStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)

      writer.name("stats")
      Stats.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.stats)

      writer.name("mostPopularTracks")
      MostPopularTrack.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.mostPopularTracks)

      writer.name("topTracksListened")
      TopTracksListened.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.topTracksListened)

      writer.name("topProducersListened")
      TopProducersListened.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.topProducersListened)
    }
  }

  /**
   * Reads each stats object twice, once here for __typename and once through the stats fragment
   * adapter, which therefore sees the whole object rather than only what follows this loop.
   */
  object Stats : Adapter<com.galvoto.fragment.ImpactDataFragment.Stats> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImpactDataFragment.Stats {
      var __typename: String? = null

      // Any result other than 0 ends this loop. Where it stops does not matter, because the rewind
      // below restarts the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      // This second read starts again at the object's first key, which relies on the buffered
      // reader that obj(true) supplies to rewind().
      val impactStatsFragment =
          ImpactStatsFragmentImpl_ResponseAdapter.ImpactStatsFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when the object had no __typename key, so each stats object in a
      // response must carry one.
      return com.galvoto.fragment.ImpactDataFragment.Stats(
        __typename = __typename!!,
        impactStatsFragment = impactStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ImpactDataFragment.Stats
    ) {
      // There is no beginObject here, because the obj wrapper opens and closes the object. The
      // fragment adapter below writes into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImpactStatsFragmentImpl_ResponseAdapter.ImpactStatsFragment.toJson(writer, customScalarAdapters, value.impactStatsFragment)
    }
  }

  /**
   * Uses the same two-pass read as Stats, but the second pass goes to the track fragment adapter.
   * TopTracksListened uses that same adapter too, so both lists hold ImpactTrackFragment values.
   */
  object MostPopularTrack : Adapter<com.galvoto.fragment.ImpactDataFragment.MostPopularTrack> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImpactDataFragment.MostPopularTrack {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      val impactTrackFragment =
          ImpactTrackFragmentImpl_ResponseAdapter.ImpactTrackFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ImpactDataFragment.MostPopularTrack(
        __typename = __typename!!,
        impactTrackFragment = impactTrackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ImpactDataFragment.MostPopularTrack
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImpactTrackFragmentImpl_ResponseAdapter.ImpactTrackFragment.toJson(writer, customScalarAdapters, value.impactTrackFragment)
    }
  }

  /**
   * Differs from MostPopularTrack only in the data class it builds.
   */
  object TopTracksListened : Adapter<com.galvoto.fragment.ImpactDataFragment.TopTracksListened> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImpactDataFragment.TopTracksListened {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      val impactTrackFragment =
          ImpactTrackFragmentImpl_ResponseAdapter.ImpactTrackFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ImpactDataFragment.TopTracksListened(
        __typename = __typename!!,
        impactTrackFragment = impactTrackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ImpactDataFragment.TopTracksListened
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImpactTrackFragmentImpl_ResponseAdapter.ImpactTrackFragment.toJson(writer, customScalarAdapters, value.impactTrackFragment)
    }
  }

  /**
   * The second pass here goes to the producer fragment adapter defined below, which runs its own
   * two-pass read for artwork.
   */
  object TopProducersListened : Adapter<com.galvoto.fragment.ImpactDataFragment.TopProducersListened> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImpactDataFragment.TopProducersListened {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      val impactProducerFragment =
          ImpactProducerFragmentImpl_ResponseAdapter.ImpactProducerFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ImpactDataFragment.TopProducersListened(
        __typename = __typename!!,
        impactProducerFragment = impactProducerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ImpactDataFragment.TopProducersListened
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds displayName and artwork to the object that already holds __typename.
      ImpactProducerFragmentImpl_ResponseAdapter.ImpactProducerFragment.toJson(writer, customScalarAdapters, value.impactProducerFragment)
    }
  }
}
