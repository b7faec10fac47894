/*
 * Gathers values from a TrackForm's basic information, selling preference and file groups into a
 * ValidateContentIdTrackData, filling in defaults where the form is incomplete.
 */
package com.galvoto.content.tracks.extensions

import com.galvoto.content.tracks.dialogs.models.TrackForm
import com.galvoto.contentid.models.ValidateContentIdTrackData
import com.galvoto.models.tracks.TrackCategory
import java.util.Date

fun TrackForm.getValidateContentIdTrackData(title: String? = null): ValidateContentIdTrackData {
    val basicInformation = basicInformationGroupForm.formGroup
    val isExclusive = sellingPreferencesGroupForm.formGroup.hasEnableExclusiveContracts()

    // A missing tagged MP3 asset or file gives a duration of 0.
    val durationInMs = filesToDeliverGroupForm.formGroup.taggedMP3AssetDataFileForm.asset?.file?.duration
        ?: 0L

    // Integer division truncates milliseconds to whole seconds: 185900 ms becomes 185.
    val duration = durationInMs.div(1000)
    val encodedBits = filesToDeliverGroupForm.formGroup.untaggedDataUploadFileForm.asset?.encodeBit
    // An unselected category defaults to BEAT, and an unset release date defaults to the current
    // moment.
    val category = basicInformation.getTrackCategoryValue() ?: TrackCategory.BEAT
    val releaseDate = basicInformation.releaseDateDataPickerForm.dataDateSelectorForm.currentDate
        ?: Date()
    val keyId = id
    // contentIdTitle takes precedence for the title, while the sanitized title input is always
    // sent as originalTitle.
    val contentTitle = contentIdTitle ?: basicInformation.titleDataInputForm.sanitizedValue
    val artistName = basicInformation.titleDataInputForm.sanitizedValue

    return ValidateContentIdTrackData(
        duration = duration,
        encode = encodedBits,
        category = category,
        basicInputTitle = title,
        created = releaseDate,
        trackId = keyId,
        title = contentTitle,
        originalTitle = artistName,
        hasExclusiveLicense = isExclusive
    )
}
