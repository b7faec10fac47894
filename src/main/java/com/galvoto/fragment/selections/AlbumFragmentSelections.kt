/*
 * Describes, as runtime selection data for the Apollo client, the fields a general album fragment
 * reads. It overlaps with the album form selection but adds price and social interaction flags. It
 * reads active collaborations through a different collaboration fragment and omits status,
 * visibility, the asset count and attached contracts. Object fields route through private nested
 * lists that check __typename before merging fragments from sibling selection objects.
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
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Map_InteractionAction_BooleanScalar
import com.galvoto.type.Metadata
import com.galvoto.type.Profile

public object AlbumFragmentSelections {
  /**
   * Artwork, metadata, profile and activities reuse the same fragment selections as the album
   * form, so changes to those fragments affect both album shapes.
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

  /**
   * Activities fields come from ActivitiesFragmentSelections only when the returned __typename is
   * Activities.
   */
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
   * Unlike the form's collaborations, elements here use ActiveCollaborationFragmentSelections. The
   * selection is applied to each element of the list.
   */
  private val __activeCollaborations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collaboration",
      possibleTypes = listOf("Collaboration")
    )
      .selections(ActiveCollaborationFragmentSelections.__root)
      .build()
  )

  /**
   * Declared last so that the private lists it references are already initialized.
   * socialInteractions is always requested with the fixed actions LIKE, REPOST and FOLLOW, and the
   * cache keys the result by that argument, so a different action list would be a separate entry.
   * The field has no nested selections, so its value is taken whole as the custom map type. Only
   * __typename entries in the nested lists are non-null; every field here may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = AlbumCategory.type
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
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    )
      .selections(__artwork)
      .build(),
    CompiledField.Builder(
      name = "v2Id",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    )
      .selections(__metadata)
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
      name = "featured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "activeCollaborations",
      type = Collaboration.type.list()
    )
      .selections(__activeCollaborations)
      .build(),
    CompiledField.Builder(
      name = "socialInteractions",
      type = Map_InteractionAction_BooleanScalar.type
    )
      .arguments(listOf(
        CompiledArgument.Builder("actions", listOf("LIKE", "REPOST", "FOLLOW")).build()
      ))
      .build(),
    CompiledField.Builder(
      name = "shareUrl",
      type = GraphQLString.type
    ).build()
  )
}
