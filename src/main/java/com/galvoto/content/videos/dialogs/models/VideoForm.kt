/*
 * Edit model for one YouTube video: a thumbnail preview, a required title and a required
 * description, all built from the constructor values. missingRequiredFields checks the two text
 * inputs, and videoInput turns their sanitized values into a VideoInput for the API. Instances
 * come from a YoutubeVideoFragment (videoID stays null), a VideoReviewFragment or a VideoReview.
 * The parcel carries only the six constructor values, so the three form objects are rebuilt from
 * them when read back.
 */
package com.galvoto.content.videos.dialogs.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import com.apollographql.apollo3.api.Optional
import com.galvoto.content.ContentWrapper
import com.galvoto.content.videos.models.VideoReview
import com.galvoto.forms.images.DataImagePreviewForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.fragment.YoutubeVideoFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.translations.R
import com.galvoto.type.VideoInput

data class VideoForm(
    val youtubeID: String,
    val videoID:String?,
    private val avatar:Avatar?,
    private val title: String,
    private val description:String,
    val youtubeUrl:String

) : ModelForm, Parcelable{
    /**
     * Each of the three forms uses a string resource id as its own id. They are vars, so callers
     * can replace them after construction.
     */
    var imagePreviewForm:DataImagePreviewForm = DataImagePreviewForm(
        id = R.string.lb_thumbnail,
        labelRes = R.string.lb_thumbnail,
        avatar = avatar,
        drawableRes = com.galvoto.content.R.drawable.bg_video_thumbnail
    )

    var videoTitleDataInputForm = DataInputForm(
        id = R.string.lb_video_title,
        titleMessage = LabelData(R.string.lb_video_title),
        dataInputEditForm = DataInputEditForm(
            value = title,
            hint = LabelData(R.string.ph_type),
            inputType = 100
        ),
        isRequired = true
    )

    /**
     * A multi-line text input of 10 lines with numCharacters set to 5000. Its minimum height comes
     * from a content dimen.
     */
    var descriptionDataInputForm = DataInputForm(
        id = R.string.lb_description,
        titleMessage = LabelData(R.string.lb_description),
        dataInputEditForm = DataInputEditForm(
            value = description,
            hint = LabelData(R.string.ph_write_about_video),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            numOfLines = 10,
            minHeight = com.galvoto.content.R.dimen.trackVideoDescriptionHeight,
            numCharacters = 5000),
        isRequired = true
    )

    /**
     * The form's label is the title input's label.
     */
    override fun getLabel(context: Context): String? {
        return videoTitleDataInputForm.getLabel(context)
    }


    /**
     * Derived from the hash of youtubeID, so two forms with the same YouTube id get the same id.
     */
    val id:Int
    get() = youtubeID.hashCode()

    /**
     * Rebuilt on every read from the current sanitized values. presentIfNotNull yields Absent for
     * a null value, so that field is left out instead of being sent as null.
     */
    val videoInput: VideoInput
        get() =  VideoInput(
            description = Optional.presentIfNotNull(descriptionDataInputForm.sanitizedValue),
            youTubeId = youtubeID,
            title = Optional.presentIfNotNull(videoTitleDataInputForm.sanitizedValue)
        )

    /**
     * The two text inputs' counts are added together, and the thumbnail is not checked. For
     * example, title 1 plus description 0 gives 1.
     */
    override fun missingRequiredFields(): Int {
        var err = 0
        err += videoTitleDataInputForm.missingRequiredFields()
        err += descriptionDataInputForm.missingRequiredFields()

        return err
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.youtubeID)
        parcel.writeString(this.videoID)
        parcel.writeParcelable(this.avatar, flags)
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        parcel.writeString(this.youtubeUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoForm> = object : Parcelable.Creator<VideoForm>{
            override fun createFromParcel(source: Parcel): VideoForm {
                // The `!!` calls hold because youtubeID, title, description and youtubeUrl are
                // non-null properties and are always written. Only videoID and avatar can come
                // back null.
                return VideoForm(source.readString()!!,
                    source.readString(),
                    source.readParcelable(VideoForm::class.java.classLoader),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!)
            }

            // Standard Parcelable array factory; the slots start as null.
            override fun newArray(size: Int): Array<out VideoForm?> {
                return arrayOfNulls(size)
            }

        }


        /**
         * A null fragment throws ParsingException, and its toString is "null" here. After the
         * check the compiler treats videoFragment as non-null. Missing title, description or url
         * become "", and the avatar may be null when there is no artwork.
         */
        @Throws(ParsingException::class)
        fun initWith(videoFragment: YoutubeVideoFragment?): VideoForm {
            if(videoFragment == null){
                throw ParsingException.decodingException(videoFragment.toString(), "YoutubeVideoFragment is Null")
            }

            val youtubeID = videoFragment.youTubeId
            val avatar = ContentWrapper.commonModels.getAvatar(
                    videoFragment
                        .youTubeVideoArtwork
                        ?.youtubeVideoArtworkFragment
            )
            val title = videoFragment.title ?: ""
            val description =  videoFragment.description ?: ""
            val  youtubeUrl = videoFragment.youtubeUrl ?: ""

            return VideoForm(
                    youtubeID = youtubeID,
                    videoID = null,
                    avatar = avatar,
                    title = title,
                    description = description,
                    youtubeUrl = youtubeUrl
            )
        }

        /**
         * Converts through VideoReview.initWith, so any ParsingException it throws propagates. The
         * result comes from the VideoReview overload below.
         */
        @Throws(ParsingException::class)
        fun initWith(videoFragment: VideoReviewFragment?): VideoForm =
            initWith(VideoReview.initWith(videoFragment))


        /**
         * Keeps videoReview.id as videoID, unlike the YoutubeVideoFragment path. A null youtubeUrl
         * becomes "".
         */
        fun initWith(videoReview: VideoReview): VideoForm =
            VideoForm(
                videoReview.youtubeID,
                videoReview.id,
                videoReview.artwork,
                videoReview.title,
                videoReview.description,
                videoReview.youtubeUrl ?: ""
            )
    }
}
