/*
 * Builds the GraphQL query that fetches subscription products, with an optional audience group as
 * its only variable. The Apollo runtime reads the id, the document text and the name from the
 * companion constants. It writes variables through the generated variables adapter and parses the
 * response with the generated Data adapter. Each returned product keeps its __typename next to a
 * SubscriptionProductFragment that holds the product's fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSubscriptionProductsQuery_ResponseAdapter
import com.galvoto.adapter.GetSubscriptionProductsQuery_VariablesAdapter
import com.galvoto.fragment.SubscriptionProductFragment
import com.galvoto.selections.GetSubscriptionProductsQuerySelections
import com.galvoto.type.AudienceGroup

/**
 * Optional tells an omitted variable apart from an explicit null, and Absent is the default. As a
 * data class, two queries with the same audienceGroup are equal.
 */
data class GetSubscriptionProductsQuery(
  val audienceGroup: Optional<AudienceGroup> = Optional.Absent
) : Query<GetSubscriptionProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSubscriptionProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response's JSON object.
   */
  override fun adapter(): Adapter<Data> = GetSubscriptionProductsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the Query type, using the generated selection set for this
   * operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetSubscriptionProductsQuerySelections.__root).build()

  /**
   * Both the list and its entries are nullable, so callers must handle a missing list and null
   * items.
   */
  data class Data(
    val subscriptionProducts: List<SubscriptionProduct?>?
  ) : Query.Data

  /**
   * The fragment's fields stay nested in subscriptionProductFragment rather than being copied onto
   * this class.
   */
  data class SubscriptionProduct(
    val __typename: String,
    val subscriptionProductFragment: SubscriptionProductFragment
  )

  companion object {
    const val OPERATION_ID: String = "318d4bdcc8e6dd7095e6198d2e111758a507c934119d7107589120e760cc6bdc"

    /**
     * ${'$'} produces a literal dollar sign inside the Kotlin string. onlyAvailable is fixed to
     * false in the text, so only audienceGroup can vary between requests.
     */
    val OPERATION_DOCUMENT: String =
        "query GetSubscriptionProducts(${'$'}audienceGroup: AudienceGroup) { subscriptionProducts(audienceGroup: ${'$'}audienceGroup, onlyAvailable: false) { __typename ...SubscriptionProductFragment } }  fragment PrimaryFeaturesFragment on ExposedSubscriptionProductPrimaryFeature { feature text new }  fragment FeaturesFragment on ExposedSubscriptionProductFeature { label value feature productFeatureValueType availableInTrial }  fragment PlanFlagFragment on ExposedSubscriptionPlanFlagDetails { flag label }  fragment DurationFragment on ExposedSubscriptionPlanDuration { unit value }  fragment MoneyFragment on Money { amount currency }  fragment PlanFragment on ExposedSubscriptionPlan { googleId flags { __typename ...PlanFlagFragment } duration { __typename ...DurationFragment } price { __typename ...MoneyFragment } pricePerMonth { __typename ...MoneyFragment } subscribed }  fragment SubscriptionProductFragment on ExposedSubscriptionProduct { audienceGroup primaryFeatures { __typename ...PrimaryFeaturesFragment } features { __typename ...FeaturesFragment } plans { __typename ...PlanFragment } productGroup title subTitle formerlyDescrption }"

    const val OPERATION_NAME: String = "GetSubscriptionProducts"
  }
}
