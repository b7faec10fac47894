/*
 * Holds one subscription product as nullable fields. The primary features, features and plans are
 * each a list of wrappers that pair a __typename string with a nested fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AudienceGroup
import com.galvoto.type.ProductGroup

data class SubscriptionProductFragment(
  val audienceGroup: AudienceGroup?,
  val primaryFeatures: List<PrimaryFeature?>?,
  val features: List<Feature?>?,
  val plans: List<Plan?>?,
  val productGroup: ProductGroup?,
  val title: String?,
  val subTitle: String?,
  val formerlyDescrption: String?
) : Fragment.Data {
  data class PrimaryFeature(
    val __typename: String,
    val primaryFeaturesFragment: PrimaryFeaturesFragment
  )

  data class Feature(
    val __typename: String,
    val featuresFragment: FeaturesFragment
  )

  data class Plan(
    val __typename: String,
    val planFragment: PlanFragment
  )
}
