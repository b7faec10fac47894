/*
 * Converts the response of the album distribution mutation between JSON and typed objects. Data
 * reads distributeDistributionAlbum through a buffered, nullable object wrapper and passes its
 * contents to DistributeDistributionAlbum. That adapter first pulls out __typename, then rewinds
 * the buffered object so the details fragment adapter can parse the same fields, and keeps both
 * results together. Serializing follows the same route and writes __typename and the fragment's
 * fields into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateDistributeDistributionAlbumMutation
import com.galvoto.fragment.DetailsDistributionAlbumFragmentImpl_ResponseAdapter

object UpdateDistributeDistributionAlbumMutation_ResponseAdapter {
  object Data : Adapter<UpdateDistributeDistributionAlbumMutation.Data> {
    /**
     * The index 0 returned by selectName refers to this single name.
     */
    val RESPONSE_NAMES: List<String> = listOf("distributeDistributionAlbum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDistributeDistributionAlbumMutation.Data {
      var _distributeDistributionAlbum: UpdateDistributeDistributionAlbumMutation.DistributeDistributionAlbum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what makes the later rewind() possible, and a JSON null
          // skips the nested adapter and leaves the field null.
          0 -> _distributeDistributionAlbum =
              DistributeDistributionAlbum.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateDistributeDistributionAlbumMutation.Data(
          distributeDistributionAlbum = _distributeDistributionAlbum
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateDistributeDistributionAlbumMutation.Data,
    ) {
      writer.name("distributeDistributionAlbum")
      // A null album is written as JSON null; otherwise obj() wraps the nested output in braces.
      DistributeDistributionAlbum.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.distributeDistributionAlbum)
    }
  }

  object DistributeDistributionAlbum :
      Adapter<UpdateDistributeDistributionAlbumMutation.DistributeDistributionAlbum> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDistributeDistributionAlbumMutation.DistributeDistributionAlbum {
      var __typename: String? = null
      // Every key other than __typename is skipped in this pass, and the loop ends at the end of
      // the object; the fragment adapter reads those keys after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      val _detailsDistributionAlbumFragment =
          DetailsDistributionAlbumFragmentImpl_ResponseAdapter.DetailsDistributionAlbumFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the object had no __typename key.
      return UpdateDistributeDistributionAlbumMutation.DistributeDistributionAlbum(
        __typename = __typename!!,
        detailsDistributionAlbumFragment = _detailsDistributionAlbumFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateDistributeDistributionAlbumMutation.DistributeDistributionAlbum,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object as __typename. The enclosing obj() adapter
      // opens and closes it.
      DetailsDistributionAlbumFragmentImpl_ResponseAdapter.DetailsDistributionAlbumFragment.toJson(writer,
          customScalarAdapters, value.detailsDistributionAlbumFragment)
    }
  }
}
