/*
 * Converts SubscriptionFAQFragment between JSON and data objects, with two nullable string fields.
 * Because it has no nested fragment, it reads each field once and never rewinds the reader.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionFAQFragmentImpl_ResponseAdapter {
  object SubscriptionFAQFragment : Adapter<com.galvoto.fragment.SubscriptionFAQFragment> {
    /**
     * Index 0 maps to question and index 1 to answer in the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("question", "answer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SubscriptionFAQFragment {
      var question: String? = null
      var answer: String? = null
      // A missing field keeps its null start value, so {"answer":"Yes"} yields a null question and
      // the answer "Yes".
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> answer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.SubscriptionFAQFragment(
        question = question,
        answer = answer
      )
    }

    /**
     * Both names are always written, with a JSON null for a null value, so reading the output back
     * gives an equal object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SubscriptionFAQFragment
    ) {
      writer.name("question")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)

      writer.name("answer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.answer)
    }
  }
}
