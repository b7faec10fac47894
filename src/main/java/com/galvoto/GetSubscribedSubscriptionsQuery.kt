/*
 * Defines an Apollo GraphQL query with no variables that asks for the current subscriptions three
 * times, once for each origin (ANDROID, IOS, WEB), under the aliases android, ios and web. Each
 * alias expands CurrentSubscriptionFragment. The response adapter parses the JSON into Data, whose
 * three lists hold Android, Io and Web wrappers that pair __typename with the parsed fragment.
 * rootField builds the compiled field tree from the generated selections against the Query type.
 * The fixed document, id and name come from the companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSubscribedSubscriptionsQuery_ResponseAdapter
import com.galvoto.fragment.CurrentSubscriptionFragment
import com.galvoto.selections.GetSubscribedSubscriptionsQuerySelections

class GetSubscribedSubscriptionsQuery() : Query<GetSubscribedSubscriptionsQuery.Data> {

  override fun id(): String = OPERATION_ID
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME

  /**
   * The query has no properties, so any two instances of this class are equal, and hashCode below
   * agrees by hashing only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Left empty because the operation declares no variables, so nothing is written to the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetSubscribedSubscriptionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.galvoto.type.Query.type).selections(GetSubscribedSubscriptionsQuerySelections.__root).build()

  /**
   * Both a whole list and single entries inside it are nullable, so callers must handle null at
   * both levels for every origin.
   */
  data class Data(
    val android: List<Android?>?,
    val ios: List<Io?>?,
    val web: List<Web?>?
  ) : Query.Data

  /**
   * Android, Io and Web share the same shape. Each holds the __typename of one returned object and
   * the fragment data parsed from that same object.
   */
  data class Android(
    val __typename: String,
    val currentSubscriptionFragment: CurrentSubscriptionFragment
  )

  data class Io(
    val __typename: String,
    val currentSubscriptionFragment: CurrentSubscriptionFragment
  )

  data class Web(
    val __typename: String,
    val currentSubscriptionFragment: CurrentSubscriptionFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "3972e03187dd4dc498d0ffe2c69f16364b011de0347730dc72fc6434fca9dfce"

    /**
     * The fragments are appended after the query so the document is self-contained.
     * CurrentSubscriptionFragment pulls in PlanFragment, which in turn uses PlanFlagFragment,
     * DurationFragment and MoneyFragment, so all of them must stay in the string.
     */
    val OPERATION_DOCUMENT: String =
        "query GetSubscribedSubscriptions { android: subscribedSubscriptionsPerOrigin(subscriptionOrigin: ANDROID) { __typename ...CurrentSubscriptionFragment } ios: subscribedSubscriptionsPerOrigin(subscriptionOrigin: IOS) { __typename ...CurrentSubscriptionFragment } web: subscribedSubscriptionsPerOrigin(subscriptionOrigin: WEB) { __typename ...CurrentSubscriptionFragment } }  fragment PlanFlagFragment on ExposedSubscriptionPlanFlagDetails { flag label }  fragment DurationFragment on ExposedSubscriptionPlanDuration { unit value }  fragment MoneyFragment on Money { amount currency }  fragment PlanFragment on ExposedSubscriptionPlan { googleId flags { __typename ...PlanFlagFragment } duration { __typename ...DurationFragment } price { __typename ...MoneyFragment } pricePerMonth { __typename ...MoneyFragment } subscribed }  fragment CurrentSubscriptionFragment on ExposedCurrentSubscription { title autoRenew expirationDate origin plan { __typename ...PlanFragment } audienceGroup }"

    const val OPERATION_NAME: String = "GetSubscribedSubscriptions"
  }
}
