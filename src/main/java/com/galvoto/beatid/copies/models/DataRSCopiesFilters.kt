/*
 * Holds the eleven filters a copies list can be narrowed by, each wrapped in a DataSelectorFilter
 * whose nullable data is the user's current choice. A null data means the filter is off. The
 * count, clear and parcel methods all walk the same eleven slots in the same constructor order.
 * The companion object builds fresh default filter models for nine of the slots, platforms and
 * assets excepted. The Creator rebuilds an instance from a Parcel by reading the slots back in the
 * order writeToParcel wrote them.
 */
package com.galvoto.beatid.copies.models

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType

import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.filters.DataFiltersConstants
import com.galvoto.filters.models.DataDateRangesFilter
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataValueRangesFilter
import com.galvoto.filters.models.DateRangeType
import com.galvoto.filters.models.DateType
import com.galvoto.filters.models.ValueType
import com.galvoto.forms.controlsegment.DataControlSegmentForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.models.presentation.DoublePresentation
import com.galvoto.models.presentation.IntPresentation
import com.galvoto.translations.R

import java.util.Date
import com.galvoto.forms.dateselectors.models.DateTypePresentation

/**
 * Each slot defaults to a DataSelectorFilter built with the same label resource passed twice; the
 * slots are vals, so the selector objects stay fixed for the instance's life and only their data
 * is swapped. The constructor parameter order is also the parcel order that createFromParcel
 * relies on positionally.
 */
