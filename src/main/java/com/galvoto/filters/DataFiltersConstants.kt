/*
 * Holds the default preset choices and the duration filter set-up for data filters. The preset
 * lists are built once and shared by every reader, while the duration filter is a getter that
 * builds a new object on each access. The int presets come in small and medium versions that
 * differ mainly in how high their values reach.
 */
package com.galvoto.filters

import com.galvoto.filters.models.DataDateRangesFilter
import com.galvoto.filters.models.DataPresetOptionFilter
import com.galvoto.filters.models.DateRangeType
import com.galvoto.filters.models.DateType
import com.galvoto.forms.controlsegment.DataControlSegmentForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.models.presentation.DoublePresentation
import com.galvoto.models.presentation.IntPresentation
import com.galvoto.models.presentation.RangePresentation
import com.galvoto.translations.R

internal object DataFiltersConstants {

    /**
     * Single values in ascending order. This small list stops at 1,000,000, while the medium list
     * below drops 200,000 and adds 5,000,000.
     */
    val DEFAULT_SMALL_INT_PRESET_OPTIONS = listOf<DataPresetOptionFilter<IntPresentation>>(
        DataPresetOptionFilter(filter = IntPresentation(10_000)),
        DataPresetOptionFilter(filter = IntPresentation(200_000)),
        DataPresetOptionFilter(filter = IntPresentation(500_000)),
        DataPresetOptionFilter(filter = IntPresentation(1_000_000))
    )

    val DEFAULT_MEDIUM_INT_PRESET_OPTIONS = listOf<DataPresetOptionFilter<IntPresentation>>(
        DataPresetOptionFilter(filter = IntPresentation(10_000)),
        DataPresetOptionFilter(filter = IntPresentation(500_000)),
        DataPresetOptionFilter(filter = IntPresentation(1_000_000)),
        DataPresetOptionFilter(filter = IntPresentation(5_000_000))
    )

    /**
     * The ranges are contiguous: each endValue equals the next startValue, so 10,000 to 1,000,000
     * is covered without gaps. A boundary such as 50,000 appears in two adjacent ranges.
     */
    val DEFAULT_SMALL_INT_PRESET_RANGE_OPTIONS = listOf<DataPresetOptionFilter<RangePresentation<IntPresentation>>>(
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = IntPresentation(10_000),
                endValue = IntPresentation(50_000)
            )
        ),
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = IntPresentation(50_000),
                endValue = IntPresentation(200_000)
            )
        ),
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = IntPresentation(200_000),
                endValue = IntPresentation(500_000)
            )
        ),
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = IntPresentation(500_000),
                endValue = IntPresentation(1_000_000)
            )
        )
    )

    /**
     * Same shape as the small ranges, but the first range spans 10,000 to 200,000 and the fourth
     * reaches 5,000,000.
     */
    val DEFAULT_MEDIUM_INT_PRESET_RANGE_OPTIONS = listOf<DataPresetOptionFilter<RangePresentation<IntPresentation>>>(
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = IntPresentation(10_000),
                endValue = IntPresentation(200_000)
            )
        ),
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = IntPresentation(200_000),
                endValue = IntPresentation(500_000)
            )
        ),
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = IntPresentation(500_000),
                endValue = IntPresentation(1_000_000)
            )
        ),
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = IntPresentation(1_000_000),
                endValue = IntPresentation(5_000_000)
            )
        )
    )

    /**
     * Three evenly spaced single values: 30, 60 and 90.
     */
    val DEFAULT_DOUBLE_PRESET_OPTIONS = listOf<DataPresetOptionFilter<DoublePresentation>>(
        DataPresetOptionFilter(filter = DoublePresentation(30.0)),
        DataPresetOptionFilter(filter = DoublePresentation(60.0)),
        DataPresetOptionFilter(filter = DoublePresentation(90.0))
    )

    /**
     * Four contiguous quarters from 0.0 to 100.0 in steps of 25.0, where each endValue is the next
     * startValue.
     */
    val DEFAULT_DOUBLE_PRESET_RANGE_OPTIONS = listOf<DataPresetOptionFilter<RangePresentation<DoublePresentation>>>(
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = DoublePresentation(0.0),
                endValue = DoublePresentation(25.0)
            )
        ),
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = DoublePresentation(25.0),
                endValue = DoublePresentation(50.0)
            )
        ),
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = DoublePresentation(50.0),
                endValue = DoublePresentation(75.0)
            )
        ),
        DataPresetOptionFilter(
            filter = RangePresentation(
                startValue = DoublePresentation(75.0),
                endValue = DoublePresentation(100.0)
            )
        )
    )

    /**
     * Each access builds a new DataDateRangesFilter, so callers never share one instance. The same
     * string resource serves as the id of the filter, its segment form and both selectors. Segment
     * options are in the order MORE_THAN, LESS_THAN, RANGE, so selected = 0 starts on MORE_THAN.
     * The from and to selectors are built identically: no minDate, TIME presentation and the UTC
     * time zone.
     */
    val DEFAULT_DURATION_RANGES_FILTER: DataDateRangesFilter
        get() = DataDateRangesFilter(
            id = R.string.lb_duration,
            titleRes = R.string.lb_duration,
            dataControlSegmentForm = DataControlSegmentForm(
                id = R.string.lb_duration,
                options = listOf(
                    DateRangeType.MORE_THAN.labelRes,
                    DateRangeType.LESS_THAN.labelRes,
                    DateRangeType.RANGE.labelRes
                ),
                selected = 0
            ),
            fromDataDateSelectorForm = DataDateSelectorForm(
                id = R.string.lb_duration,
                minDate = null,
                dateTypePresentation = DateTypePresentation.TIME,
                timezoneString = "UTC"
            ),
            toDataDateSelectorForm = DataDateSelectorForm(
                id = R.string.lb_duration,
                minDate = null,
                dateTypePresentation = DateTypePresentation.TIME,
                timezoneString = "UTC"
            ),
            type = DateType.TIME
        )
}
