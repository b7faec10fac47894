/*
 * Builds the story layout for a producer's yearly round-up animation. A text delegate replaces
 * placeholder keys in the animation with translated labels, a shortened username and up to five
 * stat label/value pairs. An image delegate fills the avatar slot with either the user's bitmap or
 * a placeholder drawable. The feed layout sets only the raw post resource and a background, and
 * leaves its text and image delegates null. Every delegate is built once, at construction, from
 * the constructor values.
 */
package com.galvoto.impact.templates.producer

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.extensions.getProducerStatsList
import com.galvoto.impact.extensions.getProperBitmap
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template
import com.galvoto.models.impact.ImpactAvatar
import com.galvoto.models.impact.ImpactStats
import com.galvoto.translations.R as translationsR

/**
 * username and stats are constructor properties, so they are set before the class-body
 * initializers below call the helper methods that read them; userAvatar is a plain parameter,
 * visible only while the initializers run.
 */
class ProducerRoundUpTemplate(
    private var context: Context?,
    userAvatar: ImpactAvatar?,
    private var username: String,
    private var stats: ImpactStats
) : ImpactTemplate {
    override val value: Int = R.raw.producer_round_up_template
    override val templateType: Template = Template.PRODUCER_ROUND_UP
    override val displayTime: Float = 7f
    override var stringsKeys: Map<Float, List<String>>? = null
    override val canShare: Boolean = true
    override var feedResourceId: Int? = R.raw.producer_round_up_post_template

    /**
     * Each key is text found in the animation and maps to the string shown in its place. Each stat
     * row pairs a label key with a value key: for example, the first stats entry fills both
     * "PLAYS" and "50,000".
     */
    override var storyTextDelegate: LottieTextDelegate = LottieTextDelegate(
        mapOf(
            "2023 IMPACT" to translationsR.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to translationsR.string.lb_hashtag_impact.idToString(context),
            "NAME of producer" to getStoryUsername(),
            "name of producer" to getPostUsername(),
            "PLAYS" to getFirstLine().first,
            "50,000" to getFirstLine().second,
            "LISTENERS" to getSecondLine().first,
            "40,000" to getSecondLine().second,
            "TRACKS" to getThirdLine().first,
            "30,000" to getThirdLine().second,
            "FOLLOWERS" to getFourthLine().first,
            "20,000" to getFourthLine().second,
            "COUNTRIES" to getFifthLine().first,
            "10,000" to getFifthLine().second
        )
    )

    override var feedTextDelegate: LottieTextDelegate? = null
    /**
     * The avatar reaches "img_0.jpg" in one of two ways: as a drawable id when there is no avatar,
     * or as a bitmap through the third argument when there is one. That third argument is null
     * when userAvatar is null.
     */
    override var storyImageDelegate: LottieImageDelegate? = LottieImageDelegate(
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
    override var storyBackgroundResourceId: Int? = R.drawable.bg_2024_round_up_story
    override var feedBackgroundResourceId: Int? = R.drawable.bg_2024_round_up_feed

    /**
     * Names of 32 or more characters become their first 30 characters plus an ellipsis, so a
     * 32-character name is shown as 33 characters, while a 31-character name passes unchanged.
     */
    private fun getStoryUsername(): String {
        if (username.length >= 32) {
            return username.substring(startIndex = 0, endIndex = 30) + "..."
        }
        return username
    }

    /**
     * Same cut for the post text with a wider limit: names of 36 or more characters keep their
     * first 34 characters plus an ellipsis, giving 37 characters.
     */
    private fun getPostUsername(): String{

        if (username.length >= 36) {
            return username.substring(startIndex = 0, endIndex = 34) + "..."
        }
        return username
    }

    /**
     * A missing row comes back as a pair of empty strings, so a stats list with three entries
     * leaves the fourth and fifth rows blank instead of throwing.
     */
    private fun getFirstLine(): Pair<String, String> {
        return stats.getProducerStatsList(context).getOrNull(index = 0) ?: Pair("", "")
    }

    private fun getSecondLine(): Pair<String, String> {
        return stats.getProducerStatsList(context).getOrNull(index = 1) ?: Pair("", "")
    }

    private fun getThirdLine(): Pair<String, String> {
        return stats.getProducerStatsList(context).getOrNull(index = 2) ?: Pair("", "")
    }

    private fun getFourthLine(): Pair<String, String> {
        return stats.getProducerStatsList(context).getOrNull(index = 3) ?: Pair("", "")
    }

    private fun getFifthLine(): Pair<String, String> {
        return stats.getProducerStatsList(context).getOrNull(index = 4) ?: Pair("", "")
    }
}
