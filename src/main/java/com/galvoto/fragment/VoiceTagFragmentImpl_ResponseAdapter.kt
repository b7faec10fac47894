/*
 * Converts voice tag fragments between JSON and VoiceTagFragment objects, with one adapter object
 * for each class. The top-level VoiceTagFragment adapter reads fields by name into local
 * variables. It passes originalFile and personalization through buffered, nullable wrappers of the
 * OriginalFile and Personalization adapters. Those two adapters read __typename, rewind to the
 * start of the same object and hand it to a nested fragment adapter, so each such JSON object is
 * read twice. Writing follows the same field order, and each nested fragment adds its fields to
 * the object that holds __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.AudioTagStatusType
import com.galvoto.type.adapter.AudioTagStatusType_ResponseAdapter
import java.util.Date

public object VoiceTagFragmentImpl_ResponseAdapter {
  public object OriginalFile : Adapter<com.galvoto.fragment.VoiceTagFragment.OriginalFile> {
    /**
     * Only __typename is matched here. The loop ends as soon as selectName returns an index
     * outside this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.VoiceTagFragment.OriginalFile {
      // Stays null if the object has no __typename, and the !! below then throws a
      // NullPointerException.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so the fragment adapter can read its own fields from
      // it. This works because the parent adapter wraps OriginalFile with obj(true), which buffers
      // the object.
      reader.rewind()
      val audioFileFragment =
          AudioFileFragmentImpl_ResponseAdapter.AudioFileFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.VoiceTagFragment.OriginalFile(
        __typename = __typename!!,
        audioFileFragment = audioFileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.VoiceTagFragment.OriginalFile
    ) {
      // There is no beginObject here, because the obj wrapper opens and closes the object. The
      // fragment adapter then writes its fields into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AudioFileFragmentImpl_ResponseAdapter.AudioFileFragment.toJson(writer, customScalarAdapters,
          value.audioFileFragment)
    }
  }

  /**
   * Uses the same two-pass read as OriginalFile, with the personalization fragment adapter doing
   * the second pass.
   */
  public object Personalization :
      Adapter<com.galvoto.fragment.VoiceTagFragment.Personalization> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.VoiceTagFragment.Personalization {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffering that obj(true) provides in the parent adapter, as in OriginalFile.
      reader.rewind()
      val voiceTagPersonalizationFragment =
          VoiceTagPersonalizationFragmentImpl_ResponseAdapter.VoiceTagPersonalizationFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.VoiceTagFragment.Personalization(
        __typename = __typename!!,
        voiceTagPersonalizationFragment = voiceTagPersonalizationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.VoiceTagFragment.Personalization
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VoiceTagPersonalizationFragmentImpl_ResponseAdapter.VoiceTagPersonalizationFragment.toJson(writer,
          customScalarAdapters, value.voiceTagPersonalizationFragment)
    }
  }

  public object VoiceTagFragment : Adapter<com.galvoto.fragment.VoiceTagFragment> {
    /**
     * Each position in this list matches a when branch below. Reordering or inserting a name
     * shifts every branch after it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("signedUrl", "created", "default", "id",
        "memberId", "status", "title", "personalized", "originalFile", "personalization",
        "isGalvoToDefault")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.VoiceTagFragment {
      // Every field starts as null, and a name missing from the JSON leaves its field null. For
      // example, {"default":true,"title":"x"} selects index 2, then 6, then ends the loop with
      // only default and title set.
      var signedUrl: String? = null
      var created: Date? = null
      // Held as nullable while reading even though the field is required. The !! used when
      // building the result enforces this.
      var default: Boolean? = null
      var id: String? = null
      var memberId: String? = null
      var status: AudioTagStatusType? = null
      var title: String? = null
      var personalized: Boolean? = null
      var originalFile: com.galvoto.fragment.VoiceTagFragment.OriginalFile? = null
      var personalization: com.galvoto.fragment.VoiceTagFragment.Personalization? = null
      var isGalvoToDefault: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> signedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // created is a custom scalar. Its adapter is looked up in customScalarAdapters by the
          // Date scalar type, and nullable() turns a JSON null into null.
          1 -> created =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable()
              .fromJson(reader, customScalarAdapters)
          // BooleanAdapter is not nullable, so a JSON null here fails rather than being stored as
          // null.
          2 -> default = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> status =
              AudioTagStatusType_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> personalized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so OriginalFile.fromJson can rewind it. nullable()
          // maps a JSON null to a null field without calling OriginalFile at all.
          8 -> originalFile =
              OriginalFile.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          9 -> personalization =
              Personalization.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          10 -> isGalvoToDefault = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without default throws here because of default!!. Every other field may be
      // absent.
      return com.galvoto.fragment.VoiceTagFragment(
        signedUrl = signedUrl,
        created = created,
        default = default!!,
        id = id,
        memberId = memberId,
        status = status,
        title = title,
        personalized = personalized,
        originalFile = originalFile,
        personalization = personalization,
        isGalvoToDefault = isGalvoToDefault
      )
    }

    /**
     * Writes every field, including nulls, in RESPONSE_NAMES order. The surrounding begin and end
     * of the object come from the adapter that wraps this one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.VoiceTagFragment
    ) {
      writer.name("signedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signedUrl)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.created)
      writer.name("default")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.default)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberId)
      writer.name("status")
      AudioTagStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("personalized")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.personalized)
      writer.name("originalFile")
      // Uses the same buffered, nullable wrapper as fromJson, so a null originalFile is written as
      // a JSON null.
      OriginalFile.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.originalFile)
      writer.name("personalization")
      Personalization.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.personalization)
      writer.name("isGalvoToDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGalvoToDefault)
    }
  }
}
