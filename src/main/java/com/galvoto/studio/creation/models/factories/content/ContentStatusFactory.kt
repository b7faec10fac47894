/*
 * Translates either a status string or an AssetStatus into ContentStatus, with a fallback for
 * anything not recognised.
 */
package com.galvoto.studio.creation.models.factories.content

import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.ContentStatus
import com.galvoto.type.AssetStatus

class ContentStatusFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(status: String?): ContentStatus {
            // Matching is exact and case-sensitive, so "published" or null falls to UNKNOWN.
            return when (status) {
                "PUBLISHED" -> ContentStatus.PUBLISHED
                "SCHEDULED" -> ContentStatus.SCHEDULED
                "DRAFT" -> ContentStatus.DRAFT
                else -> ContentStatus.UNKNOWN
            }
        }

        @Throws(ParsingException::class)
        fun initWith(status: AssetStatus?): ContentStatus {
            // Only PUBLISHED is kept; every other AssetStatus, and null, becomes DRAFT rather than
            // UNKNOWN, unlike the String overload.
            return when(status) {
                AssetStatus.PUBLISHED -> ContentStatus.PUBLISHED
                else -> ContentStatus.DRAFT
            }
        }
    }
}
