/*
 * Serializes and parses the response of SendToReviewDistributionAlbumMutation. Data reads or
 * writes the top-level field sendToReviewDistributionAlbum and delegates its object to
 * SendToReviewDistributionAlbum. That adapter reads the object twice: once to capture __typename,
 * then, after a rewind, through the DistributionAlbumFragment adapter. The model built from it
 * carries both values, and writing puts them back into a single JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SendToReviewDistributionAlbumMutation
import com.galvoto.fragment.DistributionAlbumFragment
import com.galvoto.fragment.DistributionAlbumFragmentImpl_ResponseAdapter

public object SendToReviewDistributionAlbumMutation_ResponseAdapter {
  public object Data : Adapter<SendToReviewDistributionAlbumMutation.Data> {
    /**
     * Index 0 in this list is what selectName returns for the one key the when expression handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sendToReviewDistributionAlbum")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendToReviewDistributionAlbumMutation.Data {
      var sendToReviewDistributionAlbum:
          SendToReviewDistributionAlbumMutation.SendToReviewDistributionAlbum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key repeats, the later object replaces the earlier one; if it is absent or
          // null, the property stays null.
          0 -> sendToReviewDistributionAlbum = SendToReviewDistributionAlbum.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendToReviewDistributionAlbumMutation.Data(
        sendToReviewDistributionAlbum = sendToReviewDistributionAlbum
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendToReviewDistributionAlbumMutation.Data,
    ) {
      writer.name("sendToReviewDistributionAlbum")
      // nullable() writes a JSON null for a null property; otherwise obj wraps the inner adapter's
      // output in braces.
      SendToReviewDistributionAlbum.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.sendToReviewDistributionAlbum)
    }
  }

  public object SendToReviewDistributionAlbum :
      Adapter<SendToReviewDistributionAlbumMutation.SendToReviewDistributionAlbum> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendToReviewDistributionAlbumMutation.SendToReviewDistributionAlbum {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass looks only for __typename; any other result from selectName ends the
          // loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding works only because Data read this object with obj(true); the fragment adapter
      // then parses it from the start.
      reader.rewind()
      val distributionAlbumFragment: DistributionAlbumFragment =
          DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.fromJson(reader,
          customScalarAdapters)
// __typename!! makes a missing __typename key fail with a NullPointerException instead of yielding
// a model without one.
return com.galvoto.SendToReviewDistributionAlbumMutation.SendToReviewDistributionAlbum(
        __typename = __typename!!,
          distributionAlbumFragment = distributionAlbumFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendToReviewDistributionAlbumMutation.SendToReviewDistributionAlbum,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename inside the same object that obj opened and will close.
      DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.toJson(writer,
          customScalarAdapters, value.distributionAlbumFragment)
    }
  }
}
