/*
 * Serializes the details of an initial Google subscription purchase (package name, subscription id
 * and token) into request JSON, each as a nullable string.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.GoogleInitialSubscriptionPurchaseInput

object GoogleInitialSubscriptionPurchaseInput_InputAdapter :
    Adapter<GoogleInitialSubscriptionPurchaseInput> {
  /**
   * Reading is not supported because this type only goes from client to server, so any read throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleInitialSubscriptionPurchaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleInitialSubscriptionPurchaseInput,
  ) {
    // The Optional check, not a null check, decides whether the key is written, so packageName =
    // Present(null) still emits "packageName": null.
    if (value.packageName is Optional.Present) {
      writer.name("packageName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.packageName)
    }

    if (value.subscriptionId is Optional.Present) {
      writer.name("subscriptionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionId)
    }

    // Keys always come out in the fixed order packageName, subscriptionId, token.
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.token)
    }
  }
}
