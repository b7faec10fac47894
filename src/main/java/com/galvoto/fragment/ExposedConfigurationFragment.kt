/*
 * Holds the parsed result of a GraphQL fragment as a tree of immutable data classes that group
 * access flags by area. Almost every level is nullable, so callers must check each step for null
 * before reading a flag.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ExposedContentIdNoAccessReason
import com.galvoto.type.ExposedPublishingNoAccessReason

/**
 * Implementing Fragment.Data lets Apollo use this wherever fragment data is expected, and equality
 * is by value.
 */
data class ExposedConfigurationFragment(
  val features: Features?,
  val discount: Discount?,
  val customers: Customers?,
  val sales: Sales?,
  val inventory: Inventory?,
  val statistics: Statistics?,
  val proPage: ProPage?
) : Fragment.Data {
  data class Features(
    val publishing: Publishing?,
    val contentId: ContentId?
  )

  data class Discount(
    val permissions: Permissions?
  )

  data class Customers(
    val permissions: Permissions1?
  )

  data class Sales(
    val permissions: Permissions2?
  )

  data class Inventory(
    val track: Track?,
    val soundKit: SoundKit?
  )

  data class Statistics(
    val permissions: Permissions5?
  )

  data class ProPage(
    val permissions: Permissions6?
  )

  /**
   * hasAccess comes with a nullable reason, an enum that states why access is denied.
   */
  data class Publishing(
    val hasAccess: Boolean?,
    val reason: ExposedPublishingNoAccessReason?
  )

  data class ContentId(
    val hasAccess: Boolean?,
    val reason: ExposedContentIdNoAccessReason?
  )

  data class Permissions(
    val canSetupCoupons: Boolean?,
    val canSetupBulkDiscounts: Boolean?
  )

  /**
   * Unlike the discount flags, canUse here is non-null. A present Permissions1, 2, 5 or 6
   * therefore always gives a definite answer.
   */
  data class Permissions1(
    val canUse: Boolean
  )

  data class Permissions2(
    val canUse: Boolean
  )

  data class Track(
    val permissions: Permissions3?
  )

  data class SoundKit(
    val permissions: Permissions4?
  )

  data class Permissions5(
    val canUse: Boolean
  )

  data class Permissions6(
    val canUse: Boolean
  )

  data class Permissions3(
    val canUseStems: Boolean?
  )

  /**
   * Both flags are nullable, so an absent value must be handled separately from false.
   */
  data class Permissions4(
    val isEligibleForProKits: Boolean?,
    val canUse: Boolean?
  )
}
