/*
 * Converts the JSON response of GetExposedContentIdConfigurationQuery to and from its Kotlin
 * model. Reading goes down through configuration and features to contentId, each adapter taking
 * its one field and passing the nested object down. A JSON null at any level stops the descent
 * there and leaves that field null. Only contentId carries a fragment: ContentId reads __typename,
 * rewinds, and hands the same object to ExposedContentIdConfigurationFragmentImpl_ResponseAdapter.
 * Because of that rewind, Features must wrap ContentId in obj(true) so the object is buffered.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetExposedContentIdConfigurationQuery
import com.galvoto.fragment.ExposedContentIdConfigurationFragmentImpl_ResponseAdapter

object GetExposedContentIdConfigurationQuery_ResponseAdapter {
  object Data : Adapter<GetExposedContentIdConfigurationQuery.Data> {
    val RESPONSE_NAMES = listOf("configuration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExposedContentIdConfigurationQuery.Data {
      var _configuration: GetExposedContentIdConfigurationQuery.Configuration? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"configuration": {"features": null}} reads as Configuration(features =
          // null), and Data holds that.
          0 -> _configuration = Configuration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetExposedContentIdConfigurationQuery.Data(
        configuration = _configuration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExposedContentIdConfigurationQuery.Data) {
      writer.name("configuration")
      Configuration.obj().nullable().toJson(writer, customScalarAdapters, value.configuration)
    }
  }

  object Configuration : Adapter<GetExposedContentIdConfigurationQuery.Configuration> {
    /**
     * Only "features" is matched, and selectName skips any unknown field in the configuration
     * object.
     */
    val RESPONSE_NAMES = listOf("features")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExposedContentIdConfigurationQuery.Configuration {
      var _features: GetExposedContentIdConfigurationQuery.Features? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _features = Features.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetExposedContentIdConfigurationQuery.Configuration(
        features = _features
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExposedContentIdConfigurationQuery.Configuration) {
      writer.name("features")
      Features.obj().nullable().toJson(writer, customScalarAdapters, value.features)
    }
  }

  object Features : Adapter<GetExposedContentIdConfigurationQuery.Features> {
    val RESPONSE_NAMES = listOf("contentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExposedContentIdConfigurationQuery.Features {
      var _contentId: GetExposedContentIdConfigurationQuery.ContentId? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the contentId object before ContentId sees it, and ContentId's
          // reader.rewind() depends on that. Configuration and Data use a plain obj() because
          // their adapters never rewind.
          0 -> _contentId = ContentId.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetExposedContentIdConfigurationQuery.Features(
        contentId = _contentId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExposedContentIdConfigurationQuery.Features) {
      writer.name("contentId")
      ContentId.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentId)
    }
  }

  object ContentId : Adapter<GetExposedContentIdConfigurationQuery.ContentId> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExposedContentIdConfigurationQuery.ContentId {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass takes only __typename. Every other field in the object is skipped here
          // and read later by the fragment adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Both passes read the same buffered object. The __typename field is read here once more if
      // the fragment selects it, alongside the fragment's own fields.
      val exposedContentIdConfigurationFragment = ExposedContentIdConfigurationFragmentImpl_ResponseAdapter.ExposedContentIdConfigurationFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the contentId object had no __typename field.
      return GetExposedContentIdConfigurationQuery.ContentId(
        __typename = __typename!!,
        exposedContentIdConfigurationFragment = exposedContentIdConfigurationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExposedContentIdConfigurationQuery.ContentId) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject or endObject here. The obj wrapper in Features opens the object,
      // so __typename and the fragment's fields land in one JSON object.
      ExposedContentIdConfigurationFragmentImpl_ResponseAdapter.ExposedContentIdConfigurationFragment.toJson(writer, customScalarAdapters, value.exposedContentIdConfigurationFragment)
    }
  }
}
