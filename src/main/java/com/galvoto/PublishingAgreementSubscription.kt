/*
 * Describes a GraphQL subscription that takes a token and receives publishing-deal updates through
 * the Apollo Kotlin runtime. The runtime calls serializeVariables to write the token and sends the
 * document text or its id. It then decodes each pushed payload through adapter() into Data.
 * rootField pairs that Data shape with the compiled selections so the runtime can walk the
 * response by field. The only shared state is the constant strings in the companion object, and
 * the token is fixed per instance, so a different token needs a new instance.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PublishingAgreementSubscription_ResponseAdapter
import com.galvoto.adapter.PublishingAgreementSubscription_VariablesAdapter
import com.galvoto.fragment.PublishingDealFragment
import com.galvoto.selections.PublishingAgreementSubscriptionSelections

/**
 * The token is the subscription's single variable; it is non-null here because the document
 * declares it as String!.
 */
data class PublishingAgreementSubscription(
    val token: String,
) : Subscription<PublishingAgreementSubscription.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writing is delegated to the variables adapter, which serializes this instance, so every
     * variable it writes must also be declared in OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PublishingAgreementSubscription_VariablesAdapter.toJson(writer, customScalarAdapters,
            this)
    }

    /**
     * obj() wraps the Data adapter so the response root is read as a JSON object rather than a
     * bare value.
     */
    override fun adapter(): Adapter<Data> = PublishingAgreementSubscription_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Subscription type; its selections must
     * describe the same fields as OPERATION_DOCUMENT, or field-by-field reads of the response will
     * not line up.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Subscription.type
    )
        .selections(selections = PublishingAgreementSubscriptionSelections.__root)
        .build()

    /**
     * The field is nullable, so a payload with a null deal still decodes and callers must handle
     * the absence.
     */
    data class Data(
        val subscribePublishingDealV2: SubscribePublishingDealV2?,
    ) : Subscription.Data

    /**
     * __typename is kept because the document selects it beside the fragment spread; the
     * fragment's fields sit in one nested object instead of being flattened into this class.
     */
    data class SubscribePublishingDealV2(
        val __typename: String,
        val publishingDealFragment: PublishingDealFragment,
    ) {
    }

    companion object {
        const val OPERATION_ID: String =
                        "c1baaa2c41595c66a56501619801ccaedc2e49d4e1fa76d105d6e99723b63ab3"

        /**
         * The text declares every fragment it spreads, nested ones included:
         * PublishingDealFragment spreads ArtworkFileFragment, PhoneFragment and
         * PublishingAddressFragment, and PhoneFragment spreads CountryFragment, so removing any
         * one leaves the document invalid.
         */
        val OPERATION_DOCUMENT: String =
                "subscription PublishingAgreementSubscription(\$token: String!) { subscribePublishingDealV2(token: \$token) { __typename ...PublishingDealFragment } }  fragment ArtworkFileFragment on ImageFile { small: fitInUrl(width: 240, height: 240) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) assetId signedUrl contentType name width height }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }  fragment PhoneFragment on PhoneNumber { country { __typename ...CountryFragment } countryCode fullNumber localNumber }  fragment PublishingAddressFragment on Address { city region street1 street2 country postalCode taxResidency }  fragment PublishingDealFragment on ExposedPublishingDeal { idImagesV2 { __typename ...ArtworkFileFragment } error onboardingStep status applyForPartner ipiNumber society firstName lastName birthDate citizenship email phone { __typename ...PhoneFragment } idNumber address { __typename ...PublishingAddressFragment } professionalName hasAnotherPublisher otherPublisherName otherPublisherEndDate otherPublisherManagementType hasExclusionCountries exclusionCountries onlineProfiles partnerNotifications hasProPublishingEntity proPublishingEntityName proPublishingEntityIpi hasLegalBusinessOwnerOfProBusiness legalBusinessEntityName id identityConsent garsavexStatus contractUrl contractSigned partnerContractUrl partnerContractSigned incompleteReasons isOfacTerminated }"

        const val OPERATION_NAME: String = "PublishingAgreementSubscription"
    }
}
