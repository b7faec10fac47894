/*
 * Maps a mutation response with one field, holding a small object, between JSON and its Kotlin
 * model. Data reads and writes that field and passes the nested object to AddSoundKitSample
 * through obj().nullable(). The obj() wrapper opens and closes the JSON object around the inner
 * adapter, and nullable() handles a JSON null before the inner adapter sees it. Neither fromJson
 * here opens or closes an object itself, so the caller must already be inside the enclosing
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostAddSoundKitSampleMutation

public object PostAddSoundKitSampleMutation_ResponseAdapter {
  public object Data : Adapter<PostAddSoundKitSampleMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addSoundKitSample")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddSoundKitSampleMutation.Data {
      // Stays null if the field never appears, so Data is then built with a null
      // addSoundKitSample.
      var addSoundKitSample: PostAddSoundKitSampleMutation.AddSoundKitSample? = null

      // The only known name sits at index 0, so any other result from selectName ends the loop,
      // and the object is built from whatever was read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addSoundKitSample = AddSoundKitSample.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAddSoundKitSampleMutation.Data(
        addSoundKitSample = addSoundKitSample
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostAddSoundKitSampleMutation.Data,
    ) {
      writer.name("addSoundKitSample")
      // For a null value nullable() writes JSON null; otherwise obj() puts braces around the id
      // field that AddSoundKitSample.toJson writes.
      AddSoundKitSample.obj().nullable().toJson(writer, customScalarAdapters, value.addSoundKitSample)
    }
  }

  public object AddSoundKitSample : Adapter<PostAddSoundKitSampleMutation.AddSoundKitSample> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddSoundKitSampleMutation.AddSoundKitSample {
      var id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing id give the same result: {"id": null} and {} both yield
          // AddSoundKitSample(id = null).
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAddSoundKitSampleMutation.AddSoundKitSample(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostAddSoundKitSampleMutation.AddSoundKitSample,
    ) {
      // The name is written even when id is null, so the output always carries the key.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
