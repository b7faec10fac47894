/*
 * Maps FileAccess strings PRIVATE and PUBLIC to constants. Anything else becomes UNKNOWN__, which
 * the descriptor and knownValues leave out.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class FileAccess(val rawValue: String) {
    PRIVATE("PRIVATE"),
    PUBLIC("PUBLIC"),
    /**
     * An enum value that is not part of the defined enum values.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
            "FileAccess",
            listOf(
                "PRIVATE",
                "PUBLIC",
            )
        )

        fun knownValues(): Array<FileAccess> {
            return arrayOf(
                PRIVATE,
                PUBLIC,
            )
        }

        /**
         * Compares strings exactly against all three constants. For example, "public" in lowercase
         * returns UNKNOWN__ rather than PUBLIC.
         */
        fun safeValueOf(rawValue: String): FileAccess {
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
