/*
 * Builds the intro card of the impact recap as an ImpactTemplate. It sets fixed raw animation ids
 * for the story and feed variants, a five-second display time, sharing enabled and two background
 * drawables. The constructor resolves every localized string and the avatar bitmap once, so the
 * delegates hold finished values and a new locale or avatar needs a new instance.
 */
package com.galvoto.impact.templates

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.extensions.getProperBitmap
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template
import com.galvoto.models.impact.ImpactAvatar

class IntroTemplate(context: Context, userAvatar: ImpactAvatar?) : ImpactTemplate {
    override val value: Int
        get() = R.raw.intro_template
    override val templateType: Template
        get() = Template.INTRO
    override val displayTime: Float
        get() = 5f
    override val canShare: Boolean
        get() = true
    override var feedResourceId: Int? = R.raw.intro_post_template
    override var stringsKeys: Map<Float, List<String>>? = null

    /**
     * Pairs each sample text in the story animation with its replacement. The year key gets a
     * fixed literal rather than a translated string, and the description key keeps the carriage
     * return that the sample text contains.
     */
    override var storyTextDelegate = LottieTextDelegate(
        mapOf(
            "2023" to "2024",
            "impact" to com.galvoto.translations.R.string.lb_impact.idToString(context),
            "2023 IMPACT" to com.galvoto.translations.R.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to com.galvoto.translations.R.string.lb_hashtag_impact.idToString(context),
            "the story of your musical\rjourney on galvoto!" to com.galvoto.translations.R.string.txt_intro_description_2024.idToString(context)
        )
    )

    /**
     * Fills img_0.png with the brand drawable and img_1.png with the user's picture. With no
     * avatar, img_1.png maps to placeholder_user; with one, img_1.png comes from the bitmap map
     * and the drawable map holds no entry for it.
     */
    override var storyImageDelegate: LottieImageDelegate? = LottieImageDelegate(
        context,
        mapOf(
            "img_0.png" to R.drawable.ic_beastars_red,
            (if (userAvatar != null) "" else "img_1.png") to if (userAvatar != null) 0 else R.drawable.placeholder_user
        ),
        if (userAvatar != null) mapOf("img_1.png" to userAvatar.getProperBitmap(context)) else null
    )

    override var feedTextDelegate: LottieTextDelegate? = null

    /**
     * Uses the same rule as the story delegate with the two slot names swapped, so the avatar
     * fills img_0.png in the feed animation.
     */
    override var feedImageDelegate: LottieImageDelegate? = LottieImageDelegate(
        context,
        mapOf(
            "img_1.png" to R.drawable.ic_beastars_red,
            (if (userAvatar != null) "" else "img_0.png") to if (userAvatar != null) 0 else R.drawable.placeholder_user
        ),
        if (userAvatar != null) mapOf("img_0.png" to userAvatar.getProperBitmap(context)) else null
    )

    override var storyBackgroundResourceId: Int? = R.drawable.bg_2024_intro_story
    override var feedBackgroundResourceId: Int? = R.drawable.bg_2024_intro_feed
}
