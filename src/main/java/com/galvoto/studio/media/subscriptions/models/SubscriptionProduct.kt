/*
 * Builds a SubscriptionProduct from a nullable SubscriptionProductFragment, flattening its nested
 * lists into maps keyed by plan duration, primary-feature text and feature label. initWith throws
 * ParsingException when the fragment is null or its title yields no SubscriptionPlanType.
 * initWithSafe passes that same call through AnalyticsManager.runSafelyAndLog and returns a
 * nullable product. Missing strings become "" and missing lists become empty maps, so callers get
 * non-null collections.
 */
package com.galvoto.studio.media.subscriptions.models

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.SubscriptionProductFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.media.subscriptions.extensions.getIconOrLabel

/**
 * plans is the only var property, so it can be replaced after construction, and it may be null.
 */
class SubscriptionProduct(
    val id: String,
    val type: SubscriptionPlanType,
    var plans: Map<SubscriptionDuration, SubscriptionPlan>?,
    val primaryFeatures: Map<String, Boolean>,
    val features: Map<String, SubscriptionFeatures>,
    val description: String,
    val formerDescription: String? = null
) {
    companion object {
        fun initWith(fragment: SubscriptionProductFragment?): SubscriptionProduct {
            return fragment?.let {
                // In the primary-features map, entries whose text is missing all share the key "",
                // and toMap keeps only the last of any duplicate keys.
                SubscriptionProduct(
                    fragment.title ?: "",
                    SubscriptionPlanType.initWith(fragment.title)
                        ?: throw ParsingException.decodingException(fragment.toString(), "SubscriptionProductFragment is Null"),
                    getPlansMap(fragment),
                    fragment.primaryFeatures?.map { Pair(it?.primaryFeaturesFragment?.text ?: "", it?.primaryFeaturesFragment?.new ?: false) }?.toMap() ?: mapOf(),
                    getFeaturesMap(it),
                    fragment.subTitle ?: "",
                    fragment.formerlyDescrption?.takeUnless { //take unless formerly description contains a _ separator
                        it?.contains("_") == true
                    }
                )
            } ?: throw ParsingException.decodingException("$fragment", "SubscriptionProductFragment is Null")
        }

        fun initWithSafe(fragment: SubscriptionProductFragment?): SubscriptionProduct? {
            // Use this variant where a missing or unparseable fragment should give null rather
            // than an exception.
            return AnalyticsManager.runSafelyAndLog {
                initWith(fragment)
            }
        }

        private fun getPlansMap(fragment: SubscriptionProductFragment): Map<SubscriptionDuration, SubscriptionPlan> {
            // Null plan entries are dropped. associate keeps the last plan for a duration, so two
            // plans with the same unit leave one entry.
            return fragment.plans?.mapNotNull { it?.planFragment }?.associate {
                SubscriptionDuration.initWith(it.duration?.durationFragment?.unit) to SubscriptionPlan.initWith(it)
            } ?: mapOf()
        }

        private fun getFeaturesMap(fragment: SubscriptionProductFragment): Map<String, SubscriptionFeatures> {
            // A null feature still adds an entry under the key "" with a null value and
            // availableInTrial true. A duplicate label overwrites the earlier one.
            return fragment.features?.map {
                Pair(
                    it?.featuresFragment?.label ?: "",
                    SubscriptionFeatures(
                        it?.featuresFragment?.productFeatureValueType?.let { valueType ->
                            it.let { safeFeature ->
                                valueType.getIconOrLabel(safeFeature.featuresFragment?.value)
                            }
                        },
                        it?.featuresFragment?.availableInTrial ?: true
                    )
                )
            }?.toMap() ?: mapOf()
        }

    }
}
