/*
 * Describes the parameterless GraphQL operation GetCollaboratorRoles, which fetches the list of
 * collaboration roles as key/value pairs. The runtime takes the id, text and name from the
 * companion constants and parses the response through the response adapter into Data. Each role's
 * fields sit in StringPairFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCollaboratorRolesQuery_ResponseAdapter
import com.galvoto.fragment.StringPairFragment
import com.galvoto.selections.GetCollaboratorRolesQuerySelections

/**
 * Not a data class because it has no fields.
 */
class GetCollaboratorRolesQuery : Query<GetCollaboratorRolesQuery.Data> {
  /**
   * With no state, any two instances of this class count as equal, and hashCode stays consistent
   * with that by hashing the class itself.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetCollaboratorRolesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
      .selections(GetCollaboratorRolesQuerySelections.__root)
      .build()

  /**
   * Both the list and its entries are nullable, so callers must handle a missing list as well as
   * null items within it.
   */
  data class Data(
    val collaborationRoles: List<CollaborationRole?>?,
  ) : Query.Data

  /**
   * __typename is kept next to the fragment, whose key and value fields make up the role.
   */
  data class CollaborationRole(
    val __typename: String,
    val stringPairFragment: StringPairFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "5fa5471aead20dc60d6e5b8d74342deafbaca9f5ca99444afe16320d3fd76c46"

    /**
     * The text must include the StringPairFragment definition, since the query spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCollaboratorRoles { collaborationRoles { __typename ...StringPairFragment } }  fragment StringPairFragment on Pair { key value }"

    const val OPERATION_NAME: String = "GetCollaboratorRoles"
  }
}
