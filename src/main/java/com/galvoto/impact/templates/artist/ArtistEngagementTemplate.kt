/*
 * Builds the engagement card of the recap by replacing the story animation's sample texts. The
 * replacements are localized labels, a description chosen by the interaction count, an interaction
 * label built from singular and plural resources, and the formatted count. Only the story side
 * carries text; feed text, feed and story images and both backgrounds are null.
 */
package com.galvoto.impact.templates.artist

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template

class ArtistEngagementTemplate(context: Context, private var interactions: Int) : ImpactTemplate {
    override val value: Int
        get() = R.raw.artist_engagement_template
    override val templateType: Template
        get() = Template.ARTIST_ENGAGEMENT
    override val displayTime: Float
        get() = 5f
    override val canShare: Boolean
        get() = true
    override var feedResourceId: Int? = R.raw.artist_engagement_post_template
    override var feedTextDelegate: LottieTextDelegate? = null
    override var stringsKeys: Map<Float, List<String>>? = null
    override var feedImageDelegate: LottieImageDelegate? = null
    override var feedBackgroundResourceId: Int? = null
    override var storyImageDelegate: LottieImageDelegate? = null
    override var storyBackgroundResourceId: Int? = null
    /**
     * interactions is a constructor property, so it is set before this initializer runs and
     * getDescription can read it here. Both description keys map to the same text, which covers
     * the sample with and without the carriage return.
     */
    override var storyTextDelegate = LottieTextDelegate(
        mapOf(
            "2023 IMPACT" to com.galvoto.translations.R.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to com.galvoto.translations.R.string.lb_hashtag_impact.idToString(context),
            "Engagement Spark! Your Likes, Comments, and Reposts are lighting up the platform!" to getDescription().idToString(context),
            "Engagement Spark! Your Likes, Comments,\rand Reposts are lighting up the platform!" to getDescription().idToString(context),
            "interactions" to interactions.quantityFormatter(
                context,
                com.galvoto.translations.R.string.lb_interaction,
                com.galvoto.translations.R.string.lb_interactions
            ),
            "20,000" to interactions.toNumberFormat()
        )
    )

    /**
     * Returns a string resource id, not text, and the map entry resolves it with idToString.
     * Counts above 9 pick txt_engagement_description1, so 10 gives description1, while 9, 0 or a
     * negative count give description2.
     */
    private fun getDescription(): Int {
        return if (interactions > 9) {
            com.galvoto.translations.R.string.txt_engagement_description1
        } else {
            com.galvoto.translations.R.string.txt_engagement_description2
        }
    }
}
