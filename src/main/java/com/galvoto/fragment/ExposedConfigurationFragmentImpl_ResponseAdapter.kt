/*
 * Converts the JSON of an exposed configuration into nested Kotlin model objects and back, with
 * one Apollo Adapter per nested type. The root ExposedConfigurationFragment adapter reads seven
 * optional sections. Each section hands off to its own adapter, and most of these end in a small
 * permissions adapter that holds boolean flags or a reason enum. Every fromJson loops on
 * selectName against its RESPONSE_NAMES, fills nullable locals, and only then builds the model.
 * Every toJson writes all of its names in a fixed order. Nested objects pass through obj() for
 * their braces and nullable() for JSON null, so each inner adapter sees only the fields inside an
 * object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.ExposedContentIdNoAccessReason
import com.galvoto.type.ExposedPublishingNoAccessReason
import com.galvoto.type.adapter.ExposedContentIdNoAccessReason_ResponseAdapter
import com.galvoto.type.adapter.ExposedPublishingNoAccessReason_ResponseAdapter

/**
 * The suppressed warnings cover the style used throughout this object, such as locals with a
 * leading underscore and the backticked value parameter.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier")
/**
 * The nested singletons hold no mutable state, so one instance of each serves every parse and
 * write. They refer to one another by name whatever their declaration order; for example, Features
 * uses Publishing and ContentId, and Inventory uses Track and SoundKit, which are declared further
 * down.
 */
object ExposedConfigurationFragmentImpl_ResponseAdapter {
  /**
   * Handles the contentId access object: a nullable hasAccess flag plus a nullable reason enum
   * that ExposedContentIdNoAccessReason_ResponseAdapter converts.
   */
  object ContentId : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.ContentId> {
    /**
     * selectName returns a field's position in this list, so the order here must match the when
     * branches in fromJson: 0 is hasAccess and 1 is reason.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasAccess", "reason")

    /**
     * The reader must already be inside the object, because Features opens it through obj().
     * Example: for {"hasAccess": true}, selectName returns 0 and hasAccess becomes true. The next
     * call ends the loop, and the result is ContentId(hasAccess = true, reason = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.ContentId {
      // The locals start as null, so a field absent from the JSON stays null in the built model.
      // If a field appears twice, its last value wins, because each branch simply reassigns.
      var _hasAccess: Boolean? = null
      var _reason: ExposedContentIdNoAccessReason? = null
      // Each pass consumes one field name and its value. The loop ends only through the else
      // branch, after which the collected locals are turned into the model.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasAccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before the enum adapter is reached, so
          // the enum adapter is only ever given an actual value.
          1 -> _reason = ExposedContentIdNoAccessReason_ResponseAdapter.nullable().fromJson(
              reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.ContentId(
        hasAccess = _hasAccess,
        reason = _reason
      )
    }

    /**
     * Both names are written even when their values are null, and a null goes out as JSON null, so
     * the output always has the same two keys in this order. Opening and closing the object is
     * left to the obj() wrapper at the call site.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.ContentId
    ) {
      writer.name("hasAccess")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
      writer.name("reason")
      ExposedContentIdNoAccessReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reason)
    }
  }

  /**
   * Has the same shape as ContentId but for the publishing section, with its reason converted by
   * ExposedPublishingNoAccessReason_ResponseAdapter. It needs its own adapter because the two
   * reason enums are different types.
   */
  object Publishing : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Publishing> {
    val RESPONSE_NAMES: List<String> = listOf("hasAccess", "reason")

