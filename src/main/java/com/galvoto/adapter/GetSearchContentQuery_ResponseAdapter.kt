/*
 * Converts the JSON response of GetSearchContentQuery into its Kotlin data classes and back, with
 * one nested adapter object per level. Parsing runs from Data through Member and Inventory down to
 * four list objects. Each list adapter reads its __typename and then passes the same JSON object
 * to a fragment adapter from the fragment package. Those four adapters call reader.rewind(), so
 * Inventory wraps them with obj(true), which buffers each object so it can be read twice. Writing
 * mirrors reading and emits the fields in the fixed order of each RESPONSE_NAMES list.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetSearchContentQuery
import com.galvoto.fragment.PageAlbumFragmentImpl_ResponseAdapter
import com.galvoto.fragment.PageSoundKitReviewFragmentImpl_ResponseAdapter
import com.galvoto.fragment.PageTrackFragmentImpl_ResponseAdapter
import com.galvoto.fragment.PageTrackListFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.nullable

public object GetSearchContentQuery_ResponseAdapter {
    /**
     * @return [GetSearchContentQuery.Data] from the JsonReader
     */
    public object Data : Adapter<GetSearchContentQuery.Data> {
        /**
         * A name's position in this list is the index selectName returns, so the numbers in the
         * when branch must stay aligned with it.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "member"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchContentQuery.Data {
            // Stays null when the response has no "member" key, and Data is then built with a null
            // member.
            var _member: GetSearchContentQuery.Member? = null
            // The loop reads key by key and stops on any result other than a listed index; a
            // repeated key simply overwrites the earlier value.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() without buffering is enough because Member never rewinds the
                    // reader; nullable() turns a JSON null into a Kotlin null.
                    0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchContentQuery.Data(_member)
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchContentQuery.Data) {
            // Only the key is written here; the nullable wrapper then writes either null or the
            // nested object, so a null member becomes "member": null rather than being left out.
            writer.name("member")
            Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
        }
    }

    /**
     * @return [GetSearchContentQuery.Member] from the JsonReader
     */
    public object Member : Adapter<GetSearchContentQuery.Member> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "inventory"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchContentQuery.Member {
            var _inventory: GetSearchContentQuery.Inventory? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Like Data, Inventory does not rewind, so the unbuffered obj() is used here
                    // as well.
                    0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSearchContentQuery.Member(_inventory)
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchContentQuery.Member) {
            writer.name("inventory")
            Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
        }
    }

    /**
     * @return [GetSearchContentQuery.Inventory] from the JsonReader
     */
    public object Inventory : Adapter<GetSearchContentQuery.Inventory> {
        /**
         * Indices 0 to 3 drive the four when branches below; for example, a "trackLists" key
         * yields 2 and fills _trackLists.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "tracks",
            "albums",
            "trackLists",
            "soundKits"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchContentQuery.Inventory {
            var _tracks: GetSearchContentQuery.Tracks? = null
            var _albums: GetSearchContentQuery.Albums? = null
            var _trackLists: GetSearchContentQuery.TrackLists? = null
            var _soundKits: GetSearchContentQuery.SoundKits? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole tracks object before Tracks.fromJson runs, and
                    // the rewind inside Tracks depends on that buffering.
                    0 -> _tracks = Tracks.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _albums = Albums.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _trackLists = TrackLists.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _soundKits = SoundKits.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Any of the four lists that is absent from the response is passed on as null.
            return GetSearchContentQuery.Inventory(_tracks, _albums, _trackLists, _soundKits)
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchContentQuery.Inventory) {
            // Keys are written in this fixed order, whatever order they arrived in.
            writer.name("tracks")
            Tracks.obj(true).nullable().toJson(writer, customScalarAdapters, value.tracks)
            writer.name("albums")
            Albums.obj(true).nullable().toJson(writer, customScalarAdapters, value.albums)
            writer.name("trackLists")
            TrackLists.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.trackLists)
            writer.name("soundKits")
            SoundKits.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.soundKits)
        }
    }

    /**
     * @return [GetSearchContentQuery.Tracks] from the JsonReader
     */
    public object Tracks : Adapter<GetSearchContentQuery.Tracks> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchContentQuery.Tracks {
            // Only __typename is read in this loop; the object's other keys are left for the
            // fragment adapter to read after the rewind.
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves the buffered reader back to the start of the same object, so the fragment
            // adapter sees every key, __typename included, from the beginning.
            reader.rewind()
            val pageTrackFragment = PageTrackFragmentImpl_ResponseAdapter.PageTrackFragment.fromJson(reader, customScalarAdapters)
            // The !! throws a NullPointerException when the object carried no __typename, so such
            // a response fails to parse instead of yielding a Tracks.
            return GetSearchContentQuery.Tracks(__typename = __typename!!, pageTrackFragment = pageTrackFragment)
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchContentQuery.Tracks) {
            // __typename is written first, and the fragment adapter then adds its own fields into
            // the same JSON object, so the fragment's fields sit beside __typename instead of
            // under a separate key.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            PageTrackFragmentImpl_ResponseAdapter.PageTrackFragment.toJson(writer, customScalarAdapters, value.pageTrackFragment)
        }
    }

    /**
     * @return [GetSearchContentQuery.Albums] from the JsonReader
     */
    public object Albums : Adapter<GetSearchContentQuery.Albums> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchContentQuery.Albums {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Same read-typename-then-rewind sequence as Tracks; the complete album object goes to
            // the album page fragment adapter.
            reader.rewind()
            val pageAlbumFragment = PageAlbumFragmentImpl_ResponseAdapter.PageAlbumFragment.fromJson(reader, customScalarAdapters)
            // Parsing fails here as well if __typename was never found.
            return GetSearchContentQuery.Albums(__typename = __typename!!, pageAlbumFragment =
                pageAlbumFragment)
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchContentQuery.Albums) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            PageAlbumFragmentImpl_ResponseAdapter.PageAlbumFragment.toJson(writer, customScalarAdapters, value.pageAlbumFragment)
        }
    }

    /**
     * @return [GetSearchContentQuery.TrackLists] from the JsonReader
     */
    public object TrackLists : Adapter<GetSearchContentQuery.TrackLists> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchContentQuery.TrackLists {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding requires the buffering set up by TrackLists.obj(true) in Inventory.
            reader.rewind()
            val pageTrackListFragment = PageTrackListFragmentImpl_ResponseAdapter.PageTrackListFragment.fromJson(reader, customScalarAdapters)
            return GetSearchContentQuery.TrackLists(__typename = __typename!!, pageTrackListFragment
                = pageTrackListFragment)
        }

        /**
         * The output object carries __typename followed directly by the track list fragment's
         * fields.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchContentQuery.TrackLists) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            PageTrackListFragmentImpl_ResponseAdapter.PageTrackListFragment.toJson(writer,
                    customScalarAdapters, value.pageTrackListFragment)
        }
    }

    /**
     * @return [GetSearchContentQuery.SoundKits] from the JsonReader
     */
    public object SoundKits : Adapter<GetSearchContentQuery.SoundKits> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchContentQuery.SoundKits {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The sound kit object is re-read from its first key by the review fragment adapter.
            reader.rewind()
            val pageSoundKitReviewFragment =
                    PageSoundKitReviewFragmentImpl_ResponseAdapter.PageSoundKitReviewFragment.fromJson(reader, customScalarAdapters)
            // A missing __typename ends parsing with a NullPointerException.
            return GetSearchContentQuery.SoundKits(__typename = __typename!!,
                pageSoundKitReviewFragment = pageSoundKitReviewFragment)
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchContentQuery.SoundKits) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go into the same object that already holds __typename.
            PageSoundKitReviewFragmentImpl_ResponseAdapter.PageSoundKitReviewFragment.toJson(writer,
                    customScalarAdapters, value.pageSoundKitReviewFragment)
        }
    }
}
