/*
 * Fills the story and feed versions of a producer's tracks-uploaded card with replacement texts,
 * images and backgrounds. Texts are keyed by the literal placeholder strings in the animation, and
 * images by the animation's asset names. Everything is computed once in init from the constructor
 * arguments, so changing context or the track list afterwards does not update the delegates. The
 * story can show up to five track artworks and the feed up to three.
 */
package com.galvoto.impact.templates.producer

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.extensions.getProperBitmap
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template
import com.galvoto.models.impact.producer.ImpactProducerTrack
import com.galvoto.translations.R as StringsR

class ProducerTracksUploadedTemplate(
    var context: Context?,
    totalTracks: Int,
    private var mostPopularTrack: List<ImpactProducerTrack>
) : ImpactTemplate {
    override val value: Int = R.raw.producer_tracks_uploaded_template

    override val templateType: Template = Template.PRODUCER_TRACKS_UPLOADED

    override val displayTime: Float = 7.0f

    override val canShare: Boolean = true

    override var feedResourceId: Int? = R.raw.producer_tracks_uploaded_post_template

    // Texts
    override var storyTextDelegate: LottieTextDelegate
    /**
     * Only the story gets text replacements; this stays null unless set elsewhere.
     */
    override var feedTextDelegate: LottieTextDelegate? = null

    // Images
    override var storyImageDelegate: LottieImageDelegate? = null
    override var feedImageDelegate: LottieImageDelegate? = null

    override var stringsKeys: Map<Float, List<String>>? = null

    override var storyBackgroundResourceId: Int? = null
    override var feedBackgroundResourceId: Int? = null

    init {
        // Each placeholder text is mapped to a localized string. The title passes totalTracks to
        // quantityFormatter with the singular and plural title resources so the count picks its
        // wording. The description uses description1 when the list holds five or more tracks, e.g.
        // four tracks gives description2.
        storyTextDelegate = LottieTextDelegate(
            mapOf(
                "2023 IMPACT" to StringsR.string.lb_year_impact.idToString(context),
                "#BEATSTARSIMPACT" to StringsR.string.lb_hashtag_impact.idToString(context),
                "1,000\rtracks\ruploaded\rin 2023" to totalTracks.quantityFormatter(context, StringsR.string.txt_producer_track_uploaded_title, StringsR.string.txt_producer_tracks_uploaded_title),
                "looks like you’ve been on a musical marathon this year!" to (
                    if (mostPopularTrack.size >= 5) StringsR.string.txt_producer_tracks_uploaded_description1_2024 else StringsR.string.txt_producer_tracks_uploaded_description2_2024
                ).idToString(context)
            )
        )

        // The png keys map to a drawable resource, while the jpg keys are separate entries for
        // track artwork. getOrNull gives a null bitmap for any index past the list's end, so a
        // three-track list leaves img_3.jpg and img_4.jpg null.
        storyImageDelegate = LottieImageDelegate(
            context = context,
            intValues = mapOf(
                "img_5.png" to R.drawable.ic_beastars_red,
                "img_3.png" to R.drawable.ic_beastars_red,
            ),
            bitmapValues = mapOf(
                "img_0.jpg" to mostPopularTrack.getOrNull(0)?.artwork?.getProperBitmap(context),
                "img_1.jpg" to mostPopularTrack.getOrNull(1)?.artwork?.getProperBitmap(context),
                "img_2.jpg" to mostPopularTrack.getOrNull(2)?.artwork?.getProperBitmap(context),
                "img_3.jpg" to mostPopularTrack.getOrNull(3)?.artwork?.getProperBitmap(context),
                "img_4.jpg" to mostPopularTrack.getOrNull(4)?.artwork?.getProperBitmap(context)
            )
        )

        // The feed layout takes only the first three artworks, matching the story's first three
        // slots.
        feedImageDelegate = LottieImageDelegate(
            context = context,
            intValues = mapOf(
                "img_5.png" to R.drawable.ic_beastars_red,
                "img_3.png" to R.drawable.ic_beastars_red,
            ),
            bitmapValues = mapOf(
                "img_0.jpg" to mostPopularTrack.getOrNull(0)?.artwork?.getProperBitmap(context),
                "img_1.jpg" to mostPopularTrack.getOrNull(1)?.artwork?.getProperBitmap(context),
                "img_2.jpg" to mostPopularTrack.getOrNull(2)?.artwork?.getProperBitmap(context),
            )
        )

        // Both backgrounds are set here even though their fields start as null.
        storyBackgroundResourceId = R.drawable.bg_2024_tracks_story
        feedBackgroundResourceId = R.drawable.bg_2024_tracks_feed
    }
}
