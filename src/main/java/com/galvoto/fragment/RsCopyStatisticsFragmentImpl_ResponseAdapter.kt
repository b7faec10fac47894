/*
 * Reads and writes the JSON of RsCopyStatisticsFragment, which has five required Long counts.
 * fromJson collects them by name in any order and fails if one is missing. toJson writes all five
 * in RESPONSE_NAMES order into an object that something else begins and ends.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncompleteDestructuring", "MemberVisibilityCanBePrivate", "EXPERIMENTAL_API_USAGE",
    "EXPERIMENTAL_API_USAGE_ERROR"
)
public object RsCopyStatisticsFragmentImpl_ResponseAdapter {
  public object RsCopyStatisticsFragment : Adapter<com.galvoto.fragment.RsCopyStatisticsFragment> {
    /**
     * These positions are the indexes the when branches in fromJson expect: 0 is commentsCount,
     * through 4 for viewsCount.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "commentsCount",
      "dislikesCount",
      "likesCount",
      "sharesCount",
      "viewsCount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.RsCopyStatisticsFragment {
      var commentsCount: Long? = null
      var dislikesCount: Long? = null
      var likesCount: Long? = null
      var sharesCount: Long? = null
      var viewsCount: Long? = null
      // Any selectName result outside 0 to 4 ends the loop, and a repeated name overwrites its
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> commentsCount = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> dislikesCount = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> likesCount = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> sharesCount = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> viewsCount = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if that count never appeared; for example, an object
      // holding only likesCount 3 fails on commentsCount, because named arguments are evaluated in
      // the order written.
      return com.galvoto.fragment.RsCopyStatisticsFragment(
        commentsCount = commentsCount!!,
        dislikesCount = dislikesCount!!,
        likesCount = likesCount!!,
        sharesCount = sharesCount!!,
        viewsCount = viewsCount!!
      )
    }

    /**
     * The values are non-null, so LongAdapter is used directly without nullable(), and each count
     * is written as a JSON number.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.RsCopyStatisticsFragment
    ) {
      writer.name("commentsCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

      writer.name("dislikesCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.dislikesCount)

      writer.name("likesCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.likesCount)

      writer.name("sharesCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.sharesCount)

      writer.name("viewsCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.viewsCount)
    }
  }
}
