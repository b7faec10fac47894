/*
 * Converts the JSON response of the seller onboarding personal-details mutation to and from its
 * Data model. Data reads the single top-level field and passes its value to
 * SetupProfilePersonalDetailsInSellerOnboarding through obj(true).nullable(). A JSON null
 * therefore becomes a null field, and a present object is buffered. The inner adapter reads
 * __typename, rewinds that buffered object, and lets the exposed seller onboarding fragment
 * adapter read the same fields again. Writing reverses the path: Data emits the key, and the inner
 * adapter writes __typename followed by the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SetSellerOnBoardingPersonalDetailsMutation
import com.galvoto.fragment.ExposedSellerOnBoardingFragmentImpl_ResponseAdapter

public object SetSellerOnBoardingPersonalDetailsMutation_ResponseAdapter {
  public object Data : Adapter<SetSellerOnBoardingPersonalDetailsMutation.Data> {
    /**
     * Index 0 in this list is the only case the read loop handles; any other result from
     * selectName ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setupProfilePersonalDetailsInSellerOnboarding")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSellerOnBoardingPersonalDetailsMutation.Data {
      // Stays null both when the key never appears and when its value is JSON null, so Data may be
      // built with null either way.
      var _setupProfilePersonalDetailsInSellerOnboarding: SetSellerOnBoardingPersonalDetailsMutation.SetupProfilePersonalDetailsInSellerOnboarding? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object in memory, which is what allows the inner adapter
          // to call rewind on it.
          0 -> _setupProfilePersonalDetailsInSellerOnboarding = SetupProfilePersonalDetailsInSellerOnboarding.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetSellerOnBoardingPersonalDetailsMutation.Data(_setupProfilePersonalDetailsInSellerOnboarding)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSellerOnBoardingPersonalDetailsMutation.Data
    ) {
      writer.name("setupProfilePersonalDetailsInSellerOnboarding")
      // The same obj(true).nullable() chain as in reading, so a null field is written as JSON null
      // and a present one as a nested object.
      SetupProfilePersonalDetailsInSellerOnboarding.obj(true).nullable().toJson(writer, customScalarAdapters, value.setupProfilePersonalDetailsInSellerOnboarding)
    }
  }

  public object SetupProfilePersonalDetailsInSellerOnboarding :
      Adapter<SetSellerOnBoardingPersonalDetailsMutation.SetupProfilePersonalDetailsInSellerOnboarding> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSellerOnBoardingPersonalDetailsMutation.SetupProfilePersonalDetailsInSellerOnboarding {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind returns to the object's first field, so this adapter sees every field,
      // including __typename, whatever order they arrived in.
      val exposedSellerOnBoardingFragment =
          ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if the object carried no __typename key, so such a response fails here
      // instead of producing a model without a type name.
      return SetSellerOnBoardingPersonalDetailsMutation.SetupProfilePersonalDetailsInSellerOnboarding(
        __typename = __typename!!,
        exposedSellerOnBoardingFragment = exposedSellerOnBoardingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSellerOnBoardingPersonalDetailsMutation.SetupProfilePersonalDetailsInSellerOnboarding
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object already opened for __typename, with no
      // separate braces of its own.
      ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.toJson(writer, customScalarAdapters, value.exposedSellerOnBoardingFragment)
    }
  }
}
