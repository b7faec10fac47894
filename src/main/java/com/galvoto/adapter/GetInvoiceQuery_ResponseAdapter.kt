/*
 * Serializes and deserializes the invoice query response. Data holds the optional top-level
 * "invoice" object and reads it through a buffered, nullable wrapper around Invoice. Invoice
 * extracts __typename, rewinds the buffered object and has the exposed invoice fragment adapter
 * read it from the beginning. Its toJson writes __typename and then the fragment's fields into one
 * object, in the same order as the read.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetInvoiceQuery
import com.galvoto.fragment.ExposedInvoiceFragmentImpl_ResponseAdapter

public object GetInvoiceQuery_ResponseAdapter {
  public object Data : Adapter<GetInvoiceQuery.Data> {
    /**
     * Index 0 from selectName refers to this single entry, "invoice".
     */
    public val RESPONSE_NAMES: List<String> = listOf("invoice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInvoiceQuery.Data {
      var _invoice: GetInvoiceQuery.Invoice? = null

      // Loops until selectName returns something other than 0, then builds Data from whatever was
      // read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _invoice =
              Invoice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetInvoiceQuery.Data(
        invoice = _invoice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInvoiceQuery.Data
    ) {
      writer.name("invoice")
      Invoice.obj(true).nullable().toJson(writer, customScalarAdapters, value.invoice)
    }
  }

  public object Invoice : Adapter<GetInvoiceQuery.Invoice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInvoiceQuery.Invoice {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Parses from the start of the rewound object, not from where the __typename loop stopped.
      val exposedInvoiceFragment =
          ExposedInvoiceFragmentImpl_ResponseAdapter.ExposedInvoiceFragment.fromJson(reader,
          customScalarAdapters)
      // A null here means the object had no __typename, and the !! throws instead of building an
      // Invoice.
      val __typename_result = __typename!!

      return GetInvoiceQuery.Invoice(
        __typename = __typename_result,
        exposedInvoiceFragment = exposedInvoiceFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInvoiceQuery.Invoice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ExposedInvoiceFragmentImpl_ResponseAdapter.ExposedInvoiceFragment.toJson(writer,
          customScalarAdapters, value.exposedInvoiceFragment)
    }
  }
}
