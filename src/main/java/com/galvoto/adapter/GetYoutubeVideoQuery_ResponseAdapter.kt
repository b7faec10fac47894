// @formatter:off
@file:Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromLambdaCall",
  "RemoveExplicitTypeArguments",
  "SpellCheckingInspection",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "unused",
  "USELESS_CAST",
)

package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetYoutubeVideoQuery
import com.galvoto.fragment.YoutubeVideoFragmentImpl_ResponseAdapter

public object GetYoutubeVideoQuery_ResponseAdapter {
  public object Data : Adapter<GetYoutubeVideoQuery.Data> {
    /**
     * The index of "searchYoutubeById" in this list is the case number matched in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("searchYoutubeById")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetYoutubeVideoQuery.Data {
      var searchYoutubeById: GetYoutubeVideoQuery.SearchYoutubeById? = null
      // Any selectName result other than 0 stops the loop. A response without the field gives a
      // Data whose searchYoutubeById is null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is needed because SearchYoutubeById.fromJson rewinds to read
          // the object twice. nullable() handles a JSON null result.
          0 -> searchYoutubeById =
              SearchYoutubeById.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetYoutubeVideoQuery.Data(
        searchYoutubeById = searchYoutubeById
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetYoutubeVideoQuery.Data
    ) {
      writer.name("searchYoutubeById")
      // The same buffered, nullable wrapper is used when writing, and a null result is emitted as
      // JSON null under the key.
      SearchYoutubeById.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.searchYoutubeById)
    }
  }

  public object SearchYoutubeById : Adapter<GetYoutubeVideoQuery.SearchYoutubeById> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetYoutubeVideoQuery.SearchYoutubeById {
      // __typename is the only key this loop takes. The video fields are left for
      // YoutubeVideoFragment after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves back to the start of the buffered object so the fragment adapter parses it
      // from its first key. Without buffering from the parent's obj(true), it could not rewind.
      val youtubeVideoFragment = reader.rewind().let {
      YoutubeVideoFragmentImpl_ResponseAdapter.YoutubeVideoFragment.fromJson(reader, customScalarAdapters)}
      // The !! throws when __typename was missing, so a result without it fails instead of being
      // built.
      return GetYoutubeVideoQuery.SearchYoutubeById(
        __typename = __typename!!,
        youtubeVideoFragment = youtubeVideoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetYoutubeVideoQuery.SearchYoutubeById
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object, after __typename, so the output
      // is a single flat object.
      YoutubeVideoFragmentImpl_ResponseAdapter.YoutubeVideoFragment.toJson(writer, customScalarAdapters, value.youtubeVideoFragment)}
  }
}
