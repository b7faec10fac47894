/*
 * Defines a GraphQL query with no variables that fetches the member account's list of terms of use
 * not yet accepted, each read as id, text and acceptanceType through termsOfUseFragment. The
 * response adapter maps the JSON into the nested Data, Member, Account and UnacceptedTermsOfUse
 * classes, and the companion object supplies the operation text, name and id.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetUnacceptedTermsOfUsesQuery_ResponseAdapter
import com.galvoto.fragment.TermsOfUseFragment
import com.galvoto.selections.GetUnacceptedTermsOfUsesQuerySelections

class GetUnacceptedTermsOfUsesQuery : Query<GetUnacceptedTermsOfUsesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no constructor values to compare, every instance of this class counts as equal, and
   * hashCode is also taken from the class so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = GetUnacceptedTermsOfUsesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetUnacceptedTermsOfUsesQuerySelections.__root).build()

  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val account: Account?,
  )

  /**
   * Both the list and each entry may be null, so a missing list and a null element inside it have
   * to be handled apart from an empty list.
   */
  data class Account(
    val unacceptedTermsOfUse: List<UnacceptedTermsOfUse?>?,
  )

  data class UnacceptedTermsOfUse(
    val __typename: String,
    val termsOfUseFragment: TermsOfUseFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "0f16b82c8567dc945e978a48dd568c623660da69c00bf7e616a81a3a5d11c0d9"

    val OPERATION_DOCUMENT: String
      get() = "query GetUnacceptedTermsOfUses { member { account { unacceptedTermsOfUse { __typename ...termsOfUseFragment } } } }  fragment termsOfUseFragment on TermsOfUse { id text acceptanceType }"

    const val OPERATION_NAME: String = "GetUnacceptedTermsOfUses"
  }
}
