/*
 * Declares a GraphQL query with no variables for the list of performance right organisations, and
 * fits it into Apollo's Query interface. The response adapter decodes the JSON under data into
 * Data. Each entry in Data carries its __typename and the StringPairFragment fields. The fragment
 * definition follows the query in the document string, because the query spreads it.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetProListQuery_ResponseAdapter
import com.galvoto.fragment.StringPairFragment
import com.galvoto.selections.GetProListQuerySelections

public class GetProListQuery : Query<GetProListQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * obj() turns the generated response adapter into an Adapter<Data> that reads the response's
   * data object.
   */
  public override fun adapter(): Adapter<Data> = GetProListQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  ).selections(selections = GetProListQuerySelections.__root).build()

  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "3d1e706038850a68f464e64cc5ed8135ad65512b1046ddf6a230ae9d804af309"

    public val OPERATION_DOCUMENT: String =
        "query GetProList { performanceRightOrganisations { __typename ...StringPairFragment } }  fragment StringPairFragment on Pair { key value }"

    public const val OPERATION_NAME: String = "GetProList"
  }

  /**
   * Both the list and each of its elements may be null, so callers drop nulls before they read key
   * and value.
   */
  public data class Data(
    public val performanceRightOrganisations: List<PerformanceRightOrganisation?>?,
  ) : Query.Data

  /**
   * __typename is selected next to the fragment spread on Pair. The spread's key and value fields
   * are held in stringPairFragment.
   */
  public data class PerformanceRightOrganisation(
    public val __typename: String,
    public val stringPairFragment: StringPairFragment,
  )
}
