/*
 * Defines a paged GraphQL query for voice tags that takes size, page and filters as variables. The
 * Apollo runtime writes the variables with serializeVariables, sends them with the query text from
 * the companion object, and parses the reply into Data through the generated response adapter.
 * Data's nullable listAudioTags holds a typename and the page fragment with the tag list and
 * paging counters. rootField ties the selection set to the schema's Query type for cache reads and
 * writes. As a data class, two queries with equal size, page and filters compare equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetVoiceTagsListQuery_ResponseAdapter
import com.galvoto.adapter.GetVoiceTagsListQuery_VariablesAdapter
import com.galvoto.fragment.PageVoiceTagFragment
import com.galvoto.selections.GetVoiceTagsListQuerySelections

data class GetVoiceTagsListQuery(
  val size: Int,
  val page: Int,
  val filters: String,
) : Query<GetVoiceTagsListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter writes size, page and filters, which the document declares as the
    // non-null Int!, Int! and String!.
    GetVoiceTagsListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetVoiceTagsListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetVoiceTagsListQuerySelections.__root).build()

  /**
   * listAudioTags is nullable, so a null field in the reply becomes null here and does not fail
   * the parse.
   */
  data class Data(
    val listAudioTags: ListAudioTags?,
  ) : Query.Data

  data class ListAudioTags(
    val __typename: String,
    val pageVoiceTagFragment: PageVoiceTagFragment,
  )

  companion object {
    const val OPERATION_ID: String = "c6a934927e3f0a65255a819ba0e51b4f3340d1b0e25c79a0d85b7e078ea253a9"

    /**
     * Each ${'$'} yields a literal dollar sign, so $size, $page and $filters stay GraphQL
     * variables and are not Kotlin templates. The text also defines the nested fragments that
     * PageVoiceTagFragment uses: VoiceTagFragment, AudioFileFragment and
     * VoiceTagPersonalizationFragment.
     */
    val OPERATION_DOCUMENT: String =
        "query GetVoiceTagsList(${'$'}size: Int!, ${'$'}page: Int!, ${'$'}filters: String!) { listAudioTags(size: ${'$'}size, page: ${'$'}page, filters: ${'$'}filters) { __typename ...PageVoiceTagFragment } }  fragment AudioFileFragment on AudioFileType { assetId name url signedUrl size type contentType duration extension }  fragment VoiceTagPersonalizationFragment on AudioTagPersonalizationType { id signedUrl text voiceId languageCode file { extension name } }  fragment VoiceTagFragment on AudioTagType { signedUrl created default id memberId status title personalized originalFile { __typename ...AudioFileFragment } personalization { __typename ...VoiceTagPersonalizationFragment } isGalvoToDefault }  fragment PageVoiceTagFragment on Page_AudioTagType { content { __typename ...VoiceTagFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetVoiceTagsList"
  }
}
