/*
 * Builds the story content for a producer's global-reach card from a count of countries.
 * Construction pairs each text key of the animation with localized text and two image slots with
 * drawables, one of them a world map. The count string is formatted from singular and plural
 * string ids. The ImpactTemplate properties expose these maps along with the animation and
 * background ids. The count is read only during initialization, so later changes to countries are
 * not reflected.
 */
package com.galvoto.impact.templates.producer

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.impact.R
import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.impact.models.Template

class ProducerGlobalLoveTemplate(
    context: Context?,
    private var countries: Int
) : ImpactTemplate {
    override val value: Int = R.raw.producer_global_love_template
    override val templateType: Template = Template.PRODUCER_GLOBAL_LOVE
    override val displayTime: Float = 7F
    override val canShare: Boolean = true

    override var feedResourceId: Int? = R.raw.producer_global_love_post_template
    override var storyTextDelegate: LottieTextDelegate = LottieTextDelegate(
        mapOf(
            "2023 IMPACT" to com.galvoto.translations.R.string.lb_year_impact.idToString(context),
            "#BEATSTARSIMPACT" to com.galvoto.translations.R.string.lb_hashtag_impact.idToString(context),
            "GLOBAL\rLOVE" to (
                if (countries == 1) com.galvoto.translations.R.string.lb_they_love_you else com.galvoto.translations.R.string.lb_global_love
            ).idToString(context),
            "48 countries" to countries.quantityFormatter(
                context,
                com.galvoto.translations.R.string.txt_x_country,
                com.galvoto.translations.R.string.txt_x_countries
            ),
            "World tour, anyone? your music is a universal language!" to getDescription().idToString(context),
            "World tour, anyone? Your music is a universal language!" to getDescription().idToString(context)
        )
    )
    override var storyImageDelegate: LottieImageDelegate? = LottieImageDelegate(
        context,
        mapOf(
            "img_1.png" to R.drawable.ic_beastars_red,
            "img_0.png" to R.drawable.world_map
        )
    )
    override var feedTextDelegate: LottieTextDelegate? = null
    override var feedImageDelegate: LottieImageDelegate? = null

    override var storyBackgroundResourceId: Int? = R.drawable.bg_2024_countries_story
    override var feedBackgroundResourceId: Int? = R.drawable.bg_2024_countries_feed

    override var stringsKeys: Map<Float, List<String>>? = null

    /**
     * Uses the same rule as the title: 1 selects description2, and every other value, including 0,
     * selects description1. It runs inside the storyTextDelegate initializer, so it may read only
     * constructor properties, which are already set.
     */
    private fun getDescription() = if (countries == 1) {
        com.galvoto.translations.R.string.txt_global_love_description2_2024
    } else {
        com.galvoto.translations.R.string.txt_global_love_description1_2024
    }
}
