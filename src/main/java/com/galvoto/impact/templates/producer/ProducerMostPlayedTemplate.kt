/*
 * Builds the story content for a producer's most-played-track card from one ImpactProducerTrack.
 * At construction, the track's title and play count fill the text keys, and an icon drawable and
 * an image derived from the track fill two image slots. The ImpactTemplate properties expose these
 * with the animation and background ids. Although track is public and mutable, replacing it after
 * construction leaves the built maps unchanged.
 */
package com.galvoto.impact.templates.producer

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.extensions.cropNameToSize
import com.galvoto.impact.extensions.getProperBitmap
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template
import com.galvoto.models.impact.producer.ImpactProducerTrack

class ProducerMostPlayedTemplate(
    context: Context?,
    var track: ImpactProducerTrack
) : ImpactTemplate {
    override val value: Int = R.raw.producer_most_played_template
    override val templateType: Template = Template.PRODUCER_MOST_PLAYED
    override val displayTime: Float = 7F
    override val canShare: Boolean = true

    override var feedResourceId: Int? = R.raw.producer_most_played_post_template
    override var storyTextDelegate: LottieTextDelegate = LottieTextDelegate(
        mapOf(
            "impact" to com.galvoto.translations.R.string.lb_impact.idToString(context),
            "2023 IMPACT" to com.galvoto.translations.R.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to com.galvoto.translations.R.string.lb_hashtag_impact.idToString(context),
            "TRACKNAME" to track.title.cropNameToSize(20),
            "300K PLAys this year" to track.plays.quantityFormatter(
                context,
                com.galvoto.translations.R.string.lb_x_play_this_year,
                com.galvoto.translations.R.string.lb_x_plays_this_year
            ),
            "Impressive! The people really\rvibed with this track!" to com.galvoto.translations.R.string.txt_top_beat_description_2024.idToString(context),
        )
    )
    /**
     * The first map holds drawable resource ids. The second holds a value that getProperBitmap
     * computes from the track and context, for a slot with no fixed drawable.
     */
    override var storyImageDelegate: LottieImageDelegate? = LottieImageDelegate(
        context,
        mapOf(
            "img_0.png" to R.drawable.ic_beastars_red,
        ),
        mapOf(
            "img_1.png" to track.getProperBitmap(context),
        )
    )

    /**
     * No feed substitutions are given; only feedResourceId and the background ids serve the feed.
     */
    override var feedTextDelegate: LottieTextDelegate? = null
    override var feedImageDelegate: LottieImageDelegate? = null

    override var storyBackgroundResourceId: Int? = R.drawable.bg_2024_most_played_story
    override var feedBackgroundResourceId: Int? = R.drawable.bg_2024_most_played_feed

    override var stringsKeys: Map<Float, List<String>>? = null
}
