/*
 * Defines a GraphQL query with no variables that reads the member's distribution access flags
 * through DistributionAccessStatusFragment, aliasing member as me. The client sends
 * OPERATION_DOCUMENT, writes no variables, and parses the reply through the response adapter into
 * Data and Me.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDistributionAccessStatusQuery_ResponseAdapter
import com.galvoto.fragment.DistributionAccessStatusFragment
import com.galvoto.selections.GetDistributionAccessStatusQuerySelections

class GetDistributionAccessStatusQuery : Query<GetDistributionAccessStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      GetDistributionAccessStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  ).selections(GetDistributionAccessStatusQuerySelections.__root).build()

  /**
   * With no properties to compare, any two instances of this exact class are equal; hashCode is
   * derived from the class, so equal queries hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "7fedee17b4e3013fd4b760c51a973edf4b453324c8b5e722b55364d734ecc7b8"

    val OPERATION_DOCUMENT: String
      get() = "query GetDistributionAccessStatus { me: member { __typename ...DistributionAccessStatusFragment } }  fragment DistributionAccessStatusFragment on Member { distributionCollabsAccess distributionReleasesAccess distributionActiveSubscription }"

    const val OPERATION_NAME: String = "GetDistributionAccessStatus"
  }

  /**
   * The field is named me because of the alias in the document, and it is null when the reply
   * carries no member.
   */
  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val __typename: String,
    val distributionAccessStatusFragment: DistributionAccessStatusFragment,
  )
}
