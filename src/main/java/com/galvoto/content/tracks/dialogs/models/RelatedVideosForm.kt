/*
 * Collects related videos as a mutable list of VideoForm entries and summarizes them as a count
 * label. Entries added to the list later show up in the next label.
 */
package com.galvoto.content.tracks.dialogs.models

import android.content.Context
import com.galvoto.content.videos.dialogs.models.VideoForm
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.translations.R

class RelatedVideosForm(val videos: MutableList<VideoForm> = mutableListOf()) : ModelForm {

    val addRelatedVideoDataButton = DataButtonForm(R.string.lb_add_video, isButtonEnabled = false)
    val addRelatedVideoInfo =
        DataInfoHeaderForm(
            LabelDataSpan(R.string.lb_related_videos),
            DataInfoHeaderForm.Style.WHITE
        )

    companion object {
        @Throws(ParsingException::class)
        fun initWith(relatedVideosFragment: List<VideoReviewFragment?>?): RelatedVideosForm {

            // Any element for which VideoForm.initWith returns null is dropped. A null input list
            // yields an empty form.
            val videos = relatedVideosFragment?.mapNotNull {
                VideoForm.initWith(it)
            } ?: emptyList()

            return RelatedVideosForm(
                videos.toMutableList()
            )
        }

    }

    /**
     * An empty list gives the not-filled text. Otherwise the count is passed with singular and
     * plural string ids to quantityFormatter.
     */
    override fun getLabel(context: Context?): String {
        if (videos.isEmpty()) {
            return R.string.lb_not_filled.idToString(context)
        }
        return videos.size.quantityFormatter(context, R.string.lb_x_video, R.string.lb_x_videos)
    }

}
