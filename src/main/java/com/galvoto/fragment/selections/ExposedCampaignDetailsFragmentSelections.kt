/*
 * Describes, as data, which fields the campaign details fragment asks for and how to read them
 * back. __root selects four nullable objects (meta, stats, locationStats and settings), and each
 * one points at a private list of its own sub-fields. Every money value (daily budget, amount
 * spent, earnings, bid amount) selects __typename and then spreads the shared MoneyAmount
 * fragment, so its inner fields come from MoneyAmountFragmentSelections.__root. Object properties
 * are initialized from top to bottom, so each nested list sits above the list that refers to it,
 * and __root comes last.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.CampaignStatus
import com.galvoto.type.CampaignType
import com.galvoto.type.Date
import com.galvoto.type.ExposedCampaignDetailLocationStats
import com.galvoto.type.ExposedCampaignDetailMeta
import com.galvoto.type.ExposedCampaignDetailSettings
import com.galvoto.type.ExposedCampaignDetailSettingsContent
import com.galvoto.type.ExposedCampaignDetailSettingsContentArtwork
import com.galvoto.type.ExposedCampaignDetailSettingsContentArtworkSizes
import com.galvoto.type.ExposedCampaignDetailStats
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Map_String_IntegerScalar
import com.galvoto.type.MoneyAmount

/**
 * Selection tree for the campaign details fragment, read starting from __root. Only __typename is
 * wrapped in notNull(). Every other field here may be null, and so may every nested object.
 */
object ExposedCampaignDetailsFragmentSelections {
  /**
   * Sub-selection for meta.dailyBudget. __typename is requested as non-null because the
   * MoneyAmount spread that follows applies only when the returned type matches its type
   * condition, and possibleTypes holds just MoneyAmount.
   */
  private val __dailyBudget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount", 
      possibleTypes = listOf("MoneyAmount")
    )
    .selections(MoneyAmountFragmentSelections.__root)
    .build()
  )

  /**
   * Same shape as __dailyBudget, but kept as its own list because it belongs to a different field,
   * meta.amountSpent, so changing one does not change the other.
   */
  private val __amountSpent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount", 
      possibleTypes = listOf("MoneyAmount")
    )
    .selections(MoneyAmountFragmentSelections.__root)
    .build()
  )

  /**
   * Fields under meta. type, status, startDate and endDate are scalar leaves with no
   * sub-selection. Only dailyBudget and amountSpent are objects, which is why only those two carry
   * selections(). id is read as an Int here, while content.entityId under settings is a String.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type", 
      type = CampaignType.type
    ).build(), 
    CompiledField.Builder(
      name = "startDate", 
      type = Date.type
    ).build(), 
    CompiledField.Builder(
      name = "endDate", 
      type = Date.type
    ).build(), 
    CompiledField.Builder(
      name = "status", 
      type = CampaignStatus.type
    ).build(), 
    CompiledField.Builder(
      name = "dailyBudget", 
      type = MoneyAmount.type
    )
    .selections(__dailyBudget)
    .build(), 
    CompiledField.Builder(
      name = "amountSpent", 
      type = MoneyAmount.type
    )
    .selections(__amountSpent)
    .build(), 
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Sub-selection for stats.earnings, built like the other MoneyAmount lists: __typename first,
   * then the shared fragment spread.
   */
  private val __earnings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount", 
      possibleTypes = listOf("MoneyAmount")
    )
    .selections(MoneyAmountFragmentSelections.__root)
    .build()
  )

  /**
   * Twelve fields under stats: eleven nullable Int counters plus earnings, the one object field,
   * which goes through __earnings. Because the counters are nullable, code reading them must
   * handle null as well as zero.
   */
  private val __stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "impressions", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "plays", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "freeDownloads", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "followersGained", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "salesConversions", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "earnings", 
      type = MoneyAmount.type
    )
    .selections(__earnings)
    .build(), 
    CompiledField.Builder(
      name = "likes", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "subscribers", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "reposts", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "comments", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "recordings", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "lyrics", 
      type = GraphQLInt.type
    ).build()
  )

  /**
   * locationStats has a single field, locations, which is a list of Map_String_IntegerScalar
   * values. Neither the list nor its elements are wrapped in notNull(), so both may be null. As a
   * scalar leaf it takes no sub-selection.
   */
  private val __locationStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locations", 
      type = Map_String_IntegerScalar.type.list()
    ).build()
  )

  /**
   * Innermost level of settings.content.artwork.sizes, where only the small size is selected, as a
   * nullable String.
   */
  private val __sizes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "small", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * artwork selects only sizes, whose own fields come from __sizes.
   */
  private val __artwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes", 
      type = ExposedCampaignDetailSettingsContentArtworkSizes.type
    )
    .selections(__sizes)
    .build()
  )

  /**
   * What settings.content holds: entityId and title as Strings, plus artwork, which goes down
   * through __artwork to __sizes.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entityId", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "artwork", 
      type = ExposedCampaignDetailSettingsContentArtwork.type
    )
    .selections(__artwork)
    .build()
  )

  /**
   * Sub-selection for settings.dailyBudget. The 1 suffix keeps it apart from __dailyBudget, which
   * serves meta.dailyBudget, since both fields share a name; the contents of the two lists are the
   * same.
   */
  private val __dailyBudget1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount", 
      possibleTypes = listOf("MoneyAmount")
    )
    .selections(MoneyAmountFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for settings.bidAmount, again the MoneyAmount spread.
   */
  private val __bidAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount", 
      possibleTypes = listOf("MoneyAmount")
    )
    .selections(MoneyAmountFragmentSelections.__root)
    .build()
  )

  /**
   * Fields under settings. keywords and locations are lists of Strings in which both the list and
   * its items may be null. content, dailyBudget and bidAmount are objects that use __content,
   * __dailyBudget1 and __bidAmount.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content", 
      type = ExposedCampaignDetailSettingsContent.type
    )
    .selections(__content)
    .build(), 
    CompiledField.Builder(
      name = "dailyBudget", 
      type = MoneyAmount.type
    )
    .selections(__dailyBudget1)
    .build(), 
    CompiledField.Builder(
      name = "bidAmount", 
      type = MoneyAmount.type
    )
    .selections(__bidAmount)
    .build(), 
    CompiledField.Builder(
      name = "startDate", 
      type = Date.type
    ).build(), 
    CompiledField.Builder(
      name = "endDate", 
      type = Date.type
    ).build(), 
    CompiledField.Builder(
      name = "keywords", 
      type = GraphQLString.type.list()
    ).build(), 
    CompiledField.Builder(
      name = "locations", 
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * The only public member. Every list it uses is already built when it is initialized, which the
   * declaration order above guarantees.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "meta", 
      type = ExposedCampaignDetailMeta.type
    )
    .selections(__meta)
    .build(), 
    CompiledField.Builder(
      name = "stats", 
      type = ExposedCampaignDetailStats.type
    )
    .selections(__stats)
    .build(), 
    CompiledField.Builder(
      name = "locationStats", 
      type = ExposedCampaignDetailLocationStats.type
    )
    .selections(__locationStats)
    .build(), 
    CompiledField.Builder(
      name = "settings", 
      type = ExposedCampaignDetailSettings.type
    )
    .selections(__settings)
    .build()
  )
}
