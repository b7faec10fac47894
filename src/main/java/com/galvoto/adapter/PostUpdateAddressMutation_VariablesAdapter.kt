/*
 * Writes PostUpdateAddressMutation's three variables: an "address" object, a "types" array and a
 * "termsAndConditions" object, each through its own adapter. fromJson throws
 * IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateAddressMutation
import com.galvoto.type.adapter.AddressInput_InputAdapter
import com.galvoto.type.adapter.AddressType_ResponseAdapter
import com.galvoto.type.adapter.ExposedAccountBillingTermsAndConditionsInput_InputAdapter

object PostUpdateAddressMutation_VariablesAdapter : Adapter<PostUpdateAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAddressMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * All three keys are always written, in this order, into the caller's open object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateAddressMutation,
  ) {
    writer.name("address")
    // obj() wraps the fields written by AddressInput_InputAdapter in their own braces.
    AddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
    writer.name("types")
    // list() writes a JSON array with one element per entry, and nullable() lets an element be
    // null. A list [X, null] becomes "types": [X as AddressType_ResponseAdapter writes it, null],
    // and an empty list gives "types": [].
    AddressType_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.types)
    writer.name("termsAndConditions")
    // The nested braces come from obj(); ExposedAccountBillingTermsAndConditionsInput_InputAdapter
    // writes only the fields.
    ExposedAccountBillingTermsAndConditionsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.termsAndConditions)
  }
}