    /**
     * Field order in the JSON does not matter. Example: {"reason": null, "hasAccess": false} gives
     * index 1 and then 0, and the result is Publishing(hasAccess = false, reason = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Publishing {
      var _hasAccess: Boolean? = null
      var _reason: ExposedPublishingNoAccessReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasAccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reason = ExposedPublishingNoAccessReason_ResponseAdapter.nullable().fromJson(
              reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Publishing(
        hasAccess = _hasAccess,
        reason = _reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Publishing
    ) {
      writer.name("hasAccess")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
      writer.name("reason")
      // On write, a null reason is emitted as JSON null rather than being left out.
      ExposedPublishingNoAccessReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reason)
    }
  }

  /**
   * Reads the features section, whose two children are objects parsed by the Publishing and
   * ContentId adapters above.
   */
  object Features : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Features> {
    val RESPONSE_NAMES: List<String> = listOf("publishing", "contentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Features {
      var _publishing: com.galvoto.fragment.ExposedConfigurationFragment.Publishing? = null
      var _contentId: com.galvoto.fragment.ExposedConfigurationFragment.ContentId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is applied before nullable(), so a JSON null is caught by the outer nullable
          // wrapper and never reaches the object reader. Reversed, obj() would try to open an
          // object on a null value.
          0 -> _publishing = Publishing.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _contentId = ContentId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Features(
        publishing = _publishing,
        contentId = _contentId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Features
    ) {
      // Mirrors fromJson: names go out in RESPONSE_NAMES order, obj() writes the braces around
      // each child, and nullable() writes null for an absent child.
      writer.name("publishing")
      Publishing.obj().nullable().toJson(writer, customScalarAdapters, value.publishing)
      writer.name("contentId")
      ContentId.obj().nullable().toJson(writer, customScalarAdapters, value.contentId)
    }
  }

