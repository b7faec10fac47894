package com.galvoto.api.app.enums

/**
 * Kind of a licence as the REST API names it in its type field.
 */
enum class LicenseType(val value: String) {
    EXCLUSIVE("EXCLUSIVE"),
    NON_EXCLUSIVE("NON-EXCLUSIVE");

    companion object {
        /**
         * Anything but an exclusive type is a non-exclusive licence.
         */
        fun initWith(value: String?): LicenseType =
            if (value.equals(EXCLUSIVE.value, ignoreCase = true)) EXCLUSIVE else NON_EXCLUSIVE
    }
}
