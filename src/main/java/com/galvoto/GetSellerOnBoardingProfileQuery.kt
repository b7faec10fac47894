/*
 * Defines a GraphQL query, with no variables, that fetches the seller onboarding profile for the
 * Apollo Kotlin runtime. The runtime sends the text from document() or the value from id(). It
 * calls serializeVariables, which writes nothing. It then parses the JSON reply through adapter()
 * into Data. rootField() describes the selected fields under "data".
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSellerOnBoardingProfileQuery_ResponseAdapter
import com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment
import com.galvoto.selections.GetSellerOnBoardingProfileQuerySelections

public class GetSellerOnBoardingProfileQuery : Query<GetSellerOnBoardingProfileQuery.Data> {
  /**
   * With no variables, every instance asks for the same thing, so equality depends on the class
   * alone. hashCode is also taken from the class, so equal instances hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> = GetSellerOnBoardingProfileQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).
      selections(GetSellerOnBoardingProfileQuerySelections.__root).
      build()

  /**
   * sellerOnboardingProfile is nullable, so a reply can carry no profile.
   */
  public data class Data(
    public val sellerOnboardingProfile: SellerOnboardingProfile?,
  ) : Query.Data

  /**
   * Keeps __typename beside the fragment data because the document spreads
   * ExposedOnBoardingSellerProfileFragment inside sellerOnboardingProfile.
   */
  public data class SellerOnboardingProfile(
    public val __typename: String,
    public val exposedOnBoardingSellerProfileFragment: ExposedOnBoardingSellerProfileFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1beb99e9a0584300ecb54aa37bb2eaad25052e94a673db05567b00749c25edbb"

    public const val OPERATION_NAME: String = "GetSellerOnBoardingProfile"

    /**
     * Holds the query plus both fragment definitions it needs. The query spreads
     * ExposedOnBoardingSellerProfileFragment, which in turn spreads ArtworkFragment for the
     * avatar. Dropping either definition leaves a spread with nothing to resolve it.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetSellerOnBoardingProfile { sellerOnboardingProfile { __typename ...ExposedOnBoardingSellerProfileFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ExposedOnBoardingSellerProfileFragment on ExposedSellerOnboardingProfile { avatar { __typename ...ArtworkFragment } username displayName email bio usernamePerSocialNetwork }"
  }
}
