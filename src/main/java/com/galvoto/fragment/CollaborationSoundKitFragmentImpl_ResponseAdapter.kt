/*
 * Converts CollaborationSoundKitFragment JSON to and from objects, and treats metadata as a nested
 * object that also carries a MetadataFragment. The outer adapter reads metadata, category and
 * description by index and hands the metadata object to Metadata. Metadata first takes __typename,
 * then rewinds so that MetadataFragmentImpl_ResponseAdapter parses the same object's fields. On
 * writing, Metadata puts __typename and the fragment's fields side by side in one JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.SoundKitCategory
import com.galvoto.type.adapter.SoundKitCategory_ResponseAdapter

object CollaborationSoundKitFragmentImpl_ResponseAdapter {
  object CollaborationSoundKitFragment : Adapter<com.galvoto.fragment.CollaborationSoundKitFragment> {
    /**
     * Positions 0 to 2 match the when branches below. Reordering this list without changing them
     * would assign fields to the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "metadata",
      "category",
      "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationSoundKitFragment {
      var __metadata: com.galvoto.fragment.CollaborationSoundKitFragment.Metadata? = null
      var __category: SoundKitCategory? = null
      var __description: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that Metadata.fromJson can rewind over it, and
          // nullable() lets a JSON null give a null metadata.
          0 -> __metadata = Metadata.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> __category =
              SoundKitCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field missing from the response stays null here, since all three constructor
      // parameters accept null.
      return com.galvoto.fragment.CollaborationSoundKitFragment(
        metadata = __metadata,
        category = __category,
        description = __description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationSoundKitFragment
    ) {
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("category")
      SoundKitCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Metadata : Adapter<com.galvoto.fragment.CollaborationSoundKitFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationSoundKitFragment.Metadata {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val metadataFragment =
          MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object carried no __typename, because Metadata requires it as
      // non-null.
      return com.galvoto.fragment.CollaborationSoundKitFragment.Metadata(
        __typename = __typename!!,
        metadataFragment = metadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationSoundKitFragment.Metadata
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename, with no nested
      // object of their own.
      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters,
          value.metadataFragment)
    }
  }
}
