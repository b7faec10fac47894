/*
 * Converts account JSON into AccountFragment objects and back, with one adapter object per nested
 * selection. The top-level fromJson reads keys one at a time and passes each to a field adapter.
 * It builds the fragment only once the object has no more matching keys. Nested objects go to the
 * sibling adapters here through obj(), which opens and closes the JSON object around them.
 * PhoneNumber and PreservedTrackSet read their __typename, rewind, and read the same object again
 * through separate fragment adapters, so their callers wrap them with obj(true) to get a buffered
 * reader. toJson mirrors the read path and writes every field, including nulls.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.AccountRole
import com.galvoto.type.AccountStatus
import com.galvoto.type.MfaType
import com.galvoto.type.SubscriptionPlan
import com.galvoto.type.adapter.AccountRole_ResponseAdapter
import com.galvoto.type.adapter.AccountStatus_ResponseAdapter
import com.galvoto.type.adapter.MfaType_ResponseAdapter
import com.galvoto.type.adapter.SubscriptionPlan_ResponseAdapter

public object AccountFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the whole account selection; it reads and writes the fields of one already-opened
   * JSON object and leaves opening and closing that object to the caller.
   */
  public object AccountFragment : Adapter<com.galvoto.fragment.AccountFragment> {
    /**
     * A name's position in this list is the case number used in fromJson, so "email" at index 2
     * lands in the `2 ->` branch. Adding, removing or reordering a name means renumbering the when
     * branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "username",
      "mfaType",
      "email",
      "phoneNumber",
      "verified",
      "role",
      "status",
      "subscriptionPlan",
      "subscriptions",
      "canAddCollab",
      "paymentAccount",
      "hasValidAddress",
      "hasDowngradeInProgress",
      "downgradeAwarenessPreservedTracks",
      "reachedFreeTracksLimit",
      "preservedTrackSet",
      "voloco",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AccountFragment {
      // Every field starts null, and nothing checks that a key was seen, so any key missing from
      // the response simply stays null in the built fragment.
      var username: String? = null
      var mfaType: MfaType? = null
      var email: String? = null
      var phoneNumber: com.galvoto.fragment.AccountFragment.PhoneNumber? = null
      var verified: Boolean? = null
      var role: AccountRole? = null
      var status: AccountStatus? = null
      var subscriptionPlan: SubscriptionPlan? = null
      var subscriptions: List<String?>? = null
      var canAddCollab: Boolean? = null
      var paymentAccount: com.galvoto.fragment.AccountFragment.PaymentAccount? = null
      var hasValidAddress: Boolean? = null
      var hasDowngradeInProgress: Boolean? = null
      var downgradeAwarenessPreservedTracks: Boolean? = null
      var reachedFreeTracksLimit: Boolean? = null
      var preservedTrackSet: com.galvoto.fragment.AccountFragment.PreservedTrackSet? = null
      var voloco: com.galvoto.fragment.AccountFragment.Voloco? = null

      while(true) {
        // selectName gives the index of the next matching key, so keys may arrive in any order. A
        // key that appears twice overwrites the earlier value. Any result outside 0..16 falls to
        // else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mfaType = MfaType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because PhoneNumber.fromJson rewinds the reader to read the same object
          // twice; an unbuffered obj() would not support that rewind.
          3 -> phoneNumber = PhoneNumber.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> verified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> role = AccountRole_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> status = AccountStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> subscriptionPlan = SubscriptionPlan_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null. For example, ["a", null] becomes
          // listOf("a", null), while a JSON null for the whole field becomes null.
          8 -> subscriptions = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> canAddCollab = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unbuffered is enough here because PaymentAccount reads its object in a single pass
          // without rewinding.
          10 -> paymentAccount = PaymentAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> hasValidAddress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> hasDowngradeInProgress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> downgradeAwarenessPreservedTracks = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> reachedFreeTracksLimit = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as phoneNumber: PreservedTrackSet.fromJson calls
          // reader.rewind().
          15 -> preservedTrackSet = PreservedTrackSet.obj(true).nullable().fromJson(reader, customScalarAdapters)
          16 -> voloco = Voloco.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop ends, so the result holds the last value read for each key.
      return com.galvoto.fragment.AccountFragment(
        username = username,
        mfaType = mfaType,
        email = email,
        phoneNumber = phoneNumber,
        verified = verified,
        role = role,
        status = status,
        subscriptionPlan = subscriptionPlan,
        subscriptions = subscriptions,
        canAddCollab = canAddCollab,
        paymentAccount = paymentAccount,
        hasValidAddress = hasValidAddress,
        hasDowngradeInProgress = hasDowngradeInProgress,
        downgradeAwarenessPreservedTracks = downgradeAwarenessPreservedTracks,
        reachedFreeTracksLimit = reachedFreeTracksLimit,
        preservedTrackSet = preservedTrackSet,
        voloco = voloco
      )
    }

    /**
     * Writes name/value pairs in the same order as RESPONSE_NAMES, with no beginObject or
     * endObject, so the writer must already be inside an open object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AccountFragment,
    ) {
      // A null property is written as an explicit JSON null under its name, not left out.
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("mfaType")
      MfaType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.mfaType)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("phoneNumber")
      // The buffering flag here matches the read side, so one adapter instance serves both
      // directions.
      PhoneNumber.obj(true).nullable().toJson(writer, customScalarAdapters, value.phoneNumber)

      writer.name("verified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verified)

      writer.name("role")
      AccountRole_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.role)

      writer.name("status")
      AccountStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("subscriptionPlan")
      SubscriptionPlan_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subscriptionPlan)

      writer.name("subscriptions")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.subscriptions)

      writer.name("canAddCollab")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canAddCollab)

      writer.name("paymentAccount")
      PaymentAccount.obj().nullable().toJson(writer, customScalarAdapters, value.paymentAccount)

      writer.name("hasValidAddress")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasValidAddress)

      writer.name("hasDowngradeInProgress")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasDowngradeInProgress)

      writer.name("downgradeAwarenessPreservedTracks")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.downgradeAwarenessPreservedTracks)

      writer.name("reachedFreeTracksLimit")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reachedFreeTracksLimit)

      writer.name("preservedTrackSet")
      PreservedTrackSet.obj(true).nullable().toJson(writer, customScalarAdapters, value.preservedTrackSet)

      writer.name("voloco")
      Voloco.obj().nullable().toJson(writer, customScalarAdapters, value.voloco)
    }
  }

  /**
   * Adapter for the paymentAccount object; it holds one optional entry per payment provider.
   */
  public object PaymentAccount : Adapter<com.galvoto.fragment.AccountFragment.PaymentAccount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "paypal",
      "stripe",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AccountFragment.PaymentAccount {
      var paypal: com.galvoto.fragment.AccountFragment.Paypal? = null
      var stripe: com.galvoto.fragment.AccountFragment.Stripe? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each provider object may be JSON null, in which case its field stays null.
          0 -> paypal = Paypal.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> stripe = Stripe.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AccountFragment.PaymentAccount(
        paypal = paypal,
        stripe = stripe
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AccountFragment.PaymentAccount,
    ) {
      writer.name("paypal")
      Paypal.obj().nullable().toJson(writer,
          customScalarAdapters, value.paypal)

      writer.name("stripe")
      Stripe.obj().nullable().toJson(writer,
          customScalarAdapters, value.stripe)
    }
  }

  /**
   * Reads the single connected flag, which can be true, false or null. Null covers both a JSON
   * null and a missing key.
   */
  public object Paypal : Adapter<com.galvoto.fragment.AccountFragment.Paypal> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "connected",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AccountFragment.Paypal {
      var connected: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> connected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AccountFragment.Paypal(
        connected = connected
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AccountFragment.Paypal,
    ) {
      writer.name("connected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.connected)
    }
  }

  /**
   * Reads the phoneNumber object in two passes: first it takes __typename, then it gives the whole
   * object to the phone fragment adapter.
   */
  public object PhoneNumber : Adapter<com.galvoto.fragment.AccountFragment.PhoneNumber> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AccountFragment.PhoneNumber {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept null, so a JSON null here fails the read instead of
          // storing null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of this object so PhoneFragment sees every key, including the
      // __typename already consumed above. This only works on the buffered reader that obj(true)
      // provides.
      reader.rewind()
      val _phoneFragment = PhoneFragmentImpl_ResponseAdapter.PhoneFragment.fromJson(reader,
          customScalarAdapters)

      // The `!!` throws a NullPointerException when the object had no __typename key, so that key
      // is effectively required.
      return com.galvoto.fragment.AccountFragment.PhoneNumber(
          __typename = __typename!!,
          phoneFragment = _phoneFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AccountFragment.PhoneNumber,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same open object right after __typename, so the
      // output stays one flat object, matching how fromJson reads it.
      PhoneFragmentImpl_ResponseAdapter.PhoneFragment.toJson(writer, customScalarAdapters, value.phoneFragment)
    }
  }

  /**
   * Same two-pass pattern as PhoneNumber: read __typename, rewind, then let the preserved track
   * set fragment adapter read the whole object.
   */
  public object PreservedTrackSet : Adapter<com.galvoto.fragment.AccountFragment.PreservedTrackSet> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AccountFragment.PreservedTrackSet {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for __typename fails here, because StringAdapter is non-nullable.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on the obj(true) wrapping used for preservedTrackSet in
      // AccountFragment.
      reader.rewind()
      val _preservedTrackSetFragment =
          PreservedTrackSetFragmentImpl_ResponseAdapter.PreservedTrackSetFragment.fromJson(reader,
          customScalarAdapters)

      // A missing __typename key makes the `!!` throw when the result is built.
      return com.galvoto.fragment.AccountFragment.PreservedTrackSet(
          __typename = __typename!!,
          preservedTrackSetFragment = _preservedTrackSetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AccountFragment.PreservedTrackSet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, with no nested wrapper.
      PreservedTrackSetFragmentImpl_ResponseAdapter.PreservedTrackSetFragment.toJson(writer,
          customScalarAdapters, value.preservedTrackSetFragment)
    }
  }

  /**
   * Same single-flag shape as Paypal; connected can be true, false or null.
   */
  public object Stripe : Adapter<com.galvoto.fragment.AccountFragment.Stripe> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "connected",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AccountFragment.Stripe {
      var connected: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> connected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AccountFragment.Stripe(
        connected = connected
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AccountFragment.Stripe,
    ) {
      writer.name("connected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.connected)
    }
  }

  /**
   * Reads an object with one optional id string; a missing key or a JSON null leaves id null.
   */
  public object Voloco : Adapter<com.galvoto.fragment.AccountFragment.Voloco> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AccountFragment.Voloco {
      var id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AccountFragment.Voloco(
        id = id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AccountFragment.Voloco,
    ) {
      // Writes the id key even when it is null, so the output always contains it.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
