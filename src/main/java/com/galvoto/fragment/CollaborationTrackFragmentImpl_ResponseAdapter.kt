/*
 * Reads and writes the JSON form of a CollaborationTrackFragment with Apollo's streaming
 * JsonReader and JsonWriter. The outer adapter matches each key against its RESPONSE_NAMES list
 * and hands the value to a per-field adapter. The Metadata and FileStatus adapters read
 * __typename, rewind the buffered object and pass it again to the shared fragment adapter, which
 * fills in the rest. Writing follows the same fixed field order, and each nested fragment's fields
 * go into the same JSON object as its __typename.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "RemoveExplicitTypeArguments", "UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress")

package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.TrackCategory
import com.galvoto.type.adapter.TrackCategory_ResponseAdapter

public object CollaborationTrackFragmentImpl_ResponseAdapter {
  public object CollaborationTrackFragment : Adapter<com.galvoto.fragment.CollaborationTrackFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CollaborationTrackFragment {
      // Every field starts as null, so any key missing from the response comes out as null in the
      // result.
      var metadata: com.galvoto.fragment.CollaborationTrackFragment.Metadata? = null
      var fileStatus: com.galvoto.fragment.CollaborationTrackFragment.FileStatus? = null
      var description: String? = null
      var category: TrackCategory? = null
      while(true) {
        // selectName gives the key's index in RESPONSE_NAMES, so "description" maps to 2; any
        // result outside 0..3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind inside the Metadata adapter
          // relies on; nullable() lets a JSON null through as null without calling that adapter.
          0 -> metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> fileStatus = FileStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> category = TrackCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no check that any field was seen; an empty object gives a fragment whose four
      // fields are all null.
      return com.galvoto.fragment.CollaborationTrackFragment(
        metadata = metadata,
        fileStatus = fileStatus,
        description = description,
        category = category
      )
    }

    /**
     * All four keys are always written, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.CollaborationTrackFragment) {
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("fileStatus")
      FileStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.fileStatus)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("category")
      TrackCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
    }

    /**
     * Positions in this list must match the branch numbers in fromJson: reordering it would send
     * values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("metadata",
        "fileStatus",
        "description",
        "category")
  }

  public object Metadata : Adapter<com.galvoto.fragment.CollaborationTrackFragment.Metadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CollaborationTrackFragment.Metadata {
      var __typename: String? = null
      // Only __typename is listed, so the loop stores it and stops at the first result other than
      // 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding moves back to the start of the buffered object so the fragment adapter can read
      // its own keys, which may include __typename again.
      reader.rewind()
      val metadataFragment = MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.CollaborationTrackFragment.Metadata(
        __typename = __typename!!,
        metadataFragment = metadataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.CollaborationTrackFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes into the object already open, so its keys follow __typename
      // without a new enclosing object.
      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters, value.metadataFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object FileStatus : Adapter<com.galvoto.fragment.CollaborationTrackFragment.FileStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CollaborationTrackFragment.FileStatus {
      var __typename: String? = null
      // Same pattern as Metadata: read __typename, then rewind for the file-status fragment
      // adapter, which needs the buffering from obj(true).
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fileStatusFragment = FileStatusFragmentImpl_ResponseAdapter.FileStatusFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.CollaborationTrackFragment.FileStatus(
        __typename = __typename!!,
        fileStatusFragment = fileStatusFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.CollaborationTrackFragment.FileStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FileStatusFragmentImpl_ResponseAdapter.FileStatusFragment.toJson(writer, customScalarAdapters, value.fileStatusFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
