/*
 * Defines the GetVoiceTagVoices GraphQL query, which asks for the voices available for one
 * language code. The code is serialized as the $languageCode variable. The reply parses into Data,
 * which holds a nullable list whose entries may also be null. Each entry carries __typename plus
 * the VoiceTagVoiceFragment fields id, gender and name.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetVoiceTagVoicesQuery_ResponseAdapter
import com.galvoto.adapter.GetVoiceTagVoicesQuery_VariablesAdapter
import com.galvoto.fragment.VoiceTagVoiceFragment
import com.galvoto.selections.GetVoiceTagVoicesQuerySelections

data class GetVoiceTagVoicesQuery(
  val languageCode: String,
) : Query<GetVoiceTagVoicesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only languageCode, as the required String variable of the same name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetVoiceTagVoicesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The adapter reads the response unbuffered and must yield a list matching Data's nullability,
   * both for the list and for its elements.
   */
  override fun adapter(): Adapter<Data> = GetVoiceTagVoicesQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  ).
      selections(GetVoiceTagVoicesQuerySelections.__root).
      build()

  /**
   * query GetVoiceTagVoices($languageCode: String!) {
   *   listAudioTagVoices(languageCode: $languageCode) {
   *     __typename
   *     ... VoiceTagVoiceFragment
   *   }
   * }
   *
   * fragment VoiceTagVoiceFragment on AudioVoiceType {
   *   id
   *   gender
   *   name
   * }
   */
  data class Data(
    val listAudioTagVoices: List<ListAudioTagVoice?>?,
  ) : Query.Data

  /**
   * One list element, whose fragment fields are parsed from the same JSON object that holds
   * __typename.
   */
  data class ListAudioTagVoice(
    val __typename: String,
    val voiceTagVoiceFragment: VoiceTagVoiceFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "a2a6badf4fb57e1243cbc2d34630dd8cd3e80bae56d9eee000122533be066f3b"

    const val OPERATION_NAME: String = "GetVoiceTagVoices"

    /**
     * The value is computed on each read. The ${'$'} escapes keep the variable markers as literal
     * text rather than Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetVoiceTagVoices(${'$'}languageCode: String!) { listAudioTagVoices(languageCode: ${'$'}languageCode) { __typename ...VoiceTagVoiceFragment } }  fragment VoiceTagVoiceFragment on AudioVoiceType { id gender name }"
  }
}
