/*
 * Builds the story layout for a producer's total-plays animation from a single play count. A text
 * delegate fills the number key with the formatted count and the caption key with a phrase chosen
 * from the count. An image delegate fills the avatar slot with either the user's bitmap or a
 * placeholder drawable. Feed text and image delegates stay null, and the feed gets only the raw
 * post resource and a background. No constructor value is kept beyond these initializers.
 */
package com.galvoto.impact.templates.producer

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.extensions.getProperBitmap
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template
import com.galvoto.models.impact.ImpactAvatar
import com.galvoto.translations.R as translationsR

class ProducerTotalPlaysTemplate(
    context: Context?,
    plays: Int,
    userAvatar: ImpactAvatar?
) : ImpactTemplate {
    override val value: Int = R.raw.producer_total_plays_template
    override val templateType: Template = Template.PRODUCER_TOTAL_PLAYS
    override val displayTime: Float = 7f
    override var stringsKeys: Map<Float, List<String>>? = null
    override val canShare: Boolean = true
    override var feedResourceId: Int? = R.raw.producer_total_plays_post_template

    /**
     * "65.3K" is the animation's number text and is replaced by plays run through toNumberFormat;
     * the caption key gets the result of quantityFormatter, which receives the count and two
     * string resources, one singular and one plural.
     */
    override var storyTextDelegate: LottieTextDelegate = LottieTextDelegate(
        mapOf(
            "2023 IMPACT" to translationsR.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to translationsR.string.lb_hashtag_impact.idToString(context),
            "65.3K" to plays.toNumberFormat(),
            "PLAYS this year" to plays.quantityFormatter(
                context,
                translationsR.string.lb_play_this_year,
                translationsR.string.lb_plays_this_year
            )
        )
    )

    override var feedTextDelegate: LottieTextDelegate? = null
    /**
     * With no avatar, "img_0.jpg" maps to the placeholder drawable and the bitmap map is null;
     * with an avatar, the bitmap map supplies that slot instead.
     */
    override var storyImageDelegate: LottieImageDelegate? =
        LottieImageDelegate(
            context,
            mapOf(
                "img_1.png" to R.drawable.ic_beastars_red,
                // Placeholder avatar only when the user has none; otherwise an empty entry
                if (userAvatar == null) "img_0.jpg" to R.drawable.placeholder_user else "" to 0
            ),
            userAvatar?.let {
                mapOf("img_0.jpg" to it.getProperBitmap(context))
            }
        )

    override var feedImageDelegate: LottieImageDelegate? = null
    override var storyBackgroundResourceId: Int? = R.drawable.bg_2024_plays_story
    override var feedBackgroundResourceId: Int? = R.drawable.bg_2024_plays_feed
}
