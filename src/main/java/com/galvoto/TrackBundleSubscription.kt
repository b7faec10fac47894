/*
 * Defines a GraphQL subscription that takes one track id and streams updates of that track's
 * bundle. The Apollo runtime reads id, document text and name from the companion constants. It
 * writes trackId through the variables adapter and parses each payload through the response
 * adapter into Data, then SubscribeTrack, then Bundle.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.TrackBundleSubscription_ResponseAdapter
import com.galvoto.adapter.TrackBundleSubscription_VariablesAdapter
import com.galvoto.fragment.ContentTrackBundleFragment
import com.galvoto.selections.TrackBundleSubscriptionSelections

public data class TrackBundleSubscription(
  public val trackId: String,
) : Subscription<TrackBundleSubscription.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The adapter gets this whole object and reads trackId from it, so a new constructor property
    // must also be handled there.
    TrackBundleSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = TrackBundleSubscription_ResponseAdapter.Data.obj()

  /**
   * Puts the selection tree from TrackBundleSubscriptionSelections.__root under a field named
   * "data" of the schema's Subscription type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Subscription.type
  ).selections(
    selections = TrackBundleSubscriptionSelections.__root
  ).build()

  /**
   * Both levels are nullable, so a payload can lack subscribeTrack or its bundle, and callers must
   * check each before reaching the fragment.
   */
  public data class Data(
    public val subscribeTrack: SubscribeTrack?,
  ) : Subscription.Data

  public data class SubscribeTrack(
    public val bundle: Bundle?,
  )

  /**
   * __typename is kept next to the fragment data because the document requests it inside bundle.
   */
  public data class Bundle(
    public val __typename: String,
    public val contentTrackBundleFragment: ContentTrackBundleFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6f63c48bc7c82af2e659213db72a2ced063eff075533f942bc5a5087fa0471f5"

    /**
     * ${'$'} yields a literal dollar sign, so $trackId stays a GraphQL variable and is not a
     * Kotlin template. The text also carries both fragments it spreads, because
     * ContentTrackBundleFragment itself spreads AudioFragment.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription TrackBundle(${'$'}trackId: String!) { subscribeTrack(id: ${'$'}trackId) { bundle { __typename ...ContentTrackBundleFragment } } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment ContentTrackBundleFragment on TrackBundle { progress error stream { __typename ...AudioFragment } }"

    public const val OPERATION_NAME: String = "TrackBundle"
  }
}
