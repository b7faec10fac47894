/*
 * Converts TrackValidationResultFragment to and from Apollo JSON. The outer adapter reads fields
 * and valid by name. It passes fields to the Fields adapter, wrapped with obj(true) so the object
 * is buffered and with nullable() so a JSON null gives null. The Fields adapter reads __typename,
 * rewinds the buffered object and lets the nested fragment's adapter parse the same object again.
 * Writing follows the same key order as reading.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackValidationResultFragmentImpl_ResponseAdapter {
  object Fields : Adapter<com.galvoto.fragment.TrackValidationResultFragment.Fields> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackValidationResultFragment.Fields {
      var __typename: String? = null

      // Keys are read in whatever order the JSON gives them, and the loop stops on any selectName
      // result other than 0.
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding works only because the outer adapter buffered this object with obj(true), and it
      // lets the nested adapter see every key, including __typename.
      reader.rewind()
      val contentIdTrackValidationFieldsFragment =
          ContentIdTrackValidationFieldsFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldsFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the key was missing, so a response without it fails here.
      return com.galvoto.fragment.TrackValidationResultFragment.Fields(
          __typename = __typename!!,
          contentIdTrackValidationFieldsFragment =
          contentIdTrackValidationFieldsFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackValidationResultFragment.Fields
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The nested adapter is called without obj(), so no new object is opened here and its output
      // goes into the object that already holds __typename.
      ContentIdTrackValidationFieldsFragmentImpl_ResponseAdapter.ContentIdTrackValidationFieldsFragment.toJson(writer, customScalarAdapters, value.contentIdTrackValidationFieldsFragment)}
  }

  object TrackValidationResultFragment : Adapter<com.galvoto.fragment.TrackValidationResultFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "fields",
        "valid"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackValidationResultFragment {
      var fields: com.galvoto.fragment.TrackValidationResultFragment.Fields? = null
      var valid: Boolean? = null

      // A repeated key overwrites the earlier value. A missing fields key stays null, while a
      // missing valid key fails at valid!!.
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> fields = TrackValidationResultFragmentImpl_ResponseAdapter.Fields.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.TrackValidationResultFragment(
          fields = fields,
          valid = valid!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackValidationResultFragment
    ) {
      writer.name("fields")
      TrackValidationResultFragmentImpl_ResponseAdapter.Fields.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.fields)
      writer.name("valid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
    }
  }
}
