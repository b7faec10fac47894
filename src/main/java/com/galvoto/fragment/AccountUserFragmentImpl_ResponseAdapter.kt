/*
 * Converts an account user between the JSON reader and writer and the AccountUserFragment model
 * with its nested objects, in both directions. Each object reads its own listed fields in a loop
 * keyed on the index that selectName returns. For every part that embeds a further fragment, it
 * then rewinds the reader so that fragment's adapter can read its fields from the same object.
 * Writing mirrors this: the part's own fields are written first, then the fragment adapter adds
 * its fields to the same JSON object. Nested objects go through obj() and nullable(), so a JSON
 * null becomes a null property and back.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one Adapter per model type in AccountUserFragment; the top adapter hands each nested field
 * to the sibling objects declared below it.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AccountUserFragmentImpl_ResponseAdapter {
    /**
     * Needs a reader it can rewind, because fromJson goes back to the start of the object after
     * reading its own fields.
     */
    object AccountUserFragment : Adapter<com.galvoto.fragment.AccountUserFragment> {
        /**
         * A name's position in this list is the branch taken in fromJson, so the order must match
         * the when branches: for example "config" is index 4.
         */
        val RESPONSE_NAMES = listOf("__typename", "details", "account", "artist", "config", "feature", "inventory")
        /**
         * Fields start null and are filled as their names appear, in any order; an absent nested
         * field stays null, while an absent __typename makes the !! at the end throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AccountUserFragment {
            var __typename: String? = null
            var details: com.galvoto.fragment.AccountUserFragment.Details? = null
            var account: com.galvoto.fragment.AccountUserFragment.Account? = null
            var artist: com.galvoto.fragment.AccountUserFragment.Artist? = null
            var config: com.galvoto.fragment.AccountUserFragment.Config? = null
            var feature: com.galvoto.fragment.AccountUserFragment.Feature? = null
            var inventory: com.galvoto.fragment.AccountUserFragment.Inventory? = null
            // Any result that is not a listed index leaves the loop; for
            // {"__typename":"User","config":null} selectName gives 0, then 4, then a non-listed
            // result that ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object, which the rewind inside Details and the
                    // four adapters after it relies on; nullable() turns a JSON null into null
                    // without calling Details.
                    1 -> details = Details.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> artist = Artist.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> feature = Feature.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The Inventory adapter never rewinds, so plain obj() without buffering is
                    // enough here.
                    6 -> inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the object
            reader.rewind()
            // UserFragment reads its own fields from the rewound object and is kept as one value,
            // not merged into the fields above.
            val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
            // The !! on __typename throws if the object had no __typename; the other six
            // properties may be null.
            return com.galvoto.fragment.AccountUserFragment(__typename!!, details, account, artist, config, feature, inventory, userFragment)
        }

        /**
         * Writes names into an object the caller has already begun; it neither begins nor ends one
         * itself.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AccountUserFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("details")
            // The same obj(true).nullable() stack as in fromJson is used, so a null field is
            // written as JSON null and the shape reads back the same way.
            Details.obj(true).nullable().toJson(writer, customScalarAdapters, value.details)
            writer.name("account")
            Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
            writer.name("artist")
            Artist.obj(true).nullable().toJson(writer, customScalarAdapters, value.artist)
            writer.name("config")
            Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
            writer.name("feature")
            Feature.obj(true).nullable().toJson(writer, customScalarAdapters, value.feature)
            writer.name("inventory")
            Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
            // Written after inventory, so the embedded fragment's fields follow the own fields in
            // the same object; fromJson finds them by rewinding, so their order does not matter
            // when reading.
            UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
        }
    }

    /**
     * Details, Account, Artist, Config and Feature share one pattern: read __typename, rewind,
     * hand the whole object to an embedded fragment adapter, and store both in the model.
     */
    object Details : Adapter<com.galvoto.fragment.AccountUserFragment.Details> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AccountUserFragment.Details {
            var __typename: String? = null
            // Only __typename is listed, so every other name is left to the fragment adapter that
            // reads after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind the fragment adapter would start where the loop stopped and miss
            // fields that came before that point.
            reader.rewind()
            val userDetailsFragment = UserDetailsFragmentImpl_ResponseAdapter.UserDetailsFragment.fromJson(reader, customScalarAdapters)
            // Throws if the object carried no __typename.
            return com.galvoto.fragment.AccountUserFragment.Details(__typename!!, userDetailsFragment)
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields to the same open
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AccountUserFragment.Details) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserDetailsFragmentImpl_ResponseAdapter.UserDetailsFragment.toJson(writer, customScalarAdapters, value.userDetailsFragment)
        }
    }

    /**
     * Same read and write steps as Details, with AccountFragment as the embedded fragment.
     */
    object Account : Adapter<com.galvoto.fragment.AccountUserFragment.Account> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AccountUserFragment.Account {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val accountFragment = AccountFragmentImpl_ResponseAdapter.AccountFragment.fromJson(reader, customScalarAdapters)
            return com.galvoto.fragment.AccountUserFragment.Account(__typename!!, accountFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AccountUserFragment.Account) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AccountFragmentImpl_ResponseAdapter.AccountFragment.toJson(writer, customScalarAdapters, value.accountFragment)
        }
    }

    /**
     * Same steps as Details, pairing __typename with ArtistFragment.
     */
    object Artist : Adapter<com.galvoto.fragment.AccountUserFragment.Artist> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AccountUserFragment.Artist {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val artistFragment = ArtistFragmentImpl_ResponseAdapter.ArtistFragment.fromJson(reader, customScalarAdapters)
            return com.galvoto.fragment.AccountUserFragment.Artist(__typename!!, artistFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AccountUserFragment.Artist) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ArtistFragmentImpl_ResponseAdapter.ArtistFragment.toJson(writer, customScalarAdapters, value.artistFragment)
        }
    }

    /**
     * Same steps as Details, pairing __typename with UserConfigFragment.
     */
    object Config : Adapter<com.galvoto.fragment.AccountUserFragment.Config> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AccountUserFragment.Config {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val userConfigFragment = UserConfigFragmentImpl_ResponseAdapter.UserConfigFragment.fromJson(reader, customScalarAdapters)
            return com.galvoto.fragment.AccountUserFragment.Config(__typename!!, userConfigFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AccountUserFragment.Config) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserConfigFragmentImpl_ResponseAdapter.UserConfigFragment.toJson(writer, customScalarAdapters, value.userConfigFragment)
        }
    }

    /**
     * Same steps as Details, pairing __typename with UserFeatureFragment.
     */
    object Feature : Adapter<com.galvoto.fragment.AccountUserFragment.Feature> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AccountUserFragment.Feature {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val userFeatureFragment = UserFeatureFragmentImpl_ResponseAdapter.UserFeatureFragment.fromJson(reader, customScalarAdapters)
            return com.galvoto.fragment.AccountUserFragment.Feature(__typename!!, userFeatureFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AccountUserFragment.Feature) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserFeatureFragmentImpl_ResponseAdapter.UserFeatureFragment.toJson(writer, customScalarAdapters, value.userFeatureFragment)
        }
    }

    /**
     * Unlike the adapters above, Inventory embeds no fragment, reads no __typename and never
     * rewinds; it holds only the nullable tracks object.
     */
    object Inventory : Adapter<com.galvoto.fragment.AccountUserFragment.Inventory> {
        val RESPONSE_NAMES = listOf("tracks")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AccountUserFragment.Inventory {
            var tracks: com.galvoto.fragment.AccountUserFragment.Tracks? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Tracks also never rewinds, so plain obj() suffices; a JSON null and a
                    // missing tracks key both leave tracks null.
                    0 -> tracks = Tracks.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Built even when no listed name was seen, which gives Inventory(null).
            return com.galvoto.fragment.AccountUserFragment.Inventory(tracks)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AccountUserFragment.Inventory) {
            writer.name("tracks")
            Tracks.obj().nullable().toJson(writer, customScalarAdapters, value.tracks)
        }
    }

    /**
     * Reads one required count from its object.
     */
    object Tracks : Adapter<com.galvoto.fragment.AccountUserFragment.Tracks> {
        val RESPONSE_NAMES = listOf("totalElements")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AccountUserFragment.Tracks {
            var totalElements: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // LongAdapter reads the number as a Long, so a count beyond the Int range,
                    // such as 3000000000, still fits.
                    0 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // totalElements is required: {"totalElements": 42} gives Tracks(42), while {} makes
            // the !! throw a NullPointerException.
            return com.galvoto.fragment.AccountUserFragment.Tracks(totalElements!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AccountUserFragment.Tracks) {
            // Uses the same key that fromJson looks for, so a written Tracks reads back to the
            // same count.
            writer.name("totalElements")
            LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)
        }
    }
}
