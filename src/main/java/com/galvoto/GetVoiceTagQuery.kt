/*
 * Defines the GetVoiceTag GraphQL query for Apollo Kotlin. Each instance carries one tag id, and
 * serializeVariables writes it as the $id variable next to the operation document or id. The reply
 * is parsed by the adapter from adapter() into Data. Its nullable audioTag pairs the returned
 * __typename with the VoiceTagFragment fields read from the same JSON object. rootField exposes
 * the same selection tree to code that walks the response field by field.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetVoiceTagQuery_ResponseAdapter
import com.galvoto.adapter.GetVoiceTagQuery_VariablesAdapter
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.selections.GetVoiceTagQuerySelections

/**
 * Being a data class, two queries built with the same id are equal and hash alike.
 */
data class GetVoiceTagQuery(
  val id: String,
) : Query<GetVoiceTagQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the id property, as the required String variable named id that the document
   * declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetVoiceTagQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj(false) wraps the generated field-by-field adapter as an object adapter that reads the
   * response without buffering it first.
   */
  override fun adapter(): Adapter<Data> = GetVoiceTagQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root is a field named data, typed as the schema's Query type, with child selections from
   * GetVoiceTagQuerySelections.__root that mirror the document below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  ).
      selections(GetVoiceTagQuerySelections.__root).
      build()

  /**
   * query GetVoiceTag($id: String!) {
   *   audioTag(audioTagId: $id) {
   *     __typename
   *     ... VoiceTagFragment
   *   }
   * }
   *
   * fragment AudioFileFragment on AudioFileType {
   *   assetId
   *   name
   *   url
   *   signedUrl
   *   size
   *   type
   *   contentType
   *   duration
   *   extension
   * }
   *
   * fragment VoiceTagPersonalizationFragment on AudioTagPersonalizationType {
   *   id
   *   signedUrl
   *   text
   *   voiceId
   *   languageCode
   *   file {
   *     extension
   *     name
   *   }
   * }
   *
   * fragment VoiceTagFragment on AudioTagType {
   *   signedUrl
   *   created
   *   default
   *   id
   *   memberId
   *   status
   *   title
   *   personalized
   *   originalFile {
   *     __typename
   *     ... AudioFileFragment
   *   }
   *   personalization {
   *     __typename
   *     ... VoiceTagPersonalizationFragment
   *   }
   *   isGalvoToDefault
   * }
   */
  data class Data(
    val audioTag: AudioTag?,
  ) : Query.Data

  /**
   * __typename names the concrete server type, and voiceTagFragment is filled from this same
   * object rather than from a nested one.
   */
  data class AudioTag(
    val __typename: String,
    val voiceTagFragment: VoiceTagFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "52300db1f930eccbefcfd0dc47a6ad97c6d598e3644c69a3fdddeacbe8b9256d"

    const val OPERATION_NAME: String = "GetVoiceTag"

    /**
     * This is a getter, so the string is rebuilt on each read. ${'$'} emits a literal dollar sign,
     * because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetVoiceTag(${'$'}id: String!) { audioTag(audioTagId: ${'$'}id) { __typename ...VoiceTagFragment } }  fragment AudioFileFragment on AudioFileType { assetId name url signedUrl size type contentType duration extension }  fragment VoiceTagPersonalizationFragment on AudioTagPersonalizationType { id signedUrl text voiceId languageCode file { extension name } }  fragment VoiceTagFragment on AudioTagType { signedUrl created default id memberId status title personalized originalFile { __typename ...AudioFileFragment } personalization { __typename ...VoiceTagPersonalizationFragment } isGalvoToDefault }"
  }
}
