/*
 * Converts TrackPromoteFragment and its two nested types to and from JSON, with one adapter object
 * per type. The top-level adapter reads id, title and isPromoted directly. It hands the "artwork"
 * and "activities" objects to the nested adapters through obj(), which opens and closes each
 * nested JSON object around them. Artwork reads its __typename, then rewinds so
 * ArtworkFragmentImpl_ResponseAdapter can parse the same object; this works only because Artwork
 * is wrapped with obj(true). Activities needs all four counters, while every top-level field may
 * be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackPromoteFragmentImpl_ResponseAdapter {
  object Activities : Adapter<com.galvoto.fragment.TrackPromoteFragment.Activities> {
    /**
     * These indices drive the when branches in fromJson, so this order and those branch numbers
     * must change together.
     */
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
          0 -> play = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> like = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> rePost = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> comment = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The counters are read with the non-null LongAdapter and unwrapped with !!, so an object
      // missing any of the four keys throws a NullPointerException here instead of yielding a
      // partial value.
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
      // Writes only the four name/value pairs; the surrounding braces come from the obj() wrapper
      // that the parent adapter applies.
      writer.name("play")
      LongAdapter.toJson(writer, customScalarAdapters, value.play)
      writer.name("like")
      LongAdapter.toJson(writer, customScalarAdapters, value.like)
      writer.name("rePost")
      LongAdapter.toJson(writer, customScalarAdapters, value.rePost)
      writer.name("comment")
      LongAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }

  object Artwork : Adapter<com.galvoto.fragment.TrackPromoteFragment.Artwork> {
    /**
     * Only __typename is matched in the first pass; the fragment's own fields are read after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPromoteFragment.Artwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This reads the object again from its start. The rewind above works only because the caller
      // wraps this adapter with obj(true), which buffers the object.
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is unwrapped with !!, so artwork JSON without that key throws here, even after
      // the fragment's fields were read successfully.
      return com.galvoto.fragment.TrackPromoteFragment.Artwork(__typename = __typename!!,
          artworkFragment = artworkFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPromoteFragment.Artwork
    ) {
      // The fragment's fields are written into this same object right after __typename, not as a
      // nested object, which matches how fromJson reads both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }
  }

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
      // All five locals start null, so a key missing from the response leaves its property null; a
      // JSON null for artwork or activities is handled by nullable() before the nested adapter
      // runs.
      var id: String? = null
      var title: String? = null
      var artwork: com.galvoto.fragment.TrackPromoteFragment.Artwork? = null
      var activities: com.galvoto.fragment.TrackPromoteFragment.Activities? = null
      var isPromoted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the artwork object so the Artwork adapter's rewind can replay it;
          // Activities reads forward only once, so plain obj() is enough there.
          2 -> artwork =
              TrackPromoteFragmentImpl_ResponseAdapter.Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> activities =
              TrackPromoteFragmentImpl_ResponseAdapter.Activities.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> isPromoted = NullableBooleanAdapter.fromJson(reader,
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      // The same wrappers are used for writing, so each nested value is emitted inside its own
      // braces, or as JSON null when absent.
      TrackPromoteFragmentImpl_ResponseAdapter.Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("activities")
      TrackPromoteFragmentImpl_ResponseAdapter.Activities.obj().nullable().toJson(writer,
          customScalarAdapters, value.activities)
      writer.name("isPromoted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoted)
    }
  }
}
