/*
 * Describes a GraphQL query that sends an optional track input to validateContentIdEligibility and
 * reads back a validation result. The query object hands the client its fixed id, its document
 * text and its name. serializeVariables writes the single input variable through the generated
 * variables adapter. adapter() parses the response JSON into Data, and rootField() gives the
 * compiled selection tree under the root Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetIsTrackValidForContentIdQuery_ResponseAdapter
import com.galvoto.adapter.GetIsTrackValidForContentIdQuery_VariablesAdapter
import com.galvoto.fragment.TrackValidationResultFragment
import com.galvoto.selections.GetIsTrackValidForContentIdQuerySelections
import com.galvoto.type.ValidateContentIdTrackInput

/**
 * The default of Optional.Absent lets the query be built with no argument; the document declares
 * the variable without "!", so leaving it out is allowed.
 */
data class GetIsTrackValidForContentIdQuery(
  val validateContentIdTrackInput: Optional<ValidateContentIdTrackInput> = Optional.Absent
) : Query<GetIsTrackValidForContentIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = GetIsTrackValidForContentIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetIsTrackValidForContentIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetIsTrackValidForContentIdQuerySelections.__root).build()

  /**
   * The result field is nullable, so callers must handle a null validateContentIdEligibility.
   */
  data class Data(
    val validateContentIdEligibility: ValidateContentIdEligibility?
  ) : Query.Data

  /**
   * __typename is kept because the document requests it next to the fragment spread. The fragment
   * holds the overall valid flag and a per-field result for audio, title, created, category and
   * status.
   */
  data class ValidateContentIdEligibility(
    val __typename: String,
    val trackValidationResultFragment: TrackValidationResultFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "ad16a4671f63e3a8d891ce6ab86fd443dcfc9f3c1fa8a94082011c55d725fbce"
    /**
     * This is a getter, so the string is built on each access; ${'$'} puts a literal dollar sign
     * into the text instead of starting a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getIsTrackValidForContentId(${'$'}validateContentIdTrackInput: ValidateContentIdTrackInput) { validateContentIdEligibility(track: ${'$'}validateContentIdTrackInput) { __typename ...trackValidationResultFragment } }  fragment ContentIdTrackErrorFragment on ContentIdTrackError { message errorCode details }  fragment ContentIdTrackValidationFieldResultFragment on ContentIdTrackValidationFieldResult { valid errors { __typename ...ContentIdTrackErrorFragment } }  fragment ContentIdTrackValidationFieldsFragment on ContentIdTrackValidationFields { audio { __typename ...ContentIdTrackValidationFieldResultFragment } title { __typename ...ContentIdTrackValidationFieldResultFragment } created { __typename ...ContentIdTrackValidationFieldResultFragment } category { __typename ...ContentIdTrackValidationFieldResultFragment } status { __typename ...ContentIdTrackValidationFieldResultFragment } }  fragment trackValidationResultFragment on ContentIdTrackValidationResult { fields { __typename ...ContentIdTrackValidationFieldsFragment } valid }"
    /**
     * Must match the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getIsTrackValidForContentId"
  }
}
