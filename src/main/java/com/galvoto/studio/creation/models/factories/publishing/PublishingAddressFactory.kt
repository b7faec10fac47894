/*
 * Builds a PublishingAddress from its fragment, turning each null text field into an empty string.
 * initWith throws on a null fragment, while initWithSafe wraps the same call in
 * AnalyticsManager.runSafely and returns a nullable result.
 */
package com.galvoto.studio.creation.models.factories.publishing

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.PublishingAddressFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.publishing.PublishingAddress

class PublishingAddressFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(addressFragment: PublishingAddressFragment?): PublishingAddress {
            // With a null fragment, toString() gives the text "null" for the exception's first
            // argument.
            if (addressFragment == null) throw ParsingException.decodingExceptionWithNoLog(
                addressFragment.toString(),
                "addressFragment is Null"
            )

            // Country is passed through as is, unlike the other fields, which default to an empty
            // string.
            return PublishingAddress(
                street1 = addressFragment.street1 ?: "",
                street2 = addressFragment.street2 ?: "",
                region = addressFragment.region ?: "",
                city = addressFragment.city ?: "",
                country = addressFragment.country,
                postalCode = addressFragment.postalCode ?: "",
                taxResidency = addressFragment.taxResidency ?: ""
            )
        }

        /**
         * PublishingAgreementFactory uses this variant for the optional address, so an address
         * that cannot be built reaches the agreement as a nullable value rather than through
         * initWith's throw.
         */
        fun initWithSafe(addressFragment: PublishingAddressFragment?): PublishingAddress? =
            AnalyticsManager.runSafely {
                initWith(addressFragment)
            }
    }
}
