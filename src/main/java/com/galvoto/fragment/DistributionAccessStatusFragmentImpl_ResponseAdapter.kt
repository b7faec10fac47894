/*
 * Converts between GraphQL response JSON and DistributionAccessStatusFragment, which holds three
 * required booleans. fromJson reads the fields in whatever order they arrive, and toJson writes
 * them back in a fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DistributionAccessStatusFragmentImpl_ResponseAdapter {
  public object DistributionAccessStatusFragment :
      Adapter<com.galvoto.fragment.DistributionAccessStatusFragment> {
    /**
     * Each name's position is the index that selectName returns and that the when branches match
     * on, so reordering this list means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "distributionCollabsAccess",
      "distributionReleasesAccess",
      "distributionActiveSubscription",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvoto.fragment.DistributionAccessStatusFragment {
      // Null means the field has not been read yet.
      var distributionCollabsAccess: Boolean? = null
      var distributionReleasesAccess: Boolean? = null
      var distributionActiveSubscription: Boolean? = null

      // If a name appears twice, the later value overwrites the earlier one, and any index outside
      // 0..2 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> distributionCollabsAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> distributionReleasesAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> distributionActiveSubscription = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws a NullPointerException if any of the three keys was absent.
      return com.galvoto.fragment.DistributionAccessStatusFragment(
        distributionCollabsAccess = distributionCollabsAccess!!,
        distributionReleasesAccess = distributionReleasesAccess!!,
        distributionActiveSubscription = distributionActiveSubscription!!
      )
    }

    /**
     * Writes only name/value pairs with no beginObject or endObject, so the writer must already be
     * inside an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionAccessStatusFragment,
    ) {
      writer.name("distributionCollabsAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.distributionCollabsAccess)
      writer.name("distributionReleasesAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.distributionReleasesAccess)
      writer.name("distributionActiveSubscription")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.distributionActiveSubscription)
    }
  }
}
