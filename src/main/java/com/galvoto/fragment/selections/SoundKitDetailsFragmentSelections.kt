/*
 * Declares the fields read for a sound kit's detail view as Apollo compiled selections. __root
 * lists scalar and enum fields directly and routes each object or list field through a private
 * wrapper that requests __typename, then applies a shared fragment's __root when the type matches.
 * attachedContractsEnabled is the only field with arguments. Every private list precedes __root
 * because the object initializes its properties in declaration order, and __root reads them all.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Activities
import com.galvoto.type.Audio
import com.galvoto.type.Binary
import com.galvoto.type.Collaboration
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Metadata
import com.galvoto.type.Page_Contract
import com.galvoto.type.ProKitContext
import com.galvoto.type.Profile
import com.galvoto.type.SoundKitCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility

public object SoundKitDetailsFragmentSelections {
  /**
   * Each wrapper except __proKitContext has the same shape: a non-null __typename, then an inline
   * fragment whose possibleTypes holds a single name. An object of any other type therefore yields
   * only __typename, and the shared fragment's fields are skipped.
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
    .selections(
      selections = ArtworkFragmentSelections.__root
    )
    .build()
  )

  /**
   * Reuses ProfileFragmentSelections for the kit's owner. The form selection has no profile field,
   * so only this detail view reads it.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    )
    .selections(
      selections = ProfileFragmentSelections.__root
    )
    .build()
  )

  /**
   * Activities are read through the shared ActivitiesFragmentSelections, just as the form
   * selection does.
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
    .selections(
      selections = ActivitiesFragmentSelections.__root
    )
    .build()
  )

  /**
   * Here metadata takes the whole MetadataFragmentSelections set. The form selection instead picks
   * only tags and itemCount inline.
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
    .selections(
      selections = MetadataFragmentSelections.__root
    )
    .build()
  )

  /**
   * Applied to each element of the nullable collaborations list, so each element is type-checked
   * on its own.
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
    .selections(
      selections = CollaborationFragmentSelections.__root
    )
    .build()
  )

  /**
   * Matches only a Page_Contract result. The page and size arguments sit on the field in __root,
   * not on this wrapper.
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
    .selections(
      selections = PageInventoryContractReviewFragmentSelections.__root
    )
    .build()
  )

  /**
   * file is a single Binary object, whereas samples is a list of Audio that has this same wrapper
   * applied to each element.
   */
  private val __file: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Binary",
      possibleTypes = listOf("Binary")
    )
    .selections(
      selections = BinaryFragmentSelections.__root
    )
    .build()
  )

  private val __samples: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Audio",
      possibleTypes = listOf("Audio")
    )
    .selections(
      selections = AudioFragmentSelections.__root
    )
    .build()
  )

  /**
   * proKitContext uses no fragment, so no __typename is requested and only the nullable enabled
   * flag is read.
   */
  private val __proKitContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * No top-level field here is notNull, so any of them, id included, may be null.
   * attachedContractsEnabled always passes the constants page = 0 and size = 12. Because Apollo's
   * normalized cache keys a field by its name plus its arguments, a query that passes other values
   * is stored under a different key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    )
    .selections(
      selections = __artwork
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    )
    .selections(
      selections = __profile
    )
    .build(),
    CompiledField.Builder(
      name = "category",
      type = SoundKitCategory.type
    ).build(),
    CompiledField.Builder(
      name = "featured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type
    )
    .selections(
      selections = __activities
    )
    .build(),
    CompiledField.Builder(
      name = "releaseDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type
    )
    .selections(
      selections = __metadata
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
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
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "collaborations",
      type = Collaboration.type.list()
    )
    .selections(
      selections = __collaborations
    )
    .build(),
    CompiledField.Builder(
      name = "attachedContractsEnabled",
      type = Page_Contract.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = 0
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = 12
      ).build()
      ))
    .selections(
      selections = __attachedContractsEnabled
    )
    .build(),
    CompiledField.Builder(
      name = "file",
      type = Binary.type
    )
    .selections(
      selections = __file
    )
    .build(),
    CompiledField.Builder(
      name = "samples",
      type = Audio.type.list()
    )
    .selections(
      selections = __samples
    )
    .build(),
    CompiledField.Builder(
      name = "proKitContext",
      type = ProKitContext.type
    )
    .selections(
      selections = __proKitContext
    )
    .build()
  )
}
