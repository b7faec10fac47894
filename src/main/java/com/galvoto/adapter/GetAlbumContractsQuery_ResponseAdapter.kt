/*
 * Converts the JSON response of GetAlbumContractsQuery to and from its Kotlin model, with one
 * nested adapter object per level: Data, member, inventory, album, then attachedContractsEnabled.
 * Each fromJson reads only its own listed key and hands the nested object to the next adapter
 * down. Each nested adapter is wrapped by obj(), which handles the object boundaries, and by
 * nullable(), which handles JSON null. The innermost level reads __typename, rewinds, and passes
 * the same object to the PageInventoryContractReviewFragment adapter. That rewind depends on Album
 * wrapping it in obj(true).
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAlbumContractsQuery
import com.galvoto.fragment.PageInventoryContractReviewFragmentImpl_ResponseAdapter

public object GetAlbumContractsQuery_ResponseAdapter {
    public object Data : Adapter<GetAlbumContractsQuery.Data> {
        /**
         * The position of each name in RESPONSE_NAMES is the index that selectName returns, so
         * index 0 means "member"; any added name needs a matching when branch.
         */
        public val RESPONSE_NAMES: List<String> = listOf("member")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumContractsQuery.Data {
            var member: GetAlbumContractsQuery.Member? = null

            // selectName yields 0 for "member" and some other value once no listed name is left,
            // which ends the loop. If the key is absent, member stays null; if the key repeats,
            // the last value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumContractsQuery.Data(
                member = member,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumContractsQuery.Data) {
            // Only the field name and value are written here. Opening and closing the surrounding
            // object is left to the caller, just as this adapter leaves it to the obj() wrapper
            // for Member.
            writer.name("member")
            Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
        }
    }

    public object Member : Adapter<GetAlbumContractsQuery.Member> {
        public val RESPONSE_NAMES: List<String> = listOf("inventory")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumContractsQuery.Member {
            var inventory: GetAlbumContractsQuery.Inventory? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // As in Data, a missing "inventory" key leaves the field null instead of
                    // failing.
                    0 -> inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumContractsQuery.Member(
                inventory = inventory,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumContractsQuery.Member) {
            writer.name("inventory")
            Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
        }
    }

    public object Inventory : Adapter<GetAlbumContractsQuery.Inventory> {
        public val RESPONSE_NAMES: List<String> = listOf("album")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumContractsQuery.Inventory {
            var album: GetAlbumContractsQuery.Album? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> album = Album.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumContractsQuery.Inventory(
                album = album,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumContractsQuery.Inventory) {
            writer.name("album")
            Album.obj().nullable().toJson(writer, customScalarAdapters, value.album)
        }
    }

    public object Album : Adapter<GetAlbumContractsQuery.Album> {
        public val RESPONSE_NAMES: List<String> = listOf("attachedContractsEnabled")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumContractsQuery.Album {
            var attachedContractsEnabled: GetAlbumContractsQuery.AttachedContractsEnabled? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the attachedContractsEnabled object so that
                    // AttachedContractsEnabled.fromJson can rewind and read it a second time. The
                    // same wrapper is used in toJson so both directions stay symmetric.
                    0 -> attachedContractsEnabled = AttachedContractsEnabled.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumContractsQuery.Album(
                attachedContractsEnabled = attachedContractsEnabled,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumContractsQuery.Album) {
            writer.name("attachedContractsEnabled")
            AttachedContractsEnabled.obj(true).nullable().toJson(writer, customScalarAdapters, value.attachedContractsEnabled)
        }
    }

    public object AttachedContractsEnabled : Adapter<GetAlbumContractsQuery.AttachedContractsEnabled> {
        /**
         * Only __typename is matched directly; the fragment's fields are read after the rewind.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumContractsQuery.AttachedContractsEnabled {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The fragment adapter reads the object from its first key, so it sees every field
            // regardless of where __typename appeared. It must run after rewind, because the loop
            // above has already consumed the object.
            val pageInventoryContractReviewFragment = PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader, customScalarAdapters)

            // __typename!! throws NullPointerException when the response carried no __typename, so
            // the whole parse fails rather than building a partial model.
            return GetAlbumContractsQuery.AttachedContractsEnabled(
                __typename = __typename!!,
                pageInventoryContractReviewFragment = pageInventoryContractReviewFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumContractsQuery.AttachedContractsEnabled) {
            // __typename is written first, and then the fragment adapter adds its fields to the
            // same open object. The output is therefore one flat object, the same shape fromJson
            // reads back.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer, customScalarAdapters, value.pageInventoryContractReviewFragment)
        }
    }
}
