/*
 * Converts a profile's follower counts between JSON and a ProfileSocialStatsFragment value through
 * Apollo's JsonReader and JsonWriter. fromJson reads keys until selectName gives a result other
 * than 0 or 1, then builds the value; toJson writes both keys in the same order. Each count goes
 * through a nullable Long adapter, so a null count stays null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

public object ProfileSocialStatsFragmentImpl_ResponseAdapter {
  public object ProfileSocialStatsFragment :
      Adapter<com.galvoto.fragment.ProfileSocialStatsFragment> {
    /**
     * Positions in this list are the indexes selectName returns: 0 maps to followed and 1 to
     * following.
     */
    public val RESPONSE_NAMES: List<String> = listOf("followed", "following")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileSocialStatsFragment {
      var followed: Long? = null
      var following: Long? = null
      while(true) {
        // Any other result ends the loop, and a field not yet read keeps its null start value.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> followed = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> following = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ProfileSocialStatsFragment(
        followed = followed,
        following = following
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ProfileSocialStatsFragment,
    ) {
      writer.name("followed")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.followed)

      writer.name("following")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.following)
    }
  }
}
