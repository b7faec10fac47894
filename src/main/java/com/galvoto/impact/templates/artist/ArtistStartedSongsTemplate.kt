/*
 * Builds the songs-started slide. A text delegate fills fixed placeholder strings with localized
 * headings, a description, a singular or plural label from quantityFormatter and the formatted
 * song count. An image delegate supplies the branding drawable plus either the avatar bitmap or
 * the placeholder user drawable. Everything is built once in init.
 */
package com.galvoto.impact.templates.artist

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.extensions.getProperBitmap
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template
import com.galvoto.models.impact.ImpactAvatar
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * These are plain parameters, not properties, so they are read only while init runs.
 */
class ArtistStartedSongsTemplate(
    context: Context?,
    songs: Int,
    userAvatar: ImpactAvatar?
) : ImpactTemplate {

    override val value: Int = R.raw.artist_started_songs_template

    override val templateType: Template = Template.ARTIST_STARTED_SONGS

    override val displayTime: Float = 5f

    override val canShare: Boolean = true

    override var storyTextDelegate: LottieTextDelegate

    override var storyImageDelegate: LottieImageDelegate?

    override var feedResourceId: Int? = R.raw.artist_started_songs_post_template

    override var feedTextDelegate: LottieTextDelegate? = null

    /**
     * Left null, so the feed animation named by feedResourceId gets no delegates from this class.
     */
    override var feedImageDelegate: LottieImageDelegate? = null

    override var storyBackgroundResourceId: Int? = null

    override var feedBackgroundResourceId: Int? = null

    override var stringsKeys: Map<Float, List<String>>? = null

    init {
        // The two description keys differ only by a carriage return and get the same translated
        // text, so either form of the key is covered.
        storyTextDelegate = LottieTextDelegate(
            mapOf(
                "2023 IMPACT" to TranslationsR.string.lb_year_impact.idToString(context),
                "#BEATSTARSIMPACT" to TranslationsR.string.lb_hashtag_impact.idToString(context),
                "you started" to TranslationsR.string.lb_you_started.idToString(context),
                "Keep the pen flowing - your next hit is around the corner!" to
                    TranslationsR.string.txt_songs_started_description.idToString(context),
                "Keep the pen flowing - your next hit\ris around the corner!" to
                    TranslationsR.string.txt_songs_started_description.idToString(context),
                "songs this year!" to songs.quantityFormatter(
                    context,
                    TranslationsR.string.lb_song_this_year,
                    TranslationsR.string.lb_songs_this_year
                ),
                "83" to songs.toNumberFormat(),
            )
        )

        // With an avatar the bitmap map supplies the image, so the resource map gets an empty entry instead
        storyImageDelegate = LottieImageDelegate(
            context,
            mapOf(
                "img_1.png" to R.drawable.ic_beastars_red,
                if (userAvatar == null) {
                    "img_0.jpg" to GlobalR.drawable.ic_placeholder_user_88
                } else {
                    "" to 0
                }
            ), if (userAvatar != null) {
                // Unlike the round-up template, no bitmap map is built without an avatar. Null is
                // passed instead, and the placeholder comes only from the resource map.
                mapOf(
                    "img_0.jpg" to userAvatar.getProperBitmap(context)
                )
            } else {
                null
            }
        )
    }
}
