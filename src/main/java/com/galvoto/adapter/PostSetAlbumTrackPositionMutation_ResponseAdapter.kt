/*
 * Converts the JSON response of the mutation that sets an album track position to and from
 * PostSetAlbumTrackPositionMutation.Data. Data.fromJson reads its one top-level field and passes
 * that field's value to SetDistributionAlbumTrackPosition through obj(true).nullable(), so a JSON
 * null gives a null field and an object is buffered. SetDistributionAlbumTrackPosition.fromJson
 * then reads that buffered object twice: once for __typename, then, after rewinding, through the
 * DistributionTrackFragment adapter. Writing mirrors this, with Data naming the field and the
 * nested adapter filling the object with __typename and then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostSetAlbumTrackPositionMutation
import com.galvoto.fragment.DistributionTrackFragmentImpl_ResponseAdapter

object PostSetAlbumTrackPositionMutation_ResponseAdapter {
  object SetDistributionAlbumTrackPosition : Adapter<PostSetAlbumTrackPositionMutation.SetDistributionAlbumTrackPosition> {
    /**
     * Builds the result from __typename and the fragment, and throws at the !! below if the object
     * had no __typename key.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetAlbumTrackPositionMutation.SetDistributionAlbumTrackPosition {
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
      val distributionTrackFragment = DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.fromJson(reader, customScalarAdapters)

      return PostSetAlbumTrackPositionMutation.SetDistributionAlbumTrackPosition(
        __typename = __typename!!,
        distributionTrackFragment = distributionTrackFragment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetAlbumTrackPositionMutation.SetDistributionAlbumTrackPosition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Opens no object of its own, so the fragment's fields go into the same object that already
      // holds __typename.
      DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.toJson(writer, customScalarAdapters, value.distributionTrackFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Data : Adapter<PostSetAlbumTrackPositionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetAlbumTrackPositionMutation.Data {
      var setDistributionAlbumTrackPosition: PostSetAlbumTrackPositionMutation.SetDistributionAlbumTrackPosition? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true passed to obj buffers the object, which is what lets
          // SetDistributionAlbumTrackPosition.fromJson rewind and read it a second time.
          0 -> setDistributionAlbumTrackPosition = SetDistributionAlbumTrackPosition.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostSetAlbumTrackPositionMutation.Data(
        setDistributionAlbumTrackPosition = setDistributionAlbumTrackPosition
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetAlbumTrackPositionMutation.Data) {
      writer.name("setDistributionAlbumTrackPosition")
      // A null value is written as a JSON null, and otherwise the object wrapper encloses the
      // nested adapter's fields.
      SetDistributionAlbumTrackPosition.obj(true).nullable().toJson(writer, customScalarAdapters, value.setDistributionAlbumTrackPosition)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "setDistributionAlbumTrackPosition"
    )
  }
}
