/*
 * Lists the fields a subscription product fragment selects. Audience group, product group and the
 * title strings are plain scalars, and three nullable lists have their items read through nested
 * fragments for primary features, features and plans. Each nested list is a private selection set
 * that is built first and then attached to its field in __root. Apollo's runtime starts at __root
 * and descends into these item sets when it walks a response or the normalized cache.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AudienceGroup
import com.galvoto.type.ExposedSubscriptionPlan
import com.galvoto.type.ExposedSubscriptionProductFeature
import com.galvoto.type.ExposedSubscriptionProductPrimaryFeature
import com.galvoto.type.GraphQLString
import com.galvoto.type.ProductGroup

object SubscriptionProductFragmentSelections {
  /**
   * Item selection for primaryFeatures: __typename is always fetched non-null so the runtime can
   * test each item against the fragment's type condition before applying
   * PrimaryFeaturesFragmentSelections.
   */
  private val __primaryFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSubscriptionProductPrimaryFeature",
      possibleTypes = listOf("ExposedSubscriptionProductPrimaryFeature")
    ).selections(
      selections = PrimaryFeaturesFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape as the primary-feature set, applied to each features item through
   * FeaturesFragmentSelections.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSubscriptionProductFeature",
      possibleTypes = listOf("ExposedSubscriptionProductFeature")
    ).selections(
      selections = FeaturesFragmentSelections.__root
    ).build()
  )

  private val __plans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSubscriptionPlan",
      possibleTypes = listOf("ExposedSubscriptionPlan")
    ).selections(
      selections = PlanFragmentSelections.__root
    ).build()
  )

  /**
   * Declared after the private sets because object properties initialize top to bottom and this
   * list reads them while it is built. The list() types carry no notNull, so a list and each of
   * its items may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "audienceGroup",
      type = AudienceGroup.type
    ).build(),
    CompiledField.Builder(
      name = "primaryFeatures",
      type = ExposedSubscriptionProductPrimaryFeature.type.list()
    ).selections(
      selections = __primaryFeatures
    ).build(),
    CompiledField.Builder(
      name = "features",
      type = ExposedSubscriptionProductFeature.type.list()
    ).selections(
      selections = __features
    ).build(),
    CompiledField.Builder(
      name = "plans",
      type = ExposedSubscriptionPlan.type.list()
    ).selections(
      selections = __plans
    ).build(),
    CompiledField.Builder(
      name = "productGroup",
      type = ProductGroup.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "formerlyDescrption",
      type = GraphQLString.type
    ).build()
  )
}
