/*
 * Holds the filter state of a content list screen: one single-choice selector each for status,
 * visibility and album, track and sound-kit type, plus a free-text keyword and a pro-kit flag. The
 * screen's contentType decides which type selector counts toward the selected total, while
 * getFilters turns every selector that holds a choice into string key/value request parameters.
 * Selectors are cleared by nulling their data and duplicated through copyFilterData. The whole
 * object travels between components as a Parcelable, so the write and read order must stay
 * aligned. Companion factories build each selector's default option list, most of them from
 * ContentStore.
 */
package com.galvoto.content.shared.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.content.soundkit.dialogs.models.SoundKitType
import com.galvoto.content.tracks.extensions.getStatusGraphql
import com.galvoto.content.tracks.extensions.getTrackCategoryGraphql
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.ContentType
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.interfaces.ContentFilter
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.search.models.ProKitFilter
import com.galvoto.translations.R

class DataContentFilters : Parcelable, ContentFilter {
    val contentType: ContentType
    val dataTitleHeaderForm: DataTitleHeaderForm
    val statusDataSelectorFilter: DataSelectorFilter<DataSingleOption<ContentStatus>>
    val visibilityDataSelectorFilter: DataSelectorFilter<DataSingleOption<ContentVisibility>>
    val albumTypeDataSelectorFilter: DataSelectorFilter<DataSingleOption<AlbumContentType>>
    val trackTypeDataSelectorFilter: DataSelectorFilter<DataSingleOption<TrackCategory>>
    val soundKitTypeDataSelectorFilter: DataSelectorFilter<DataSingleOption<SoundKitType>>

    /**
     * Kept private and reached only through setKeyword, getKeyword and keywordIsEmpty; null means
     * no keyword.
     */
    private var keyword: String? = null
    /**
     * Mutable because clearAll replaces it with a fresh default instance.
     */
    var proKitFilter: ProKitFilter

    /**
     * Every selector defaults to a new DataSelectorFilter wrapping an unselected option list. The
     * status and visibility lists depend on contentType, so a TRACK_LIST screen gets only two
     * fixed choices for each.
     */
    constructor(
        contentType: ContentType,
        dataTitleHeaderForm: DataTitleHeaderForm,
        statusDataSelectorFilter: DataSelectorFilter<DataSingleOption<ContentStatus>> =
            DataSelectorFilter(
                R.string.lb_status,
                R.string.lb_status,
                getDefaultStatusDataSingleFilter(contentType)
            ),
        visibilityDataSelectorFilter: DataSelectorFilter<DataSingleOption<ContentVisibility>> =
            DataSelectorFilter(
                R.string.lb_visibility,
                R.string.lb_visibility,
                getDefaultVisibilityDataSingleFilter(contentType)
            ),
        albumTypeDataSelectorFilter: DataSelectorFilter<DataSingleOption<AlbumContentType>> =
            DataSelectorFilter(
                R.string.lb_album_type,
                R.string.lb_type,
                getDefaultAlbumTypeDataSingleFilter()
            ),
        trackTypeDataSelectorFilter: DataSelectorFilter<DataSingleOption<TrackCategory>> =
            DataSelectorFilter(
                R.string.lb_track_type,
                R.string.lb_type,
                getDefaultTrackTypeDataSingleFilter()
            ),
        soundKitTypeDataSelectorFilter: DataSelectorFilter<DataSingleOption<SoundKitType>> =
            DataSelectorFilter(
                R.string.lb_sound_kit_type,
                R.string.lb_type,
                getDefaultSoundKitTypeDataSingleFilter()
            ),
        keyword: String? = null,
        proKitFilter: ProKitFilter = ProKitFilter()
    ) {
        this.contentType = contentType
        this.dataTitleHeaderForm = dataTitleHeaderForm
        this.statusDataSelectorFilter = statusDataSelectorFilter
        this.visibilityDataSelectorFilter = visibilityDataSelectorFilter
        this.albumTypeDataSelectorFilter = albumTypeDataSelectorFilter
        this.trackTypeDataSelectorFilter = trackTypeDataSelectorFilter
        this.soundKitTypeDataSelectorFilter = soundKitTypeDataSelectorFilter
        this.keyword = keyword
        this.proKitFilter = proKitFilter
    }

