/*
 * Describes, as Apollo compiled selections, which fields a quick-stats fragment reads: nine
 * statistic blocks, each with an overview of amount and delta values, and six of them also with a
 * histogram. The leaf lists are declared first and nested into their parents through selections(),
 * ending in __root. Object properties initialize top to bottom, so a list must be declared above
 * any list that uses it. The Apollo runtime walks these trees over response data, for example when
 * it reads or writes the normalized cache. Every histogram takes the same displaySettings
 * operation variable, so any operation spreading this fragment must declare it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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
import com.galvoto.type.GraphQLString
import com.galvoto.type.StatsHistogram

/**
 * Holds no mutable state, only immutable selection lists built once when the object is first
 * accessed.
 */
object ExposedQuickStatsFragmentSelections {
  /**
   * This is the only overview that lacks delta; it asks for just amount, a nullable Long.
   */
  private val activeCampaignsOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = com.galvoto.type.Long.type
    ).build()
  )

  /**
   * This block has no histogram field, so it sends no displaySettings argument.
   */
  private val activeCampaigns: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overview",
      type = ExposedActiveCampaignsStatsOverview.type
    )
    .selections(activeCampaignsOverview)
    .build()
  )

  /**
   * __typename is requested as non-null so the runtime can test the inline fragment against it.
   * Because typeCondition and possibleTypes are both StatsHistogram, the fields from
   * StatsHistogramFragmentSelections apply only when __typename equals StatsHistogram. The other
   * five histogram lists repeat this same shape.
   */
  private val commentsHistogram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatsHistogram",
      possibleTypes = listOf("StatsHistogram")
    )
    .selections(StatsHistogramFragmentSelections.__root)
    .build()
  )

  /**
   * amount and delta have no notNull() wrapper, so each is a nullable Long and may be absent from
   * the response.
   */
  private val commentsOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "delta",
      type = com.galvoto.type.Long.type
    ).build()
  )

  /**
   * The histogram passes the operation variable displaySettings rather than a literal, so its
   * value is looked up when the operation runs. Arguments form part of a field's cache key, so two
   * different displaySettings values are stored as separate histogram entries.
   */
  private val comments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "histogram",
      type = StatsHistogram.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "displaySettings",
        value = CompiledVariable("displaySettings")
      ).build()
    ))
    .selections(commentsHistogram)
    .build(),
    CompiledField.Builder(
      name = "overview",
      type = ExposedCommentsStatsOverview.type
    )
    .selections(commentsOverview)
    .build()
  )

  /**
   * This list has the same shape as commentsHistogram, but it is a separate list, so editing one
   * does not change the other.
   */
  private val followersHistogram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatsHistogram",
      possibleTypes = listOf("StatsHistogram")
    )
    .selections(StatsHistogramFragmentSelections.__root)
    .build()
  )

  /**
   * amount and delta are nullable Longs here, as in commentsOverview.
   */
  private val followersOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "delta",
      type = com.galvoto.type.Long.type
    ).build()
  )

  /**
   * This pairs a histogram, with the displaySettings argument, and an overview, as comments does,
   * but bound to the followers types.
   */
  private val followers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "histogram",
      type = StatsHistogram.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "displaySettings",
        value = CompiledVariable("displaySettings")
      ).build()
    ))
    .selections(followersHistogram)
    .build(),
    CompiledField.Builder(
      name = "overview",
      type = ExposedFollowersStatsOverview.type
    )
    .selections(followersOverview)
    .build()
  )

  /**
   * All six histogram lists spread the shared StatsHistogramFragmentSelections.__root, so a change
   * there reaches every histogram at once.
   */
  private val freeDownloadsHistogram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatsHistogram",
      possibleTypes = listOf("StatsHistogram")
    )
    .selections(StatsHistogramFragmentSelections.__root)
    .build()
  )

  private val freeDownloadsOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "delta",
      type = com.galvoto.type.Long.type
    ).build()
  )

  private val freeDownloads: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "histogram",
      type = StatsHistogram.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "displaySettings",
        value = CompiledVariable("displaySettings")
      ).build()
    ))
    .selections(freeDownloadsHistogram)
    .build(),
    CompiledField.Builder(
      name = "overview",
      type = ExposedFreeDownloadStatsOverview.type
    )
    .selections(freeDownloadsOverview)
    .build()
  )

  private val likesHistogram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatsHistogram",
      possibleTypes = listOf("StatsHistogram")
    )
    .selections(StatsHistogramFragmentSelections.__root)
    .build()
  )

  private val likesOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "delta",
      type = com.galvoto.type.Long.type
    ).build()
  )

  /**
   * likes, plays and reposts follow the same histogram-plus-overview pattern; only their overview
   * types differ.
   */
  private val likes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "histogram",
      type = StatsHistogram.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "displaySettings",
        value = CompiledVariable("displaySettings")
      ).build()
    ))
    .selections(likesHistogram)
    .build(),
    CompiledField.Builder(
      name = "overview",
      type = ExposedLikesStatsOverview.type
    )
    .selections(likesOverview)
    .build()
  )

  /**
   * negotiations keeps both amount and delta, but like activeCampaigns and sales it has no
   * histogram.
   */
  private val negotiationsOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "delta",
      type = com.galvoto.type.Long.type
    ).build()
  )

  /**
   * If overview comes back null, neither amount nor delta is read for negotiations.
   */
  private val negotiations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overview",
      type = ExposedNegotiationsStatsOverview.type
    )
    .selections(negotiationsOverview)
    .build()
  )

  private val playsHistogram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatsHistogram",
      possibleTypes = listOf("StatsHistogram")
    )
    .selections(StatsHistogramFragmentSelections.__root)
    .build()
  )

  private val playsOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "delta",
      type = com.galvoto.type.Long.type
    ).build()
  )

  private val plays: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "histogram",
      type = StatsHistogram.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "displaySettings",
        value = CompiledVariable("displaySettings")
      ).build()
    ))
    .selections(playsHistogram)
    .build(),
    CompiledField.Builder(
      name = "overview",
      type = ExposedPlaysStatsOverview.type
    )
    .selections(playsOverview)
    .build()
  )

  private val repostsHistogram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatsHistogram",
      possibleTypes = listOf("StatsHistogram")
    )
    .selections(StatsHistogramFragmentSelections.__root)
    .build()
  )

  private val repostsOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "delta",
      type = com.galvoto.type.Long.type
    ).build()
  )

  /**
   * ExposedRepostQuickStatsFragmentSelections defines an identical reposts selection on its own,
   * so editing this one does not update that one.
   */
  private val reposts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "histogram",
      type = StatsHistogram.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "displaySettings",
        value = CompiledVariable("displaySettings")
      ).build()
    ))
    .selections(repostsHistogram)
    .build(),
    CompiledField.Builder(
      name = "overview",
      type = ExposedRepostsStatsOverview.type
    )
    .selections(repostsOverview)
    .build()
  )

  /**
   * This is the only overview typed with the BigDecimal scalar instead of Long, so amount and
   * delta go through BigDecimal's custom-scalar handling. Both are still nullable.
   */
  private val salesOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = BigDecimal.type
    ).build(),
    CompiledField.Builder(
      name = "delta",
      type = BigDecimal.type
    ).build()
  )

  /**
   * This is the last child list, and it must stay above __root, which references it.
   */
  private val sales: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overview",
      type = ExposedSalesStatsOverview.type
    )
    .selections(salesOverview)
    .build()
  )

  /**
   * Entry point used where the fragment is spread. None of the nine stat blocks is wrapped in
   * notNull(), so any one can come back null without affecting the others.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activeCampaigns",
      type = ExposedActiveCampaignsStats.type
    )
    .selections(activeCampaigns)
    .build(),
    CompiledField.Builder(
      name = "comments",
      type = ExposedCommentsStats.type
    )
    .selections(comments)
    .build(),
    CompiledField.Builder(
      name = "followers",
      type = ExposedFollowersStats.type
    )
    .selections(followers)
    .build(),
    CompiledField.Builder(
      name = "freeDownloads",
      type = ExposedFreeDownloadStats.type
    )
    .selections(freeDownloads)
    .build(),
    CompiledField.Builder(
      name = "likes",
      type = ExposedLikesStats.type
    )
    .selections(likes)
    .build(),
    CompiledField.Builder(
      name = "negotiations",
      type = ExposedNegotiationsStats.type
    )
    .selections(negotiations)
    .build(),
    CompiledField.Builder(
      name = "plays",
      type = ExposedPlaysStats.type
    )
    .selections(plays)
    .build(),
    CompiledField.Builder(
      name = "reposts",
      type = ExposedRepostsStats.type
    )
    .selections(reposts)
    .build(),
    CompiledField.Builder(
      name = "sales",
      type = ExposedSalesStats.type
    )
    .selections(sales)
    .build()
  )
}
