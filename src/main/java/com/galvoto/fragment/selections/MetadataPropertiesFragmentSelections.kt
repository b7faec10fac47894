/*
 * Lists the selections for the metadata properties fragment: eight fields, each a nullable list of
 * Pair that nests __typename with a Pair fragment taken from StringPairFragmentSelections.__root.
 * It differs from MetadataFragmentSelections by having no scalar fields and by making every Pair
 * field a list, with plural names such as energies and keyNotes. The nested lists are built in
 * init ahead of __root, which refers to them. All of them are created once, when the object is
 * first accessed.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Pair

object MetadataPropertiesFragmentSelections {
  /**
   * This is the only value the object exposes. The nested lists stay local to init and can be
   * reached only through the selections attached to each field.
   */
  val __root: List<CompiledSelection>

  init {
    // Each nested list pairs a non-null __typename with a fragment whose type condition and single
    // possible type are both "Pair", so the Pair fields apply only when the returned typename is
    // Pair. The seven lists after this one repeat the same two entries under their own names.
    val __vocalPresences = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Pair",
        possibleTypes = listOf(
          "Pair"
        )
      ).selections(StringPairFragmentSelections.__root).build()
    )

    val __vocalGenders = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Pair",
        possibleTypes = listOf(
          "Pair"
        )
      ).selections(StringPairFragmentSelections.__root).build()
    )

    val __moods = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Pair",
        possibleTypes = listOf(
          "Pair"
        )
      ).selections(StringPairFragmentSelections.__root).build()
    )

    val __moodValences = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Pair",
        possibleTypes = listOf(
          "Pair"
        )
      ).selections(StringPairFragmentSelections.__root).build()
    )

    val __keyNotes = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Pair",
        possibleTypes = listOf(
          "Pair"
        )
      ).selections(StringPairFragmentSelections.__root).build()
    )

    val __instruments = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Pair",
        possibleTypes = listOf(
          "Pair"
        )
      ).selections(StringPairFragmentSelections.__root).build()
    )

    val __energies = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Pair",
        possibleTypes = listOf(
          "Pair"
        )
      ).selections(StringPairFragmentSelections.__root).build()
    )

    val __genres = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Pair",
        possibleTypes = listOf(
          "Pair"
        )
      ).selections(StringPairFragmentSelections.__root).build()
    )

    // Pair.type.list() with no notNull() means both the list and its items may be null. A null or
    // empty moods list, for example, carries no Pair objects, and each item that is present is
    // read through the nested selection passed to selections().
    __root = listOf(
      CompiledField.Builder(
        name = "genres",
        type = Pair.type.list()
      ).selections(__genres).build(),
      CompiledField.Builder(
        name = "energies",
        type = Pair.type.list()
      ).selections(__energies).build(),
      CompiledField.Builder(
        name = "instruments",
        type = Pair.type.list()
      ).selections(__instruments).build(),
      CompiledField.Builder(
        name = "keyNotes",
        type = Pair.type.list()
      ).selections(__keyNotes).build(),
      CompiledField.Builder(
        name = "moodValences",
        type = Pair.type.list()
      ).selections(__moodValences).build(),
      CompiledField.Builder(
        name = "moods",
        type = Pair.type.list()
      ).selections(__moods).build(),
      CompiledField.Builder(
        name = "vocalGenders",
        type = Pair.type.list()
      ).selections(__vocalGenders).build(),
      CompiledField.Builder(
        name = "vocalPresences",
        type = Pair.type.list()
      ).selections(__vocalPresences).build()
    )
  }
}