    /**
     * Counts active choices: status and visibility always count, but only the type selector
     * matching contentType does. For example, a TRACK screen with a status and an album type
     * selected returns 1, because album type is ignored there. A SOUND_KIT screen can reach 4 by
     * adding the pro-kit flag. The keyword never counts.
     */
    override fun getTotalSelectedFilters(): Int {
        var result = 0

        result += if (statusDataSelectorFilter.data?.selectedOption != null) 1 else 0
        result += if (visibilityDataSelectorFilter.data?.selectedOption != null) 1 else 0
        when (contentType) {
            ContentType.TRACK -> {
                result += if (trackTypeDataSelectorFilter.data?.selectedOption != null) 1 else 0
            }
            ContentType.ALBUM -> {
                result += if (albumTypeDataSelectorFilter.data?.selectedOption != null) 1 else 0
            }
            ContentType.SOUND_KIT -> {
                result += if (soundKitTypeDataSelectorFilter.data?.selectedOption != null) 1 else 0
                result += if (proKitFilter.isSelected) 1 else 0
            }
            else -> {}
        }

        return result
    }

    /**
     * Nulls the data of any selector that exists but has no selected option, so its option list is
     * dropped too. Selectors holding a choice are left untouched, and the keyword and proKitFilter
     * are not affected.
     */
    override fun clearAnyEmptyForm() {
        if (statusDataSelectorFilter.data?.selectedOption == null)
            statusDataSelectorFilter.data = null

        if (visibilityDataSelectorFilter.data?.selectedOption == null)
            visibilityDataSelectorFilter.data = null

        if (albumTypeDataSelectorFilter.data?.selectedOption == null)
            albumTypeDataSelectorFilter.data = null

        if (trackTypeDataSelectorFilter.data?.selectedOption == null)
            trackTypeDataSelectorFilter.data = null

        if (soundKitTypeDataSelectorFilter.data?.selectedOption == null)
            soundKitTypeDataSelectorFilter.data = null
    }

    /**
     * Resets every selector's data to null, replaces the pro-kit filter with a new default and
     * removes the keyword. Afterwards getFilters produces no status, visibility, category or query
     * entry.
     */
    override fun clearAll() {
        this.statusDataSelectorFilter.data = null
        this.visibilityDataSelectorFilter.data = null
        this.albumTypeDataSelectorFilter.data = null
        this.trackTypeDataSelectorFilter.data = null
        this.soundKitTypeDataSelectorFilter.data = null
        this.proKitFilter = ProKitFilter()
        this.keyword = null
    }

    override fun setKeyword(word: String?) {
        keyword = word
    }

    /**
     * Builds request parameters from the current choices. A selector adds nothing when it has no
     * data, no selection, or a mapping that returns null. All three type selectors write the same
     * category key, so if several hold a choice the later write wins: sound kit over track, and
     * track over album.
     */
    override fun getFilters(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        statusDataSelectorFilter.data?.selectedOption?.getStatusGraphql()?.apply {
            map["status"] = this.rawValue
        }
        // Visibility needs no conversion call; the selected option carries its visibility value
        // directly.
        visibilityDataSelectorFilter.data?.selectedOption?.visibility?.apply {
            map["visibility"] = this.rawValue
        }

        albumTypeDataSelectorFilter.data?.selectedOption?.getAlbumCategory()?.apply {
            map["category"] = this.rawValue
        }

        trackTypeDataSelectorFilter.data?.selectedOption?.getTrackCategoryGraphql()?.apply {
            map["category"] = this.rawValue
        }

        soundKitTypeDataSelectorFilter.data?.selectedOption?.getSoundKitCategory()?.apply {
            map["category"] = this.rawValue
        }

        // A whitespace-only keyword such as "  " adds no query entry.
        keyword?.apply {
            if(this.isNotBlank()) {
                map["query"] = this
            }
        }

        // Written only when selected, so the stored value is always "true".
        if (proKitFilter.isSelected) {
            map["prokit"] = proKitFilter.isSelected.toString()
        }

        return map
    }

    /**
     * Builds a new instance from copies of each selector and the pro-kit filter. contentType and
     * dataTitleHeaderForm are passed on as the same references.
     */
    override fun copyFilterData(): ContentFilter {
        return DataContentFilters(
            contentType = contentType,
            dataTitleHeaderForm = dataTitleHeaderForm,
            statusDataSelectorFilter = statusDataSelectorFilter.copy(),
            visibilityDataSelectorFilter = visibilityDataSelectorFilter.copy(),
            albumTypeDataSelectorFilter = albumTypeDataSelectorFilter.copy(),
            trackTypeDataSelectorFilter = trackTypeDataSelectorFilter.copy(),
            soundKitTypeDataSelectorFilter = soundKitTypeDataSelectorFilter.copy(),
            proKitFilter = proKitFilter.copy()
        )
    }

