/*
 * Enumerates the Content ID member states, and each constant carries its exact string value.
 */
package com.galvoto.contentid.models

enum class ContentIdMemberStatus(val value: String) {
    NOT_REQUESTED("NOT_REQUESTED"),
    BLOCKED("BLOCKED"),
    DOWNGRADED("DOWNGRADED"),
    FEATURE_ENABLED("FEATURE_ENABLED"),
    MIGRATION_FAILED("MIGRATION_FAILED"),
    READY_FOR_MIGRATION("READY_FOR_MIGRATION");

    companion object {
        /**
         * Matches the input exactly and is case-sensitive, so null or any unknown text such as
         * "blocked" returns null instead of throwing, unlike valueOf.
         */
        fun initWith(typeName: String?) = when (typeName) {
            NOT_REQUESTED.value -> NOT_REQUESTED
            BLOCKED.value -> BLOCKED
            DOWNGRADED.value -> DOWNGRADED
            FEATURE_ENABLED.value -> FEATURE_ENABLED
            MIGRATION_FAILED.value -> MIGRATION_FAILED
            READY_FOR_MIGRATION.value -> READY_FOR_MIGRATION
            else -> null
        }
    }
}
