/*
 * Lists the choices offered in each filter group of the global search. Each group lists a fixed
 * set of enum values in a fixed order and maps every value through its getFilterData extension.
 */
package com.galvoto.studio.globalsearch.utils

import android.content.Context
import com.galvoto.content.shared.models.ContentSort
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.ContentType
import com.galvoto.models.filters.FilterSelectorData

class GlobalListFilter {
    companion object {

        /**
         * Returns two entries, newest first and then oldest first, in that order.
         */
        fun fetchSortFilters(context: Context?): List<FilterSelectorData> =
            listOf(ContentSort.NEWEST_FIRST, ContentSort.OLDEST_FIRST).map { it.getFilterData(context) }

        /**
         * Returns three entries: published, draft and scheduled.
         */
        fun fetchStatusFilters(context: Context?): List<FilterSelectorData> =
            listOf(ContentStatus.PUBLISHED, ContentStatus.DRAFT, ContentStatus.SCHEDULED).map { it.getFilterData(context) }

        /**
         * Returns three entries: public, unlisted and private.
         */
        fun fetchVisibilityFilters(context: Context?): List<FilterSelectorData> =
            listOf(ContentVisibility.PUBLIC, ContentVisibility.UNLISTED, ContentVisibility.PRIVATE).map { it.getFilterData(context) }

        /**
         * Returns four entries: track, album, sound kit and track list, in that order.
         */
        fun fetchContentTypeFilters(context: Context?): List<FilterSelectorData> =
            listOf(ContentType.TRACK, ContentType.ALBUM, ContentType.SOUND_KIT, ContentType.TRACK_LIST).map { it.getFilterData(context) }
    }
}
