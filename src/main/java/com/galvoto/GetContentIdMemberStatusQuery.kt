/*
 * Declares a GraphQL query with no arguments that reads the current member's content ID feature
 * status, a FeatureStatus value nested at member.feature.contentId. The response adapter decodes
 * the reply into the nested Data, Member and Feature classes, which mirror the selection shape in
 * OPERATION_DOCUMENT.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetContentIdMemberStatusQuery_ResponseAdapter
import com.galvoto.selections.GetContentIdMemberStatusQuerySelections
import com.galvoto.type.FeatureStatus

class GetContentIdMemberStatusQuery : Query<GetContentIdMemberStatusQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Any two instances are equal, which fits an operation that has no variables.
   */
  override fun hashCode() = this::class.hashCode()

  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      GetContentIdMemberStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetContentIdMemberStatusQuerySelections.__root)
    .build()

  /**
   * A null at any level (member, feature or contentId) leaves no status, so callers must check
   * each step, as in data.member?.feature?.contentId.
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val feature: Feature?
  )

  data class Feature(
    val contentId: FeatureStatus?
  )

  companion object {
    const val OPERATION_ID: String =
        "67408ffd621540c800098817f6ba5d833e59e9d16c7b713097681a8666a5f90a"

    const val OPERATION_NAME: String = "GetContentIdMemberStatus"

    val OPERATION_DOCUMENT: String = "query GetContentIdMemberStatus { member { feature { contentId } } }"
  }
}