  /**
   * Discount holds only a permissions object, decoded by the Permissions adapter (coupons and bulk
   * discounts), not by one of the numbered Permissions adapters.
   */
  object Discount : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Discount> {
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Discount {
      var _permissions: com.galvoto.fragment.ExposedConfigurationFragment.Permissions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing permissions field, or one that is JSON null, both give Discount(permissions =
      // null).
      return com.galvoto.fragment.ExposedConfigurationFragment.Discount(
        permissions = _permissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Discount
    ) {
      writer.name("permissions")
      Permissions.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  /**
   * Holds two nullable flags, so each can be true, false or null, and null is what a missing or
   * JSON-null field produces.
   */
  object Permissions : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Permissions> {
    val RESPONSE_NAMES: List<String> = listOf("canSetupCoupons", "canSetupBulkDiscounts")

    /**
     * Example: {"canSetupCoupons": true, "canSetupBulkDiscounts": null} yields
     * Permissions(canSetupCoupons = true, canSetupBulkDiscounts = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Permissions {
      var _canSetupCoupons: Boolean? = null
      var _canSetupBulkDiscounts: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canSetupCoupons = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _canSetupBulkDiscounts = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Permissions(
        canSetupCoupons = _canSetupCoupons,
        canSetupBulkDiscounts = _canSetupBulkDiscounts
      )
    }

    /**
     * Always writes both flag names, with null written as JSON null, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Permissions
    ) {
      writer.name("canSetupCoupons")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canSetupCoupons)
      writer.name("canSetupBulkDiscounts")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.canSetupBulkDiscounts)
    }
  }

  /**
   * Used by Customers. Unlike in Permissions3 and Permissions4, canUse here is non-null and is
   * read with BooleanAdapter, which does not accept a JSON null.
   */
  object Permissions1 : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Permissions1> {
    val RESPONSE_NAMES: List<String> = listOf("canUse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Permissions1 {
      var _canUse: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canUse = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the canUse field never appeared, _canUse is still null and !! throws a
      // NullPointerException. A Permissions1 that was built therefore always carries a real
      // boolean.
      return com.galvoto.fragment.ExposedConfigurationFragment.Permissions1(
        canUse = _canUse!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Permissions1
    ) {
      // No nullable() wrapper is used on write because value.canUse is a non-null Boolean.
      writer.name("canUse")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUse)
    }
  }

  /**
   * Used by Sales, with the same required canUse rule as Permissions1 but its own model type.
   */
  object Permissions2 : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Permissions2> {
    val RESPONSE_NAMES: List<String> = listOf("canUse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Permissions2 {
      var _canUse: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canUse = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Permissions1, a missing canUse throws here instead of producing an object without
      // the flag.
      return com.galvoto.fragment.ExposedConfigurationFragment.Permissions2(
        canUse = _canUse!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Permissions2
    ) {
      writer.name("canUse")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUse)
    }
  }

  /**
   * Used by Track. canUseStems is optional, so unlike in the required canUse adapters, a missing
   * or null field yields null instead of an exception.
   */
  object Permissions3 : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Permissions3> {
    val RESPONSE_NAMES: List<String> = listOf("canUseStems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Permissions3 {
      var _canUseStems: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canUseStems = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Permissions3(
        canUseStems = _canUseStems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Permissions3
    ) {
      writer.name("canUseStems")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUseStems)
    }
  }

  /**
   * Used by SoundKit. Both flags are optional here, including canUse, which Permissions1, 2, 5 and
   * 6 treat as required.
   */
  object Permissions4 : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Permissions4> {
    val RESPONSE_NAMES: List<String> = listOf("isEligibleForProKits", "canUse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Permissions4 {
      var _isEligibleForProKits: Boolean? = null
      var _canUse: Boolean? = null
      while (true) {
        // Example: {"canUse": true} leaves isEligibleForProKits as null and gives
        // Permissions4(isEligibleForProKits = null, canUse = true).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isEligibleForProKits = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _canUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Permissions4(
        isEligibleForProKits = _isEligibleForProKits,
        canUse = _canUse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Permissions4
    ) {
      writer.name("isEligibleForProKits")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isEligibleForProKits)
      writer.name("canUse")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUse)
    }
  }

  /**
   * Used by Statistics, with a required canUse read through BooleanAdapter, as in Permissions1.
   */
  object Permissions5 : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Permissions5> {
    val RESPONSE_NAMES: List<String> = listOf("canUse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Permissions5 {
      var _canUse: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canUse = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing canUse throws a NullPointerException here, the same as in the other required
      // canUse adapters.
      return com.galvoto.fragment.ExposedConfigurationFragment.Permissions5(
        canUse = _canUse!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Permissions5
    ) {
      writer.name("canUse")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUse)
    }
  }

  /**
   * Used by ProPage, with a required canUse read through BooleanAdapter.
   */
  object Permissions6 : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Permissions6> {
    val RESPONSE_NAMES: List<String> = listOf("canUse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Permissions6 {
      var _canUse: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canUse = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Permissions6(
        canUse = _canUse!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Permissions6
    ) {
      writer.name("canUse")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUse)
    }
  }

  /**
   * Sales reads permissions through Permissions2. The permissions object itself may be null even
   * though canUse inside it is required: {"permissions": null} gives Sales(permissions = null),
   * while {"permissions": {}} throws in Permissions2.
   */
  object Sales : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Sales> {
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Sales {
      var _permissions: com.galvoto.fragment.ExposedConfigurationFragment.Permissions2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Sales(
        permissions = _permissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Sales
    ) {
      writer.name("permissions")
      Permissions2.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  /**
   * Customers reads its permissions through Permissions1, so a present permissions object must
   * contain canUse.
   */
  object Customers : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Customers> {
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Customers {
      var _permissions: com.galvoto.fragment.ExposedConfigurationFragment.Permissions1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Customers(
        permissions = _permissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Customers
    ) {
      writer.name("permissions")
      Permissions1.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  /**
   * Inventory has two optional children, track and soundKit. The Track and SoundKit adapters parse
   * these, and they in turn hand off to Permissions3 and Permissions4.
   */
  object Inventory : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf("track", "soundKit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Inventory {
      var _track: com.galvoto.fragment.ExposedConfigurationFragment.Track? = null
      var _soundKit: com.galvoto.fragment.ExposedConfigurationFragment.SoundKit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _track = Track.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _soundKit = SoundKit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Inventory(
        track = _track,
        soundKit = _soundKit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Inventory
    ) {
      writer.name("track")
      Track.obj().nullable().toJson(writer, customScalarAdapters, value.track)
      writer.name("soundKit")
      SoundKit.obj().nullable().toJson(writer, customScalarAdapters, value.soundKit)
    }
  }

  /**
   * Statistics reads its permissions through Permissions5, which requires canUse when the object
   * is present.
   */
  object Statistics : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Statistics> {
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Statistics {
      var _permissions: com.galvoto.fragment.ExposedConfigurationFragment.Permissions5? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions5.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Statistics(
        permissions = _permissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Statistics
    ) {
      writer.name("permissions")
      Permissions5.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  /**
   * ProPage reads its permissions through Permissions6, which requires canUse when the object is
   * present.
   */
  object ProPage : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.ProPage> {
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.ProPage {
      var _permissions: com.galvoto.fragment.ExposedConfigurationFragment.Permissions6? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions6.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.ProPage(
        permissions = _permissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.ProPage
    ) {
      writer.name("permissions")
      Permissions6.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  /**
   * The root adapter for the fragment. All seven of its sections are optional, and a section's
   * absence is kept as null rather than treated as an error.
   */
  object ExposedConfigurationFragment : Adapter<com.galvoto.fragment.ExposedConfigurationFragment>
      {
    /**
     * selectName indexes 0 through 6 follow this order. Adding a field means appending a name here
     * and a matching branch in both fromJson and toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("features", "discount", "customers", "sales",
        "inventory", "statistics", "proPage")

    /**
     * Like the other adapters, this one reads fields without opening braces, so the reader must
     * already be inside the fragment's object. Example: {"sales": {"permissions": {"canUse":
     * false}}} gives index 3, Sales reads Permissions2 with canUse = false, and every other
     * section stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment {
      var _features: com.galvoto.fragment.ExposedConfigurationFragment.Features? = null
      var _discount: com.galvoto.fragment.ExposedConfigurationFragment.Discount? = null
      var _customers: com.galvoto.fragment.ExposedConfigurationFragment.Customers? = null
      var _sales: com.galvoto.fragment.ExposedConfigurationFragment.Sales? = null
      var _inventory: com.galvoto.fragment.ExposedConfigurationFragment.Inventory? = null
      var _statistics: com.galvoto.fragment.ExposedConfigurationFragment.Statistics? = null
      var _proPage: com.galvoto.fragment.ExposedConfigurationFragment.ProPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _features = Features.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _customers = Customers.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _sales = Sales.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _statistics = Statistics.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _proPage = ProPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only once, after the loop, from whatever fields arrived and in any
      // order.
      return com.galvoto.fragment.ExposedConfigurationFragment(
        features = _features,
        discount = _discount,
        customers = _customers,
        sales = _sales,
        inventory = _inventory,
        statistics = _statistics,
        proPage = _proPage
      )
    }

    /**
     * All seven names are written even for null sections, so output from toJson always has this
     * key order with explicit nulls, whatever order the parsed input had.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment
    ) {
      writer.name("features")
      Features.obj().nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("customers")
      Customers.obj().nullable().toJson(writer, customScalarAdapters, value.customers)
      writer.name("sales")
      Sales.obj().nullable().toJson(writer, customScalarAdapters, value.sales)
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
      writer.name("statistics")
      Statistics.obj().nullable().toJson(writer, customScalarAdapters, value.statistics)
      writer.name("proPage")
      ProPage.obj().nullable().toJson(writer, customScalarAdapters, value.proPage)
    }
  }

  /**
   * Track reads its permissions through Permissions3, whose single flag is optional.
   */
  object Track : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.Track> {
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.Track {
      var _permissions: com.galvoto.fragment.ExposedConfigurationFragment.Permissions3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.Track(
        permissions = _permissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.Track
    ) {
      writer.name("permissions")
      Permissions3.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  /**
   * SoundKit reads its permissions through Permissions4, whose two flags are both optional.
   */
  object SoundKit : Adapter<com.galvoto.fragment.ExposedConfigurationFragment.SoundKit> {
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedConfigurationFragment.SoundKit {
      var _permissions: com.galvoto.fragment.ExposedConfigurationFragment.Permissions4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _permissions = Permissions4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedConfigurationFragment.SoundKit(
        permissions = _permissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedConfigurationFragment.SoundKit
    ) {
      writer.name("permissions")
      Permissions4.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }
}
