/*
 * Builds a GraphQL query that takes no variables and fetches two lists in one request: contributor
 * roles and audio locales, each with id and name. Apollo sends the text from document() or the
 * identifier from id(), and the adapter from adapter() turns the JSON reply into Data. Each list
 * entry wraps its fragment together with its typename.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDistributionTrackDefaultsQuery_ResponseAdapter
import com.galvoto.fragment.DistributionAudioLocaleFragment
import com.galvoto.fragment.DistributionContributorRoleFragment
import com.galvoto.selections.GetDistributionTrackDefaultsQuerySelections

class GetDistributionTrackDefaultsQuery : Query<GetDistributionTrackDefaultsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation has no variables, so nothing is serialized.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetDistributionTrackDefaultsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    )
        .selections(GetDistributionTrackDefaultsQuerySelections.__root)
        .build()
  }

  /**
   * Instances carry no state, so every instance of this class equals every other, and hashCode
   * matches by class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val distributionContributorRoles: List<DistributionContributorRole?>?,
    val distributionAudioLocales: List<DistributionAudioLocale?>?
  ) : Query.Data

  data class DistributionContributorRole(
    val __typename: String,
    val distributionContributorRoleFragment: DistributionContributorRoleFragment
  )

  data class DistributionAudioLocale(
    val __typename: String,
    val distributionAudioLocaleFragment: DistributionAudioLocaleFragment
  )

  companion object {
    /**
     * Identifier of this operation, returned by id().
     */
    const val OPERATION_ID: String = "353f4521541f09a86a6067e025076769eb992665f59a72ea9ad19430c64c508b"

    /**
     * Both fragment definitions are included because the query spreads each one; removing either
     * definition while its spread remains would make the document invalid.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetDistributionTrackDefaults { distributionContributorRoles { __typename ...DistributionContributorRoleFragment } distributionAudioLocales { __typename ...DistributionAudioLocaleFragment } }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }"
    const val OPERATION_NAME: String = "GetDistributionTrackDefaults"
  }
}
