/*
 * Describes the dashboard quick-stats fragment: nine stat categories, each an object field whose
 * only selection is an overview object. Every overview holds an amount and, for all categories
 * except activeCampaigns, a delta. Each category uses two private lists, one for the overview
 * scalars and one wrapper that selects overview, and __root links the wrappers under their field
 * names. Counts use the schema Long scalar, and only sales uses BigDecimal. Object properties
 * initialise top to bottom, so each list is declared before any list that uses it, and __root
 * comes last.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.BigDecimal
import com.galvoto.type.ExposedActiveCampaignsStats
import com.galvoto.type.ExposedActiveCampaignsStatsOverview
import com.galvoto.type.ExposedCommentsStats
import com.galvoto.type.ExposedCommentsStatsOverview
import com.galvoto.type.ExposedFollowersStats
import com.galvoto.type.ExposedFollowersStatsOverview
import com.galvoto.type.ExposedFreeDownloadStats
import com.galvoto.type.ExposedFreeDownloadStatsOverview
import com.galvoto.type.ExposedLikesStats
import com.galvoto.type.ExposedLikesStatsOverview
import com.galvoto.type.ExposedNegotiationsStats
import com.galvoto.type.ExposedNegotiationsStatsOverview
import com.galvoto.type.ExposedPlaysStats
import com.galvoto.type.ExposedPlaysStatsOverview
import com.galvoto.type.ExposedRepostsStats
import com.galvoto.type.ExposedRepostsStatsOverview
import com.galvoto.type.ExposedSalesStats
import com.galvoto.type.ExposedSalesStatsOverview
import com.galvoto.type.Long

public object ExposedDashboardQuickStatsFragmentSelections {
    /**
     * `Long` in this file is com.galvoto.type.Long, imported above, which shadows kotlin.Long.
     * It is the schema scalar type, not the Kotlin number type. The activeCampaigns overview
     * selects only `amount`, with no `delta`.
     */
    private val __activeCampaignsOverview: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type
        ).build()
    )

    /**
     * Wraps the overview so that the response path is activeCampaigns.overview.amount.
     */
    private val __activeCampaigns: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overview",
            type = ExposedActiveCampaignsStatsOverview.type
        )
            .selections(__activeCampaignsOverview)
            .build()
    )

    /**
     * The comments overview is an amount plus a delta, both nullable Long scalars. Followers,
     * freeDownloads, likes, negotiations, plays and reposts repeat this exact pair in their own
     * lists.
     */
    private val __commentsOverview: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type
        ).build(),
        CompiledField.Builder(
            name = "delta",
            type = Long.type
        ).build()
    )

    /**
     * Wrapper that selects overview for the comments field. Each later category follows this
     * wrapper pattern with its own overview type.
     */
    private val __comments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overview",
            type = ExposedCommentsStatsOverview.type
        )
            .selections(__commentsOverview)
            .build()
    )

    /**
     * Followers overview, the same amount and delta pair as __commentsOverview.
     */
    private val __followersOverview: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type
        ).build(),
        CompiledField.Builder(
            name = "delta",
            type = Long.type
        ).build()
    )

    private val __followers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overview",
            type = ExposedFollowersStatsOverview.type
        )
            .selections(__followersOverview)
            .build()
    )

    /**
     * freeDownloads pair. Its wrapper uses the singular ExposedFreeDownloadStatsOverview type,
     * while the field name in __root is the plural freeDownloads.
     */
    private val __freeDownloadsOverview: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type
        ).build(),
        CompiledField.Builder(
            name = "delta",
            type = Long.type
        ).build()
    )

    private val __freeDownloads: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overview",
            type = ExposedFreeDownloadStatsOverview.type
        )
            .selections(__freeDownloadsOverview)
            .build()
    )

    /**
     * Likes overview, again the amount and delta Long pair.
     */
    private val __likesOverview: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type
        ).build(),
        CompiledField.Builder(
            name = "delta",
            type = Long.type
        ).build()
    )

    private val __likes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overview",
            type = ExposedLikesStatsOverview.type
        )
            .selections(__likesOverview)
            .build()
    )

    /**
     * Negotiations overview, with the same two Long fields.
     */
    private val __negotiationsOverview: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type
        ).build(),
        CompiledField.Builder(
            name = "delta",
            type = Long.type
        ).build()
    )

    private val __negotiations: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overview",
            type = ExposedNegotiationsStatsOverview.type
        )
            .selections(__negotiationsOverview)
            .build()
    )

    /**
     * Plays overview, with the same two Long fields.
     */
    private val __playsOverview: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type
        ).build(),
        CompiledField.Builder(
            name = "delta",
            type = Long.type
        ).build()
    )

    private val __plays: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overview",
            type = ExposedPlaysStatsOverview.type
        )
            .selections(__playsOverview)
            .build()
    )

    /**
     * Reposts overview, the last of the Long-valued pairs.
     */
    private val __repostsOverview: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type
        ).build(),
        CompiledField.Builder(
            name = "delta",
            type = Long.type
        ).build()
    )

    private val __reposts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overview",
            type = ExposedRepostsStatsOverview.type
        )
            .selections(__repostsOverview)
            .build()
    )

    /**
     * Sales is the one category whose amount and delta use the BigDecimal scalar instead of Long.
     * Its values therefore follow that scalar's mapping rather than the Long one used by the other
     * eight categories.
     */
    private val __salesOverview: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = BigDecimal.type
        ).build(),
        CompiledField.Builder(
            name = "delta",
            type = BigDecimal.type
        ).build()
    )

    private val __sales: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "overview",
            type = ExposedSalesStatsOverview.type
        )
            .selections(__salesOverview)
            .build()
    )

    /**
     * Entry point listing the nine categories in a fixed order. No type in this file is wrapped in
     * notNull(), so every category object and every scalar below it is nullable.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "activeCampaigns",
            type = ExposedActiveCampaignsStats.type
        )
            .selections(__activeCampaigns)
            .build(),
        CompiledField.Builder(
            name = "comments",
            type = ExposedCommentsStats.type
        )
            .selections(__comments)
            .build(),
        CompiledField.Builder(
            name = "followers",
            type = ExposedFollowersStats.type
        )
            .selections(__followers)
            .build(),
        CompiledField.Builder(
            name = "freeDownloads",
            type = ExposedFreeDownloadStats.type
        )
            .selections(__freeDownloads)
            .build(),
        CompiledField.Builder(
            name = "likes",
            type = ExposedLikesStats.type
        )
            .selections(__likes)
            .build(),
        CompiledField.Builder(
            name = "negotiations",
            type = ExposedNegotiationsStats.type
        )
            .selections(__negotiations)
            .build(),
        CompiledField.Builder(
            name = "plays",
            type = ExposedPlaysStats.type
        )
            .selections(__plays)
            .build(),
        CompiledField.Builder(
            name = "reposts",
            type = ExposedRepostsStats.type
        )
            .selections(__reposts)
            .build(),
        CompiledField.Builder(
            name = "sales",
            type = ExposedSalesStats.type
        )
            .selections(__sales)
            .build()
    )
}
