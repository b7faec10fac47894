/*
 * Builds the text and image substitutions for an artist's top-tracks animation, in a story version
 * with up to five tracks and a feed version with up to three. Every delegate is filled once, when
 * the object is built, from context and tracks. Later changes to those vars do not update the
 * delegates. A missing track gives empty text and, for artwork, a null bitmap, because every
 * lookup goes through getOrNull.
 */
package com.galvoto.impact.templates.artist

import android.content.Context
import android.graphics.Bitmap

import com.galvoto.global.extensions.idToString
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.extensions.getPlaceholderBitmap
import com.galvoto.impact.extensions.cropNameToSize
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template
import com.galvoto.models.impact.artist.ImpactArtistTrack

class ArtistTopTracksTemplate(
    var context: Context?,
    var tracks: List<ImpactArtistTrack>
) : ImpactTemplate {

    /**
     * The story animation comes from this raw resource, and the feed animation comes from
     * feedResourceId.
     */
    override val value: Int = R.raw.artist_top_tracks_template
    override val templateType: Template = Template.ARTIST_TOP_TRACKS
    override val displayTime: Float = 5.0f
    override val canShare: Boolean = true

    override var feedResourceId: Int? = R.raw.artist_top_tracks_post_template

    /**
     * Each key is paired with the text for one track slot, and slot n reads tracks[n - 1]. With
     * three tracks, slots 4 and 5 get "". Track names are cropped with the default size and artist
     * names with 32. The keys are literal strings, so case and the embedded carriage returns are
     * part of the key.
     */
    override var storyTextDelegate: LottieTextDelegate = LottieTextDelegate(
        mapOf(
            "2023 IMPACT" to com.galvoto.translations.R.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to com.galvoto.translations.R.string.lb_hashtag_impact.idToString(context),
            "YOUR TOP 5\rTRACKS IN 2023" to com.galvoto.translations.R.string.txt_your_top_5_tracks_title.idToString(context),

            "Track name 5" to (tracks.getOrNull(4)?.name?.cropNameToSize() ?: ""),
            "Producer Name 5" to (tracks.getOrNull(4)?.artist?.cropNameToSize(32) ?: ""),

            "Track name 4" to (tracks.getOrNull(3)?.name?.cropNameToSize() ?: ""),
            "Producer Name 4" to (tracks.getOrNull(3)?.artist?.cropNameToSize(32) ?: ""),

            "Track name 3" to (tracks.getOrNull(2)?.name?.cropNameToSize() ?: ""),
            "Producer Name 3" to (tracks.getOrNull(2)?.artist?.cropNameToSize(32) ?: ""),

            "Track name 2" to (tracks.getOrNull(1)?.name?.cropNameToSize() ?: ""),
            "Producer Name 2" to (tracks.getOrNull(1)?.artist?.cropNameToSize(32) ?: ""),

            "Track Name 1\r" to (tracks.getOrNull(0)?.name?.cropNameToSize() ?: ""),
            "Producer Name 1" to (tracks.getOrNull(0)?.artist?.cropNameToSize(32) ?: "")
        )
    )

    /**
     * The feed version uses only indexes 0 to 2. Its slot-1 keys are the literal strings "NO MIND"
     * and "Mantra", and its other track keys are lowercase, unlike the story keys.
     */
    override var feedTextDelegate: LottieTextDelegate? = LottieTextDelegate(
        mapOf(
            "2023 IMPACT" to com.galvoto.translations.R.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to com.galvoto.translations.R.string.lb_hashtag_impact.idToString(context),
            "YOUR TOP 3 TRACKS IN 2023" to com.galvoto.translations.R.string.txt_your_top_3_tracks_title.idToString(context),

            "track name 3" to (tracks.getOrNull(2)?.name?.cropNameToSize() ?: ""),
            "Producer Name 3" to (tracks.getOrNull(2)?.artist?.cropNameToSize(32) ?: ""),

            "track name 2" to (tracks.getOrNull(1)?.name?.cropNameToSize() ?: ""),
            "Producer Name 2" to (tracks.getOrNull(1)?.artist?.cropNameToSize(32) ?: ""),

            "NO MIND" to (tracks.getOrNull(0)?.name?.cropNameToSize() ?: ""),
            "Mantra" to (tracks.getOrNull(0)?.artist?.cropNameToSize(32) ?: "")
        )
    )

    /**
     * The first map pairs two asset names with the same drawable. The second map pairs img_0 to
     * img_4 with the artwork for tracks 0 to 4.
     */
    override var storyImageDelegate: LottieImageDelegate? = LottieImageDelegate(
        context,
        mapOf(
            "img_5.png" to R.drawable.ic_beastars_red,
            "img_3.png" to R.drawable.ic_beastars_red,
        ),
        mapOf(
            "img_0.jpg" to getProperBitmap(0),
            "img_1.jpg" to getProperBitmap(1),
            "img_2.jpg" to getProperBitmap(2),
            "img_3.jpg" to getProperBitmap(3),
            "img_4.jpg" to getProperBitmap(4)
        )
    )

    /**
     * Same as the story images, but only img_0 to img_2 get track artwork.
     */
    override var feedImageDelegate: LottieImageDelegate? = LottieImageDelegate(
        context,
        mapOf(
            "img_5.png" to R.drawable.ic_beastars_red,
            "img_3.png" to R.drawable.ic_beastars_red,
        ),
        mapOf(
            "img_0.jpg" to getProperBitmap(0),
            "img_1.jpg" to getProperBitmap(1),
            "img_2.jpg" to getProperBitmap(2)
        )
    )

    /**
     * No string-key map or background resources are supplied for either version.
     */
    override var stringsKeys: Map<Float, List<String>>? = null
    override var feedBackgroundResourceId: Int? = null
    override var storyBackgroundResourceId: Int? = null

    // Uses the loaded artwork bitmap, or a track placeholder when none is loaded.
    private fun getProperBitmap(index: Int): Bitmap? {
        // The loaded bitmap is used first, and the placeholder only when that is null. If index is
        // past the end of tracks, both sides are null and the result is null.
        return tracks.getOrNull(index)?.artwork?.bitmap ?: tracks.getOrNull(index)?.artwork?.getPlaceholderBitmap(
            context,
            R.drawable.placeholder_track
        )
    }


}
