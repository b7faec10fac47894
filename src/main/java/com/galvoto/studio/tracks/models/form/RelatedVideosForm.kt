/*
 * Holds the videos linked to a track and a white info header, and sums the videos up as a count
 * label.
 */
package com.galvoto.studio.tracks.models.form

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.studio.videos.models.Video
import com.galvoto.translations.R

@Deprecated("Use RelatedVideosForm from Content Module")
class RelatedVideosForm(val videos: MutableList<Video> = mutableListOf()) : ModelForm {

    val relatedVideosInfoText: DataInfoHeaderForm = DataInfoHeaderForm(LabelDataSpan(R.string.txt_related_videos_info), DataInfoHeaderForm.Style.WHITE)

    override fun getLabel(context: Context): String {
        // An empty list, for example after every video is removed, reads as not filled.
        return if (videos.isEmpty()) {
            R.string.lb_not_filled.idToString(context)
        } else {
            // The size is read on every call, so in-place changes to videos show up; singular and
            // plural string ids are handed to the formatter with the count.
            quantityFormatter(videos.size, context, R.string.lb_x_video, R.string.lb_x_videos)
        }
    }

}
