/*
 * Lists the statuses a garsavex item can have, each carrying its wire string, and maps incoming
 * strings back to the matching constant.
 */
package com.galvoto.models.garsavex

enum class GarsavexStatusType(val value: String) {
    APPROVED("APPROVED"),
    DECLINED("DECLINED"),
    DRAFT("DRAFT"),
    PENDING("PENDING"),
    SUBMITTED("SUBMITTED"),
    RESUBMISSION_REQUESTED("RESUBMISSION_REQUESTED");

    companion object {
        /**
         * Matching is exact and case-sensitive; null or any unknown string yields null instead of
         * throwing.
         */
        fun initWith(value: String?): GarsavexStatusType? {
            return when (value) {
                "APPROVED" -> APPROVED
                "DECLINED" -> DECLINED
                "DRAFT" -> DRAFT
                "PENDING" -> PENDING
                "RESUBMISSION_REQUESTED" -> RESUBMISSION_REQUESTED
                "SUBMITTED" -> SUBMITTED
                else -> null
            }
        }
    }
}
