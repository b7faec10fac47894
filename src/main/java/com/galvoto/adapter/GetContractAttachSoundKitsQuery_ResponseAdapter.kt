/*
 * Converts the sound-kit attach query's JSON response to and from Kotlin objects through Apollo's
 * Adapter interface. Data reads the one top-level field and passes its object to
 * SoundKitsSortedByContractWeight. That adapter reads __typename, rewinds to the start of the same
 * object, and lets the page fragment adapter read the rest. Writing follows the same path, with
 * the fragment's fields going into the object that holds __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetContractAttachSoundKitsQuery
import com.galvoto.fragment.PageContractSoundKitFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
)
object GetContractAttachSoundKitsQuery_ResponseAdapter {
  object Data : Adapter<GetContractAttachSoundKitsQuery.Data> {
    /**
     * selectName returns a position in this list, so each name here needs a matching numbered
     * branch in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "soundKitsSortedByContractWeight"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContractAttachSoundKitsQuery.Data {
      var _soundKitsSortedByContractWeight: GetContractAttachSoundKitsQuery.SoundKitsSortedByContractWeight? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that its adapter can call rewind. nullable()
          // turns a JSON null into a Kotlin null.
          0 -> _soundKitsSortedByContractWeight = com.galvoto.adapter.GetContractAttachSoundKitsQuery_ResponseAdapter.SoundKitsSortedByContractWeight.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appears, the value stays null and Data is built with null.
      return GetContractAttachSoundKitsQuery.Data(
        soundKitsSortedByContractWeight = _soundKitsSortedByContractWeight
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetContractAttachSoundKitsQuery.Data) {
      writer.name("soundKitsSortedByContractWeight")
      com.galvoto.adapter.GetContractAttachSoundKitsQuery_ResponseAdapter.SoundKitsSortedByContractWeight.obj(true).nullable().toJson(writer, customScalarAdapters, value.soundKitsSortedByContractWeight)
    }
  }

  object SoundKitsSortedByContractWeight : Adapter<GetContractAttachSoundKitsQuery.SoundKitsSortedByContractWeight> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContractAttachSoundKitsQuery.SoundKitsSortedByContractWeight {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter reads every field,
      // including ones the loop skipped over.
      reader.rewind()
      val pageContractSoundKitFragment = PageContractSoundKitFragmentImpl_ResponseAdapter.PageContractSoundKitFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the object has no __typename.
      return GetContractAttachSoundKitsQuery.SoundKitsSortedByContractWeight(
        __typename = __typename!!,
        pageContractSoundKitFragment = pageContractSoundKitFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetContractAttachSoundKitsQuery.SoundKitsSortedByContractWeight) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object as __typename. No beginObject happens here;
      // the enclosing obj adapter opens and closes that object.
      com.galvoto.fragment.PageContractSoundKitFragmentImpl_ResponseAdapter.PageContractSoundKitFragment.toJson(writer, customScalarAdapters, value.pageContractSoundKitFragment)
    }
  }
}
