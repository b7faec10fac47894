// Stand-in for the app's backend (part of the stand-in server, see BackendServer): what it holds for one
// member — the GraphQL objects the app created, by type; the REST bodies it sent, by path; the uploaded files.
package com.galvoto.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong

/** A signed-in member: who the GraphQL and REST answers belong to. */
internal class Account(val id: Long, val username: String) {
    /** The email given at sign-up, else the sign-in name when it is an email, until the member verifies another (verifyIdentifierUpdate). */
    var email: String = if ('@' in username) username else ""
    /** The sign-in fields (username, password) the member changed (updateUsername or the onboarding's profile, updatePassword), which sign-in takes from then on. */
    val signIn = java.util.concurrent.ConcurrentHashMap<String, String>()
}

internal class Store(val account: Account?) {
    /** Objects by GraphQL type name; each one a JSON map with its "__typename" and "id". */
    val records = LinkedHashMap<String, MutableList<MutableMap<String, Any?>>>()
    /** REST bodies by request path (without the query). */
    val rest = LinkedHashMap<String, Any?>()
    /** Uploaded files by asset id, with their content type. */
    val files = HashMap<String, Pair<String?, ByteArray>>()

    /** The member's username: the one it last picked (the onboarding's profile, updateUsername), else the one it signed up with. */
    val username get() = of("Member").firstOrNull()?.get("username")?.toString() ?: account?.username

    /** Values the backend offers for a list a record doesn't hold, by the list's name (an artist's languages, the performance rights societies). */
    val offered = mapOf("languages" to listOf("English", "French", "Spanish", "German", "Portuguese", "Instrumental"),
        "performanceRightOrganisations" to listOf("ASCAP", "BMI", "SESAC", "SOCAN", "PRS").map { mapOf("key" to it, "value" to it) })

