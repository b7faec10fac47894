/*
 * Describes, as runtime data, the fields an album list entry selects: scalar album fields at the
 * top level plus five object fields whose contents come from other selection objects. Each object
 * field points at a private two-entry list holding a non-null __typename and a fragment whose
 * single possible type matches the field's own type. A reader compares the returned __typename
 * before applying the nested selections. Property initializers in an object run top to bottom, so
 * the private lists sit above __root, which reads them, and moving __root up would have it capture
 * unset values.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Activities
import com.galvoto.type.AlbumCategory
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Metadata
import com.galvoto.type.Page_AlbumAsset
import com.galvoto.type.Profile
import com.galvoto.type.Status
import com.galvoto.type.Visibility

/**
 * Only __root is exposed; the private lists exist solely to be nested under its object fields.
 */
object AlbumListFragmentSelections {
  /**
   * Artwork takes its Image fields from ArtworkFragmentSelections.__root, applied only when
   * __typename reads "Image". Reading that __root here forces its object to initialize before this
   * one finishes.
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
   * Activities delegates to ActivitiesFragmentSelections.__root behind the same __typename check.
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
   * Metadata delegates to MetadataFragmentSelections.__root, gated on the "Metadata" type.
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
   * Assets selects an asset page object, and its inner fields come from
   * PageAlbumAssetFragmentSelections.__root.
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
   * Profile uses the reduced SimpleProfileFragmentSelections set, while the review fragment uses
   * ProfileFragmentSelections.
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
      selections = SimpleProfileFragmentSelections.__root
    ).build()
  )

  /**
   * Types without notNull() are nullable, so every field here, id included, may come back null.
   * Assets is the only field with arguments: fixed page 0 and size 3, the first page of three.
   * Because arguments are part of a field's identity, this is a different field from the review
   * fragment's size 12 request, and the two are read and stored apart.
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
        CompiledArgument.Builder("size", 3).build()
      )
    ).selections(
      selections = __assets
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(
      selections = __profile
    ).build()
  )
}
