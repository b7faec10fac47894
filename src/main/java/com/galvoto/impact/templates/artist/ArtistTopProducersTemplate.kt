/*
 * Builds the text and image inputs for a shareable Lottie story slide listing a user's top
 * producers. During construction it pairs placeholder strings in the animation with localized
 * labels and up to five cropped producer names. It also pairs image asset names with a fixed
 * drawable and with bitmaps made from each producer's artwork. These become the story delegates,
 * while the feed delegates are left null.
 */
package com.galvoto.impact.templates.artist

import android.content.Context
import android.graphics.Bitmap

import com.galvoto.global.extensions.idToString
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.extensions.getProperBitmap
import com.galvoto.impact.extensions.cropNameToSize
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template
import com.galvoto.models.impact.artist.ImpactArtistProducer

class ArtistTopProducersTemplate(var context: Context?, private var producers: List<ImpactArtistProducer>) :
    ImpactTemplate {
    override val value: Int
        get() = R.raw.artist_top_producers_template
    override val templateType: Template
        get() = Template.ARTIST_TOP_PRODUCERS
    override val displayTime: Float
        get() = 5f
    override val canShare: Boolean
        get() = true

    /**
     * The feed post uses its own animation resource, but this class sets no feed delegates for it.
     */
    override var feedResourceId: Int? =  R.raw.artist_top_producers_post_template
    override var storyBackgroundResourceId: Int? = null
    override var feedBackgroundResourceId: Int? = null
    override var feedTextDelegate: LottieTextDelegate? = null
    override var feedImageDelegate: LottieImageDelegate? = null
    override var stringsKeys: Map<Float, List<String>>? = null
    override var storyTextDelegate: LottieTextDelegate
    override var storyImageDelegate: LottieImageDelegate?


    init {
        // Keys must match the animation's placeholder text exactly, including the carriage return
        // and trailing spaces. getOrNull with an empty-string fallback blanks the unused slots:
        // with three producers, names 4 and 5 become "". Producers past the fifth are ignored.
        val storyStringMap = mapOf(
            "2023 IMPACT" to    com.galvoto.translations.R.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to    com.galvoto.translations.R.string.lb_hashtag_impact.idToString(context),
            "your top 5 producers in 2023 " to com.galvoto.translations.R.string.txt_your_top_5_producers_title.idToString(context),
            "your top 3\rproducers in 2023 " to com.galvoto.translations.R.string.txt_your_top_3_producers_title.idToString(context),
            "Producer name 1" to (producers.getOrNull(0)?.name?.cropNameToSize(20) ?: ""),
            "Producer name 2" to (producers.getOrNull(1)?.name?.cropNameToSize(20) ?: ""),
            "Producer name 3" to (producers.getOrNull(2)?.name?.cropNameToSize(20) ?: ""),
            "Producer name 4" to (producers.getOrNull(3)?.name?.cropNameToSize(20) ?: ""),
            "Producer name 5" to (producers.getOrNull(4)?.name?.cropNameToSize(20) ?: ""))
        storyTextDelegate = LottieTextDelegate(storyStringMap)

        // Both keys share one drawable; "img_3.png" is a different key from the artwork's
        // "img_3.jpg".
        val storyImageMap = mapOf(
            "img_5.png" to  R.drawable.ic_beastars_red,
            "img_3.png" to R.drawable.ic_beastars_red)

        // Each bitmap is null when that producer is absent or has no artwork, which is why the map
        // below is typed Bitmap?.
        val bitmap0 = producers.getOrNull(0)?.artwork?.getProperBitmap(context)
        val bitmap1 = producers.getOrNull(1)?.artwork?.getProperBitmap(context)
        val bitmap2 = producers.getOrNull(2)?.artwork?.getProperBitmap(context)
        val bitmap3 = producers.getOrNull(3)?.artwork?.getProperBitmap(context)
        val bitmap4 = producers.getOrNull(4)?.artwork?.getProperBitmap(context)

        val artistArtwork = mapOf<String, Bitmap?>(
            "img_0.jpg" to bitmap0,
            "img_1.jpg" to bitmap1,
            "img_2.jpg" to bitmap2,
            "img_3.jpg" to bitmap3,
            "img_4.jpg" to bitmap4
        )
        storyImageDelegate = LottieImageDelegate(context, storyImageMap, artistArtwork)
    }

}
