/*
 * Maps the API's no-access reason enum onto ExposedPublishingNoAccessReasonType by matching names.
 * It returns null for any other value.
 */
@file:JvmName("ExposedPublishingConfigurationFactoryKt")

package com.galvoto.studio.creation.onboarding.factories

import com.galvoto.models.configuration.ExposedPublishingNoAccessReasonType
import com.galvoto.type.ExposedPublishingNoAccessReason

/**
 * The else branch catches every constant not listed, so callers get a null reason instead of an
 * exception.
 */
fun ExposedPublishingNoAccessReason.getExposedPublishingNoAccessReasonType(): ExposedPublishingNoAccessReasonType? = when (this) {
    ExposedPublishingNoAccessReason.NOT_AVAILABLE_IN_TRIAL -> ExposedPublishingNoAccessReasonType.NOT_AVAILABLE_IN_TRIAL
    ExposedPublishingNoAccessReason.ONLY_AVAILABLE_FOR_LOGGED_USERS -> ExposedPublishingNoAccessReasonType.ONLY_AVAILABLE_FOR_LOGGED_USERS
    ExposedPublishingNoAccessReason.REQUIRES_SUBSCRIPTION -> ExposedPublishingNoAccessReasonType.REQUIRES_SUBSCRIPTION
    else -> null
}
