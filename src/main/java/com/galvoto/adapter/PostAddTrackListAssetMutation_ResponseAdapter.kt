/*
 * Maps a mutation response whose one field holds an object that is read twice: once for its
 * __typename string and once as a review fragment. Data reads that field through
 * AddTrackListAsset.obj(true), which buffers the object so that a second pass over it is possible.
 * AddTrackListAsset.fromJson first picks out __typename, then rewinds and lets the fragment
 * adapter read the same object from its start. On output, toJson writes __typename and then the
 * fragment's own fields into one object, so the two sit side by side.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostAddTrackListAssetMutation
import com.galvoto.fragment.TrackListReviewFragmentImpl_ResponseAdapter

public object PostAddTrackListAssetMutation_ResponseAdapter {
  public object Data : Adapter<PostAddTrackListAssetMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addTrackListAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddTrackListAssetMutation.Data {
      var addTrackListAsset: PostAddTrackListAssetMutation.AddTrackListAsset? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the object in memory, and the rewind in
          // AddTrackListAsset.fromJson relies on that buffering.
          0 -> addTrackListAsset = AddTrackListAsset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAddTrackListAssetMutation.Data(
        addTrackListAsset = addTrackListAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostAddTrackListAssetMutation.Data,
    ) {
      writer.name("addTrackListAsset")
      AddTrackListAsset.obj(true).nullable().toJson(writer, customScalarAdapters, value.addTrackListAsset)
    }
  }

  public object AddTrackListAsset : Adapter<PostAddTrackListAssetMutation.AddTrackListAsset> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddTrackListAssetMutation.AddTrackListAsset {
      // Filled only if the response has a __typename key, and checked with !! below.
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object, so the fragment adapter sees every field,
      // including __typename and any field the loop above passed over.
      reader.rewind()
      val trackListReviewFragment = TrackListReviewFragmentImpl_ResponseAdapter.TrackListReviewFragment.fromJson(reader, customScalarAdapters)
      return PostAddTrackListAssetMutation.AddTrackListAsset(
        __typename = __typename!!,
        trackListReviewFragment = trackListReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostAddTrackListAssetMutation.AddTrackListAsset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes no name of its own: the fragment adapter adds its fields directly to the object
      // that already holds __typename.
      TrackListReviewFragmentImpl_ResponseAdapter.TrackListReviewFragment.toJson(writer, customScalarAdapters, value.trackListReviewFragment)
    }
  }
}
