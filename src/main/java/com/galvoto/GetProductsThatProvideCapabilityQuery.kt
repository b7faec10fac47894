/*
 * Defines a GraphQL query that asks for the subscription products providing a given plan
 * capability, in the form the Apollo runtime runs. The runtime calls serializeVariables to send
 * planCapability, sends the query text from document() or its id from id(), and then reads the
 * JSON reply through adapter() into Data. Each list entry keeps the typename and the fields of
 * SubscriptionProductFragment. rootField gives Apollo the selection set under "data" so it can
 * match the reply to the expected fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetProductsThatProvideCapabilityQuery_ResponseAdapter
import com.galvoto.adapter.GetProductsThatProvideCapabilityQuery_VariablesAdapter
import com.galvoto.fragment.SubscriptionProductFragment
import com.galvoto.selections.GetProductsThatProvideCapabilityQuerySelections
import com.galvoto.type.PlanCapability

/**
 * planCapability is the only variable, so two instances of this data class are equal exactly when
 * they ask for the same capability.
 */
data class GetProductsThatProvideCapabilityQuery(
  val planCapability: PlanCapability
) : Query<GetProductsThatProvideCapabilityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes planCapability as $planCapability, which the document declares non-null
   * (PlanCapability!), so it must always be present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetProductsThatProvideCapabilityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetProductsThatProvideCapabilityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(
    selections = GetProductsThatProvideCapabilityQuerySelections.__root
  ).build()

  /**
   * Both the list and its entries are nullable, so callers must handle a null list and null
   * products.
   */
  data class Data(
    val productsThatProvideCapability: List<ProductsThatProvideCapability?>?
  ) : Query.Data

  /**
   * __typename is kept because the document selects it next to the fragment spread, and the
   * spread's fields are held in subscriptionProductFragment.
   */
  data class ProductsThatProvideCapability(
    val __typename: String,
    val subscriptionProductFragment: SubscriptionProductFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "464e8cc48007c6201647ef0dfb1d6733b257bd36996ee9ef768a7316f3b90896"

    /**
     * Holds the query followed by each fragment it reaches: SubscriptionProductFragment spreads
     * PlanFragment, which spreads the flag, duration and money fragments. The \$ escapes stop
     * Kotlin from reading the variable names as string templates.
     */
    val OPERATION_DOCUMENT: String =
        "query GetProductsThatProvideCapability(\$planCapability: PlanCapability!) { productsThatProvideCapability(planCapability: \$planCapability) { __typename ...SubscriptionProductFragment } }  fragment PrimaryFeaturesFragment on ExposedSubscriptionProductPrimaryFeature { feature text new }  fragment FeaturesFragment on ExposedSubscriptionProductFeature { label value feature productFeatureValueType availableInTrial }  fragment PlanFlagFragment on ExposedSubscriptionPlanFlagDetails { flag label }  fragment DurationFragment on ExposedSubscriptionPlanDuration { unit value }  fragment MoneyFragment on Money { amount currency }  fragment PlanFragment on ExposedSubscriptionPlan { googleId flags { __typename ...PlanFlagFragment } duration { __typename ...DurationFragment } price { __typename ...MoneyFragment } pricePerMonth { __typename ...MoneyFragment } subscribed }  fragment SubscriptionProductFragment on ExposedSubscriptionProduct { audienceGroup primaryFeatures { __typename ...PrimaryFeaturesFragment } features { __typename ...FeaturesFragment } plans { __typename ...PlanFragment } productGroup title subTitle formerlyDescrption }"

    /**
     * Must equal the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetProductsThatProvideCapability"
  }
}
