/*
 * Holds the account fields a GraphQL selection reads, as an immutable Apollo Fragment.Data value.
 * Nested classes mirror nested selections, and every top-level field is nullable, so callers must
 * handle absent values.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AccountRole
import com.galvoto.type.AccountStatus
import com.galvoto.type.MfaType
import com.galvoto.type.SubscriptionPlan

data class AccountFragment(
  val username: String?,
  val mfaType: MfaType?,
  val email: String?,
  val phoneNumber: PhoneNumber?,
  val verified: Boolean?,
  val role: AccountRole?,
  val status: AccountStatus?,
  val subscriptionPlan: SubscriptionPlan?,
  val subscriptions: List<String?>?,
  val canAddCollab: Boolean?,
  val paymentAccount: PaymentAccount?,
  val hasValidAddress: Boolean?,
  val hasDowngradeInProgress: Boolean?,
  val downgradeAwarenessPreservedTracks: Boolean?,
  val reachedFreeTracksLimit: Boolean?,
  val preservedTrackSet: PreservedTrackSet?,
  val voloco: Voloco?,
) : Fragment.Data {
  /**
   * Pairs the object's __typename with a PhoneFragment read from that same object, so the phone
   * fields live in that fragment.
   */
  data class PhoneNumber(
    val __typename: String,
    val phoneFragment: PhoneFragment,
  )

  data class PaymentAccount(
    val paypal: Paypal?,
    val stripe: Stripe?,
  )

  data class Paypal(
    val connected: Boolean?,
  )

  data class Stripe(
    val connected: Boolean?,
  )

  /**
   * Like PhoneNumber, wraps PreservedTrackSetFragment together with the object's __typename.
   */
  data class PreservedTrackSet(
    val __typename: String,
    val preservedTrackSetFragment: PreservedTrackSetFragment,
  )

  data class Voloco(
    val id: String?,
  )
}
