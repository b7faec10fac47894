/*
 * Builds a GlobalExposedConfiguration from an optional configuration fragment by reading eight
 * feature areas into their own configuration objects. Every permission flag goes through a
 * safe-call chain and falls back to false when the fragment or any level on the way is null, so a
 * null fragment gives a configuration with every flag false. Publishing and content ID also carry
 * a no-access reason, which an extension function converts and which stays null when the fragment
 * has none. No state is kept between calls, and each call builds new objects.
 */
package com.galvoto.studio.configuration

import com.galvoto.fragment.ExposedConfigurationFragment
import com.galvoto.models.configuration.ExposedContentIdConfiguration
import com.galvoto.models.configuration.ExposedCustomersConfiguration
import com.galvoto.models.configuration.ExposedDiscountConfiguration
import com.galvoto.models.configuration.ExposedPublishingConfiguration
import com.galvoto.models.configuration.ExposedSalesConfiguration
import com.galvoto.models.configuration.ExposedSoundKitConfiguration
import com.galvoto.models.configuration.ExposedStatisticsConfiguration
import com.galvoto.models.configuration.ExposedTrackConfiguration
import com.galvoto.models.configuration.GlobalExposedConfiguration
import com.galvoto.studio.creation.contentid.factories.getExposedContentIdNoAccessReasonType
import com.galvoto.studio.creation.onboarding.factories.getExposedPublishingNoAccessReasonType

class GlobalExposedConfigurationFactory {

    companion object {
        /**
         * A null argument is accepted and never causes an exception here; it simply produces the
         * all-false result described above.
         */
        fun initWith(exposedConfigurationFragment: ExposedConfigurationFragment?): GlobalExposedConfiguration {
            // Access and reason are read separately, so a fragment with publishing hasAccess true
            // and no reason yields (true, null), while a missing publishing block yields (false,
            // null).
            val exposedPublishingConfiguration = ExposedPublishingConfiguration(
                    exposedConfigurationFragment?.features?.publishing?.hasAccess
                            ?: false,
                    exposedConfigurationFragment?.features?.publishing?.reason?.let {
                        it.getExposedPublishingNoAccessReasonType()
                    }
            )

            // Content ID follows the same pattern as publishing but uses its own reason converter,
            // so the two reason types must not be swapped.
            val exposedContentIDConfiguration = ExposedContentIdConfiguration(
                    exposedConfigurationFragment?.features?.contentId?.hasAccess
                            ?: false,
                    exposedConfigurationFragment?.features?.contentId?.reason?.let {
                        it.getExposedContentIdNoAccessReasonType()
                    }
            )

            // Coupons and bulk discounts default to false independently, so one can be true while
            // the other is false.
            val exposedDiscountConfiguration = ExposedDiscountConfiguration(
                    exposedConfigurationFragment?.discount?.permissions?.canSetupCoupons
                            ?: false,
                    exposedConfigurationFragment?.discount?.permissions?.canSetupBulkDiscounts
                            ?: false
            )

            val exposedCustomersConfiguration = ExposedCustomersConfiguration(
                    exposedConfigurationFragment?.customers?.permissions?.canUse
                            ?: false
            )

            val exposedSalesConfiguration = ExposedSalesConfiguration(
                    exposedConfigurationFragment?.sales?.permissions?.canUse
                            ?: false
            )

            // Only the stems permission is read from the track inventory entry; other track
            // permissions are not carried over.
            val exposedTrackConfiguration = ExposedTrackConfiguration(
                    exposedConfigurationFragment?.inventory?.track?.permissions?.canUseStems
                            ?: false
            )

            // The two sound kit flags are defaulted separately, so a kit may be usable while pro
            // kit eligibility stays false.
            val exposedSoundKitConfiguration = ExposedSoundKitConfiguration(
                    exposedConfigurationFragment?.inventory?.soundKit?.permissions?.canUse
                            ?: false,
                    exposedConfigurationFragment?.inventory?.soundKit?.permissions?.isEligibleForProKits
                            ?: false
            )

            val exposedStatisticsConfiguration = ExposedStatisticsConfiguration(
                    exposedConfigurationFragment?.statistics?.permissions?.canUse
                            ?: false
            )

            // Arguments are passed by position, so their order must match the
            // GlobalExposedConfiguration constructor or features would be silently misassigned.
            return GlobalExposedConfiguration(
                    exposedPublishingConfiguration,
                    exposedContentIDConfiguration,
                    exposedDiscountConfiguration,
                    exposedCustomersConfiguration,
                    exposedSalesConfiguration,
                    exposedTrackConfiguration,
                    exposedSoundKitConfiguration,
                    exposedStatisticsConfiguration
            )
        }
    }

}
