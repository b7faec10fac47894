/*
 * Describes the GetAccountPaymentSettings GraphQL query for the Apollo client. The companion
 * supplies the query's id, text and name. The response adapter turns the reply into Data, and
 * rootField gives the field tree that matches the reply against the schema's Query type. The query
 * has no variables, so serializeVariables writes nothing, and the settings' own fields are read
 * through AccountPaymentSettingsFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetAccountPaymentSettingsQuery_ResponseAdapter
import com.galvoto.fragment.AccountPaymentSettingsFragment
import com.galvoto.selections.GetAccountPaymentSettingsQuerySelections

class GetAccountPaymentSettingsQuery : Query<GetAccountPaymentSettingsQuery.Data> {
  // The query has no variables, so every instance is equal
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetAccountPaymentSettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type).selections(GetAccountPaymentSettingsQuerySelections.__root).build()

  /**
   * accountPaymentSettings is null whenever the server returns null for that field, so callers
   * must handle its absence.
   */
  data class Data(
  val accountPaymentSettings: AccountPaymentSettings?
  ) : Query.Data

  data class AccountPaymentSettings(
    val __typename: String,
    val accountPaymentSettingsFragment: AccountPaymentSettingsFragment
  )

  companion object {
    /**
     * This value identifies the exact text of OPERATION_DOCUMENT, so editing that text without
     * replacing this value leaves the two out of step.
     */
    const val OPERATION_ID: String = "100ad87f97ae657819b9793404ff66f4b023480f0cbefbe11f0d0340ea7f5f6c"

    val OPERATION_DOCUMENT: String
      get() = """query GetAccountPaymentSettings { accountPaymentSettings { __typename ...AccountPaymentSettingsFragment } }  fragment AccountPaymentSettingsFragment on AccountPaymentSettings { serviceFeeConfiguration { serviceFeeSetting buyerPercentage sellerPercentage } }"""

    const val OPERATION_NAME: String = "GetAccountPaymentSettings"
  }
}
