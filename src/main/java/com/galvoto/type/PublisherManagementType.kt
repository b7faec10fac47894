/*
 * Mirrors the GraphQL enum PublisherManagementType; the schema metadata and the list of real
 * values both leave out the UNKNOWN__ fallback that lenient parsing can return.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class PublisherManagementType(val rawValue: String) {
    ADMINISTRATION(
        rawValue = "ADMINISTRATION"
    ),
    CO_PUBLISHING(
        rawValue = "CO_PUBLISHING"
    ),
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    );

    companion object {
        val type: EnumType = EnumType(
            name = "PublisherManagementType",
            values = listOf("ADMINISTRATION", "CO_PUBLISHING")
        )

        /**
         * Any unmatched string, such as "ADMIN", falls back to UNKNOWN__ instead of throwing as
         * valueOf would.
         */
        fun safeValueOf(rawValue: String): PublisherManagementType = values().find { it.rawValue == rawValue }
            ?: UNKNOWN__

        fun knownValues(): Array<PublisherManagementType> = arrayOf(
            PublisherManagementType.ADMINISTRATION,
            PublisherManagementType.CO_PUBLISHING,
        )
    }
}
