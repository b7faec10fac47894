/*
 * Reads and writes the response of SendToReviewDistributionAlbumDspMutation as JSON. Data holds
 * the single field sendToReviewDistributionAlbumDps, whose JSON key and Kotlin property share that
 * spelling, and hands its object to the SendToReviewDistributionAlbumDps adapter. That adapter
 * first scans for __typename, rewinds the reader and then parses the same object with the
 * DetailsDistributionAlbumFragment adapter. The two reads must happen in that order: the rewind
 * needs the buffered reader that obj(true) in Data supplies.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SendToReviewDistributionAlbumDspMutation
import com.galvoto.fragment.DetailsDistributionAlbumFragment
import com.galvoto.fragment.DetailsDistributionAlbumFragmentImpl_ResponseAdapter

public object SendToReviewDistributionAlbumDspMutation_ResponseAdapter {
  public object Data : Adapter<SendToReviewDistributionAlbumDspMutation.Data> {
    /**
     * The key is spelled "Dps", unlike the mutation's class name; selectName matches it exactly,
     * so the JSON key must use this spelling.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sendToReviewDistributionAlbumDps")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendToReviewDistributionAlbumDspMutation.Data {
      var sendToReviewDistributionAlbumDps:
          SendToReviewDistributionAlbumDspMutation.SendToReviewDistributionAlbumDps? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key both leave the property null; obj(true) buffers the
          // nested object so the inner adapter can rewind inside it.
          0 -> sendToReviewDistributionAlbumDps = SendToReviewDistributionAlbumDps.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data is built once the loop breaks, whatever fields were or were not seen.
      return SendToReviewDistributionAlbumDspMutation.Data(
        sendToReviewDistributionAlbumDps = sendToReviewDistributionAlbumDps
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendToReviewDistributionAlbumDspMutation.Data,
    ) {
      writer.name("sendToReviewDistributionAlbumDps")
      // The key is always written, with a JSON null value when the property is null.
      SendToReviewDistributionAlbumDps.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.sendToReviewDistributionAlbumDps)
    }
  }

  public object SendToReviewDistributionAlbumDps :
      Adapter<SendToReviewDistributionAlbumDspMutation.SendToReviewDistributionAlbumDps> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendToReviewDistributionAlbumDspMutation.SendToReviewDistributionAlbumDps {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is read here; the loop exits when selectName returns anything other
          // than 0.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this buffered object so the fragment adapter reads it
      // from its first field.
      reader.rewind()
      val detailsDistributionAlbumFragment: DetailsDistributionAlbumFragment =
          DetailsDistributionAlbumFragmentImpl_ResponseAdapter.DetailsDistributionAlbumFragment.fromJson(reader,
          customScalarAdapters)
// Throws a NullPointerException when no __typename key was found in the object.
return com.galvoto.SendToReviewDistributionAlbumDspMutation.SendToReviewDistributionAlbumDps(
        __typename = __typename!!,
          detailsDistributionAlbumFragment = detailsDistributionAlbumFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendToReviewDistributionAlbumDspMutation.SendToReviewDistributionAlbumDps,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same JSON object after __typename, with no key
      // of their own.
      DetailsDistributionAlbumFragmentImpl_ResponseAdapter.DetailsDistributionAlbumFragment.toJson(writer,
          customScalarAdapters, value.detailsDistributionAlbumFragment)
    }
  }
}
