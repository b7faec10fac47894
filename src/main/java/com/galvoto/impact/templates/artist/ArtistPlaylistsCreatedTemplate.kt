/*
 * Builds the recap card for playlists created by replacing the story animation's sample texts with
 * localized labels. The playlist count is passed to quantityFormatter together with the singular
 * and plural resource ids to form the headline. The feed animation id is set, but feed text,
 * images and backgrounds are all null, as is the story image delegate.
 */
package com.galvoto.impact.templates.artist

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template

class ArtistPlaylistsCreatedTemplate(context: Context, numberOfPlaylists: Int) : ImpactTemplate {
    override val value: Int
        get() = R.raw.artist_playlists_created_template
    override val templateType: Template
        get() = Template.ARTIST_PLAYLISTS_CREATED
    override val displayTime: Float
        get() = 5f
    override val canShare: Boolean
        get() = true
    override var feedResourceId: Int? = R.raw.artist_playlists_created_post_template
    override var feedTextDelegate: LottieTextDelegate? = null
    override var stringsKeys: Map<Float, List<String>>? = null
    override var feedImageDelegate: LottieImageDelegate? = null
    override var feedBackgroundResourceId: Int? = null
    override var storyImageDelegate: LottieImageDelegate? = null
    override var storyBackgroundResourceId: Int? = null
    /**
     * Strings are resolved once here from the constructor arguments. numberOfPlaylists is not
     * stored as a property, so showing a different count needs a new instance.
     */
    override var storyTextDelegate = LottieTextDelegate(
        mapOf(
            "2023 IMPACT" to com.galvoto.translations.R.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to com.galvoto.translations.R.string.lb_hashtag_impact.idToString(context),
            "52 PLAYLISTS CREATED" to numberOfPlaylists.quantityFormatter(
                context,
                com.galvoto.translations.R.string.lb_x_playlist_created,
                com.galvoto.translations.R.string.lb_x_playlists_created
            ),
            "Cheers to orchestrating a sympathy of sounds and curating musical masterpieces!" to com.galvoto.translations.R.string.txt_playlist_description.idToString(context)
        )
    )
}