    /**
     * Null maps to an empty string. keywordIsEmpty is also true for a whitespace-only keyword such
     * as " ".
     */
    override fun getKeyword(): String = keyword ?: ""
    override fun keywordIsEmpty(): Boolean = keyword.isNullOrBlank()

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel exactly, because a Parcel is read back
     * sequentially. The keyword is the only field written as a plain string and may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(contentType, flags)
        writeParcelable(dataTitleHeaderForm, flags)
        writeParcelable(statusDataSelectorFilter, flags)
        writeParcelable(visibilityDataSelectorFilter, flags)
        writeParcelable(albumTypeDataSelectorFilter, flags)
        writeParcelable(trackTypeDataSelectorFilter, flags)
        writeParcelable(soundKitTypeDataSelectorFilter, flags)
        writeString(keyword)
        writeParcelable(proKitFilter, flags)
    }

    companion object {
        /**
         * TRACK_LIST screens get a fixed draft/published list. Every other type, including a null
         * contentType, uses the options ContentStore supplies. Nothing is preselected.
         */
        @Suppress("UNCHECKED_CAST")
        fun getDefaultStatusDataSingleFilter(contentType: ContentType?): DataSingleOption<ContentStatus> {
            val options = when (contentType) {
                ContentType.TRACK_LIST -> listOf(ContentStatus.DRAFT, ContentStatus.PUBLISHED)
                else -> ContentStore.fetchStatusFilters()
            }
            return DataSingleOption(R.string.lb_status, R.string.lb_status, selectedOption = null, options = options)
        }

        @Suppress("UNCHECKED_CAST")
        fun getDefaultVisibilityDataSingleFilter(contentType: ContentType?): DataSingleOption<ContentVisibility> {
            val options = when (contentType) {
                ContentType.TRACK_LIST -> listOf(ContentVisibility.PUBLIC, ContentVisibility.PRIVATE)
                else -> ContentStore.fetchVisibilityFilters()
            }
            return DataSingleOption(R.string.lb_visibility, R.string.lb_visibility, selectedOption = null, options = options)
        }

        /**
         * Unlike the other defaults, sort starts with NEWEST_FIRST selected; no selector in this
         * class uses it.
         */
        @Suppress("UNCHECKED_CAST")
        fun getDefaultSortDataSingleFilter(): DataSingleOption<ContentSort> {
            return DataSingleOption(
                R.string.lb_sort_by, R.string.lb_sort_by,
                selectedOption = ContentSort.NEWEST_FIRST,
                options = ContentStore.fetchOrderFilters()
            )
        }

        @Suppress("UNCHECKED_CAST")
        fun getDefaultAlbumTypeDataSingleFilter(): DataSingleOption<AlbumContentType> {
            return DataSingleOption(
                R.string.lb_type,
                R.string.lb_type,
                selectedOption = null,
                options = ContentStore.fetchAlbumTypeOptions()
            )
        }

        @Suppress("UNCHECKED_CAST")
        fun getDefaultTrackTypeDataSingleFilter(): DataSingleOption<TrackCategory> {
            return DataSingleOption(
                R.string.lb_type,
                R.string.lb_type,
                selectedOption = null,
                options = ContentStore.fetchTrackTypeOptions()
            )
        }

        @Suppress("UNCHECKED_CAST")
        fun getDefaultSoundKitTypeDataSingleFilter(): DataSingleOption<SoundKitType> {
            return DataSingleOption(
                R.string.lb_type,
                R.string.lb_type,
                selectedOption = null,
                options = ContentStore.fetchSoundKitTypeOptions()
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DataContentFilters> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                DataContentFilters(
                    contentType = readParcelable(DataContentFilters::class.java.classLoader)!!,
                    dataTitleHeaderForm = readParcelable(DataContentFilters::class.java.classLoader)!!,
                    statusDataSelectorFilter = readParcelable(DataContentFilters::class.java.classLoader)!!,
                    visibilityDataSelectorFilter = readParcelable(DataContentFilters::class.java.classLoader)!!,
                    albumTypeDataSelectorFilter = readParcelable(DataContentFilters::class.java.classLoader)!!,
                    trackTypeDataSelectorFilter = readParcelable(DataContentFilters::class.java.classLoader)!!,
                    soundKitTypeDataSelectorFilter = readParcelable(DataContentFilters::class.java.classLoader)!!,
                    keyword = readString(),
                    proKitFilter = readParcelable(DataContentFilters::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<DataContentFilters?> = arrayOfNulls(size)
        }
    }
}
