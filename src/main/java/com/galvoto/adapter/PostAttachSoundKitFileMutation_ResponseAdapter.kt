/*
 * Maps a mutation response with one field, holding a nested object, between JSON and its Kotlin
 * model. Data handles the outer field and delegates the inner object to AttachSoundKitFile through
 * obj().nullable(). That wrapper turns a JSON null into a null field and otherwise opens and
 * closes the nested object around AttachSoundKitFile's field-only reading and writing.
 * AttachSoundKitFile deals with a single nullable id string. As with the nested adapter, Data's
 * methods expect the caller to manage the enclosing object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostAttachSoundKitFileMutation

public object PostAttachSoundKitFileMutation_ResponseAdapter {
  public object Data : Adapter<PostAttachSoundKitFileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("attachSoundKitFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAttachSoundKitFileMutation.Data {
      // Left null when the key is absent, giving Data(attachSoundKitFile = null).
      var attachSoundKitFile: PostAttachSoundKitFileMutation.AttachSoundKitFile? = null

      // Stops as soon as selectName returns anything but 0, the index of the only expected name.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attachSoundKitFile = AttachSoundKitFile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAttachSoundKitFileMutation.Data(
        attachSoundKitFile = attachSoundKitFile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostAttachSoundKitFileMutation.Data,
    ) {
      writer.name("attachSoundKitFile")
      // Writes JSON null for a null value; otherwise obj() wraps the id written by
      // AttachSoundKitFile.toJson in braces.
      AttachSoundKitFile.obj().nullable().toJson(writer, customScalarAdapters, value.attachSoundKitFile)
    }
  }

  public object AttachSoundKitFile : Adapter<PostAttachSoundKitFileMutation.AttachSoundKitFile> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAttachSoundKitFileMutation.AttachSoundKitFile {
      var id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"id": null} or {} the loop leaves id null, and the result is
          // AttachSoundKitFile(id = null).
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAttachSoundKitFileMutation.AttachSoundKitFile(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostAttachSoundKitFileMutation.AttachSoundKitFile,
    ) {
      // The key is written even for a null id, so the nested object is never empty on output.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
