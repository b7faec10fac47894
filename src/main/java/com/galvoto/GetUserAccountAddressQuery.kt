/*
 * Fetches the member's billing address using Apollo, with no variables. id(), document() and
 * name() report the companion constants. adapter() parses the JSON reply into the chain Data, Me,
 * Details and Addresses, and any step of that chain may be null. rootField() supplies the
 * selection tree for the same shape.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetUserAccountAddressQuery_ResponseAdapter
import com.galvoto.fragment.AddressFragment
import com.galvoto.selections.GetUserAccountAddressQuerySelections

class GetUserAccountAddressQuery : Query<GetUserAccountAddressQuery.Data> {
  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val details: Details?
  )

  data class Details(
    val addresses: Addresses?
  )

  /**
   * This is the single address requested with type BILLING. Its AddressFragment fields sit in
   * addressFragment, beside the non-null __typename that the document asks for.
   */
  data class Addresses(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query takes no variables, so any two instances describe the same request. Equality and
   * hashCode therefore depend only on the class.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = GetUserAccountAddressQuery_ResponseAdapter.Data.obj()

  /**
   * Nothing is written because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetUserAccountAddressQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "f177e290c3240c73874ca2c292977a78b97f2e3c23fb738d489612d4b03516a2"

    // The member field is aliased as me to match Data.me. Any change to this text has to be
    // matched in the selections and the response adapter, or they will describe a different shape.
    val OPERATION_DOCUMENT: String
      get() = "query GetUserAccountAddress { me: member { details { addresses(type: BILLING) { __typename ...AddressFragment } } } }  fragment AddressFragment on Address { firstName lastName phone companyName street1 street2 region city country postalCode vatNumber buyerType }"

    const val OPERATION_NAME: String = "GetUserAccountAddress"
  }
}
