/*
 * Builds the artist round-up slide. A text delegate pairs fixed placeholder strings with localized
 * labels, the truncated artist name, the top producer and beat names and up to three stats. Two
 * image delegates hold the story and feed images. Stats come from getArtistStatsList, which drops
 * counts that are not positive and packs the rest into slots in the order interactions, songs,
 * playlists. Each slot's label therefore follows that packing, not the placeholder text. All
 * delegates are built once, in init.
 */
package com.galvoto.impact.templates.artist

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.extensions.getProperBitmap
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template
import com.galvoto.models.impact.ImpactAvatar
import com.galvoto.models.impact.artist.ImpactArtistProducer
import com.galvoto.models.impact.artist.ImpactArtistTrack
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * Context, username and the three counts are kept as properties because the name and stats helpers
 * read them; the avatar, track and producer are used only inside init.
 */
class ArtistRoundUpTemplate(
    private var context: Context?,
    private var username: String,
    userAvatar: ImpactAvatar?,
    track: ImpactArtistTrack,
    producer: ImpactArtistProducer,
    private var playlists: Int,
    private var songs: Int,
    private var interactions: Int,
) : ImpactTemplate {
    override val value: Int = R.raw.artist_round_up_template

    override val templateType: Template = Template.ARTIST_ROUND_UP

    override val displayTime: Float = 5f

    override val canShare: Boolean = true

    override var storyTextDelegate: LottieTextDelegate

    override var storyImageDelegate: LottieImageDelegate?

    override var feedResourceId: Int? = R.raw.artist_round_up_post_template

    /**
     * Nothing in this class assigns it, so the feed gets only feedImageDelegate from here.
     */
    override var feedTextDelegate: LottieTextDelegate? = null

    override var feedImageDelegate: LottieImageDelegate?

    override var storyBackgroundResourceId: Int? = null

    override var feedBackgroundResourceId: Int? = null

    override var stringsKeys: Map<Float, List<String>>? = null

    init {
        // Each getXLine call rebuilds the whole stats list. Example: interactions 0, songs 12 and
        // playlists 3 put the songs label and formatted 12 under the "ENGAGEMENTS" and "30,000"
        // keys. The playlists pair goes under the "SONGS STARTED" keys, and empty strings go under
        // the "PLAYLISTS CREATED" keys.
        storyTextDelegate = LottieTextDelegate(
            mapOf(
                "2023 IMPACT" to TranslationsR.string.lb_year_impact.idToString(context),
                "#BEATSTARSIMPACT" to TranslationsR.string.lb_hashtag_impact.idToString(context),
                "NAME OF ARTIST" to getStoryUsername(),
                "name of artist" to getPostUsername(),
                "ENGAGEMENTS" to getFirstLine().first,
                "30,000" to getFirstLine().second,
                "SONGS STARTED" to getSecondLine().first,
                "40,000" to getSecondLine().second,
                "PLAYLISTS CREATED" to getThirdLine().first,
                "50,000" to getThirdLine().second,
                "#1 PRODUCER" to TranslationsR.string.lb_1_producer.idToString(context),
                "#1 BEAT" to TranslationsR.string.lb_1_beat.idToString(context),
                "MANTRA" to producer.name,
                "VENOM [Buy 1 Get 9 FREE]" to track.name
            )
        )

        // With an avatar the bitmap map supplies the image, so the resource map gets an empty entry instead
        storyImageDelegate = LottieImageDelegate(
            context,
            mapOf(
                "img_3.png" to R.drawable.ic_beastars_red,
                if (userAvatar == null) {
                    "img_2.png" to GlobalR.drawable.ic_placeholder_user_88
                } else {
                    "" to 0
                }
            ), mapOf(
                if (userAvatar != null) {
                    "img_2.png" to userAvatar.getProperBitmap(context)
                } else {
                    "" to null
                },
                "img_1.png" to track.artwork.getProperBitmap(context),
                "img_0.png" to producer.artwork.getProperBitmap(context),
            )
        )

        // Same layout as the story delegate, but its image keys end in .jpg instead of .png.
        feedImageDelegate = LottieImageDelegate(
            context,
            mapOf(
                "img_3.png" to R.drawable.ic_beastars_red,
                if (userAvatar == null) {
                    "img_2.jpg" to GlobalR.drawable.ic_placeholder_user_88
                } else {
                    "" to 0
                }
            ), mapOf(
                if (userAvatar != null) {
                    "img_2.jpg" to userAvatar.getProperBitmap(context)
                } else {
                    "" to null
                },
                "img_1.jpg" to track.artwork.getProperBitmap(context),
                "img_0.jpg" to producer.artwork.getProperBitmap(context),
            )
        )
    }

    private fun getStoryUsername(): String {
        // A name of 42 or more characters keeps its first 40 and gains "...", so a 50-character
        // name becomes 43 characters. A 41-character name is left whole.
        return if (username.length >= 42) {
            username.substring(0, 40) + "..."
        } else {
            username
        }
    }

    private fun getPostUsername(): String {
        // Same rule with a shorter limit: 24 or more characters become the first 22 plus "...".
        return if (username.length >= 24) {
            username.substring(0, 22) + "..."
        } else {
            username
        }
    }

    /**
     * The getter ignores the backing field and rebuilds from the current counts on every read.
     * That is why reading it from init, before the empty-list initializer runs, still works.
     */
    private var statsList: List<Pair<String, String>> = listOf()
        get() {
            return getArtistStatsList(context)
        }

    private fun getArtistStatsList(context: Context?): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()

        // Only strictly positive counts get a slot, so a skipped stat shifts the later ones up.
        if (interactions > 0) {
            val interactionString = TranslationsR.string.lb_interactions.idToString(context).uppercase()
            val interactionFormattedString = interactions.toNumberFormat()
            list.add(Pair(interactionString, interactionFormattedString))
        }

        if (songs > 0) {
            val songCreatedString = TranslationsR.string.lb_songs_started.idToString(context)
            val songCreatedFormattedString = songs.toNumberFormat()
            list.add(Pair(songCreatedString, songCreatedFormattedString))
        }

        if (playlists > 0) {
            val playlistCreatedString = TranslationsR.string.lb_playlists_created.idToString(context)
            val playlistCreatedFormattedString = playlists.toNumberFormat()
            list.add(Pair(playlistCreatedString, playlistCreatedFormattedString))
        }

        return list.toList()
    }

    /**
     * With fewer than three positive counts the trailing slots are empty-string pairs, so every
     * placeholder key still gets a value.
     */
    private fun getFirstLine() = statsList.getOrNull(0) ?: Pair("", "")

    private fun getSecondLine() = statsList.getOrNull(1) ?: Pair("", "")

    private fun getThirdLine() = statsList.getOrNull(2) ?: Pair("", "")
}
