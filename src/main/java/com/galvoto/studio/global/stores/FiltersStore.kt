/*
 * Supplies the fixed option lists that filter pickers are built from: activity types, album and
 * track types, roles, legacy sort and key values, and labelled time ranges. Every function sits on
 * the companion and builds a new list on each call, so nothing is kept between calls and the order
 * written here is the order callers receive. The time-range functions turn a nullable Context into
 * localized labels through idToString and get each range's start and end bounds from the daysAgo,
 * weeksAgo, monthsAgo and yearsAgo Int extensions when the call is made. The private constructor
 * and nested Holder allow at most one FiltersStore object.
 */
package com.galvoto.studio.global.stores

import android.content.Context

import com.galvoto.api.albums.enums.Role
import com.galvoto.api.app.enums.AlbumType
import com.galvoto.api.app.enums.KeyNoteOld
import com.galvoto.api.app.enums.Sort
import com.galvoto.api.app.enums.TrackType
import com.galvoto.global.extensions.daysAgo
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.monthsAgo
import com.galvoto.global.extensions.weeksAgo
import com.galvoto.global.extensions.yearsAgo
import com.galvoto.models.stats.ActivityType
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.translations.R

import java.util.ArrayList
import java.util.Calendar

/**
 * Only the nested Holder calls the private constructor, so callers use the companion functions
 * directly, as in FiltersStore.fetchRolesOptions().
 */
class FiltersStore private constructor() {

