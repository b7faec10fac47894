/*
 * Serializes a ContractInput into GraphQL input-object fields, with all nineteen keys guarded by
 * Optional.Present checks, so a value built with every field Absent writes nothing and obj() turns
 * that into an empty object. Each check pairs a property with the adapter for its GraphQL type.
 * Strings, booleans, doubles and longs use library scalar adapters. category,
 * downloaderRequirement, type and version use enum adapters. deliverables and socialMedias use
 * list adapters, and the nested variable uses ContractVariableInput_InputAdapter.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.ContractInput

object ContractInput_InputAdapter : Adapter<ContractInput> {
  /**
   * Reaching this means the adapter was asked to parse a response, which this input type does not
   * support; the exception is thrown before any token is read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractInput,
  ) {
    if(value.category is Optional.Present) {
      writer.name("category")
      ContractCategory_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.category)
    }
    if(value.deliverables is Optional.Present) {
      writer.name("deliverables")
      // deliverables and socialMedias are arrays whose elements may each be null; for example
      // Present(listOf(a, null, b)) writes a three-entry array with null in the middle, while
      // Present(null) writes JSON null in place of the array.
      ContractDeliverable_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.deliverables)
    }
    if(value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if(value.downloaderRequirement is Optional.Present) {
      writer.name("downloaderRequirement")
      ContractDownloaderRequirement_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.downloaderRequirement)
    }
    if(value.enabled is Optional.Present) {
      writer.name("enabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enabled)
    }
    if(value.featureList is Optional.Present) {
      writer.name("featureList")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.featureList)
    }
    if(value.memberId is Optional.Present) {
      writer.name("memberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberId)
    }
    if(value.minOfferPrice is Optional.Present) {
      writer.name("minOfferPrice")
      // minOfferPrice and price go through NullableDoubleAdapter, so they are written as JSON
      // numbers or null, with no rounding or currency applied here.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.minOfferPrice)
    }
    if(value.offerOnly is Optional.Present) {
      writer.name("offerOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.offerOnly)
    }
    if(value.position is Optional.Present) {
      writer.name("position")
      // position and v2Id use LongAdapter behind nullable(), writing a JSON integer or null.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.position)
    }
    if(value.price is Optional.Present) {
      writer.name("price")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.price)
    }
    if(value.socialMedias is Optional.Present) {
      writer.name("socialMedias")
      SocialMedia_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.socialMedias)
    }
    if(value.template is Optional.Present) {
      writer.name("template")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.template)
    }
    if(value.templateManuallyEdited is Optional.Present) {
      writer.name("templateManuallyEdited")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.templateManuallyEdited)
    }
    if(value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if(value.type is Optional.Present) {
      writer.name("type")
      ContractType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if(value.v2Id is Optional.Present) {
      writer.name("v2Id")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.v2Id)
    }
    if(value.variable is Optional.Present) {
      writer.name("variable")
      // variable is the only nested input object in this type; obj() writes its fields between
      // braces through ContractVariableInput_InputAdapter.
      ContractVariableInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.variable)
    }
    if(value.version is Optional.Present) {
      writer.name("version")
      ContractVersion_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.version)
    }
  }
}
