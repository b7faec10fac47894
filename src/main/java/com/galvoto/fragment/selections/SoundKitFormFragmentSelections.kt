/*
 * Declares the sound kit fields read to fill a form, built the same way as the details selection
 * but in a different order. Like the details selection, it routes artwork, collaborations, file,
 * samples, attachedContractsEnabled and activities through wrappers that check __typename before
 * applying a shared fragment. It differs in three ways: metadata is selected inline, and profile
 * and shareUrl are not requested. All private lists precede __root because the object initializes
 * in declaration order.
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
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Metadata
import com.galvoto.type.Page_Contract
import com.galvoto.type.ProKitContext
import com.galvoto.type.SoundKitCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility

public object SoundKitFormFragmentSelections {
  /**
   * tags is a list without notNull, so the list and each tag may be null. No __typename is
   * requested because no fragment is applied to metadata.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "itemCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * This wrapper and those below it, except __proKitContext, pair a non-null __typename with a
   * single-type inline fragment. An object of another type therefore returns only __typename.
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
   * Applied to each element of the nullable collaborations list using
   * CollaborationFragmentSelections, the same fragment the details selection uses.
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

  /**
   * samples is a list, so each Audio element is checked and read on its own.
   */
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
   * Returns contract data only for a Page_Contract result. Its arguments are fixed in __root to
   * page 0 and size 12, the same values the details selection uses.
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
   * Reads only the nullable enabled flag directly, with no fragment and no __typename.
   */
  private val __proKitContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Every field here is nullable, id included, so a form filled from this data must handle any
   * missing value. Because attachedContractsEnabled passes the same constant arguments as the
   * details selection, both selections refer to the same field name and arguments in Apollo's
   * normalized cache.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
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
      type = SoundKitCategory.type
    ).build(),
    CompiledField.Builder(
      name = "releaseDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = Visibility.type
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
      name = "artwork",
      type = Image.type
    )
    .selections(
      selections = __artwork
    )
    .build(),
    CompiledField.Builder(
      name = "collaborations",
      type = Collaboration.type.list()
    )
    .selections(
      selections = __collaborations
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
      name = "activities",
      type = Activities.type
    )
    .selections(
      selections = __activities
    )
    .build(),
    CompiledField.Builder(
      name = "featured",
      type = GraphQLBoolean.type
    ).build(),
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
