/*
 * Models the three files delivered for a track: the untagged WAV or MP3, a stems archive, and
 * tagged audio. Each file is wrapped in a DataUploadFileForm that init builds from an optional
 * Asset. The stems and tagged slots are enabled only when the untagged asset exists, and
 * fileStatus records which slots hold an asset. initWith builds the form from a
 * TrackFormBundleFragment. Parceling stores only the three raw assets, so the forms and the status
 * are rebuilt by init when the object is read back. Validation looks only at the untagged slot.
 */
package com.galvoto.content.tracks.dialogs.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.galvoto.api.app.enums.FileType
import com.galvoto.content.ContentWrapper
import com.galvoto.content.tracks.models.FileStatus
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.fragment.TrackFormBundleFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

/**
 * The three assets are the only real state; every other property is derived once in init, so
 * changing a file means creating a new instance.
 */
class FilesToDeliverForm(
    private val untaggedWavOrMP3Asset: Asset? = null,
    private val trackStemsAsset: Asset? = null,
    private val taggedMP3Asset: Asset? = null
): ModelForm, Parcelable {

    val untaggedDataUploadFileForm: DataUploadFileForm
    val trackStemsDataUploadFileForm: DataUploadFileForm
    val taggedMP3AssetDataFileForm: DataUploadFileForm
    val fileStatus: FileStatus

    init {
        untaggedDataUploadFileForm = DataUploadFileForm(
            id = R.string.lb_untagged,
            title = LabelData(labelRes = R.string.lb_untaged_wav_mp3),
            subtitle = LabelData(labelRes = R.string.lb_wav_or_mp3),
            number = "1",
            asset = untaggedWavOrMP3Asset,
            fileSettings = FileSettings(
                id = R.string.lb_untaged_wav_mp3,
                assetFileType = FileType.AUDIO,
                isRequired = true,
                isMultiple = false
            )
        )

        // The stems slot takes BINARY files with isAudio set to false, and it stays disabled until
        // an untagged asset is present.
        trackStemsDataUploadFileForm = DataUploadFileForm(
            id = R.string.lb_track_stems,
            title = LabelData(labelRes = R.string.lb_track_stems),
            subtitle = LabelData(labelRes = R.string.lb_zip_or_rar_files_only),
            number = "2",
            asset = trackStemsAsset,
            fileSettings = FileSettings(
                id = R.string.lb_track_stems,
                assetFileType = FileType.BINARY,
                isRequired = true,
                isMultiple = false,
                isAudio = false
            ),
            isCancelled = false,
            isEnable = untaggedWavOrMP3Asset != null
        )

        // Like stems, this slot is enabled only when an untagged asset exists, even though its own
        // asset may already be set.
        taggedMP3AssetDataFileForm = DataUploadFileForm(
            id = R.string.lb_tagged_audio,
            title = LabelData(labelRes = R.string.lb_tagged_audio),
            subtitle = LabelData(labelRes = R.string.lb_wav_or_mp3),
            number = "3",
            asset = taggedMP3Asset,
            fileSettings = FileSettings(
                id = R.string.lb_tagged_mp3,
                assetFileType = FileType.AUDIO,
                isRequired = true,
                isMultiple = false
            ),
            isEnable = untaggedWavOrMP3Asset != null
        )


        // Slots map to flags as tagged to mp3, untagged to wav and stems to stems; with only an
        // untagged asset this gives FileStatus(mp3 = false, wav = true, stems = false).
        fileStatus = FileStatus(
            mp3 = taggedMP3AssetDataFileForm.asset != null,
            wav = untaggedDataUploadFileForm.asset != null,
            stems = trackStemsDataUploadFileForm.asset != null
        )
    }

    /**
     * This is true as soon as any one of the three slots holds an asset.
     */
    fun hasFiles(): Boolean = untaggedDataUploadFileForm.asset != null ||
            taggedMP3AssetDataFileForm.asset != null || trackStemsDataUploadFileForm.asset != null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilesToDeliverForm> = Creator()

        /**
         * With a null bundle, the safe calls pass null fragments to getAsset for all three slots;
         * any ParsingException from getAsset propagates to the caller.
         */
        @Throws(ParsingException::class)
        fun initWith(trackBundleFragment: TrackFormBundleFragment?): FilesToDeliverForm {

            val decoratedAsset = ContentWrapper.commonModels
                .getAsset(trackBundleFragment?.mainAudioFile?.audioFragment, null, null)

            val stems = ContentWrapper.commonModels
                .getAsset(trackBundleFragment?.stemsFile?.binaryFragment, null, null)

            val taggedAudio = ContentWrapper.commonModels
                .getAsset(trackBundleFragment?.stream?.audioFragment, null, null)

            return FilesToDeliverForm(
                untaggedWavOrMP3Asset = decoratedAsset,
                trackStemsAsset = stems,
                taggedMP3Asset = taggedAudio
            )
        }
    }

    class Creator : Parcelable.Creator<FilesToDeliverForm> {
        /**
         * Reads must follow the order used in writeToParcel: untagged, then stems, then tagged.
         */
        override fun createFromParcel(parcel: Parcel): FilesToDeliverForm = FilesToDeliverForm(
            parcel.readParcelable<Asset>(FilesToDeliverForm::class.java.classLoader),
            parcel.readParcelable<Asset>(FilesToDeliverForm::class.java.classLoader),
            parcel.readParcelable<Asset>(FilesToDeliverForm::class.java.classLoader)
        )
        override fun newArray(size: Int): Array<FilesToDeliverForm?> = arrayOfNulls(size)
    }

    override fun getLabel(context: Context): String? = R.string.lb_filled.idToString(context)

    /**
     * Only the untagged slot is counted, so missing stems or tagged audio never make hasErrors
     * true, although their settings set isRequired.
     */
    override fun missingRequiredFields(): Int {
        return untaggedDataUploadFileForm.missingRequiredFields()
    }

    override fun hasErrors(): Boolean = missingRequiredFields() != 0

    override fun describeContents(): Int = 0

    /**
     * This write order is the contract Creator.createFromParcel relies on; reordering either side
     * swaps the assets between slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(untaggedWavOrMP3Asset,flags)
        parcel.writeParcelable(trackStemsAsset,flags)
        parcel.writeParcelable(taggedMP3Asset, flags)
    }
}
