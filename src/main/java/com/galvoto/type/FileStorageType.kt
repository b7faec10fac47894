/*
 * Maps FileStorageType strings GLACIER and S3 to constants. Unmatched strings become UNKNOWN__,
 * which the descriptor and knownValues leave out.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class FileStorageType(val rawValue: String) {
    GLACIER("GLACIER"),
    S3("S3"),
    /**
     * An enum value that is not part of the defined enum values.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
            "FileStorageType",
            listOf(
                "GLACIER",
                "S3",
            )
        )

        fun knownValues(): Array<FileStorageType> {
            return arrayOf(
                GLACIER,
                S3,
            )
        }

        /**
         * Compares strings exactly and never throws. For example, "s3" or an empty string returns
         * UNKNOWN__ instead of S3.
         */
        fun safeValueOf(rawValue: String): FileStorageType {
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
