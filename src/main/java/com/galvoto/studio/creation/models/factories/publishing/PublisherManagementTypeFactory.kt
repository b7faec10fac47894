/*
 * Converts the API PublisherManagementType into the model enum of the same simple name, which is
 * why the model type is written fully qualified.
 */
package com.galvoto.studio.creation.models.factories.publishing

import com.galvoto.type.PublisherManagementType

class PublisherManagementTypeFactory {
    companion object {
        fun initWith(type: PublisherManagementType?): com.galvoto.models.publishing.PublisherManagementType? {
            // A null type, or any value other than the two listed, gives null. The inner returns
            // leave the function with the same value the when would yield.
            return when (type) {
                PublisherManagementType.ADMINISTRATION -> {
                    return com.galvoto.models.publishing.PublisherManagementType.ADMINISTRATION
                }
                PublisherManagementType.CO_PUBLISHING -> {
                    return com.galvoto.models.publishing.PublisherManagementType.CO_PUBLISHING
                }
                else -> null
            }
        }
    }
}
