/*
 * Converts the JSON response of the mutation that sets an inventory album track position to and
 * from PostSetInventoryAlbumTrackPositionMutation.Data. Data.fromJson reads its one top-level
 * field and passes that field's value to SetInventoryAlbumTrackPosition through
 * obj(true).nullable(), so a JSON null gives a null field and an object is buffered.
 * SetInventoryAlbumTrackPosition.fromJson reads that buffered object twice: once for __typename,
 * then, after rewinding, through the TrackReviewFragment adapter. Writing mirrors this, with Data
 * naming the field and the nested adapter filling the object with __typename and then the
 * fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostSetInventoryAlbumTrackPositionMutation
import com.galvoto.fragment.TrackReviewFragmentImpl_ResponseAdapter

object PostSetInventoryAlbumTrackPositionMutation_ResponseAdapter {
  object SetInventoryAlbumTrackPosition : Adapter<PostSetInventoryAlbumTrackPositionMutation.SetInventoryAlbumTrackPosition> {
    /**
     * Builds the result from __typename and the fragment, and throws at the !! below if the object
     * had no __typename key.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetInventoryAlbumTrackPositionMutation.SetInventoryAlbumTrackPosition {
      var __typename: String? = null

      while (true) {
        // Index 0 means the __typename key was found, and any other result ends the scan of this
        // first pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      val trackReviewFragment = TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.fromJson(reader, customScalarAdapters)

      return PostSetInventoryAlbumTrackPositionMutation.SetInventoryAlbumTrackPosition(
        __typename = __typename!!,
        trackReviewFragment = trackReviewFragment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetInventoryAlbumTrackPositionMutation.SetInventoryAlbumTrackPosition) {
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

  object Data : Adapter<PostSetInventoryAlbumTrackPositionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetInventoryAlbumTrackPositionMutation.Data {
      var setInventoryAlbumTrackPosition: PostSetInventoryAlbumTrackPositionMutation.SetInventoryAlbumTrackPosition? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true passed to obj buffers the object, which is what lets
          // SetInventoryAlbumTrackPosition.fromJson rewind and read it a second time.
          0 -> setInventoryAlbumTrackPosition = SetInventoryAlbumTrackPosition.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostSetInventoryAlbumTrackPositionMutation.Data(
        setInventoryAlbumTrackPosition = setInventoryAlbumTrackPosition
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetInventoryAlbumTrackPositionMutation.Data) {
      writer.name("setInventoryAlbumTrackPosition")
      // A null value is written as a JSON null, and otherwise the object wrapper encloses the
      // nested adapter's fields.
      SetInventoryAlbumTrackPosition.obj(true).nullable().toJson(writer, customScalarAdapters, value.setInventoryAlbumTrackPosition)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "setInventoryAlbumTrackPosition"
    )
  }
}
