/*
 * Describes, as a tree of Apollo compiled selections, which fields the metadata fragment reads:
 * six scalar fields and eight Pair-typed fields. Each Pair field nests a __typename field plus a
 * Pair fragment that reuses StringPairFragmentSelections.__root. The init block builds the nested
 * lists first and __root last, because __root names them and a local val must be assigned before
 * it is used. The lists are built once, when the object is first touched, and are only read after
 * that.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Pair

/**
 * Kotlin runs this object's init block once, on first access to MetadataFragmentSelections, so
 * every reader gets the same list instances.
 */
object MetadataFragmentSelections {
  /**
   * Declared without an initializer, so it must be assigned exactly once inside init; the compiler
   * rejects any path that leaves it unset or sets it twice.
   */
  val __root: List<CompiledSelection>

  init {
    // __typename is asked for as a non-null string so the returned object can be checked against
    // the type condition "Pair" before the fields from StringPairFragmentSelections apply. The
    // lists for vocalPresence, instruments, moodValence, vocalGender, moods, genres and keyNote
    // below have this same content, each held in its own val.
    val __energy = listOf(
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

    val __vocalPresence = listOf(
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

    val __moodValence = listOf(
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

    val __vocalGender = listOf(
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

    val __keyNote = listOf(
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

    // tags is a nullable list of nullable strings, since list() wraps GraphQLString.type with no
    // notNull() on either level. bpm and itemCount are nullable Int, and free, offerOnly and
    // exclusive are nullable Boolean. keyNote, vocalGender, moodValence, vocalPresence and energy
    // hold a single Pair, while genres, moods and instruments hold lists of Pair.
    __root = listOf(
      CompiledField.Builder(
        name = "tags",
        type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
        name = "bpm",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "free",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "offerOnly",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "exclusive",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "itemCount",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "keyNote",
        type = Pair.type
      ).selections(__keyNote).build(),
      CompiledField.Builder(
        name = "genres",
        type = Pair.type.list()
      ).selections(__genres).build(),
      CompiledField.Builder(
        name = "moods",
        type = Pair.type.list()
      ).selections(__moods).build(),
      CompiledField.Builder(
        name = "vocalGender",
        type = Pair.type
      ).selections(__vocalGender).build(),
      CompiledField.Builder(
        name = "moodValence",
        type = Pair.type
      ).selections(__moodValence).build(),
      CompiledField.Builder(
        name = "instruments",
        type = Pair.type.list()
      ).selections(__instruments).build(),
      CompiledField.Builder(
        name = "vocalPresence",
        type = Pair.type
      ).selections(__vocalPresence).build(),
      CompiledField.Builder(
        name = "energy",
        type = Pair.type
      ).selections(__energy).build()
    )
  }
}
