/*
 * Converts a ContentIdGenreFragment into a ContentIdGenre and requires both the fragment and its
 * id to be present, while the name is passed through unchecked. initWith throws
 * ParsingException.decodingException when either piece is missing, and initWithSafe routes that
 * call through AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.contentid.models.ContentIdGenre
import com.galvoto.fragment.ContentIdGenreFragment
import com.galvoto.global.exceptions.ParsingException

class ContentIdGenreFactory {
    companion object {
        fun initWithSafe(contentIdGenreFragment: ContentIdGenreFragment?): ContentIdGenre {
            return AnalyticsManager.runSafelyAndLog { initWith(contentIdGenreFragment) }
        }

        @Throws(ParsingException::class)
        fun initWith(contentIdGenreFragment: ContentIdGenreFragment?): ContentIdGenre {
            // The null check smart-casts the parameter, so the let block below works on a non-null
            // fragment. The message built here carries the text "null".
            if (contentIdGenreFragment == null) {
                throw ParsingException.decodingException(contentIdGenreFragment.toString(), "contentIdGenreFragment is null")
            }

            // A null id aborts with its own message, and name is copied without any check.
            val model = contentIdGenreFragment.let { genreFragment ->
                val id = genreFragment.id ?: throw ParsingException.decodingException(contentIdGenreFragment.toString(), "contentIdGenreFragment.ID is null")

                ContentIdGenre(
                    id = id,
                    name = genreFragment.name
                )
            }

            return model
        }
    }
}