    companion object {

        private const val TAG = "FILTERS_STORE"

        /**
         * Passed in the end bound of every month and year range, in the slot where the matching
         * start bound passes 1; how 0 is read there is decided by monthsAgo and yearsAgo.
         */
        private const val LAST_DAY_OF_MONTH = 0

        /**
         * The lazy delegate reads Holder.INSTANCE only on first access, and the JVM constructs
         * Holder's object when that nested class is first used; Kotlin's default lazy is
         * synchronized, so concurrent first reads still get one object.
         */
        private val instance: FiltersStore by lazy { Holder.INSTANCE }

        /**
         * Returns nine activity types in a fixed order; adding a value to ActivityType does not
         * add it here.
         */
        fun fetchActivityTypeFilters(): List<ActivityType> {
            return listOf(
                ActivityType.VOLOCO_RECORD, ActivityType.PLAYED, ActivityType.LIKED, ActivityType.POSTED,
                ActivityType.RE_POSTED, ActivityType.FOLLOWED, ActivityType.REPLIED_TO,ActivityType.MENTION, ActivityType.FREE_DOWNLOAD)
        }

        /**
         * Only BEAT and SONG are offered, in that order.
         */
        fun fetchAlbumTypeOptions(): List<AlbumType> {
            return listOf(AlbumType.BEAT, AlbumType.SONG)
        }

        /**
         * Eleven roles, creative roles first and then business and organization roles; the list is
         * rebuilt on each call.
         */
        fun fetchRolesOptions(): List<Role> {
            return listOf(
                Role.PRODUCER, Role.ENGINEER, Role.SONG_WRITER, Role.MAIN_PERFORMER, Role.FEATURED_PERFORMER, Role.CONTEST_PARTNER,
                Role.RECORD_LABEL, Role.DISTRIBUTOR, Role.MANAGER, Role.CHARITY, Role.NON_PROFIT_ORGANIZATION)
        }

        /**
         * Five track types, BEAT first and SONG last.
         */
        fun fetchTrackTypeOptions(): List<TrackType> {
            return listOf(TrackType.BEAT, TrackType.WITH_CHORUS, TrackType.TOP_LINE, TrackType.VOCALS, TrackType.SONG )
        }

        /**
         * Builds 13 labelled ranges: today, yesterday, this week, month and year, the last 7, 14,
         * 30, 60 and 90 days, then last week, month and year. Each bound is computed when the call
         * runs, so a list held across midnight or a week boundary keeps its old bounds until this
         * is called again.
         */
        fun fetchTimeRangeFilters(context: Context?): List<TimeRange> {
            // Start bounds pass 0, 0, 0 and day end bounds pass 23, 59, 59. Week ends reuse the
            // following week's start arguments with -1 in the last slot, so THIS_WEEK runs from
            // 0.weeksAgo to (-1).weeksAgo and LAST_WEEK from 1 to 0. Calendar.firstDayOfWeek
            // depends on locale, for example SUNDAY (1) or MONDAY (2). Year ranges pass 0 and 11,
            // the values of Calendar.JANUARY and Calendar.DECEMBER. The lb_last_x_days template
            // needs one placeholder that takes an Int; without one the count is dropped, and a
            // mismatched one makes String.format throw.
            return listOf(
                TimeRange(R.string.lb_today.idToString(context),
                          TimeRangeSet.TODAY, 0.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                TimeRange(R.string.lb_yesterday.idToString(context),
                          TimeRangeSet.YESTERDAY, 1.daysAgo(0, 0, 0), 1.daysAgo(23, 59, 59)),
                TimeRange(R.string.lb_this_week.idToString(context),
                          TimeRangeSet.THIS_WEEK, 0.weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, 0),
                          (-1).weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, -1)),
                TimeRange(R.string.lb_this_month.idToString(context),
                          TimeRangeSet.THIS_MONTH, 0.monthsAgo(1, 0, 0, 0),
                          0.monthsAgo(LAST_DAY_OF_MONTH, 23, 59, 59)),
                TimeRange(R.string.lb_this_year.idToString(context),
                          TimeRangeSet.THIS_YEAR, 0.yearsAgo(0, 1, 0, 0, 0),
                          0.yearsAgo(11, LAST_DAY_OF_MONTH, 23, 59, 59)),
                TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 7),
                          TimeRangeSet.LAST_7, 7.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 14),
                          TimeRangeSet.LAST_14, 14.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 30),
                          TimeRangeSet.LAST_30, 30.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 60),
                          TimeRangeSet.LAST_60, 60.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 90),
                          TimeRangeSet.LAST_90, 90.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                TimeRange(R.string.lb_last_week.idToString(context),
                          TimeRangeSet.LAST_WEEK, 1.weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, 0),
                          0.weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, -1)),
                TimeRange(R.string.lb_last_month.idToString(context),
                          TimeRangeSet.LAST_MONTH, 1.monthsAgo(1, 0, 0, 0),
                          1.monthsAgo(LAST_DAY_OF_MONTH, 23, 59, 59)),
                TimeRange(R.string.lb_last_year.idToString(context),
                          TimeRangeSet.LAST_YEAR, 1.yearsAgo(0, 1, 0, 0, 0),
                          1.yearsAgo(11, LAST_DAY_OF_MONTH, 23, 59, 59)))
        }

        /**
         * Holds the same entries as fetchTimeRangeFilters in the same order, without THIS_YEAR and
         * LAST_YEAR, so 11 ranges; a change to a shared range must be made in both functions.
         */
        fun fetchStatsTimeRangeFilters(context: Context?): List<TimeRange> {
            // Bounds are built with the same arguments as the matching entries in
            // fetchTimeRangeFilters, so equal TimeRangeSet values get equal windows when both are
            // called at the same moment.
            return listOf(
                    TimeRange(R.string.lb_today.idToString(context),
                              TimeRangeSet.TODAY, 0.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                    TimeRange(R.string.lb_yesterday.idToString(context),
                              TimeRangeSet.YESTERDAY, 1.daysAgo(0, 0, 0), 1.daysAgo(23, 59, 59)),
                    TimeRange(R.string.lb_this_week.idToString(context),
                              TimeRangeSet.THIS_WEEK,
                              0.weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, 0),
                              (-1).weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, -1)),
                    TimeRange(R.string.lb_this_month.idToString(context),
                              TimeRangeSet.THIS_MONTH, 0.monthsAgo(1, 0, 0, 0),
                              0.monthsAgo(LAST_DAY_OF_MONTH, 23, 59, 59)),
                    TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 7),
                              TimeRangeSet.LAST_7, 7.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                    TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 14),
                              TimeRangeSet.LAST_14, 14.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                    TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 30),
                              TimeRangeSet.LAST_30, 30.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                    TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 60),
                              TimeRangeSet.LAST_60, 60.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                    TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 90),
                              TimeRangeSet.LAST_90, 90.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                    TimeRange(R.string.lb_last_week.idToString(context),
                              TimeRangeSet.LAST_WEEK,
                              1.weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, 0),
                              0.weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, -1)),
                    TimeRange(R.string.lb_last_month.idToString(context),
                              TimeRangeSet.LAST_MONTH, 1.monthsAgo(1, 0, 0, 0),
                              1.monthsAgo(LAST_DAY_OF_MONTH, 23, 59, 59)))
        }

        /**
         * Four ranges in order: today, yesterday, this week and last week.
         */
        fun fetchFilesBaseSections(context: Context?): List<TimeRange> {
            // The LAST_WEEK end uses the same arguments as the THIS_WEEK start except for -1 in
            // the last slot, so the two windows meet without overlapping.
            return listOf(
                TimeRange(R.string.lb_today.idToString(context), TimeRangeSet.TODAY, 0.daysAgo(0, 0, 0), 0.daysAgo(23, 59, 59)),
                TimeRange(R.string.lb_yesterday.idToString(context), TimeRangeSet.YESTERDAY, 1.daysAgo(0, 0, 0),
                          1.daysAgo(23, 59, 59)),
                TimeRange(R.string.lb_this_week.idToString(context), TimeRangeSet.THIS_WEEK,
                          0.weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, 0),
                          (-1).weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, -1)),
                TimeRange(R.string.lb_last_week.idToString(context), TimeRangeSet.LAST_WEEK,
                          1.weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, 0),
                          0.weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, -1)))
        }

        /**
         * Six sort options ending with DEFAULT.
         */
        @Deprecated(message = "Remove after Track Refactor")
        fun fetchTrackSortFilters(): ArrayList<Sort> {
            // A fresh ArrayList is returned on each call, so a caller that adds to or removes from
            // it changes only its own copy.
            return arrayListOf(
                Sort.TOP_SELLERS, Sort.MOST_PLAYED, Sort.MOST_DISCUSSED, Sort.LATEST,
                                   Sort.OLDEST, Sort.DEFAULT)
        }

        /**
         * Legacy key list of 32 entries, NONE first.
         */
        @Deprecated(message = "Remove after Track Refactor")
        fun fetchKeyNoteOptions(): List<KeyNoteOld> {
            // Keys are ordered by letter from A to G, with flat before natural before sharp, and
            // minor before major within each pitch.
            return listOf(
                KeyNoteOld.NONE, KeyNoteOld.A_FLAT_MINOR, KeyNoteOld.A_FLAT_MAJOR, KeyNoteOld.A_MINOR,
                              KeyNoteOld.A_MAJOR,  KeyNoteOld.A_SHARP_MINOR, KeyNoteOld.A_SHARP_MAJOR, KeyNoteOld.B_FLAT_MINOR,
                              KeyNoteOld.B_FLAT_MAJOR, KeyNoteOld.B_MINOR, KeyNoteOld.B_MAJOR, KeyNoteOld.C_FLAT_MAJOR,
                              KeyNoteOld.C_MINOR, KeyNoteOld.C_MAJOR, KeyNoteOld.C_SHARP_MINOR, KeyNoteOld.C_SHARP_MAJOR,
                              KeyNoteOld.D_FLAT_MAJOR, KeyNoteOld.D_MINOR, KeyNoteOld.D_MAJOR, KeyNoteOld.D_SHARP_MINOR,
                              KeyNoteOld.E_FLAT_MINOR, KeyNoteOld.E_FLAT_MAJOR, KeyNoteOld.E_MINOR, KeyNoteOld.E_MAJOR,
                              KeyNoteOld.F_MINOR, KeyNoteOld.F_MAJOR, KeyNoteOld.F_SHARP_MINOR, KeyNoteOld.F_SHARP_MAJOR,
                              KeyNoteOld.G_FLAT_MAJOR, KeyNoteOld.G_MINOR, KeyNoteOld.G_MAJOR, KeyNoteOld.G_SHARP_MINOR)
        }
    }

    /**
     * The initialization-on-demand holder: INSTANCE is created when Holder is first loaded, which
     * only the lazy instance in the companion triggers.
     */
    private object Holder {
        val INSTANCE = FiltersStore()
    }

}