    init {
        account?.let {
            // its distribution partner, the one the server puts its releases through (and the app edits them through)
            add("Member", mutableMapOf("id" to it.id.toString(), "v2Id" to it.id, "distributionPartner" to "FUGA"))
            // what a new member holds: promotions paid as they run; a two-factor secret of its own (its otpauth URL and code)
            add("Config", mutableMapOf("isPromotePrepaid" to false))
            val secret = (1..16).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"[random.nextInt(32)] }.joinToString("")
            add("MfaResponse", mutableMapOf("url" to "otpauth://totp/GalvoTo:${it.username}?secret=$secret&issuer=GalvoTo", "code" to secret))
            // its default tracklist, the one its profile shows (the app reads it apart from those it creates, and lists it first)
            add("TrackList", mutableMapOf("title" to "Tracks", "default" to true, "status" to "PUBLISHED", "visibility" to "PUBLIC"))
            // the platform's voice tag, its default one until it picks its own (the app lists it first, with no edit nor delete)
            add("AudioTagType", mutableMapOf("title" to "GalvoTo voice tag", "default" to true, "isGalvoToDefault" to true, "status" to "PUBLISHED", "personalized" to false))
            // its notification settings: each group by email and push, on
            listOf("SALES" to "Sales", "NEGOTIATIONS" to "Offers", "COLLABORATIONS" to "Collaborations", "COMMENTS" to "Comments").forEach { (group, label) ->
                listOf("EMAIL" to "Email", "PUSH" to "Push").forEach { (channel, name) -> add("NotificationSetting", mutableMapOf("label" to label,
                    "description" to "$label notifications", "notificationSettingsGroup" to group,
                    "setting" to mutableMapOf<String, Any?>("channel" to channel, "enabled" to true, "label" to name))) }
            }
        }
        // reference data every backend holds: a few countries (billing addresses pick one) with their dial codes
        listOf(Triple("US", "United States", 1), Triple("CA", "Canada", 1), Triple("GB", "United Kingdom", 44), Triple("FR", "France", 33))
            .forEach { (iso, name, dial) -> add("Country", mutableMapOf("iso" to iso, "name" to name, "phonecode" to dial)) }
        // distribution genres with their sub-genres
        listOf("Hip-Hop/Rap" to listOf("Trap", "Drill"), "Electronic" to listOf("House", "Techno"), "R&B/Soul" to listOf("Contemporary R&B"), "Pop" to listOf())
            .forEach { (genre, subs) -> add("DistributionGenre", mutableMapOf("name" to genre,
                "subGenres" to subs.map { mutableMapOf("__typename" to "DistributionGenre", "id" to newId().toString(), "name" to it) })) }
        // the marketplace's genres (with their sub-genres) and moods, which a track picks from (REST genres, moods)
        rest["genres"] = listOf("Hip Hop" to listOf("Trap", "Drill"), "Electronic" to listOf("House"), "R&B" to listOf()).mapIndexed { i, (genre, subs) ->
            mapOf("genre_id" to i + 1, "details" to mapOf("title" to genre), "sub_genres" to subs.mapIndexed { j, sub ->
                mapOf("genre_id" to 10 * (i + 1) + j, "details" to mapOf("title" to sub, "parent_id" to i + 1)) }) }
        rest["moods"] = listOf("Dark", "Chill", "Happy").mapIndexed { i, mood -> mapOf("mood_id" to i + 1, "details" to mapOf("title" to mood)) }
        // the new flow's genres, moods, energies and instruments a track picks from (metadataProperties), as key/name pairs
        add("MetadataProperties", listOf("genres" to listOf("Hip Hop", "Trap", "Drill", "Electronic", "House", "R&B"), "moods" to listOf("Dark", "Chill", "Happy"),
            "energies" to listOf("Very low", "Low", "Medium", "High", "Very high"), "instruments" to listOf("Piano", "Guitar", "Drums", "Synth"))
            .associateTo(mutableMapOf<String, Any?>()) { (list, names) -> list to names.map { mapOf("key" to it.uppercase().replace(Regex("\\W+"), "_"), "value" to it) } })
        // the languages a distributed track's audio may be in
        listOf("en" to "English", "es" to "Spanish", "fr" to "French").forEach { (id, name) -> add("AudioLocale", mutableMapOf("id" to id, "name" to name)) }
        // the languages a personalized voice tag is spoken in, each with the voices that speak it
        listOf("en-US" to "English (US)", "es-ES" to "Spanish", "fr-FR" to "French").forEach { (code, name) ->
            add("AudioLanguageType", mutableMapOf("language" to name, "languageCode" to code))
            listOf("Female" to "FEMALE", "Male" to "MALE").forEach { (voice, gender) ->
                add("AudioVoiceType", mutableMapOf("name" to "$name $voice", "gender" to gender, "languageCode" to code)) }
        }
        // the BeatID (rights scan) product and the reasons a report can give
        add("ProductInfo", mutableMapOf("name" to "BeatID", "billingInterval" to "MONTHLY", "billingType" to "REVENUE",
            "pricing" to mapOf("amount" to 9.99, "currency" to "USD")))
        listOf("SPAM" to "Spam or misleading", "COPYRIGHT" to "Copyright infringement", "OFFENSIVE" to "Offensive content", "OTHER" to "Other")
            .forEach { (code, message) -> add("ReportReason", mutableMapOf("code" to mapOf("key" to code, "value" to message), "message" to message)) }
        Catalogue.seed(this)
        // the genres a Content ID artist picks one from
        listOf("HIP_HOP_RAP" to "Hip Hop/Rap", "POP" to "Pop", "ROCK" to "Rock").forEach { (id, name) ->
            add("ContentIdGenre", mutableMapOf("id" to id, "name" to name))
        }
    }

    fun of(type: String): MutableList<MutableMap<String, Any?>> = records.getOrPut(type) { ArrayList() }

    fun add(type: String, record: MutableMap<String, Any?>): MutableMap<String, Any?> {
        record["__typename"] = type
        if (record["id"] == null) {
            val id = newId()
            record["id"] = id.toString()
            record["v2Id"] = id
            record["created"] = now()
        }
        of(type).add(record)
        return record
    }

