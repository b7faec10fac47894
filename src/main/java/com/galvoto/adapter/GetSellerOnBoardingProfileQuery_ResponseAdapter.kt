/*
 * Converts the JSON response of GetSellerOnBoardingProfileQuery into its Kotlin classes and back.
 * Data reads the single sellerOnboardingProfile field through a buffered, nullable object adapter.
 * SellerOnboardingProfile then reads __typename, rewinds, and passes the whole object to the
 * exposed seller profile fragment adapter. Writing emits __typename first and then the fragment's
 * fields into the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetSellerOnBoardingProfileQuery
import com.galvoto.fragment.ExposedOnBoardingSellerProfileFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.nullable

public object GetSellerOnBoardingProfileQuery_ResponseAdapter {
    /**
     * @return [GetSellerOnBoardingProfileQuery.Data] from the JsonReader
     */
    public object Data : Adapter<GetSellerOnBoardingProfileQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "sellerOnboardingProfile"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSellerOnBoardingProfileQuery.Data {
            // Remains null when the key is absent or its value is JSON null.
            var _sellerOnboardingProfile: GetSellerOnBoardingProfileQuery.SellerOnboardingProfile? =
                    null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is needed here because SellerOnboardingProfile rewinds the reader
                    // after reading __typename.
                    0 -> _sellerOnboardingProfile = SellerOnboardingProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSellerOnBoardingProfileQuery.Data(_sellerOnboardingProfile)
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSellerOnBoardingProfileQuery.Data) {
            writer.name("sellerOnboardingProfile")
            // Uses the same wrapping as fromJson; a null profile is written as a JSON null.
            SellerOnboardingProfile.obj(true).nullable().toJson(writer,
                    customScalarAdapters, value.sellerOnboardingProfile)
        }
    }

    /**
     * @return [GetSellerOnBoardingProfileQuery.SellerOnboardingProfile] from the JsonReader
     */
    public object SellerOnboardingProfile : Adapter<GetSellerOnBoardingProfileQuery.SellerOnboardingProfile> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSellerOnBoardingProfileQuery.SellerOnboardingProfile {
            // Only __typename is read in this loop; the other profile keys are read by the
            // fragment adapter after the rewind.
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the first key of the buffered profile object so that the fragment adapter
            // parses it in full.
            reader.rewind()
            val exposedOnBoardingSellerProfileFragment =
                    ExposedOnBoardingSellerProfileFragmentImpl_ResponseAdapter.ExposedOnBoardingSellerProfileFragment.fromJson(reader, customScalarAdapters)
            // Throws a NullPointerException when __typename was missing from the profile object.
            return GetSellerOnBoardingProfileQuery.SellerOnboardingProfile(__typename = __typename!!,
                    exposedOnBoardingSellerProfileFragment = exposedOnBoardingSellerProfileFragment)
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetSellerOnBoardingProfileQuery.SellerOnboardingProfile
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields are written into the same JSON object, right after __typename.
            ExposedOnBoardingSellerProfileFragmentImpl_ResponseAdapter.ExposedOnBoardingSellerProfileFragment.toJson(writer,
                    customScalarAdapters, value.exposedOnBoardingSellerProfileFragment)
        }
    }
}
