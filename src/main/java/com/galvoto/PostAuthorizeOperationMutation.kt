/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that sends a password, order id and
 * payment id to `authorizeOperation` and reads back a payment order. Apollo calls
 * `serializeVariables` to write the three constructor values as JSON variables. It sends
 * `document()` or `id()` under `name()`, then decodes the response through `adapter()` into
 * `Data`. The `rootField()` selections describe the same response shape for cache normalization.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAuthorizeOperationMutation_ResponseAdapter
import com.galvoto.adapter.PostAuthorizeOperationMutation_VariablesAdapter
import com.galvoto.fragment.PaymentOrderFragment
import com.galvoto.selections.PostAuthorizeOperationMutationSelections

public data class PostAuthorizeOperationMutation(
  public val password: String,
  public val orderId: String,
  public val paymentId: String,
) : Mutation<PostAuthorizeOperationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes this instance's three properties, and their keys must match the
    // `$password`, `$orderId` and `$paymentId` variables declared in the document.
    PostAuthorizeOperationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the `Data` adapter so it reads a JSON object; a null `authorizeOperation` in the
   * response becomes a null property.
   */
  override fun adapter(): Adapter<Data> = PostAuthorizeOperationMutation_ResponseAdapter.Data.obj()

  /**
   * Built on each call from the generated selections, with the schema's `Mutation` type as the
   * root.
   */
  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostAuthorizeOperationMutationSelections.__root)
  .build()

  public data class Data(
    public val authorizeOperation: AuthorizeOperation?,
  ) : Mutation.Data

  /**
   * The fragment is read from the same JSON object that holds `__typename`, not from a nested key.
   */
  public data class AuthorizeOperation(
    public val __typename: String,
    public val paymentOrderFragment: PaymentOrderFragment,
  )

  public companion object {
    public const val OPERATION_ID: String = "fce111c9dc689e24920e244f1764eb88f950aab910a1b045789d33ee28d71f43"
    public const val OPERATION_NAME: String = "PostAuthorizeOperation"
    /**
     * The text carries both fragment definitions because `PaymentOrderFragment` spreads
     * `MoneyAmountFragment` into each of its six money fields.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostAuthorizeOperation(\$password: String!, \$orderId: String!, \$paymentId: String!) { authorizeOperation(password: \$password, orderId: \$orderId, paymentId: \$paymentId) { __typename ...PaymentOrderFragment } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment PaymentOrderFragment on PaymentOrder { fees { __typename ...MoneyAmountFragment } finalBalance { __typename ...MoneyAmountFragment } initialBalance { __typename ...MoneyAmountFragment } sourceAmount { __typename ...MoneyAmountFragment } targetAmount { __typename ...MoneyAmountFragment } withholdingAmount { __typename ...MoneyAmountFragment } orderId paymentId status }"
  }
}
