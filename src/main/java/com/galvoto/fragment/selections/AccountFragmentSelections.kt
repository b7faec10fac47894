/*
 * Describes, as Apollo compiled selections, the fields read for an account object. Scalar and enum
 * fields sit directly in __root, while each object-valued field carries its own nested list
 * through selections(), so the nesting of the lists follows the nesting of the response. Where a
 * nested object is shaped by another fragment, its list selects __typename next to an inline
 * fragment whose type condition names that object type. That fragment's fields come from the
 * shared root list of the matching selections object, so edits there change this account's shape
 * as well.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AccountRole
import com.galvoto.type.AccountStatus
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.MfaType
import com.galvoto.type.PaymentAccountStatus
import com.galvoto.type.PaymentAccounts
import com.galvoto.type.PhoneNumber
import com.galvoto.type.PreservedTrackSetDto
import com.galvoto.type.SubscriptionPlan
import com.galvoto.type.Voloco

object AccountFragmentSelections {
  /**
   * Selecting the non-null __typename beside the PhoneNumber fragment supplies the concrete type
   * name that the type condition is matched against; the phone fields themselves come from
   * PhoneFragmentSelections.__root.
   */
  private val __phoneNumber: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PhoneNumber",
      possibleTypes = listOf("PhoneNumber")
    ).selections(
      selections = PhoneFragmentSelections.__root
    ).build()
  )

  /**
   * Same single nullable Boolean as __stripe, but kept as its own list, so one provider's
   * selection can change without touching the other.
   */
  private val __paypal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connected",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __stripe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connected",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both providers use the PaymentAccountStatus type and differ only in the response key, paypal
   * or stripe.
   */
  private val __paymentAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paypal",
      type = PaymentAccountStatus.type
    ).selections(
      selections = __paypal
    ).build(),
    CompiledField.Builder(
      name = "stripe",
      type = PaymentAccountStatus.type
    ).selections(
      selections = __stripe
    ).build()
  )

  private val __preservedTrackSet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PreservedTrackSetDto",
      possibleTypes = listOf("PreservedTrackSetDto")
    ).selections(
      selections = PreservedTrackSetFragmentSelections.__root
    ).build()
  )

  private val __voloco: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Kotlin initializes object properties top to bottom, so every private list above is already
   * built when this initializer reads it. subscriptions is a nullable list of nullable strings,
   * because list() wraps GraphQLString without notNull(). Apart from the __typename fields inside
   * the nested lists, no field in this account selection is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mfaType",
      type = MfaType.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = PhoneNumber.type
    ).selections(
      selections = __phoneNumber
    ).build(),
    CompiledField.Builder(
      name = "verified",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = AccountRole.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = AccountStatus.type
    ).build(),
    CompiledField.Builder(
      name = "subscriptionPlan",
      type = SubscriptionPlan.type
    ).build(),
    CompiledField.Builder(
      name = "subscriptions",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "canAddCollab",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "paymentAccount",
      type = PaymentAccounts.type
    ).selections(
      selections = __paymentAccount
    ).build(),
    CompiledField.Builder(
      name = "hasValidAddress",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasDowngradeInProgress",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "downgradeAwarenessPreservedTracks",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "reachedFreeTracksLimit",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "preservedTrackSet",
      type = PreservedTrackSetDto.type
    ).selections(
      selections = __preservedTrackSet
    ).build(),
    CompiledField.Builder(
      name = "voloco",
      type = Voloco.type
    ).selections(
      selections = __voloco
    ).build()
  )
}
