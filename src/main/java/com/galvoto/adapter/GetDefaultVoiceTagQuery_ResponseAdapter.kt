/*
 * Converts the JSON response of the default voice tag query to and from
 * GetDefaultVoiceTagQuery.Data. Data reads only the defaultAudioTag field and hands its object to
 * DefaultAudioTag. DefaultAudioTag reads __typename, rewinds the same object and lets the voice
 * tag fragment adapter parse it again, so the tag carries both the type name and the fragment's
 * fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetDefaultVoiceTagQuery
import com.galvoto.fragment.VoiceTagFragmentImpl_ResponseAdapter

object GetDefaultVoiceTagQuery_ResponseAdapter {

    object Data : Adapter<GetDefaultVoiceTagQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDefaultVoiceTagQuery.Data {
            var _defaultAudioTag: GetDefaultVoiceTagQuery.DefaultAudioTag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole tag object, which DefaultAudioTag needs for its
                    // rewind; nullable() maps a JSON null to a null tag, and an absent field also
                    // leaves it null.
                    0 -> _defaultAudioTag = DefaultAudioTag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetDefaultVoiceTagQuery.Data(
                defaultAudioTag = _defaultAudioTag
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDefaultVoiceTagQuery.Data) {
            writer.name("defaultAudioTag")
            // The field name is written even when the tag is null, using the same buffered,
            // nullable wrapper as fromJson.
            DefaultAudioTag.obj(true).nullable().toJson(writer, customScalarAdapters, value.defaultAudioTag)
        }

        val RESPONSE_NAMES: List<String> = listOf("defaultAudioTag")
    }

    object DefaultAudioTag : Adapter<GetDefaultVoiceTagQuery.DefaultAudioTag> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDefaultVoiceTagQuery.DefaultAudioTag {
            var __typename: String? = null
            while (true) {
                // Only __typename is picked out here; any other selectName result ends this first
                // pass.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's fields
            reader.rewind()
            // The rewind only works because Data wrapped this adapter with obj(true), so the
            // fragment adapter starts from the first field of the buffered object.
            val voiceTagFragment = VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.fromJson(reader, customScalarAdapters)

            // __typename!! throws if the object carried no __typename, so such a response fails
            // here rather than producing a tag.
            return GetDefaultVoiceTagQuery.DefaultAudioTag(
                __typename = __typename!!,
                voiceTagFragment = voiceTagFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDefaultVoiceTagQuery.DefaultAudioTag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment writes its fields into the same JSON object right after __typename, not
            // as a nested object, matching how fromJson read both from one object.
            VoiceTagFragmentImpl_ResponseAdapter.VoiceTagFragment.toJson(writer, customScalarAdapters, value.voiceTagFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
