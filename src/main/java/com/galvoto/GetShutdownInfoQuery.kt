/*
 * Defines a variable-free GraphQL query for the current member's distribution shutdown status. The
 * Apollo runtime sends the text from document(), parses the response through adapter() into the
 * nested Data, Me and DistributionShutdown classes, and walks the result with the selections from
 * rootField().
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetShutdownInfoQuery_ResponseAdapter
import com.galvoto.fragment.DistributionShutdownFragment
import com.galvoto.selections.GetShutdownInfoQuerySelections

class GetShutdownInfoQuery : Query<GetShutdownInfoQuery.Data> {
  /**
   * Any two instances are equal because the query has no variables, and hashCode uses the class so
   * equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetShutdownInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvoto.type.Query.type).selections(GetShutdownInfoQuerySelections.__root).build()

  // The query has no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  /**
   * me is null when the response holds no member object; the document's alias "me" maps the member
   * field onto this property.
   */
  data class Data(
    val me: Me?,
  ) : Query.Data

  /**
   * __typename and the fragment fields are both read from the distributionShutdown object, since
   * the document selects both there.
   */
  data class DistributionShutdown(
    val __typename: String,
    public val distributionShutdownFragment: DistributionShutdownFragment,
  )

  data class Me(
    val distributionShutdown: DistributionShutdown?,
  )

  companion object {
    const val OPERATION_ID: String =
        "fa604c3d292d08932394b268b6f1a61c58408b6491b5488e88f85146a5830a1a"

    /**
     * The text ends with the DistributionShutdownFragment definition because the query spreads
     * that fragment, and the document is invalid without it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetShutdownInfo { me: member { distributionShutdown { __typename ...DistributionShutdownFragment } } }  fragment DistributionShutdownFragment on ExposedDistributionShutdown { status }"

    const val OPERATION_NAME: String = "GetShutdownInfo"
  }
}
