/*
 * Converts bulk-contract fragment data between JSON and BulkContractFragment. fromJson reads
 * __typename and attachedToBulk first, then rewinds the reader and passes the same object to the
 * contract review adapter, so the reader it gets must support rewinding. toJson writes the two
 * keys and then lets that adapter add its own keys to the same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object BulkContractFragmentImpl_ResponseAdapter {
  public object BulkContractFragment : Adapter<com.galvoto.fragment.BulkContractFragment> {
    /**
     * @return [com.galvoto.fragment.BulkContractFragment] decoded from [reader].
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.BulkContractFragment {
      var __typename: String? = null
      var attachedToBulk: Boolean? = null
      while (true) {
        // Index 0 is "__typename" and 1 is "attachedToBulk" in RESPONSE_NAMES; any other result
        // stops the scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> attachedToBulk = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The contract review fragment is read from the same object again
      reader.rewind()
      val inventoryContractReviewFragment =
          InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the key was absent, while a missing attachedToBulk simply stays
      // null.
      return com.galvoto.fragment.BulkContractFragment(
        __typename = __typename!!,
        attachedToBulk = attachedToBulk,
        inventoryContractReviewFragment = inventoryContractReviewFragment
      )
    }

    /**
     * Write the object [value] to [writer].
     */
    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvoto.fragment.BulkContractFragment): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("attachedToBulk")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.attachedToBulk)

      // No name is written first, because the review fragment's keys sit in the same object rather
      // than under a nested key.
      InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.toJson(writer,
          customScalarAdapters, value.inventoryContractReviewFragment)
    }

    /**
     * The order must match the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "attachedToBulk")
  }
}
