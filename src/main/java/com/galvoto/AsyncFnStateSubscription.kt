/*
 * Describes a GraphQL subscription that takes a token and streams the state of an async function
 * for the Apollo runtime. The runtime reads id, document and name to send it, calls
 * serializeVariables to write the token, and decodes each incoming payload into Data through
 * adapter. rootField gives the shape the payload is expected to have.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.AsyncFnStateSubscription_ResponseAdapter
import com.galvoto.adapter.AsyncFnStateSubscription_VariablesAdapter
import com.galvoto.fragment.AsyncFnStateFragment
import com.galvoto.selections.AsyncFnStateSubscriptionSelections

/**
 * token becomes the non-null $token variable in OPERATION_DOCUMENT, so renaming it means changing
 * the document and the variables adapter together.
 */
data class AsyncFnStateSubscription(
  val token: String
) : Subscription<AsyncFnStateSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AsyncFnStateSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AsyncFnStateSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Subscription.type
  ).selections(AsyncFnStateSubscriptionSelections.__root).build()

  /**
   * subscribeAsyncFn is nullable, so a payload whose field is null still produces a Data, with
   * null here.
   */
  data class Data(
    val subscribeAsyncFn: SubscribeAsyncFn?
  ) : Subscription.Data

  /**
   * callbackId, dateTime, id, memberId and status sit inside asyncFnStateFragment rather than on
   * this class, matching the ...AsyncFnStateFragment spread in the document.
   */
  data class SubscribeAsyncFn(
    val __typename: String,
    val asyncFnStateFragment: AsyncFnStateFragment
  )

  companion object {
    val OPERATION_DOCUMENT: String =
        "subscription AsyncFnState(\$token: String!) { subscribeAsyncFn(token: \$token) { __typename ...AsyncFnStateFragment } }  fragment AsyncFnStateFragment on AsyncFnState { callbackId dateTime id memberId status }"

    const val OPERATION_NAME: String = "AsyncFnState"

    const val OPERATION_ID: String = "e56a53e59f9c5cd006899239e03a7b9c8929d462989917aa4128319ed78f2e41"
  }
}
