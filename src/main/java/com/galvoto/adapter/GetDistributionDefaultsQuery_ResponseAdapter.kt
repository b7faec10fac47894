/*
 * Converts the JSON response of the distribution defaults query to and from its Kotlin model. Data
 * reads the "member" field and hands it to the Member adapter. Member first takes __typename, then
 * rewinds so the defaults fragment adapter can read the same object again from the start. Data
 * wraps Member with obj(true) so that this rewind works.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetDistributionDefaultsQuery
import com.galvoto.fragment.DistributionDefaultsFragmentImpl_ResponseAdapter

public object GetDistributionDefaultsQuery_ResponseAdapter {
  /**
   * Adapter for GetDistributionDefaultsQuery.Data
   */
  public object Data : Adapter<GetDistributionDefaultsQuery.Data> {
    /**
     * The loop ends at the first name that is not "member"; if that field is missing, Data is
     * built with a null member.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDistributionDefaultsQuery.Data {
      var _member: GetDistributionDefaultsQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the member object, which Member.fromJson needs before it can call
          // rewind().
          0 -> _member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDistributionDefaultsQuery.Data(
        member = _member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDistributionDefaultsQuery.Data,
    ) {
      writer.name("member")
      // The same buffered, nullable chain is used for writing, so a null member is written as JSON
      // null.
      Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
    }

    public val RESPONSE_NAMES: List<String> = listOf("member")

  }

  /**
   * Adapter for GetDistributionDefaultsQuery.Member
   */
  public object Member : Adapter<GetDistributionDefaultsQuery.Member> {
    /**
     * Reads __typename first, then rewinds so the defaults fragment adapter parses the whole
     * object from its first field.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDistributionDefaultsQuery.Member {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the buffering set up by Data; on a reader that cannot rewind, the fragment read
      // would begin after __typename.
      reader.rewind()
      val distributionDefaultsFragment =
          DistributionDefaultsFragmentImpl_ResponseAdapter.DistributionDefaultsFragment.fromJson(reader, customScalarAdapters)
      // The !! throws when "__typename" is missing from the member object.
      return GetDistributionDefaultsQuery.Member(
        __typename = __typename!!,
        distributionDefaultsFragment = distributionDefaultsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDistributionDefaultsQuery.Member,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes into the object that is already open, so its fields sit beside
      // __typename.
      DistributionDefaultsFragmentImpl_ResponseAdapter.DistributionDefaultsFragment.toJson(writer,
          customScalarAdapters, value.distributionDefaultsFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

  }
}
