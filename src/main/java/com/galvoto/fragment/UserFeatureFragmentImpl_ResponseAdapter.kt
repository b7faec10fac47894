package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.FeatureStatus
import com.galvoto.type.adapter.FeatureStatus_ResponseAdapter

// @generated
// Response adapter for fragment: UserFeatureFragment
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED")
object UserFeatureFragmentImpl_ResponseAdapter {
  object UserFeatureFragment : Adapter<com.galvoto.fragment.UserFeatureFragment> {
    val RESPONSE_NAMES: List<String> = listOf("beatsId", "distribution", "publishing", "contentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.UserFeatureFragment {
      var beatsId: FeatureStatus? = null
      var distribution: FeatureStatus? = null
      var publishing: FeatureStatus? = null
      var contentId: FeatureStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> beatsId = FeatureStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> distribution = FeatureStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> publishing = FeatureStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> contentId = FeatureStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.UserFeatureFragment(
        beatsId = beatsId,
        distribution = distribution,
        publishing = publishing,
        contentId = contentId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.UserFeatureFragment) {
      writer.name("beatsId")
      FeatureStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.beatsId)
      writer.name("distribution")
      FeatureStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.distribution)
      writer.name("publishing")
      FeatureStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.publishing)
      writer.name("contentId")
      FeatureStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contentId)
    }
  }
}
