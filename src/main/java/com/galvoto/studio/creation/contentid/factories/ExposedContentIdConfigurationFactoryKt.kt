/*
 * Maps the fragment's no-access reason enum onto the model enum. JvmName fixes the Java class name
 * that holds this top-level function.
 */
@file:JvmName("ExposedContentIdConfigurationFactoryKt")

package com.galvoto.studio.creation.contentid.factories

import com.galvoto.models.configuration.ExposedContentIdNoAccessReasonType
import com.galvoto.type.ExposedContentIdNoAccessReason

fun ExposedContentIdNoAccessReason.getExposedContentIdNoAccessReasonType(): ExposedContentIdNoAccessReasonType? {
    // Three values map by name. Any other value yields null.
    return when (this) {
        ExposedContentIdNoAccessReason.NOT_AVAILABLE_IN_TRIAL -> ExposedContentIdNoAccessReasonType.NOT_AVAILABLE_IN_TRIAL
        ExposedContentIdNoAccessReason.ONLY_AVAILABLE_FOR_LOGGED_USERS -> ExposedContentIdNoAccessReasonType.ONLY_AVAILABLE_FOR_LOGGED_USERS
        ExposedContentIdNoAccessReason.REQUIRES_SUBSCRIPTION -> ExposedContentIdNoAccessReasonType.REQUIRES_SUBSCRIPTION
        else -> null
    }
}
