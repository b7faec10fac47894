/*
 * Converts the JSON response of the mutation that sets an inventory track position to and from
 * PostSetInventoryTrackPositionMutation.Data. Data.fromJson reads its one top-level field through
 * obj(true).nullable(), which turns a JSON null into a null field and buffers an object so that it
 * can be read again. SetInventoryTrackPosition.fromJson reads __typename from that object,
 * rewinds, and hands the same object to the TrackReviewFragment adapter. toJson follows the same
 * nesting, writing __typename before the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostSetInventoryTrackPositionMutation
import com.galvoto.fragment.TrackReviewFragmentImpl_ResponseAdapter

object PostSetInventoryTrackPositionMutation_ResponseAdapter {
  object SetInventoryTrackPosition : Adapter<PostSetInventoryTrackPositionMutation.SetInventoryTrackPosition> {
    /**
     * Builds the result from __typename and the fragment, and throws at the !! below if the object
     * had no __typename key.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetInventoryTrackPositionMutation.SetInventoryTrackPosition {
      var __typename: String? = null

      while (true) {
        // Index 0 means the __typename key was found, and any other result ends this first pass
        // over the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      val trackReviewFragment = TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.fromJson(reader, customScalarAdapters)

      return PostSetInventoryTrackPositionMutation.SetInventoryTrackPosition(
        __typename = __typename!!,
        trackReviewFragment = trackReviewFragment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetInventoryTrackPositionMutation.SetInventoryTrackPosition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Opens no object of its own, so the fragment's fields go into the same object that already
      // holds __typename.
      TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.toJson(writer, customScalarAdapters, value.trackReviewFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Data : Adapter<PostSetInventoryTrackPositionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetInventoryTrackPositionMutation.Data {
      var setInventoryTrackPosition: PostSetInventoryTrackPositionMutation.SetInventoryTrackPosition? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true passed to obj buffers the object, which is what lets
          // SetInventoryTrackPosition.fromJson rewind and read it a second time.
          0 -> setInventoryTrackPosition = SetInventoryTrackPosition.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostSetInventoryTrackPositionMutation.Data(
        setInventoryTrackPosition = setInventoryTrackPosition
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetInventoryTrackPositionMutation.Data) {
      writer.name("setInventoryTrackPosition")
      // A null value is written as a JSON null, and otherwise the object wrapper encloses the
      // nested adapter's fields.
      SetInventoryTrackPosition.obj(true).nullable().toJson(writer, customScalarAdapters, value.setInventoryTrackPosition)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "setInventoryTrackPosition"
    )
  }
}