    /** The object of any type (or of [types] when given) that [id] names (see [names]). */
    fun find(id: Any?, types: Collection<String>? = null): MutableMap<String, Any?>? {
        val key = id?.toString() ?: return null
        return records.filterKeys { types == null || it in types }.values.asSequence().flatten().firstOrNull { names(it, key) }
    }

    /**
     * Keeps the member's payout account [name] (paypal, stripe) connected or not, where its account's paymentAccount answers it;
     * a connected one is the member's primary payout method (withdrawals go to it) until it is disconnected, labelled by the
     * member's email (the provider knows the member by it), else its sign-in name. Its REST reads answer it too: whether each
     * account is connected (me/payment_accounts), and the account itself, known by that label (me/payment_accounts/paypal: paypal_id).
     */
    @Suppress("UNCHECKED_CAST")
    fun connect(name: String, connected: Boolean) {
        val account = of("Account").firstOrNull() ?: add("Account", LinkedHashMap())
        (account.getOrPut("paymentAccount") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>)[name] = mutableMapOf("connected" to connected)
        of("PayoutMethod").removeAll { it["type"] == name.uppercase() }
        val label = this.account?.run { email.ifEmpty { username } } ?: name
        if (connected) add("PayoutMethod", mutableMapOf("label" to label, "type" to name.uppercase(), "primary" to true))
        rest["me/payment_accounts"] = (rest["me/payment_accounts"] as? Map<String, Any?>).orEmpty() + (name to connected)
        rest["me/payment_accounts/$name"] = mapOf(name to mapOf("connected" to connected, "${name}_id" to label.takeIf { connected }))
    }

    /**
     * The thing kept by the REST API under a content type's name that a prefixed id names (TK1090: track/1090, a legacy flow's track), made the GraphQL
     * record of that type (of [types] when given), so both APIs read one record: its fields and its parts' as its own ([own]), whether it is
     * out of draft ([published]) as its status, its is_private as its visibility (PUBLIC where it holds none, as a legacy tracklist).
     */
    @Suppress("UNCHECKED_CAST")
    fun adopt(key: String, types: Collection<String>? = null): MutableMap<String, Any?>? {
        val (type, prefix) = PREFIXES.entries.firstOrNull { (t, p) -> key.startsWith(p) && (types == null || t in types) } ?: return null
        val held = rest["${restName(type)}/${key.removePrefix(prefix)}"] as? MutableMap<String, Any?> ?: return null
        val own = own(mapOf("__typename" to type), held)
        val fields = own + mapOf("id" to held["id"], "v2Id" to held["id"], "status" to if (published(held)) "PUBLISHED" else "DRAFT",
            "visibility" to if (own["is_private"] == true) "PRIVATE" else "PUBLIC", "created" to now(Date(((held["timestamp"] as? Number)?.toLong() ?: 0) * 1000)))
        held.clear()
        held.putAll(fields)
        return assets(add(type, held))
    }

    /** The ids [record] holds of a content type (a tracklist's track_id, adopted or sent by REST; a legacy album's tracks, items naming theirs: [{track_id}]) made its
     *  assets of that type ({trackListId, track}), as GraphQL keeps them, in place of those it had. */
    fun assets(record: MutableMap<String, Any?>): MutableMap<String, Any?> = record.apply {
        val type = get("__typename").toString()
        entries.mapNotNull { (k, v) -> PREFIXES.keys.firstOrNull { t -> v is List<*> && (restName(t) + "_id" == k || restName(t) + "s" == k && v.all { (it as? Map<*, *>)?.containsKey(restName(t) + "_id") == true }) }
            ?.let { t -> Triple(k, t, (v as List<*>).map { (it as? Map<*, *>)?.get(restName(t) + "_id") ?: it }) } }.forEach { (k, t, ids) -> adoptAll(t)
            remove(k)
            of(type + "Asset").removeAll { it[type.replaceFirstChar { c -> c.lowercase() } + "Id"] == get("id") && restName(t) in it }
            ids.forEach { add(type + "Asset", mutableMapOf(type.replaceFirstChar { it.lowercase() } + "Id" to get("id"), restName(t) to (find(it)?.get("id") ?: it))) } }
    }

