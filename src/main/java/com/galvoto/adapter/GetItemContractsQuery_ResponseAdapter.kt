/*
 * Converts a response with three optional contract sections, regular, free and exclusive, between
 * JSON and GetItemContractsQuery objects. Data walks the top-level fields and routes each section
 * through its own adapter, wrapped as buffered and nullable. Each section adapter works the same
 * way. It first reads __typename, then rewinds the buffered object and lets the
 * PageContractFormFragment adapter read that same object for the contract form fields. Writing
 * follows the reverse path: Data writes each section name, and the section adapter writes
 * __typename followed by the fragment fields into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetItemContractsQuery
import com.galvoto.fragment.PageContractFormFragmentImpl_ResponseAdapter

object GetItemContractsQuery_ResponseAdapter {

    object Data : Adapter<GetItemContractsQuery.Data> {
        val RESPONSE_NAMES = listOf(
                "regular",
                "free",
                "exclusive"
        )

        /**
         * Every section starts as null and only gets a value when its name shows up in the object.
         * A section that is absent, or that is sent as JSON null, therefore comes back null in
         * Data. If a name appears twice, the later value overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetItemContractsQuery.Data {
            var _regular: GetItemContractsQuery.Regular? = null
            var _free: GetItemContractsQuery.Free? = null
            var _exclusive: GetItemContractsQuery.Exclusive? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The buffered wrapper from obj(true) is what allows Regular.fromJson to
                    // rewind and read the same object a second time for the fragment. Without it,
                    // the rewind would have nothing stored to replay.
                    0 -> _regular = Regular.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _free = Free.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _exclusive = Exclusive.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetItemContractsQuery.Data(
                    regular = _regular,
                    free = _free,
                    exclusive = _exclusive
            )
        }

        /**
         * All three names are always written, and a null section becomes a JSON null through the
         * nullable wrapper instead of being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetItemContractsQuery.Data) {
            writer.name("regular")
            Regular.obj(true).nullable().toJson(writer, customScalarAdapters, value.regular)
            writer.name("free")
            Free.obj(true).nullable().toJson(writer, customScalarAdapters, value.free)
            writer.name("exclusive")
            Exclusive.obj(true).nullable().toJson(writer, customScalarAdapters, value.exclusive)
        }
    }

    /**
     * Regular, Free and Exclusive all have the same shape, and each one differs only in the Data
     * field it serves. A change to the parsing steps in one of them should be made in all three.
     */
    object Regular : Adapter<GetItemContractsQuery.Regular> {
        val RESPONSE_NAMES = listOf(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetItemContractsQuery.Regular {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is collected in this pass. Every other field is skipped here
                    // and is picked up by the fragment adapter after the rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields
            reader.rewind()
            // The fragment adapter starts again from the beginning of the same object and reads
            // the contract form fields, ignoring __typename or any other field it does not list.
            val pageContractFormFragment = PageContractFormFragmentImpl_ResponseAdapter.PageContractFormFragment.fromJson(reader, customScalarAdapters)
            // A missing __typename makes the !! throw a NullPointerException, so a section without
            // a type name fails the whole parse.
            return GetItemContractsQuery.Regular(
                    __typename = __typename!!,
                    pageContractFormFragment = pageContractFormFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetItemContractsQuery.Regular) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields go into the same open object directly after __typename, which
            // gives a flat object that matches the shape fromJson reads.
            PageContractFormFragmentImpl_ResponseAdapter.PageContractFormFragment.toJson(writer, customScalarAdapters, value.pageContractFormFragment)
        }
    }

    /**
     * The free section is parsed the same way as Regular: a typename pass, then a rewind, then the
     * contract form fragment.
     */
    object Free : Adapter<GetItemContractsQuery.Free> {
        val RESPONSE_NAMES = listOf(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetItemContractsQuery.Free {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields
            reader.rewind()
            // This call needs the buffered object from Data's obj(true) wrapper in order to read
            // the object a second time.
            val pageContractFormFragment = PageContractFormFragmentImpl_ResponseAdapter.PageContractFormFragment.fromJson(reader, customScalarAdapters)
            return GetItemContractsQuery.Free(
                    __typename = __typename!!,
                    pageContractFormFragment = pageContractFormFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetItemContractsQuery.Free) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageContractFormFragmentImpl_ResponseAdapter.PageContractFormFragment.toJson(writer, customScalarAdapters, value.pageContractFormFragment)
        }
    }

    /**
     * The exclusive section is parsed the same way as Regular and Free.
     */
    object Exclusive : Adapter<GetItemContractsQuery.Exclusive> {
        val RESPONSE_NAMES = listOf(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetItemContractsQuery.Exclusive {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields
            reader.rewind()
            // Like the other sections, this relies on the rewind just above to give the fragment
            // adapter a fresh start over the object.
            val pageContractFormFragment = PageContractFormFragmentImpl_ResponseAdapter.PageContractFormFragment.fromJson(reader, customScalarAdapters)
            return GetItemContractsQuery.Exclusive(
                    __typename = __typename!!,
                    pageContractFormFragment = pageContractFormFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetItemContractsQuery.Exclusive) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageContractFormFragmentImpl_ResponseAdapter.PageContractFormFragment.toJson(writer, customScalarAdapters, value.pageContractFormFragment)
        }
    }
}
