package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackPromoteFragmentImpl_ResponseAdapter {
  /**
   * The four counters are non-null Longs, so each key must be present in the JSON object.
   */
  object Activities : Adapter<com.galvoto.fragment.TrackPromoteFragment.Activities> {
    val RESPONSE_NAMES: List<String> = listOf(
      "play",
      "like",
      "rePost",
      "comment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPromoteFragment.Activities {
      var play: Long? = null
      var like: Long? = null
      var rePost: Long? = null
      var comment: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> play = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> like = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> rePost = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> comment = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its counter key never appeared in the object.
      return com.galvoto.fragment.TrackPromoteFragment.Activities(
        play = play!!,
        like = like!!,
        rePost = rePost!!,
        comment = comment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPromoteFragment.Activities
    ) {
      writer.name("play")
      Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.play)
      writer.name("like")
      Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.like)
      writer.name("rePost")
      Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.rePost)
      writer.name("comment")
      Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }

  /**
   * Pairs the __typename with the ArtworkFragment fields, both read from one JSON object.
   */
  object Artwork : Adapter<com.galvoto.fragment.TrackPromoteFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPromoteFragment.Artwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This reads the object again from its start. The rewind above works only because the caller
      // wraps this adapter with _obj(..., true), which buffers the object.
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the object has no __typename key.
      return com.galvoto.fragment.TrackPromoteFragment.Artwork(__typename = __typename!!,
          artworkFragment = artworkFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPromoteFragment.Artwork
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, not under a
      // nested name.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }
  }

  /**
   * Top-level promote adapter. Artwork and activities may each be null as a whole, even though the
   * counters inside a present Activities may not.
   */
  object TrackPromoteFragment : Adapter<com.galvoto.fragment.TrackPromoteFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "artwork",
      "activities",
      "isPromoted"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPromoteFragment {
      var id: String? = null
      var title: String? = null
      var artwork: com.galvoto.fragment.TrackPromoteFragment.Artwork? = null
      var activities: com.galvoto.fragment.TrackPromoteFragment.Activities? = null
      var isPromoted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true flag buffers the artwork object so Artwork.fromJson can rewind and read it
          // twice, once for __typename and once for the fragment.
          2 -> artwork =
              Adapters._nullable(Adapters._obj(TrackPromoteFragmentImpl_ResponseAdapter.Artwork,
              true)).fromJson(reader, customScalarAdapters)
          // Activities reads its object only once, so it is not buffered.
          3 -> activities =
              Adapters._nullable(Adapters._obj(TrackPromoteFragmentImpl_ResponseAdapter.Activities)).fromJson(reader,
              customScalarAdapters)
          4 -> isPromoted = Adapters.NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.TrackPromoteFragment(
        id = id,
        title = title,
        artwork = artwork,
        activities = activities,
        isPromoted = isPromoted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPromoteFragment
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      Adapters._nullable(Adapters._obj(TrackPromoteFragmentImpl_ResponseAdapter.Artwork,
          true)).toJson(writer, customScalarAdapters, value.artwork)
      writer.name("activities")
      Adapters._nullable(Adapters._obj(TrackPromoteFragmentImpl_ResponseAdapter.Activities)).toJson(writer,
          customScalarAdapters, value.activities)
      writer.name("isPromoted")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoted)
    }
  }
}
