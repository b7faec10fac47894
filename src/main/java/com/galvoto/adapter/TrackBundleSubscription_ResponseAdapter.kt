/*
 * Converts the JSON response of the track bundle subscription to and from its Kotlin model, across
 * three nested levels. Data reads subscribeTrack through SubscribeTrack, which reads bundle
 * through Bundle; Bundle, declared first, is the innermost level. Only the bundle level is wrapped
 * with obj(true), because only Bundle rewinds to let the content track bundle fragment adapter
 * reread the object after __typename. Writing walks the same levels in the same order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.TrackBundleSubscription
import com.galvoto.fragment.ContentTrackBundleFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object TrackBundleSubscription_ResponseAdapter {
  /**
   * Innermost adapter: reads __typename, then rewinds so the content track bundle fragment adapter
   * can parse the same object from its start.
   */
  object Bundle : Adapter<TrackBundleSubscription.Bundle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackBundleSubscription.Bundle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works only because SubscribeTrack wraps this adapter in obj(true), which buffers the
      // bundle object before this method runs.
      reader.rewind()
      val contentTrackBundleFragment =
          ContentTrackBundleFragmentImpl_ResponseAdapter.ContentTrackBundleFragment.fromJson(reader,
          customScalarAdapters)
      // The __typename!! throws if the bundle object had no __typename key.
      return TrackBundleSubscription.Bundle(
        __typename = __typename!!,
        contentTrackBundleFragment = contentTrackBundleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrackBundleSubscription.Bundle
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename in the bundle object that the obj wrapper
      // opened.
      ContentTrackBundleFragmentImpl_ResponseAdapter.ContentTrackBundleFragment.toJson(writer,
          customScalarAdapters, value.contentTrackBundleFragment)
    }
  }

  /**
   * Outermost adapter: its single key, subscribeTrack, sits at index 0 for selectName.
   */
  object Data : Adapter<TrackBundleSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("subscribeTrack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackBundleSubscription.Data {
      // Stays null if the response has no subscribeTrack key.
      var _subscribeTrack: TrackBundleSubscription.SubscribeTrack? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() with no buffering suffices here, since SubscribeTrack reads its fields in
          // one forward pass and never rewinds.
          0 -> _subscribeTrack = SubscribeTrack.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackBundleSubscription.Data(subscribeTrack = _subscribeTrack)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrackBundleSubscription.Data
    ) {
      writer.name("subscribeTrack")
      // Mirrors fromJson: a null subscribeTrack is written as JSON null, otherwise as an object
      // filled by SubscribeTrack.
      SubscribeTrack.obj().nullable().toJson(writer, customScalarAdapters,
          value.subscribeTrack)
    }
  }

  /**
   * Middle level: reads the bundle key and hands its value to Bundle.
   */
  object SubscribeTrack : Adapter<TrackBundleSubscription.SubscribeTrack> {
    val RESPONSE_NAMES: List<String> = listOf("bundle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackBundleSubscription.SubscribeTrack {
      // Left null when the bundle key is missing, which gives SubscribeTrack a null bundle.
      var _bundle: TrackBundleSubscription.Bundle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the bundle object, which Bundle needs for its rewind; a JSON null
          // yields null without calling Bundle.
          0 -> _bundle = Bundle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackBundleSubscription.SubscribeTrack(bundle = _bundle)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrackBundleSubscription.SubscribeTrack
    ) {
      writer.name("bundle")
      // Same wrapping as fromJson, so a null bundle is written as JSON null.
      Bundle.obj(true).nullable().toJson(writer, customScalarAdapters, value.bundle)
    }
  }
}
