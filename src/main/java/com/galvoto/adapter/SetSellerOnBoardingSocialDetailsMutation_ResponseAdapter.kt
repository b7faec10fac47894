/*
 * Reads and writes the JSON response of the seller onboarding social-details mutation. Data
 * handles only the top-level setupProfileSocialDetailsInSellerOnboarding key and delegates its
 * value, through obj(true).nullable(), to the inner adapter. The inner adapter pulls __typename
 * out of the buffered object. It then rewinds so that the exposed seller onboarding fragment
 * adapter can parse the same object from its start. On output the inner adapter writes __typename
 * first, then lets the fragment adapter add its own fields to the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SetSellerOnBoardingSocialDetailsMutation
import com.galvoto.fragment.ExposedSellerOnBoardingFragmentImpl_ResponseAdapter

public object SetSellerOnBoardingSocialDetailsMutation_ResponseAdapter {
  public object Data : Adapter<SetSellerOnBoardingSocialDetailsMutation.Data> {
    /**
     * Only the name at index 0 is matched; the loop stops on the first selectName result other
     * than 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setupProfileSocialDetailsInSellerOnboarding")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSellerOnBoardingSocialDetailsMutation.Data {
      // For example, {"setupProfileSocialDetailsInSellerOnboarding": null} leaves this null and
      // yields Data(null).
      var _setupProfileSocialDetailsInSellerOnboarding: SetSellerOnBoardingSocialDetailsMutation.SetupProfileSocialDetailsInSellerOnboarding? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is required because the inner fromJson rewinds the reader
          // to read the object twice.
          0 -> _setupProfileSocialDetailsInSellerOnboarding =
              SetupProfileSocialDetailsInSellerOnboarding.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetSellerOnBoardingSocialDetailsMutation.Data(_setupProfileSocialDetailsInSellerOnboarding)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSellerOnBoardingSocialDetailsMutation.Data
    ) {
      writer.name("setupProfileSocialDetailsInSellerOnboarding")
      // nullable() writes JSON null for a null field; otherwise obj wraps the inner adapter's
      // output in an object.
      SetupProfileSocialDetailsInSellerOnboarding.obj(true).nullable().toJson(writer, customScalarAdapters, value.setupProfileSocialDetailsInSellerOnboarding)
    }
  }

  public object SetupProfileSocialDetailsInSellerOnboarding :
      Adapter<SetSellerOnBoardingSocialDetailsMutation.SetupProfileSocialDetailsInSellerOnboarding>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSellerOnBoardingSocialDetailsMutation.SetupProfileSocialDetailsInSellerOnboarding {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This second pass starts at the first field again, so it does not depend on __typename
      // coming first.
      val exposedSellerOnBoardingFragment =
          ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename key makes !! throw, and the whole read fails.
      return SetSellerOnBoardingSocialDetailsMutation.SetupProfileSocialDetailsInSellerOnboarding(
        __typename = __typename!!,
        exposedSellerOnBoardingFragment = exposedSellerOnBoardingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSellerOnBoardingSocialDetailsMutation.SetupProfileSocialDetailsInSellerOnboarding
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // These fields land in the same JSON object as __typename, right after it.
      ExposedSellerOnBoardingFragmentImpl_ResponseAdapter.ExposedSellerOnBoardingFragment.toJson(writer, customScalarAdapters, value.exposedSellerOnBoardingFragment)
    }
  }
}
