/*
 * Reads and writes the GetCollaborationSoundKitQuery response. Data holds one nullable soundKit,
 * read through SoundKit after buffering. SoundKit consumes __typename, rewinds that buffered
 * object and lets CollaborationSoundKitFragmentImpl_ResponseAdapter parse the same fields into the
 * fragment. toJson reverses that path, writing __typename and then the fragment fields inside one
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
import com.galvoto.GetCollaborationSoundKitQuery
import com.galvoto.fragment.CollaborationSoundKitFragmentImpl_ResponseAdapter

object GetCollaborationSoundKitQuery_ResponseAdapter {
  object Data : Adapter<GetCollaborationSoundKitQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "soundKit",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationSoundKitQuery.Data {
      var _soundKit: GetCollaborationSoundKitQuery.SoundKit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and obj(true) buffers the object so SoundKit
          // can rewind it.
          0 -> _soundKit = SoundKit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // soundKit stays null when the field is absent.
      return GetCollaborationSoundKitQuery.Data(
        soundKit = _soundKit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationSoundKitQuery.Data) {
      writer.name("soundKit")
      SoundKit.obj(true).nullable().toJson(writer, customScalarAdapters, value.soundKit)
    }
  }

  object SoundKit : Adapter<GetCollaborationSoundKitQuery.SoundKit> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationSoundKitQuery.SoundKit {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding is needed because the fragment adapter must read from the object's beginning;
      // without it, fields already read here would be skipped.
      reader.rewind()
      val collaborationSoundKitFragment = CollaborationSoundKitFragmentImpl_ResponseAdapter.CollaborationSoundKitFragment.fromJson(reader, customScalarAdapters)


      // __typename!! throws when the response lacks __typename.
      return GetCollaborationSoundKitQuery.SoundKit(
        __typename = __typename!!,
        collaborationSoundKitFragment = collaborationSoundKitFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationSoundKitQuery.SoundKit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the object already holding __typename, with no field
      // name or nesting of its own.
      CollaborationSoundKitFragmentImpl_ResponseAdapter.CollaborationSoundKitFragment.toJson(writer, customScalarAdapters, value.collaborationSoundKitFragment)
    }
  }
}
