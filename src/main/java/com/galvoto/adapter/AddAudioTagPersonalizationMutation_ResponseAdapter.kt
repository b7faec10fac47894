/*
 * Reads and writes the AddAudioTagPersonalizationMutation response with Apollo adapters. Data
 * handles the one nullable addAudioTagPersonalization field and delegates its object to
 * AddAudioTagPersonalization. That adapter reads __typename, rewinds, and parses the same object
 * again through VoiceTagPersonalizationFragment, so the result holds both the type name and the
 * fragment. Writing reverses this: __typename first, then the fragment's fields in the same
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
import com.galvoto.AddAudioTagPersonalizationMutation
import com.galvoto.fragment.VoiceTagPersonalizationFragmentImpl_ResponseAdapter

object AddAudioTagPersonalizationMutation_ResponseAdapter {
  object Data : Adapter<AddAudioTagPersonalizationMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddAudioTagPersonalizationMutation.Data {
      var addAudioTagPersonalization: AddAudioTagPersonalizationMutation.AddAudioTagPersonalization?
          = null
      // Any result from selectName other than 0 stops the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind in
          // AddAudioTagPersonalization.fromJson can read it again.
          0 -> addAudioTagPersonalization =
              AddAudioTagPersonalization.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The field stays null when the response leaves it out.
      return AddAudioTagPersonalizationMutation.Data(
        addAudioTagPersonalization = addAudioTagPersonalization
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddAudioTagPersonalizationMutation.Data
    ) {
      writer.name("addAudioTagPersonalization")
      AddAudioTagPersonalization.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.addAudioTagPersonalization)
    }

    val RESPONSE_NAMES: List<String> = listOf("addAudioTagPersonalization")
  }

  object AddAudioTagPersonalization : Adapter<AddAudioTagPersonalizationMutation.AddAudioTagPersonalization> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddAudioTagPersonalizationMutation.AddAudioTagPersonalization {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after __typename and miss fields that
      // came before it or were skipped.
      reader.rewind()
      val voiceTagPersonalizationFragment =
          VoiceTagPersonalizationFragmentImpl_ResponseAdapter.VoiceTagPersonalizationFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes this throw instead of returning a partial object.
      return AddAudioTagPersonalizationMutation.AddAudioTagPersonalization(
        __typename = __typename!!,
        voiceTagPersonalizationFragment = voiceTagPersonalizationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddAudioTagPersonalizationMutation.AddAudioTagPersonalization
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes into the open object, right after __typename.
      VoiceTagPersonalizationFragmentImpl_ResponseAdapter.VoiceTagPersonalizationFragment.toJson(writer,
          customScalarAdapters, value.voiceTagPersonalizationFragment)
    }

    /**
     * Only __typename is matched here; every other field is left to the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
