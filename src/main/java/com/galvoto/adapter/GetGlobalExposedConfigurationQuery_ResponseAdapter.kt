/*
 * Converts the JSON response of GetGlobalExposedConfigurationQuery into its Data model and back.
 * Data reads the single "configuration" key and hands that object to Configuration. Configuration
 * reads "__typename", rewinds the buffered object and passes it again to the shared
 * ExposedConfigurationFragment adapter for the remaining fields. Writing mirrors this: Data names
 * the key, and Configuration writes __typename followed by the fragment's fields into the same
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetGlobalExposedConfigurationQuery
import com.galvoto.fragment.ExposedConfigurationFragmentImpl_ResponseAdapter

object GetGlobalExposedConfigurationQuery_ResponseAdapter {
  object Data : Adapter<GetGlobalExposedConfigurationQuery.Data> {
    val RESPONSE_NAMES = listOf("configuration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGlobalExposedConfigurationQuery.Data {
      var configuration_: GetGlobalExposedConfigurationQuery.Configuration? = null
      // Any selectName result other than 0 ends the loop, so a missing key leaves configuration_
      // null; for example, {} yields Data(configuration = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so Configuration can rewind it, and nullable()
          // maps a JSON null to null.
          0 -> configuration_ = Configuration.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetGlobalExposedConfigurationQuery.Data(
        configuration = configuration_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGlobalExposedConfigurationQuery.Data,
    ) {
      writer.name("configuration")
      Configuration.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.configuration)
    }
  }

  object Configuration : Adapter<GetGlobalExposedConfigurationQuery.Configuration> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGlobalExposedConfigurationQuery.Configuration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // After the rewind the fragment adapter reads the object from its first key, so its fields
      // are found wherever they sit relative to __typename.
      val exposedConfigurationFragment =
          ExposedConfigurationFragmentImpl_ResponseAdapter.ExposedConfigurationFragment.fromJson(reader, customScalarAdapters)
      // The !! throws when the object had no "__typename" key.
      return GetGlobalExposedConfigurationQuery.Configuration(__typename!!,
          exposedConfigurationFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGlobalExposedConfigurationQuery.Configuration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename with no object of their own, so they land inside the
      // object that the obj wrapper in Data.toJson opened.
      ExposedConfigurationFragmentImpl_ResponseAdapter.ExposedConfigurationFragment.toJson(writer,
          customScalarAdapters, value.exposedConfigurationFragment)
    }
  }
}
