/*
 * Converts the exposed publishing configuration response between JSON and nested Kotlin objects,
 * with one adapter object per level: Data holds configuration, which holds features, which holds
 * publishing. Each fromJson walks its own JSON object with selectName and passes the matching
 * field down to the next level's adapter, so parsing runs from Data down to Publishing. Each
 * toJson mirrors this, writing the field name and then delegating the value. Publishing reads its
 * object twice, first for __typename and then through the shared fragment adapter, which is why
 * Features reaches it through a buffered obj(true) wrapper.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetExposedPublishingConfigurationQuery
import com.galvoto.fragment.ExposedPublishingConfigurationFragmentImpl_ResponseAdapter

object GetExposedPublishingConfigurationQuery_ResponseAdapter {
  object Data : Adapter<GetExposedPublishingConfigurationQuery.Data> {
    /**
     * selectName returns a name's position in this list, so index 0 below stands for
     * "configuration".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "configuration"
    )

    /**
     * Any result other than 0 ends the loop, which happens once the reader reaches the end of this
     * object. Keys not listed in RESPONSE_NAMES are passed over by the reader. A missing or null
     * configuration leaves the field null, so {"configuration": null} gives Data(configuration =
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetExposedPublishingConfigurationQuery.Data {
      var _configuration: GetExposedPublishingConfigurationQuery.Configuration? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Configuration.fromJson, and
          // nullable() turns a JSON null into a Kotlin null without calling the inner adapter.
          0 -> _configuration = Configuration.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetExposedPublishingConfigurationQuery.Data(
        configuration = _configuration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetExposedPublishingConfigurationQuery.Data
    ) {
      // The name must be written before its value; nullable() then emits a JSON null when
      // configuration is null.
      writer.name("configuration")
      Configuration.obj().nullable().toJson(writer, customScalarAdapters,
          value.configuration)
    }
  }

  object Configuration : Adapter<GetExposedPublishingConfigurationQuery.Configuration> {
    val RESPONSE_NAMES: List<String> = listOf(
      "features"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetExposedPublishingConfigurationQuery.Configuration {
      var _features: GetExposedPublishingConfigurationQuery.Features? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A repeated "features" key is simply assigned again, so the last occurrence wins.
          0 -> _features = Features.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetExposedPublishingConfigurationQuery.Configuration(
        features = _features
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetExposedPublishingConfigurationQuery.Configuration
    ) {
      writer.name("features")
      Features.obj().nullable().toJson(writer, customScalarAdapters, value.features)
    }
  }

  object Features : Adapter<GetExposedPublishingConfigurationQuery.Features> {
    val RESPONSE_NAMES: List<String> = listOf(
      "publishing"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetExposedPublishingConfigurationQuery.Features {
      var _publishing: GetExposedPublishingConfigurationQuery.Publishing? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole publishing object before Publishing.fromJson runs. Its
          // rewind step depends on that buffer, so swapping in plain obj() would break the second
          // read.
          0 -> _publishing = Publishing.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetExposedPublishingConfigurationQuery.Features(
        publishing = _publishing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetExposedPublishingConfigurationQuery.Features
    ) {
      writer.name("publishing")
      Publishing.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.publishing)
    }
  }

  object Publishing : Adapter<GetExposedPublishingConfigurationQuery.Publishing> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass collects only __typename. The rewind then lets the fragment adapter parse the
     * full object from its first key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetExposedPublishingConfigurationQuery.Publishing {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      val exposedPublishingConfigurationFragment =
          ExposedPublishingConfigurationFragmentImpl_ResponseAdapter.ExposedPublishingConfigurationFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the object had no __typename key, so the
      // field is required even though the loop tolerates its absence.
      return GetExposedPublishingConfigurationQuery.Publishing(
        __typename = __typename!!,
        exposedPublishingConfigurationFragment = exposedPublishingConfigurationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetExposedPublishingConfigurationQuery.Publishing
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no begin
      // or end of their own, because the enclosing obj wrapper opens and closes that object.
      ExposedPublishingConfigurationFragmentImpl_ResponseAdapter.ExposedPublishingConfigurationFragment.toJson(writer,
          customScalarAdapters, value.exposedPublishingConfigurationFragment)
    }
  }
}