class DataRSCopiesFilters(
    val platformsDataSelectorFilter: DataSelectorFilter<DataMultiOption<CopyPlatform>> = DataSelectorFilter(
        R.string.lb_platform, R.string.lb_platform
    ),
    val viewsDataSelectorFilter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>> = DataSelectorFilter(
        R.string.lb_views, R.string.lb_views
    ),
    val commentsDataSelectorFilter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>> =
        DataSelectorFilter(
            R.string.lb_comments, R.string.lb_comments
        ),
    val sharesDataSelectorFilter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>> =
        DataSelectorFilter(
            R.string.lb_shares, R.string.lb_shares
        ),
    val likesDataSelectorFilter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>> =
        DataSelectorFilter(
            R.string.lb_likes, R.string.lb_likes
        ),
    val durationDataSelectorFilter: DataSelectorFilter<DataDateRangesFilter> = DataSelectorFilter(
        R.string.lb_duration, R.string.lb_duration
    ),
    val uploadDateDataSelectorFilter: DataSelectorFilter<DataDateRangesFilter> = DataSelectorFilter(
        R.string.lb_date_uploaded, R.string.lb_date_uploaded
    ),
    val assetsDataSelectorFilter: DataSelectorFilter<DataMultiOption<ScanAsset>> = DataSelectorFilter(
        R.string.lb_assets, R.string.lb_assets
    ),
    val matchCategoryDataSelectorFilter: DataSelectorFilter<DataMultiOption<MatchCategory>> = DataSelectorFilter(
        R.string.lb_match_type, R.string.lb_match_type
    ),
    val copyPercentageDataSelectorFilter: DataSelectorFilter<DataValueRangesFilter<DoublePresentation>> = DataSelectorFilter(
        R.string.lb_copy_percentage, R.string.lb_copy_percentage
    ),
    val assetPercentageDataSelectorFilter: DataSelectorFilter<DataValueRangesFilter<DoublePresentation>> = DataSelectorFilter(
        R.string.lb_asset_percentage, R.string.lb_asset_percentage
    ),
) : Parcelable {

    // Returns how many slots are active, from 0 to 11, adding one per slot. For example, platforms
    // data with selectedIndexes [2], views data whose hasValidValues() is true, and every other
    // data null gives 2.
    val totalSelectedFilters: Int
        get() {
            var count = 0
            // Multi-option slots count as soon as selectedIndexes is non-null, even if the list is
            // empty. Running clearAnyEmptyForm first nulls such data, so the count then matches
            // real selections.
            if (platformsDataSelectorFilter.data?.selectedIndexes != null)
                count += 1
            // For range slots a null data makes the safe call yield null, and null == true is
            // false, so an unset slot adds nothing; only an explicit true from hasValidValues()
            // counts.
            if (viewsDataSelectorFilter.data?.hasValidValues() == true)
                count += 1
            if (commentsDataSelectorFilter.data?.hasValidValues() == true)
                count += 1
            if (sharesDataSelectorFilter.data?.hasValidValues() == true)
                count += 1
            if (likesDataSelectorFilter.data?.hasValidValues() == true)
                count += 1
            if (durationDataSelectorFilter.data?.hasValidValues() == true)
                count += 1
            if (uploadDateDataSelectorFilter.data?.hasValidValues() == true)
                count += 1
            if (assetsDataSelectorFilter.data?.selectedIndexes != null)
                count += 1
            if (matchCategoryDataSelectorFilter.data?.selectedIndexes != null)
                count += 1
            if (copyPercentageDataSelectorFilter.data?.hasValidValues() == true)
                count += 1
            if (assetPercentageDataSelectorFilter.data?.hasValidValues() == true)
                count += 1
            return count
        }

    // Drops filters the user opened but left unfilled, so that later counts and parcels see them
    // as off.
    fun clearAnyEmptyForm() {
        // isNullOrEmpty is true for null data, null selectedIndexes or an empty list, so all three
        // end as null data. For example, a platforms choice with selectedIndexes [] becomes null.
        if (platformsDataSelectorFilter.data?.selectedIndexes.isNullOrEmpty())
            platformsDataSelectorFilter.data = null

        // Comparing to false, not testing for non-true, leaves an already-null data untouched,
        // because a null data yields null and null == false is false. Only a range whose
        // hasValidValues() explicitly returns false is cleared.
        if (viewsDataSelectorFilter.data?.hasValidValues() == false)
            viewsDataSelectorFilter.data = null
        if (commentsDataSelectorFilter.data?.hasValidValues() == false)
            commentsDataSelectorFilter.data = null
        if (sharesDataSelectorFilter.data?.hasValidValues() == false)
            sharesDataSelectorFilter.data = null
        if (likesDataSelectorFilter.data?.hasValidValues() == false)
            likesDataSelectorFilter.data = null
        if (durationDataSelectorFilter.data?.hasValidValues() == false)
            durationDataSelectorFilter.data = null
        if (uploadDateDataSelectorFilter.data?.hasValidValues() == false)
            uploadDateDataSelectorFilter.data = null

        // Assets and match category follow the same empty-selection rule as platforms.
        if (assetsDataSelectorFilter.data?.selectedIndexes.isNullOrEmpty())
            assetsDataSelectorFilter.data = null
        if (matchCategoryDataSelectorFilter.data?.selectedIndexes.isNullOrEmpty())
            matchCategoryDataSelectorFilter.data = null

        // The two percentage ranges use the same hasValidValues() rule as the integer and date
        // ranges above.
        if (copyPercentageDataSelectorFilter.data?.hasValidValues() == false)
            copyPercentageDataSelectorFilter.data = null
        if (assetPercentageDataSelectorFilter.data?.hasValidValues() == false)
            assetPercentageDataSelectorFilter.data = null
    }

    // Turns every filter off by nulling each slot's data. The DataSelectorFilter objects
    // themselves are kept, so anything holding a reference to a slot still sees the same object,
    // now empty.
    fun clearAll() {
        platformsDataSelectorFilter.data = null
        viewsDataSelectorFilter.data = null
        commentsDataSelectorFilter.data = null
        sharesDataSelectorFilter.data = null
        likesDataSelectorFilter.data = null
        durationDataSelectorFilter.data = null
        uploadDateDataSelectorFilter.data = null
        assetsDataSelectorFilter.data = null
        matchCategoryDataSelectorFilter.data = null
        copyPercentageDataSelectorFilter.data = null
        assetPercentageDataSelectorFilter.data = null
    }

    // Writes the eleven selectors as nested Parcelables in constructor order. Adding, removing or
    // reordering a slot must change this method and createFromParcel together, or values land in
    // the wrong slot.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(platformsDataSelectorFilter, flags)
        parcel.writeParcelable(viewsDataSelectorFilter, flags)
        parcel.writeParcelable(commentsDataSelectorFilter, flags)
        parcel.writeParcelable(sharesDataSelectorFilter, flags)
        parcel.writeParcelable(likesDataSelectorFilter, flags)
        parcel.writeParcelable(durationDataSelectorFilter, flags)
        parcel.writeParcelable(uploadDateDataSelectorFilter, flags)
        parcel.writeParcelable(assetsDataSelectorFilter, flags)
        parcel.writeParcelable(matchCategoryDataSelectorFilter, flags)
        parcel.writeParcelable(copyPercentageDataSelectorFilter, flags)
        parcel.writeParcelable(assetPercentageDataSelectorFilter, flags)
    }

    // Zero reports that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Reads the eleven selectors positionally in the same order writeToParcel used, each with this
    // class's class loader so the nested filter types can be resolved. The !! throws
    // NullPointerException if a read returns null; writeToParcel is given the non-null val
    // selectors.
    class Creator : Parcelable.Creator<DataRSCopiesFilters> {
        override fun createFromParcel(parcel: Parcel) = DataRSCopiesFilters(
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!,
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!,
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!,
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!,
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!,
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!,
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!,
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!,
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!,
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!,
            parcel.readParcelable(DataRSCopiesFilters::class.java.classLoader)!!
        )

        /**
         * Array of nulls of the requested length, as Parcelable.Creator requires for typed arrays.
         */
        override fun newArray(size: Int): Array<DataRSCopiesFilters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataRSCopiesFilters> = Creator()

        /**
         * Builds a new views range each call: a segment control offering MORE_THAN, LESS_THAN and
         * RANGE labels with index 0, MORE_THAN, selected, a numeric from field prefilled with "0",
         * an empty numeric to field, both limited to 6 characters, and the medium integer presets.
         */
        fun getDefaultViewsDataRangesFilter(): DataValueRangesFilter<IntPresentation> {
            return DataValueRangesFilter(
                R.string.lb_views,
                R.string.lb_views,
                DataControlSegmentForm(
                    R.string.lb_views,
                    listOf(
                        DateRangeType.MORE_THAN.labelRes,
                        DateRangeType.LESS_THAN.labelRes,
                        DateRangeType.RANGE.labelRes,
                    ),
                    0
                ),
                DataInputForm(
                    R.string.lb_from,
                    DataInputEditForm(
                        "0",
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        numCharacters = 6
                    )
                ),
                DataInputForm(
                    R.string.lb_to,
                    DataInputEditForm(
                        "",
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        numCharacters = 6
                    )
                ),
                DataFiltersConstants.DEFAULT_MEDIUM_INT_PRESET_OPTIONS,
                DataFiltersConstants.DEFAULT_MEDIUM_INT_PRESET_RANGE_OPTIONS,
                ValueType.INT
            )
        }

        /**
         * Same shape as the views default but with the small integer presets. The shares and likes
         * defaults below differ from it only in their label resources.
         */
        fun getDefaultCommentsDataRangesFilter(): DataValueRangesFilter<IntPresentation> {
            return DataValueRangesFilter(
                R.string.lb_comments,
                R.string.lb_comments,
                DataControlSegmentForm(
                    R.string.lb_comments,
                    listOf(
                        DateRangeType.MORE_THAN.labelRes,
                        DateRangeType.LESS_THAN.labelRes,
                        DateRangeType.RANGE.labelRes,
                    ),
                    0
                ),
                DataInputForm(
                    R.string.lb_from,
                    DataInputEditForm(
                        "0",
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        numCharacters = 6
                    )
                ),
                DataInputForm(
                    R.string.lb_to,
                    DataInputEditForm(
                        "",
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        numCharacters = 6
                    )
                ),
                DataFiltersConstants.DEFAULT_SMALL_INT_PRESET_OPTIONS,
                DataFiltersConstants.DEFAULT_SMALL_INT_PRESET_RANGE_OPTIONS,
                ValueType.INT
            )
        }

        /**
         * Identical to the comments default apart from the shares label.
         */
        fun getDefaultSharesDataRangesFilter(): DataValueRangesFilter<IntPresentation> {
            return DataValueRangesFilter(
                R.string.lb_shares,
                R.string.lb_shares,
                DataControlSegmentForm(
                    R.string.lb_shares,
                    listOf(
                        DateRangeType.MORE_THAN.labelRes,
                        DateRangeType.LESS_THAN.labelRes,
                        DateRangeType.RANGE.labelRes,
                    ),
                    0
                ),
                DataInputForm(
                    R.string.lb_from,
                    DataInputEditForm(
                        "0",
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        numCharacters = 6
                    )
                ),
                DataInputForm(
                    R.string.lb_to,
                    DataInputEditForm(
                        "",
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        numCharacters = 6
                    )
                ),
                DataFiltersConstants.DEFAULT_SMALL_INT_PRESET_OPTIONS,
                DataFiltersConstants.DEFAULT_SMALL_INT_PRESET_RANGE_OPTIONS,
                ValueType.INT
            )
        }

        /**
         * Identical to the comments default apart from the likes label.
         */
        fun getDefaultLikesDataRangesFilter(): DataValueRangesFilter<IntPresentation> {
            return DataValueRangesFilter(
                R.string.lb_likes,
                R.string.lb_likes,
                DataControlSegmentForm(
                    R.string.lb_likes,
                    listOf(
                        DateRangeType.MORE_THAN.labelRes,
                        DateRangeType.LESS_THAN.labelRes,
                        DateRangeType.RANGE.labelRes,
                    ),
                    0
                ),
                DataInputForm(
                    R.string.lb_from,
                    DataInputEditForm(
                        "0",
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        numCharacters = 6
                    )
                ),
                DataInputForm(
                    R.string.lb_to,
                    DataInputEditForm(
                        "",
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        numCharacters = 6
                    )
                ),
                DataFiltersConstants.DEFAULT_SMALL_INT_PRESET_OPTIONS,
                DataFiltersConstants.DEFAULT_SMALL_INT_PRESET_RANGE_OPTIONS,
                ValueType.INT
            )
        }

        /**
         * Unlike its siblings, builds nothing here and hands back whatever
         * DataFiltersConstants.DEFAULT_DURATION_RANGES_FILTER holds. If that is a single shared
         * object, a change made through one holder shows up in every other holder.
         */
        fun getDefaultDurationRangesFilter(): DataDateRangesFilter = DataFiltersConstants.DEFAULT_DURATION_RANGES_FILTER

        /**
         * Builds an upload-date range whose segment offers only EXACT_TIME and RANGE, index 0
         * selected. Both date selectors start at Date() taken at call time, show both parts of
         * DateTypePresentation.BOTH, and use the "UTC" zone; the whole filter is typed
         * DateType.DATE.
         */
        fun getDefaultUploadDateDataRangesFilter(): DataDateRangesFilter {
            return DataDateRangesFilter(
                R.string.lb_date_uploaded,
                R.string.lb_date_uploaded,
                DataControlSegmentForm(
                    R.string.lb_date_uploaded,
                    listOf(
                        DateRangeType.EXACT_TIME.labelRes,
                        DateRangeType.RANGE.labelRes,
                    ),
                    0
                ),
                DataDateSelectorForm(
                    R.string.lb_date_uploaded,
                    null,
                    Date(),
                    null,
                    null,
                    DateTypePresentation.BOTH,
                    "UTC"
                ),
                DataDateSelectorForm(
                    R.string.lb_date_uploaded,
                    null,
                    Date(),
                    null,
                    null,
                    DateTypePresentation.BOTH,
                    "UTC"
                ),
                DateType.DATE
            )
        }

        /**
         * Starts with an empty ArrayList as the selection over MatchCategory.OPTIONS. Left
         * unselected, clearAnyEmptyForm would null it again.
         */
        fun getDefaultMatchCategoryMultiOption(): DataMultiOption<MatchCategory> {
            return DataMultiOption(
                R.string.lb_match_type,
                R.string.lb_match_type,
                ArrayList(),
                MatchCategory.OPTIONS
            )
        }

        /**
         * Builds the copy percentage range on the same three-way segment as the integer ranges.
         * The decimal flag ORed into the number class lets the fields accept fractional entries
         * such as 12.5 within the 6-character limit. It uses the double presets and
         * ValueType.DOUBLE, so the slot carries DoublePresentation values.
         */
        fun getDefaultCopyPercentageDataRangesFilter(): DataValueRangesFilter<DoublePresentation> {
            return DataValueRangesFilter(
                R.string.lb_copy_percentage,
                R.string.lb_copy_percentage,
                DataControlSegmentForm(
                    R.string.lb_copy_percentage,
                    listOf(
                        DateRangeType.MORE_THAN.labelRes,
                        DateRangeType.LESS_THAN.labelRes,
                        DateRangeType.RANGE.labelRes,
                    ),
                    0
                ),
                DataInputForm(
                    R.string.lb_from,
                    DataInputEditForm(
                        "0",
                        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        numCharacters = 6
                    )
                ),
                DataInputForm(
                    R.string.lb_to,
                    DataInputEditForm(
                        "",
                        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        numCharacters = 6
                    )
                ),
                DataFiltersConstants.DEFAULT_DOUBLE_PRESET_OPTIONS,
                DataFiltersConstants.DEFAULT_DOUBLE_PRESET_RANGE_OPTIONS,
                ValueType.DOUBLE
            )
        }

        /**
         * Identical to the copy percentage default apart from the asset percentage label
         * resources.
         */
        fun getDefaultAssetPercentageDataRangesFilter(): DataValueRangesFilter<DoublePresentation> {
            return DataValueRangesFilter(
                R.string.lb_asset_percentage,
                R.string.lb_asset_percentage,
                DataControlSegmentForm(
                    R.string.lb_asset_percentage,
                    listOf(
                        DateRangeType.MORE_THAN.labelRes,
                        DateRangeType.LESS_THAN.labelRes,
                        DateRangeType.RANGE.labelRes,
                    ),
                    0
                ),
                DataInputForm(
                    R.string.lb_from,
                    DataInputEditForm(
                        "0",
                        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        numCharacters = 6
                    )
                ),
                DataInputForm(
                    R.string.lb_to,
                    DataInputEditForm(
                        "",
                        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        numCharacters = 6
                    )
                ),
                DataFiltersConstants.DEFAULT_DOUBLE_PRESET_OPTIONS,
                DataFiltersConstants.DEFAULT_DOUBLE_PRESET_RANGE_OPTIONS,
                ValueType.DOUBLE
            )
        }
    }
}
