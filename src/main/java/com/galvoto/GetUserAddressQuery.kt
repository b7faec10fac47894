/*
 * Fetches the member's billing and shipping addresses in one request with no variables. The
 * document reads the same addresses field twice, under the aliases billing and shipping with
 * different type arguments. That is why Details has two nullable fields of the same shape.
 * adapter() parses the reply into that nested Data chain, and rootField() exposes the matching
 * selection tree.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetUserAddressQuery_ResponseAdapter
import com.galvoto.fragment.AddressFragment
import com.galvoto.selections.GetUserAddressQuerySelections

class GetUserAddressQuery : Query<GetUserAddressQuery.Data> {
  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val details: Details?
  )

  /**
   * Both values come from one addresses field with different type arguments, and either one can be
   * null without affecting the other.
   */
  data class Details(
    val billing: Billing?,
    val shipping: Shipping?
  )

  data class Billing(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  /**
   * Shipping has exactly the same fields as Billing but is a separate type, one for each alias.
   */
  data class Shipping(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Without variables every instance is the same request, so equality and hashCode depend only on
   * the class.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = GetUserAddressQuery_ResponseAdapter.Data.obj()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetUserAddressQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "46b36c8daa8f72a3ea2f2a8f471782a765260259a8066713580b014d6e850db8"

    // The billing and shipping aliases must stay in step with the field names in Details and with
    // the selections and adapter. Each alias reuses the AddressFragment.
    val OPERATION_DOCUMENT: String
      get() = "query GetUserAddress { me: member { details { billing: addresses(type: BILLING) { __typename ...AddressFragment } shipping: addresses(type: SHIPPING) { __typename ...AddressFragment } } } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }"

    const val OPERATION_NAME: String = "GetUserAddress"
  }
}