    /** Every thing of [type] the REST API keeps ([adopt]'s track/<id>) made its GraphQL record, so a list of that type reads those made in either flow. */
    fun adoptAll(type: String) = PREFIXES[type]?.let { prefix -> rest.filter { (k, v) ->
        k.substringBefore('/') == restName(type) && k.substringAfter('/').toLongOrNull() != null && v is Map<*, *> && "__typename" !in v }
        .keys.forEach { adopt(prefix + it.substringAfter('/'), listOf(type)) } }

    /**
     * A body's fields as [record]'s own (a REST body kept in a GraphQL record: one record that both flows read and write), by their kind: a
     * file sent in a slot of a part's assets (a track's files: MAIN_FILE) is the upload attached as the record's file of that slot ([SLOTS],
     * as [attach] keeps it; none sent, none kept); an item's id of a list the marketplace offers (primary_genre_id of REST genres) is the key
     * its metadata keeps of the pair of the same title (genres: [HIP_HOP]); a value its metadata keeps, or that its metadata's input takes and
     * either its own input doesn't (tags: MetadataInput, not TrackInput) or the app reads of its metadata (bpm: MetadataFragment), is its
     * metadata's; any other plain one of the body or its parts (a track's general: title) is its own, where it holds none or one of the same kind.
     */
    @Suppress("UNCHECKED_CAST")
    fun own(record: Map<String, Any?>, body: Map<String, Any?>): Map<String, Any?> {
        fun takes(input: String, name: String) = runCatching { Class.forName("com.galvoto.$input").declaredFields.any { it.name == name } }.getOrDefault(false)
        val parts = body.values.filterIsInstance<Map<String, Any?>>()
        val metadata = LinkedHashMap(record["metadata"] as? Map<String, Any?> ?: emptyMap())
        val keys = LinkedHashMap<String, List<Any?>>()
        val out = LinkedHashMap<String, Any?>()
        (body + parts.filter { it["assets"] !is List<*> }.fold(emptyMap<String, Any?>()) { m, p -> m + p }).forEach { (k, v) ->
            val list = k.removeSuffix("_id").substringAfter('_') + "s"
            val key = titled(list, v.takeIf { k.endsWith("_id") })?.let { t -> pairs(list).firstOrNull { it["value"] == t }?.get("key") }
            if (key != null) keys[list] = keys[list].orEmpty() + key
            else if (v is Map<*, *>) return@forEach
            else if (k in metadata || takes("type.MetadataInput", k) && (!takes("type.${record["__typename"]}Input", k) || takes("fragment.MetadataFragment", k))) metadata[k] = v
            else if (record[k] == null || record[k]?.javaClass == v?.javaClass) out[k] = v
        }
        if (metadata.isNotEmpty() || keys.isNotEmpty()) out["metadata"] = metadata.apply { putAll(keys) }
        parts.flatMap { (it["assets"] as? List<*>).orEmpty() }.filterIsInstance<Map<String, Any?>>().forEach { asset ->
            val slot = SLOTS[asset["referenceFileType"]] ?: return@forEach
            val sent = asset["file"] as? Map<String, Any?>
            if (sent == null) out[slot] = null else attach(out, slot, attached(sent["id"]) ?: sent)
        }
        return out
    }

