/*
 * Holds mutable edit-form state for a video. initWith copies a Video's details and related tracks
 * into the fields, and the form-field properties are then built from those values. getVideoRequest
 * packs the current values into an update request.
 */
package com.galvoto.studio.videos.models

import android.text.InputType
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.global.extensions.valid
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.tracks.models.Track
import com.galvoto.studio.videos.api.request.UpdateVideoRequest
import com.galvoto.translations.R

@Deprecated("Use VideoForm from Content Model")
class VideoForm(
    var id: Int = 0,
    var youtubeId: String = "",
    var url: String = "",
    var title: String = "",
    var description: String = "",
    var artwork: String = "",
    var isFeatured: Boolean = false,
    var list: MutableList<Track> = arrayListOf(),
    var idsList: MutableList<Int> = arrayListOf()
) {
    companion object {
        /**
         * idsList is not filled here, so it starts empty. The track list is copied into a new
         * ArrayList, so edits to the form's list leave the Video's list unchanged.
         */
        fun initWith(video: Video): VideoForm {
            val id = video.details.id
            val youtubeId = video.details.videoId
            val url = video.details.url
            val title = video.details.title
            val description = video.details.description
            val artwork = video.details.thumb
            val isFeatured = video.details.isFeatured == true
            val list = if (video.relatedTracks != null) ArrayList(video.relatedTracks!!) else arrayListOf()
            return VideoForm(
                id = id,
                youtubeId = youtubeId,
                url = url,
                title = title,
                description = description,
                artwork = artwork,
                isFeatured = isFeatured,
                list = list
            )
        }
    }

    /**
     * The valid extension on canAssociate decides which id list is sent, choosing between idsList
     * and an empty list.
     */
    fun getVideoRequest(canAssociate: Boolean) = UpdateVideoRequest(
        id = id,
        title = title,
        description = description,
        isFeatured = isFeatured,
        list = canAssociate.valid(idsList, emptyList())
    )

    /**
     * Property initializers run when the object is constructed, so this form takes title as it is
     * at that moment; later assignments to title do not reach it.
     */
    var videoTitleDataInputForm = DataInputForm(
        id = R.string.lb_video_title,
        dataInputEditForm = DataInputEditForm(
            value = title,
            hint = LabelData(R.string.ph_type)
        ),
        LabelData(R.string.lb_video_title),
        isRequired = true
    )

    var descriptionDataInputForm = DataInputForm(
        id = R.string.lb_description,
        dataInputEditForm = DataInputEditForm(
            value = description,
            hint = LabelData(R.string.ph_type),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            numOfLines = 3
        ),
        LabelData(R.string.lb_description)
    )

    /**
     * Starts switched on only when the track list was non-empty at construction.
     */
    var associateVideoTrack = DataToggleForm(
        id = R.string.lb_associate_video_to_track,
        titleRes = R.string.lb_associate_video_to_track,
        isOn = list.isNotEmpty()
    )
}
