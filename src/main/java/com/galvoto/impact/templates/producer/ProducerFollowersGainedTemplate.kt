/*
 * Builds the story content for a producer's followers-gained card from one follower count. At
 * construction, each text key of the animation is paired with a localized or formatted string, and
 * one image slot is paired with a drawable. The ImpactTemplate properties then expose these maps
 * with the animation and background resource ids. The count is read only while these initializers
 * run, so reassigning followers later leaves the built maps unchanged.
 */
package com.galvoto.impact.templates.producer

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template

class ProducerFollowersGainedTemplate(
    context: Context?,
    private var followers: Int
) : ImpactTemplate {
    override val value: Int = R.raw.producer_followers_gained_template
    override val templateType: Template = Template.PRODUCER_FOLLOWERS_GAINED
    override val displayTime: Float = 7F
    override val canShare: Boolean = true

    override var feedResourceId: Int? = R.raw.producer_followers_gained_post_template
    /**
     * Keys must match the animation's text exactly. The description sits under two keys, one with
     * a carriage-return break, so either form of that layer gets the same sentence. getDescription
     * is called from this initializer, which works because followers is a constructor property and
     * is set first.
     */
    override var storyTextDelegate: LottieTextDelegate = LottieTextDelegate(
        mapOf(
            "2023 IMPACT" to com.galvoto.translations.R.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to com.galvoto.translations.R.string.lb_hashtag_impact.idToString(context),
            "890.2K" to followers.toNumberFormat(),
            "followers" to followers.quantityFormatter(
                context,
                com.galvoto.translations.R.string.lb_follower,
                com.galvoto.translations.R.string.lb_followers
            ),
            "Cheers to your growing fanbase and your ever-expanding musical family" to getDescription().idToString(context),
            "Cheers to your growing fanbase and\ryour ever-expanding musical family" to getDescription().idToString(context)
        )
    )
    override var storyImageDelegate: LottieImageDelegate? = LottieImageDelegate(
        context,
        mapOf(
            "img_0.png" to R.drawable.ic_beastars_red
        )
    )
    /**
     * Only the story variant gets text and image substitutions; the feed keeps just its resource
     * and background ids.
     */
    override var feedTextDelegate: LottieTextDelegate? = null
    override var feedImageDelegate: LottieImageDelegate? = null

    override var storyBackgroundResourceId: Int? = R.drawable.bg_2024_followers_story
    override var feedBackgroundResourceId: Int? = R.drawable.bg_2024_followers_feed
    override var stringsKeys: Map<Float, List<String>>? = null

    // A single follower gets the singular wording.
    private fun getDescription() =
        if (followers == 1) com.galvoto.translations.R.string.lb_followers_gained_description2_2024 else com.galvoto.translations.R.string.lb_followers_gained_description1_2024
}
