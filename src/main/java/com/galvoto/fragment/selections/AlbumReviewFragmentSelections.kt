/*
 * Describes the album fields selected for review. It has the same scalar fields and the same
 * artwork, activities, metadata and assets wiring as the list fragment, plus a page of attached
 * contracts, a list of collaborations and the full profile selection. Every object field goes
 * through a private list of a non-null __typename and a single-type fragment that delegates to
 * another selection object's __root. The private lists must stay above __root, since property
 * initializers run in order and __root reads them.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Activities
import com.galvoto.type.AlbumCategory
import com.galvoto.type.Collaboration
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Metadata
import com.galvoto.type.Page_AlbumAsset
import com.galvoto.type.Page_Contract
import com.galvoto.type.Profile
import com.galvoto.type.Status
import com.galvoto.type.Visibility

object AlbumReviewFragmentSelections {
  /**
   * The Image artwork set comes from ArtworkFragmentSelections.__root, applied when __typename is
   * "Image".
   */
  private val __artwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ArtworkFragmentSelections.__root
    ).build()
  )

  /**
   * Activities delegates to ActivitiesFragmentSelections.__root behind the "Activities" type
   * check.
   */
  private val __activities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Activities",
      possibleTypes = listOf("Activities")
    ).selections(
      selections = ActivitiesFragmentSelections.__root
    ).build()
  )

  /**
   * Metadata goes through MetadataFragmentSelections, whereas the promote fragment reads itemCount
   * directly.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Metadata",
      possibleTypes = listOf("Metadata")
    ).selections(
      selections = MetadataFragmentSelections.__root
    ).build()
  )

  /**
   * Inner fields of the asset page come from PageAlbumAssetFragmentSelections.__root, gated on
   * "Page_AlbumAsset".
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_AlbumAsset",
      possibleTypes = listOf("Page_AlbumAsset")
    ).selections(
      selections = PageAlbumAssetFragmentSelections.__root
    ).build()
  )

  /**
   * The contract page uses PageInventoryContractReviewFragmentSelections.__root, applied only when
   * the returned __typename is "Page_Contract".
   */
  private val __attachedContractsEnabled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(
      selections = PageInventoryContractReviewFragmentSelections.__root
    ).build()
  )

  /**
   * This list is applied to each element of collaborations separately, so every collaboration
   * carries its own __typename and is checked against "Collaboration" on its own.
   */
  private val __collaborations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collaboration",
      possibleTypes = listOf("Collaboration")
    ).selections(
      selections = CollaborationFragmentSelections.__root
    ).build()
  )

  /**
   * Takes the full ProfileFragmentSelections set rather than the simple profile set the list
   * fragment uses.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(
      selections = ProfileFragmentSelections.__root
    ).build()
  )

  /**
   * Both paged fields pass page 0 and size 12, the first page of twelve items. The assets size
   * differs from the list fragment's 3, so the two fragments ask for different assets fields.
   * Collaborations takes no arguments and is a nullable list of nullable entries, so its length is
   * whatever comes back.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    ).selections(
      selections = __artwork
    ).build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type
    ).selections(
      selections = __activities
    ).build(),
    CompiledField.Builder(
      name = "shareUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = Visibility.type
    ).build(),
    CompiledField.Builder(
      name = "featured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    ).selections(
      selections = __metadata
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "releaseDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = AlbumCategory.type
    ).build(),
    CompiledField.Builder(
      name = "assets",
      type = Page_AlbumAsset.type
    ).arguments(
      listOf(
        CompiledArgument.Builder("page", 0).build()
            ,
        CompiledArgument.Builder("size", 12).build()
      )
    ).selections(
      selections = __assets
    ).build(),
    CompiledField.Builder(
      name = "attachedContractsEnabled",
      type = Page_Contract.type
    ).arguments(
      listOf(
        CompiledArgument.Builder("page", 0).build()
            ,
        CompiledArgument.Builder("size", 12).build()
      )
    ).selections(
      selections = __attachedContractsEnabled
    ).build(),
    CompiledField.Builder(
      name = "collaborations",
      type = Collaboration.type.list()
    ).selections(
      selections = __collaborations
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(
      selections = __profile
    ).build()
  )
}
