/*
 * Converts the JSON response of the metadata-properties query to its Kotlin data types and back.
 * Data reads the top-level "metadataProperties" field and passes that object to
 * MetadataProperties. MetadataProperties reads "__typename", rewinds, and hands the same object to
 * the fragment adapter for the remaining fields. Writing follows the same path, so the fragment's
 * fields land in the same JSON object right after "__typename".
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetMetadataPropertiesValuesQuery
import com.galvoto.fragment.MetadataPropertiesFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.nullable

public object GetMetadataPropertiesValuesQuery_ResponseAdapter {
  public object Data : Adapter<GetMetadataPropertiesValuesQuery.Data> {
    /**
     * selectName returns a position in this list, so 0 means "metadataProperties".
     */
    public val RESPONSE_NAMES: List<String> = listOf("metadataProperties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMetadataPropertiesValuesQuery.Data {
      var metadataProperties: GetMetadataPropertiesValuesQuery.MetadataProperties? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that MetadataProperties can rewind it.
          // nullable() turns a JSON null into a Kotlin null, and the variable also stays null if
          // the field never appears.
          0 ->
            metadataProperties = MetadataProperties.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      return GetMetadataPropertiesValuesQuery.Data(
        metadataProperties = metadataProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMetadataPropertiesValuesQuery.Data,
    ) {
      writer.name("metadataProperties")
      MetadataProperties.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.metadataProperties)
    }
  }

  public object MetadataProperties : Adapter<GetMetadataPropertiesValuesQuery.MetadataProperties> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMetadataPropertiesValuesQuery.MetadataProperties {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "__typename" is matched in this first pass; the fragment's fields are read after
          // the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind above works because Data wraps this adapter in obj(true), which hands it a
      // buffered reader.
      val metadataPropertiesFragment =
          MetadataPropertiesFragmentImpl_ResponseAdapter.MetadataPropertiesFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the response object had no "__typename" field.
      return GetMetadataPropertiesValuesQuery.MetadataProperties(
        __typename = __typename!!,
        metadataPropertiesFragment = metadataPropertiesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMetadataPropertiesValuesQuery.MetadataProperties,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This call writes no braces of its own: the fragment's fields go into the object that
      // obj(true) opened, next to "__typename".
      MetadataPropertiesFragmentImpl_ResponseAdapter.MetadataPropertiesFragment.toJson(writer,
          customScalarAdapters, value.metadataPropertiesFragment)
    }
  }
}
