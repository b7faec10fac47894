package com.galvoto.api.app.enums

/**
 * Kind of a licence as the REST API numbers it in its main_type field.
 */
enum class LicenseType(val value: Int) {
    NON_EXCLUSIVE(1),
    EXCLUSIVE(2);

    companion object {
        /**
         * Anything but the exclusive type is a non-exclusive licence.
         */
        fun initWith(value: Int?): LicenseType = if (value == EXCLUSIVE.value) EXCLUSIVE else NON_EXCLUSIVE
    }
}
