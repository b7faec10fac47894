/*
 * Converts a payment-account fragment between Apollo JSON streams and Kotlin model objects, with
 * one adapter object for each nesting level. Reading starts at PaymentAccountFragment, which
 * passes its account field to Account; Account passes payments to Payments, which passes each
 * provider entry to GalvotoPay, Paypal or Stripe. Each fromJson walks the current object's keys
 * with selectName against its own RESPONSE_NAMES and builds the model only after that loop ends.
 * Each toJson writes the same tree back in a fixed key order. The adapters hold no mutable state,
 * so each call keeps the values it has parsed in local variables.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")

object PaymentAccountFragmentImpl_ResponseAdapter {
    /**
     * Top-level adapter. It reads or writes the fields of an object that the caller has already
     * opened, and it never writes the braces itself.
     */
    object PaymentAccountFragment : Adapter<com.galvoto.fragment.PaymentAccountFragment> {
        /**
         * The index of each name here must match the matching branch number in fromJson's when.
         * Reordering or inserting a name without renumbering the branches would store values in
         * the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "canEnableGalvoToPay",
            "account",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentAccountFragment {
            // Each field starts as null, so a key missing from the JSON produces a null property
            // instead of an error.
            var canEnableGalvoToPay: Boolean? = null
            var account: com.galvoto.fragment.PaymentAccountFragment.Account? = null

            // Keys may arrive in any order, and a repeated key overwrites the earlier value. For
            // example, {"account": null, "canEnableGalvoToPay": true} gives 1 and then 0, and
            // builds PaymentAccountFragment(true, null).
            while (true) {
                // Any index other than the listed branch numbers ends the loop, and construction
                // follows.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> canEnableGalvoToPay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj() supplies the object braces around Account's field loop, and nullable()
                    // lets a JSON null become a Kotlin null without calling Account.
                    1 -> account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvoto.fragment.PaymentAccountFragment(
                canEnableGalvoToPay = canEnableGalvoToPay,
                account = account
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentAccountFragment) {
            // Both keys are always written, in list order, and null values are emitted as JSON
            // null instead of being omitted.
            writer.name("canEnableGalvoToPay")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canEnableGalvoToPay)
            writer.name("account")
            // Wrapping the nested adapter the same way as in fromJson keeps the written shape the
            // same as the shape read.
            Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
        }
    }

    /**
     * Middle level. Its only field leads to the per-provider status objects.
     */
    object Account : Adapter<com.galvoto.fragment.PaymentAccountFragment.Account> {
        val RESPONSE_NAMES: List<String> = listOf(
            "payments",
        )

        /**
         * If payments is absent or null, the Account is built with payments = null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentAccountFragment.Account {
            var payments: com.galvoto.fragment.PaymentAccountFragment.Payments? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Payments is reached only through this call, so its fields are read inside
                    // the braces that obj() opens here.
                    0 -> payments = Payments.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvoto.fragment.PaymentAccountFragment.Account(
                payments = payments
            )
        }

        /**
         * Mirrors fromJson. The caller's obj() wrapper has already opened the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentAccountFragment.Account) {
            writer.name("payments")
            Payments.obj().nullable().toJson(writer, customScalarAdapters, value.payments)
        }
    }

    /**
     * Groups the three provider entries. Each one is optional and parsed independently.
     */
    object Payments : Adapter<com.galvoto.fragment.PaymentAccountFragment.Payments> {
        val RESPONSE_NAMES: List<String> = listOf(
            "galvotoPay",
            "paypal",
            "stripe",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentAccountFragment.Payments {
            var galvotoPay: com.galvoto.fragment.PaymentAccountFragment.GalvotoPay? = null
            var paypal: com.galvoto.fragment.PaymentAccountFragment.Paypal? = null
            var stripe: com.galvoto.fragment.PaymentAccountFragment.Stripe? = null

            while (true) {
                // Branches 0, 1 and 2 follow the order galvotoPay, paypal, stripe in
                // RESPONSE_NAMES. A response that contains only "stripe" leaves the other two
                // null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> galvotoPay = GalvotoPay.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> paypal = Paypal.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> stripe = Stripe.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvoto.fragment.PaymentAccountFragment.Payments(
                galvotoPay = galvotoPay,
                paypal = paypal,
                stripe = stripe
            )
        }

        /**
         * All three keys are written in this fixed order, whatever order the values were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentAccountFragment.Payments) {
            writer.name("galvotoPay")
            GalvotoPay.obj().nullable().toJson(writer, customScalarAdapters, value.galvotoPay)
            writer.name("paypal")
            Paypal.obj().nullable().toJson(writer, customScalarAdapters, value.paypal)
            writer.name("stripe")
            Stripe.obj().nullable().toJson(writer, customScalarAdapters, value.stripe)
        }
    }

    /**
     * Provider status with a nullable flag and a warnings list. Paypal and Stripe repeat this same
     * shape and logic.
     */
    object GalvotoPay : Adapter<com.galvoto.fragment.PaymentAccountFragment.GalvotoPay> {
        val RESPONSE_NAMES: List<String> = listOf(
            "connected",
            "warnings",
        )

        /**
         * A missing "connected" stays null rather than defaulting to false, so callers can tell
         * unknown apart from disconnected.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentAccountFragment.GalvotoPay {
            var connected: Boolean? = null
            var warnings: List<String?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> connected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Both the list and its elements may be null: "warnings": [null, "x"] becomes
                    // listOf(null, "x"), while "warnings": null or a missing key becomes null.
                    1 -> warnings = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvoto.fragment.PaymentAccountFragment.GalvotoPay(
                connected = connected,
                warnings = warnings
            )
        }

        /**
         * The order is connected first, then warnings. A null list is written as JSON null, not as
         * an empty array.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentAccountFragment.GalvotoPay) {
            writer.name("connected")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.connected)
            writer.name("warnings")
            // The element adapter writes each string or null in turn inside the array that list()
            // opens.
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.warnings)
        }
    }

    /**
     * Same field names and index mapping as GalvotoPay. A change to one provider's RESPONSE_NAMES
     * must be matched in its own when branches.
     */
    object Paypal : Adapter<com.galvoto.fragment.PaymentAccountFragment.Paypal> {
        val RESPONSE_NAMES: List<String> = listOf(
            "connected",
            "warnings",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentAccountFragment.Paypal {
            var connected: Boolean? = null
            var warnings: List<String?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> connected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> warnings = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvoto.fragment.PaymentAccountFragment.Paypal(
                connected = connected,
                warnings = warnings
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentAccountFragment.Paypal) {
            writer.name("connected")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.connected)
            writer.name("warnings")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.warnings)
        }
    }

    /**
     * Same structure as Paypal. Its branches also rely on "connected" being index 0 and "warnings"
     * index 1.
     */
    object Stripe : Adapter<com.galvoto.fragment.PaymentAccountFragment.Stripe> {
        val RESPONSE_NAMES: List<String> = listOf(
            "connected",
            "warnings",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentAccountFragment.Stripe {
            var connected: Boolean? = null
            var warnings: List<String?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> connected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> warnings = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvoto.fragment.PaymentAccountFragment.Stripe(
                connected = connected,
                warnings = warnings
            )
        }

        /**
         * Writes the same two keys as the other providers, so all three produce the same JSON
         * shape.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentAccountFragment.Stripe) {
            writer.name("connected")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.connected)
            writer.name("warnings")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.warnings)
        }
    }
}
