/*
 * Describes, as runtime selection data for the Apollo client, the album fields a form needs.
 * Scalar and enum fields sit directly in __root. Each object field points at a private nested list
 * that reads __typename and then merges a fragment from another selection object, except the
 * assets page, which reads only a count. Two fields differ from plain reads: assets is renamed in
 * the response, and attachedContractsEnabled is requested with fixed paging arguments.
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

public object AlbumFormFragmentSelections {
  /**
   * Each nested list of this kind pairs __typename with an inline fragment whose single possible
   * type equals its condition. The fragment's fields therefore apply only when the server reports
   * exactly that type.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Metadata",
      possibleTypes = listOf("Metadata")
    )
      .selections(MetadataFragmentSelections.__root)
      .build()
  )

  /**
   * Artwork is expanded with ArtworkFragmentSelections, the same selection AlbumFragmentSelections
   * uses for its artwork field.
   */
  private val __artwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    )
      .selections(ArtworkFragmentSelections.__root)
      .build()
  )

  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    )
      .selections(ProfileFragmentSelections.__root)
      .build()
  )

  private val __activities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Activities",
      possibleTypes = listOf("Activities")
    )
      .selections(ActivitiesFragmentSelections.__root)
      .build()
  )

  /**
   * Only the non-null element count of the asset page is read, with no __typename or item fields.
   * Long is written fully qualified so the project's scalar type is not confused with kotlin.Long.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalElements",
      type = com.galvoto.type.Long.type.notNull()
    ).build()
  )

  /**
   * Applied to each element of the nullable collaborations list.
   */
  private val __collaborations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collaboration",
      possibleTypes = listOf("Collaboration")
    )
      .selections(CollaborationFragmentSelections.__root)
      .build()
  )

  /**
   * Used for the Page_Contract result and merges the page-level fields of the inventory contract
   * review fragment.
   */
  private val __attachedContractsEnabled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    )
      .selections(PageInventoryContractReviewFragmentSelections.__root)
      .build()
  )

  /**
   * Must follow the private lists it refers to, since object properties are initialized in
   * declaration order. The assets field carries the alias totalTracks, so its value appears under
   * that key in the response, while the normalized cache still files it under the field name
   * assets. The arguments of attachedContractsEnabled are literals, so every request asks for page
   * 0 with size 12. Reading another page would need a separately built field, and the cache keys
   * the result by those argument values.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = AlbumCategory.type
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
      name = "metadata",
      type = Metadata.type
    )
      .selections(__metadata)
      .build(),
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    )
      .selections(__artwork)
      .build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    )
      .selections(__profile)
      .build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type
    )
      .selections(__activities)
      .build(),
    CompiledField.Builder(
        name = "assets",
        type = Page_AlbumAsset.type
      )
      .alias("totalTracks")
      .selections(__assets)
      .build(),
    CompiledField.Builder(
      name = "collaborations",
      type = Collaboration.type.list()
    )
      .selections(__collaborations)
      .build(),
    CompiledField.Builder(
      name = "attachedContractsEnabled",
      type = Page_Contract.type
    )
      .arguments(listOf(
        CompiledArgument.Builder("page", 0).build(),
        CompiledArgument.Builder("size", 12).build()
      ))
      .selections(__attachedContractsEnabled)
      .build()
  )
}
