/*
 * Parses a section status from its name. Null or any unrecognised string, such as "pending",
 * becomes COMPLETED.
 */
package com.galvoto.content.preferences.models

enum class SectionStatus {

    PENDING,
    SKIPPED,
    COMPLETED;

    companion object {

        fun initWith(status : String?) : SectionStatus {

            return when(status) {

                "PENDING" -> PENDING
                "SKIPPED" -> SKIPPED
                else -> COMPLETED
            }
        }
    }
}