    /**
     * [record] as the REST API reads it (a new flow's track in the legacy editor), by the id REST reads it by (its v2Id), made at its time
     * (timestamp: created), private where its visibility is (is_private, which [adopt] takes a visibility from), by the rules [own] keeps a body by: its own fields, by their REST names too (releaseDate: release_date), its
     * metadata's over them, a key its metadata keeps of a list the marketplace offers (genres: [HIP_HOP]) as the id of the item of the same
     * title, the first as primary and the second as secondary (primary_genre_id: 1), each file of a slot as an asset of that slot (its files'
     * assets; mainAudioFile: MAIN_FILE, the upload in its REST form), published where its status or is_published tells so; the things its assets
     * hold by their REST ids (a tracklist's TrackListAssets: track_id) and as those things (an album's tracks: [{track_id}]); the member's
     * default one (its default tracklist) by the id 0 the app reads it by.
     */
    @Suppress("UNCHECKED_CAST")
    fun read(record: Map<String, Any?>): Map<String, Any?> {
        val metadata = record["metadata"] as? Map<String, Any?> ?: emptyMap()
        val ids = metadata.filterKeys { rest[it] is List<*> }.flatMap { (list, keys) -> (keys as? List<*>).orEmpty().take(2).mapIndexedNotNull { i, key ->
            val title = pairs(list).firstOrNull { it["key"] == key }?.get("value")
            (rest[list] as List<*>).filterIsInstance<Map<*, *>>().firstOrNull { (it["details"] as? Map<*, *>)?.get("title") == title }
                ?.let { listOf("primary", "secondary")[i] + "_" + list.removeSuffix("s") + "_id" to it["${list.removeSuffix("s")}_id"] } } }
        val assets = SLOTS.mapNotNull { (slot, name) -> (record[name] as? Map<*, *>)?.let { f -> mapOf("referenceId" to record["v2Id"], "referenceFileType" to slot,
            "file" to (uploaded(f["assetId"].toString())?.get("file") ?: f)) } }
        val parent = record["__typename"].toString().replaceFirstChar { it.lowercase() } + "Id"
        val items = records["${record["__typename"]}Asset"].orEmpty().filter { it[parent] == record["id"] }.flatMap { a -> PREFIXES.keys.mapNotNull { t ->
            a[t.replaceFirstChar { it.lowercase() }]?.let { restName(t) + "_id" to (find(it)?.get("v2Id") ?: it) } } }.groupBy({ it.first }, { it.second })
        return (mapOf("timestamp" to record["created"], "is_private" to (record["visibility"] == "PRIVATE")) + record.mapKeys { (k, _) -> k.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() } } + record +
            metadata.filterKeys { rest[it] !is List<*> } + ids + items + items.map { (k, ids) -> k.removeSuffix("_id") + "s" to ids.map { i -> find(i)?.let { read(it) }.orEmpty() + (k to i) } } +
            mapOf("files" to mapOf("assets" to assets), "is_published" to (record["status"] == "PUBLISHED" || record["is_published"] == true)) +
            listOfNotNull(("v2Id" to 0).takeIf { record["default"] == true })).let { it + ("id" to it["v2Id"]) }
    }

    /** The title of the item [id] names in the list the marketplace offers under [list] (REST genres: genre_id, details' title). */
    private fun titled(list: String, id: Any?): Any? = (rest[list] as? List<*>)?.filterIsInstance<Map<*, *>>()?.takeIf { id != null }
        ?.firstOrNull { it["${list.removeSuffix("s")}_id"]?.toString() == id.toString() }?.let { (it["details"] as? Map<*, *>)?.get("title") }

    /** The key/value pairs held under [list] (metadataProperties' genres: HIP_HOP, Hip Hop). */
    private fun pairs(list: String): List<Map<*, *>> = records.values.flatten().firstNotNullOfOrNull { r ->
        (r[list] as? List<*>)?.filterIsInstance<Map<*, *>>()?.filter { "key" in it && "value" in it }?.ifEmpty { null } }.orEmpty()

    /** The uploaded asset [id]'s file as a record keeps it attached (its assetId, its url signed), or null where none is held. */
    @Suppress("UNCHECKED_CAST")
    fun attached(id: Any?): MutableMap<String, Any?>? = find(id)?.let { asset ->
        LinkedHashMap((asset["file"] as? Map<String, Any?>) ?: emptyMap()).also { it["assetId"] = asset["id"]; it["signedUrl"] = it["signedUrl"] ?: it["url"] } }

    /** The uploaded asset [id] in its REST form: its id, when made, and its file (name, extension, url, size; its content type's kind, MP3; the asset's id). */
    fun uploaded(id: String): Map<String, Any?>? = find(id)?.let { asset ->
        mapOf("id" to id, "created" to asset["created"], "file" to (asset["file"] as? Map<*, *>).orEmpty().filterKeys { k -> k in listOf("name", "extension", "url", "size") } + ("id" to id) +
            ("contentType" to com.galvoto.api.files.models.FileContentType.initWith((asset["file"] as? Map<*, *>)?.get("contentType") as? String).name))
    }

    fun remove(id: Any?): MutableMap<String, Any?>? {
        val found = find(id) ?: return null
        records.values.forEach { list -> list.removeAll { it === found } }
        // it leaves what holds it: the assets that link it to a parent (an album's AlbumAsset {albumId, track} of a deleted track)
        val kind = found["__typename"].toString().replaceFirstChar { it.lowercase() }
        records.filterKeys { it.endsWith("Asset") }.values.forEach { list -> list.removeAll { it[kind] == found["id"] } }
        return found
    }

    companion object {
        private val nextId = AtomicLong(1000)
        private val random = java.security.SecureRandom()

        fun newId(): Long = nextId.incrementAndGet()

        /** The prefix of a content type's ids as the app writes them (TK1081, the track 1081; the search's objectIDs). */
        val PREFIXES = mapOf("Track" to "TK", "Album" to "AM", "SoundKit" to "SK", "TrackList" to "TL")

        /** The name the REST API keeps a content type's things under (track/<id>; a tracklist's, store_playlist/<id>, me/store_playlists). */
        fun restName(type: String): String = if (type == "TrackList") "store_playlist" else type.lowercase()

        /** The page of its own that a published thing has (its relative_uri, /track/7; a GraphQL record's, by its type and id: /soundkit/7), else none. */
        fun page(t: Map<*, *>): String? = (t["relative_uri"] ?: "/${t["__typename"].toString().lowercase()}/${t["id"]}".takeIf { "__typename" in t })?.toString()
            ?.takeIf { published(t) }

        /** Whether a thing is out of draft: a GraphQL record by its status, a REST one by its is_published, else its is_draft (a legacy
         *  album's), else it is (one with no draft state: a legacy tracklist, a video). */
        fun published(t: Map<*, *>): Boolean = if ("__typename" in t) t["status"] == "PUBLISHED" else t["is_published"] as? Boolean ?: (t["is_draft"] as? Boolean)?.not() ?: true

        /** Whether [key] names [record]: its id or v2Id, or its id with its type's prefix (TK1081). */
        fun names(record: Map<String, Any?>, key: String): Boolean = record["id"]?.toString() == key || record["v2Id"]?.toString() == key ||
            PREFIXES[record["__typename"]]?.let { it + record["id"] } == key

        /** The fields a record keeps its files in, by the slot a REST body sends each in (a track's files' assets: referenceFileType). */
        val SLOTS = mapOf("MAIN_FILE" to "mainAudioFile", "TRACK_STEMS" to "stemsFile", "CUSTOM_STREAMING_FILE" to "streamFile", "ARTWORK" to "artwork")

        /** Keeps [file] as [record]'s file [what] (its mainAudioFile); what the server builds from a main file (a track's bundle of streams,
         *  which holds that file, and its stream's URL) is built at once. The bundle's stream is the record's own streaming file where it
         *  holds one (a track's tagged MP3: streamFile), else its main file. */
        @Suppress("UNCHECKED_CAST")
        fun attach(record: MutableMap<String, Any?>, what: String, file: Map<String, Any?>) {
            record[what] = file
            if (what.startsWith("main")) { record["bundle"] = mutableMapOf("progress" to "COMPLETE", "stream" to (record["streamFile"] ?: file), what to file); record["streamUrl"] = file["url"] }
            if (what.startsWith("stream")) (record["bundle"] as? MutableMap<String, Any?>)?.put("stream", file)
        }

        fun now(at: Date = Date()): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(at)
    }
}
