/*
 * Describes the field tree read for a collaboration item: artwork, ids, title, activities,
 * metadata, its list of collaborations and a content-ID track summary. Most nested objects use a
 * private list that asks for __typename and spreads a shared fragment, such as
 * ArtworkFragmentSelections, ActivitiesFragmentSelections, MetadataFragmentSelections,
 * SimpleProfileFragmentSelections or DspFragmentSelections. __collaborations and
 * __contentIdTrackSummary instead list their fields inline. Lists that others reference, such as
 * __guestCollaborator and __dsps, sit above their users, since object properties initialise top to
 * bottom.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Activities
import com.galvoto.type.Collaboration
import com.galvoto.type.CollaborationRole
import com.galvoto.type.CollaborationStatus
import com.galvoto.type.ContentIdDsp
import com.galvoto.type.ContentIdTrackStatus
import com.galvoto.type.ContentIdTrackSummary
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Metadata
import com.galvoto.type.Profile

object CollaborationItemFragmentSelections {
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
    .build(),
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
    .build(),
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
    .build(),
  )

  /**
   * Used only inside __collaborations, so it must stay above that list.
   */
  private val __guestCollaborator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    )
    .selections(SimpleProfileFragmentSelections.__root)
    .build(),
  )

  /**
   * Listing six fields inline, rather than spreading CollaborationFragmentSelections, avoids a
   * cycle: that fragment's collaborationItem field spreads this one.
   */
  private val __collaborations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "guestCollaborator",
      type = Profile.type
    )
    .selections(__guestCollaborator)
    .build(),
    CompiledField.Builder(
      name = "role",
      type = CollaborationRole.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CollaborationStatus.type
    ).build(),
    CompiledField.Builder(
      name = "mainPublishingShare",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "mainProfitShare",
      type = GraphQLFloat.type
    ).build(),
  )

  /**
   * Applied to each dsps element; ContentIdDsp is the type condition under which
   * DspFragmentSelections is read.
   */
  private val __dsps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdDsp",
      possibleTypes = listOf("ContentIdDsp")
    )
    .selections(DspFragmentSelections.__root)
    .build(),
  )

  /**
   * dsps is a nullable list of nullable ContentIdDsp objects, since list() wraps the type without
   * notNull; status is a plain enum value with no sub-selection.
   */
  private val __contentIdTrackSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dsps",
      type = ContentIdDsp.type.list()
    )
    .selections(__dsps)
    .build(),
    CompiledField.Builder(
      name = "status",
      type = ContentIdTrackStatus.type
    ).build(),
  )

  /**
   * Only artwork, activities, metadata, collaborations and contentIdTrackSummary carry
   * sub-selections; id, memberId and title are nullable strings. collaborations is a list, so
   * __collaborations applies to each element.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    )
    .selections(__artwork)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "memberId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type
    )
    .selections(__activities)
    .build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    )
    .selections(__metadata)
    .build(),
    CompiledField.Builder(
      name = "collaborations",
      type = Collaboration.type.list()
    )
    .selections(__collaborations)
    .build(),
    CompiledField.Builder(
      name = "contentIdTrackSummary",
      type = ContentIdTrackSummary.type
    )
    .selections(__contentIdTrackSummary)
    .build(),
  )
}
