// Stand-in for the app's REST hosts (part of the stand-in server, see BackendServer). A request is matched to
// the app's own Retrofit interface method by HTTP method and path; its answer is that method's return type
// (the Moshi model) filled from what the member's Store holds: POST/PUT bodies are kept by path, GET answers
// them (a list answers what was posted under the path), DELETE drops them. Anything not held gets zero values.
package com.galvoto.backend

import com.squareup.moshi.Json as JsonName
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.net.URLDecoder
import java.util.Date
import kotlin.reflect.KParameter
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaType

internal class Rest(private val baseUrl: () -> String = { "" }, private val members: () -> Collection<Store> = { emptyList() }) {

    /** A Retrofit method by its verb and path; [fixed] is the query its path carries (me/track/?fields=metadata_form). */
    private class Endpoint(val verb: String, val template: String, val regex: Regex, val method: Method, val fixed: Map<String, String>)

    private val endpoints: List<Endpoint> by lazy { scan() }

    /** The member a request is answered for, as a record's musician reads it (user_id, display_name, permalink). */
    private val member = ThreadLocal<Map<String, Any?>?>()

    /** The ids held by the thing a read names by its id (store_playlist_id=7), which an item's in_… flag reads (in_tracklist). */
    private val holding = ThreadLocal<List<Double?>?>()

    /** What the app's Moshi adapters read a model with (@FromJson fun fromJson(p: P): Model): Model to that method. */
    private val reads: Map<Class<*>, Method> by lazy {
        val loader = javaClass.classLoader
        ClassScan.classes("com.galvoto").filter {
            it.endsWith("Adapter") && !it.startsWith("com.galvoto.adapter.") && !it.startsWith("com.galvoto.type.") &&
                !it.startsWith("com.galvoto.fragment.")
        }.flatMap { name ->
            val c = runCatching { Class.forName(name, false, loader) }.getOrNull() ?: return@flatMap emptyList()
            (runCatching { c.declaredMethods }.getOrNull() ?: emptyArray()).filter {
                it.isAnnotationPresent(com.squareup.moshi.FromJson::class.java) && it.parameterCount >= 1
            }.map { it.returnType to it }
        }.toMap()
    }

    /** The answer's JSON, or null when no Retrofit method has this path. */
    @Suppress("UNCHECKED_CAST")
    fun answer(verb: String, path: String, body: Any?, store: Store, query: Map<String, String> = emptyMap()): Any? {
        val clean = path.trim('/')
        // a read naming in its body what a GET names in its path (a stats top's kind, type: COUNTRY) asks, of what the path keeps by
        // those words (a list for each kind: OBJECT, COUNTRY), the one it names
        val asked = store.rest[clean].let { h -> (body as? Map<*, *>)?.values?.filterIsInstance<String>()?.firstNotNullOfOrNull { (h as? Map<*, *>)?.get(it) } ?: h }
        // of those whose path matches, the one whose fixed query the request carries, the most fixed first, then the one the
        // action query names (me/license?action=create: createLicense), else a word its body sends names (a stats top's type COUNTRY: getTopCountries),
        // then, with no action, the one whose answer reads the most of the names held at the path (a stats top of type OBJECT, tracks held: getTopTracks)
        val endpoint = endpoints.filter { it.verb == verb && it.regex.matches(clean) && it.fixed.all { (k, v) -> query[k] == v } }
            .maxWithOrNull(compareBy({ it.template.replace(Regex("\\{[^}]*}"), "").length }, { it.fixed.size },
            { e -> (query["action"]?.split('_') ?: (body as? Map<*, *>)?.values?.filterIsInstance<String>().orEmpty().filter { it.isNotBlank() })
                .count { e.method.name.contains(it.trimEnd('y', 'Y'), true) } },
            { e -> if (query["action"] == null) fit(answerType(e.method.genericReturnType), asked) else 0 })) ?: return null
        val type = answerType(endpoint.method.genericReturnType) ?: return emptyMap<String, Any?>()
        // the answer's field that reads the model the app sent (a created coupon's item) is the record kept
        fun sent(k: Map<String, Any?>) = thing(type, k, endpoint.method.parameters.firstOrNull { it.isAnnotationPresent(retrofit2.http.Body::class.java) }?.type)?.let { k + (it to k) } ?: k
        // what is kept for other members too (a message, in the store of each of its thread's users), kept there once the sender's store is let go
        // (one deleted, null, dropped there as the member's own is)
        val others = ArrayList<Triple<Store, String, Any?>>()
        try { synchronized(store) {
            member.set(store.account?.let { mapOf("user_id" to it.id, "display_name" to (store.of("Member").firstOrNull()?.get("displayName") ?: it.username), "permalink" to store.username) })
            holding.set(named(clean, store, query).values.firstOrNull())
            // a POST that the app names a query (getTransactions: its filters in the body) is read as a GET
            val read = verb == "GET" || (verb == "POST" && QUERIES.any { endpoint.method.name.startsWith(it) })
            // a field sent beside the one it is named for with a word more (expiration_date beside expiration) is that one's new value
            val input = inputs(body)
            // a group read by one of its users (a thread's messages) is read by them: their entries in it (users: consumed) are consumed
            if (read && store.rest[clean] is Map<*, *>) store.rest.keys.filter { (it == clean || it.startsWith("$clean/") && '/' !in it.removePrefix("$clean/")) &&
                unread(store.rest[it], store.account?.id) }.forEach { store.rest[it] = consumed(store.rest[it], store.account?.id) }
            val source: Any? = when {
                read -> (if (answersList(type)) searched(dated(linked(store, children(store, clean) ?: found(store, clean) ?: asked ?: created(store, clean), 0), query), input).let { l ->
                    // a flag of the query (unread=true, the items the member hasn't read), or a word naming a field the items hold (store_type=marketplace;
                    // all: any), keeps the items that meet it (status: stated); page/size slice them
                    // (a group opened for its users that holds no last one yet, lastMessage: null, a thread never written to, isn't listed)
                    if (l !is List<*>) l else page(query.entries.filter { (k, v) -> k != "status" && v != "all" && v.toDoubleOrNull() == null }.fold(l.filter { retrieved(it, query["retrieve"]) && stated(it, query["status"]) && listed(it, clean, store, query) &&
                        ("last" + clean.substringBefore("/search/").substringAfterLast('/').replaceFirstChar { c -> c.uppercase() }).let { last -> (it as? Map<*, *>)?.let { m -> m.containsKey(last) && m[last] == null } != true } }) { items, (k, v) ->
                        if (k == "unread") items.filter { unread(it, store.account?.id) == (v == "true") }
                        else items.filter { (it as? Map<*, *>)?.get(k)?.let { held -> held.toString().equals(v, true) } ?: true }
                    }, query)
                } else asked?.let { held -> if (clean.substringAfterLast('/').toLongOrNull() == null) searched(held, input) else within(type, held) } ?: one(store, clean, query["id"], type) ?: parts(store, clean) ?: between(store, clean, query) ?: created(store, clean) ?: part(store, clean)).let { l ->
                    // list_pointer/list_limit: the items from that offset on, at most that many
                    val from = query["list_pointer"]?.toIntOrNull()
                    if (from != null && l is List<*>) l.drop(from).take(query["list_limit"]?.toIntOrNull() ?: l.size) else l
                }
                verb == "DELETE" -> named(store, clean, body) ?: (store.rest.remove(clean) ?: grouped(store, clean)?.also { gone ->
                    // one the member sent (a message whose user is the member) is gone for each of its users too, from their stores as from the member's
                    if (((gone as? Map<*, *>)?.get("user") as? Map<*, *>)?.get("id")?.toString()?.toDoubleOrNull()?.toLong() == store.account?.id)
                        members().filter { it !== store }.forEach { s -> others += Triple(s, clean, null) }
                } ?: clean.split('/').let { p -> (p.dropLast(2) + p.last()).joinToString("/") }.takeIf { p -> p.count { it == '/' } >= 2 }?.let { group ->
                    // a group deleted by its id under a word for its kind (activity/message/thread/7, a thread deleted for the member) is the one
                    // kept at <list>/<id>, with what it holds
                    store.rest.remove(group)?.also { store.rest.keys.removeAll { it.startsWith("$group/") } } }).also { store.rest.keys.removeAll { it.startsWith("$clean/") } }
                else -> hyphened(clean, input, store)?.let { sent(it) } ?: acted(verb, clean, input, store, query, type) ?: bulk(clean, input, store, type) ?: chosen(clean, store) ?: moved(clean, store) ?: about(clean, input, store)?.let { within(type, it) } ?: run {
                    val kept = (input as? Map<String, Any?>)?.let { LinkedHashMap(it) } ?: input
                    if (kept is MutableMap<*, *> && verb == "POST" && (kept as MutableMap<String, Any?>)["id"] == null) {
                        val id = Store.newId()
                        kept["id"] = id
                        active(kept, true) // a record made is active (a new coupon, until the member deactivates it)
                        // one that starts on a day it names (a campaign's start) holds the state it is answered in (ACTIVE), or, while that day
                        // is to come, the one that schedules it (SCHEDULED), so a list filtered by state (stated) lists it as it reads
                        (kept["start"] as? String)?.let { start -> ((shape(type, kept, emptyMap(), 0) as? Map<*, *>)?.let { it["data"] ?: it } as? Map<*, *>)?.get("status")
                            ?.let { it as? String }?.let { s -> kept.putIfAbsent("status", if (start > Store.now()) state(s, "schedule") ?: s else s) } }
                        // the ID the app sends for a record it has none for yet (-1) is the new record's own
                        if ((kept["ID"] as? Number)?.toLong()?.let { it < 0 } == true) kept["ID"] = id
                        // the record that the answer's model reads by its own name (content/photo answers {photo}) is kept under that name, with its time
                        val thing = thing(type, kept)?.also { kept.putIfAbsent("timestamp", System.currentTimeMillis() / 1000) }
                        // a record made from an uploaded file has that file's url (as GraphQL keeps it)
                        (kept["file"] as? Map<*, *>)?.get("url")?.let { kept.putIfAbsent("url", it) }
                        // one made from an uploaded file named by its id (a voice tag's fileId) holds that file, as the upload's notice told it
                        kept["fileId"]?.let { store.uploaded(it.toString())?.get("file") }?.let { kept.putIfAbsent("file", it) }
                        // a body naming its group (thread: 7, read back at GET <path>/{threadId}) is kept in it, the group with its last one
                        val group = kept.entries.firstOrNull { (k, v) -> v is Number && endpoints.any { it.verb == "GET" && it.template in listOf("$clean/{$k}", "$clean/{${k}Id}") } }
                        // it is sent now by the member to the group's users (read by its sender); the group keeps its own fields
                        group?.let {
                            kept.putIfAbsent("created", Store.now())
                            store.account?.let { a -> kept.putIfAbsent("user", mapOf("id" to a.id, "username" to store.username, "profile" to emptyMap<String, Any?>())) }
                            val held = LinkedHashMap(store.rest["$clean/${it.value}"] as? Map<String, Any?> ?: mapOf("id" to it.value))
                            val users = ((held["users"] as? List<*>).orEmpty().mapNotNull { u -> (u as? Map<*, *>)?.let { m -> m["id"] ?: m["userId"] } } +
                                listOfNotNull(store.account?.id)).map { u -> u.toString().toDoubleOrNull()?.toLong() ?: u }.distinct()
                            kept.putIfAbsent("users", users.map { u -> mapOf("userId" to u, "consumed" to (u == store.account?.id)) })
                            held["last" + clean.substringAfterLast('/').replaceFirstChar { c -> c.uppercase() }] = kept
                            store.rest["$clean/${it.value}"] = held
                            // the group and the one sent are each of its users' (a reply to thread 7 is in the other member's thread 7 too, unread by them)
                            members().filter { s -> s !== store && s.account?.id as Any? in users }.forEach { s -> others += Triple(s, "$clean/${it.value}", held); others += Triple(s, "$clean/${it.value}/$id", kept) }
                        }
                        store.rest[if (group == null) "${thing ?: clean}/$id" else "$clean/${group.value}/$id"] = kept
                        thing?.let { store.rest[clean] = kept; return@run kept + (it to kept) }
                        // (kept in its group only: held at the list's path too, a read of the list would read every group)
                        if (group != null) return@run sent(kept)
                    }
                    store.rest[clean] = kept
                    (kept as? Map<String, Any?>)?.let { sent(it) } ?: kept
                }
            }
            return money(shape(type, source, emptyMap(), 0), Catalogue.currency(store))
        } } finally { others.forEach { (s, k, v) -> synchronized(s) { if (v == null) grouped(s, k) else s.rest[k] = v } } }
    }

    /** [body] with each field named for another of its fields and a word more (expiration_date: expiration), of that one's kind, as that one's value too. */
    @Suppress("UNCHECKED_CAST")
    private fun inputs(body: Any?): Any? = (body as? Map<String, Any?>)?.let { m -> m + m.mapNotNull { (k, v) ->
        k.substringBeforeLast('_', "").takeIf { v != null && m[it]?.javaClass == v.javaClass }?.let { it to v } } } ?: body

    /** How many of the names [held] holds (its fields', at any depth) a model of [type] reads. */
    private fun fit(type: Type?, held: Any?): Int {
        fun names(v: Any?): Set<Any?> = when (v) { is Map<*, *> -> v.keys + v.values.flatMap { names(it) }; is List<*> -> v.flatMap { names(it) }.toSet(); else -> emptySet() }
        return if (type == null || held == null) 0 else names(runCatching { shape(type, held, emptyMap(), 0) }.getOrNull()).intersect(names(held)).size
    }

    /** A list's items (or a list envelope's, {list: […]}) dated within the query's from and to (yyyy-MM-dd, both days in), by their field named …date (statement_date). */
    @Suppress("UNCHECKED_CAST")
    private fun dated(held: Any?, query: Map<String, String>): Any? {
        val from = query["from"]?.take(10)
        val to = query["to"]?.take(10)
        if (from == null && to == null) return held
        if (held is Map<*, *>) return (held as Map<String, Any?>).mapValues { (_, v) -> if (v is List<*>) dated(v, query) else v }
        return (held as? List<*>)?.filter { item ->
            val day = (item as? Map<*, *>)?.entries?.firstOrNull { (k, v) -> k.toString().endsWith("date") && v is String }?.value?.toString()?.take(10) ?: return@filter true
            (from == null || day >= from) && (to == null || day <= to)
        } ?: held
    }

    /** A list's items (or a list envelope's) that hold, at any depth, the keyword a read sends in its body (getTransactions': a sale's track title, its buyer). */
    @Suppress("UNCHECKED_CAST")
    private fun searched(held: Any?, body: Any?): Any? {
        val word = (body as? Map<*, *>)?.entries?.firstOrNull { (k, v) -> k.toString().endsWith("keyword", true) && v is String && v.isNotBlank() }?.value as? String ?: return held
        if (held is Map<*, *>) return (held as Map<String, Any?>).mapValues { (_, v) -> if (v is List<*>) searched(v, body) else v }
        fun text(v: Any?): String = when (v) { is Map<*, *> -> v.values.joinToString(" ") { text(it) }; is List<*> -> v.joinToString(" ") { text(it) }; else -> v?.toString().orEmpty() }
        return (held as? List<*>)?.filter { text(it).contains(word, true) } ?: held
    }

    /**
     * An export (GET me/sales/download_transactions/…, …/download_payouts?from=…, …/download?month=…): the CSV of what the read it
     * names answers for the same path and query (transactions/…, payouts; a bare download, the read beside it that takes its query),
     * a line for each item of the answer's first list whose items hold plain fields (a sales read's products, not its chart's points, each
     * a list within), a column for each of those fields; null for any other path.
     */
    fun export(path: String, store: Store, query: Map<String, String>): String? {
        val parts = path.trim('/').split('/')
        val at = parts.indexOfFirst { it == "download" || it.startsWith("download_") }.takeIf { it >= 0 } ?: return null
        val list = (parts.take(at) + listOfNotNull(parts[at].removePrefix("download").removePrefix("_").ifEmpty { null }) + parts.drop(at + 1)).joinToString("/")
        val reads = endpoints.filter { it.verb == "GET" || QUERIES.any { q -> it.method.name.startsWith(q) } }
        val asked = query.keys - "GALVOTO_UUID"
        val read = reads.firstOrNull { it.regex.matches(list) } ?: reads.firstOrNull { e -> asked.isNotEmpty() && '{' !in e.template &&
            e.template.substringBeforeLast('/') == parts.take(at).joinToString("/") &&
            e.method.parameterAnnotations.flatMap { it.filterIsInstance<retrofit2.http.Query>() }.map { it.value }.toSet() == asked } ?: return null
        val answer = answer(read.verb, if (read.regex.matches(list)) list else read.template, null, store, query)
        fun items(a: Any?): List<Map<*, *>>? = when (a) {
            is List<*> -> a.filterIsInstance<Map<*, *>>().takeIf { l -> l.any { r -> r.values.any { it !is Map<*, *> && it !is List<*> } } }
            is Map<*, *> -> a.values.firstNotNullOfOrNull { items(it) }
            else -> null
        }
        val rows = items(answer).orEmpty()
        val columns = rows.flatMap { r -> r.filterValues { it !is Map<*, *> && it !is List<*> }.keys.map { it.toString() } }.distinct()
        fun cell(v: Any?) = v?.toString().orEmpty().let { if (it.any { c -> c in ",\"\n" }) "\"" + it.replace("\"", "\"\"") + "\"" else it }
        return (listOf(columns.joinToString(",")) + rows.map { r -> columns.joinToString(",") { cell(r[it]) } }).joinToString("\n", postfix = "\n")
    }

    /** The file a download asks for by its record's id and its slot's kind (me/track?id=7&fields=download_file&type=wav): the one uploaded for the record of that kind (WAV). */
    @Suppress("UNCHECKED_CAST")
    fun download(path: String, store: Store, query: Map<String, String>): Pair<String?, ByteArray>? {
        val held = one(store, path.trim('/'), query["id"], Any::class.java) ?: return null
        val file = uploaded(held["files"] as? Map<String, Any?> ?: held)?.firstOrNull { it["contentType"].toString().equals(query["type"], true) }
        return file?.get("id")?.let { store.files[it.toString()] }
    }

    /** One page of a list (the query's page and size) that knows the whole list's count. */
    private class Page(val items: List<Any?>, val total: Int, val number: Int, val pageSize: Int) : AbstractList<Any?>() {
        override val size get() = items.size
        override fun get(index: Int) = items[index]
        val pages get() = (total + pageSize - 1) / pageSize
    }

    private fun page(list: List<Any?>, query: Map<String, String>): List<Any?> {
        val size = query["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: return list
        val number = (query["page"]?.toIntOrNull() ?: 0).coerceAtLeast(0)
        return Page(list.drop(number * size).take(size), list.size, number, size)
    }

    /**
     * Whether an item is in the part of its list that the query's retrieve names (the app's RetrieveType): pending, a draft
     * (is_published false, is_draft true); future_releases, one out of draft whose release date (release_date_time, or
     * release_date, in the item or its parts) is still to come; active or active_releases, one out of draft already released.
     * An item with neither flag, or another retrieve (all), is kept.
     */
    private fun retrieved(item: Any?, retrieve: String?): Boolean {
        val held = (item as? Map<*, *>)?.let { listOf(it) + it.values.filterIsInstance<Map<*, *>>() } ?: return true
        val draft = (held[0]["is_published"] as? Boolean)?.not() ?: held[0]["is_draft"] as? Boolean ?: return true
        fun field(name: String) = held.firstNotNullOfOrNull { it[name] }
        val release = (field("release_date_time") as? Number)?.toLong()
            ?: runCatching { java.time.OffsetDateTime.parse(field("release_date").toString()).toInstant().toEpochMilli() }.getOrNull()
        val future = !draft && release != null && release > System.currentTimeMillis()
        return when (retrieve) {
            "pending" -> draft
            "future_releases" -> future
            "active", "active_releases" -> !draft && !future
            else -> true
        }
    }

    /**
     * Whether an item is in the state the query's status names (active: its status, or deal_status, is active; ACTIVE,SCHEDULED:
     * either; inactive: any state but active; all: any). An item that holds no status, or a query naming none, is kept.
     */
    private fun stated(item: Any?, status: String?): Boolean {
        val held = (item as? Map<*, *>)?.entries?.firstOrNull { (k, _) -> k == "status" || k.toString().endsWith("_status") }?.value as? String ?: return true
        return status == null || status.split(',').any { it == "all" || it.equals(held, true) || (it.startsWith("in") && !it.removePrefix("in").equals(held, true)) }
    }

    /** A thing kept by its id (me/negotiations/7) that the answer's model doesn't read as it is: under the model's name for it (offer), as a create answers it. */
    @Suppress("UNCHECKED_CAST")
    private fun within(type: Type, held: Any?): Any? {
        val thing = held as? Map<String, Any?> ?: return held
        fun reads(t: Type, vars: Map<String, Type>): Boolean {
            val raw = raw(t) ?: return true
            val own = HashMap(vars)
            if (t is ParameterizedType) raw.typeParameters.forEachIndexed { i, v -> own[v.name] = resolve(t.actualTypeArguments[i], vars) }
            val params = runCatching { raw.kotlin.primaryConstructor?.parameters }.getOrNull() ?: return true
            params.firstOrNull { it.name == "data" || it.name == "response" }?.let { return reads(resolve(it.type.javaType, own), own) }
            return params.any { (it.findAnnotation<JsonName>()?.name ?: it.name) in thing }
        }
        if (reads(type, emptyMap())) return held
        return thing(type, thing, created = true)?.let { thing + (it to thing) } ?: held
    }

    /**
     * One record asked for by its id (me/track?id=7): the one kept at <path>/7 (me/license/7, as an action query creates it) or <thing>/7 (track/7),
     * else the GraphQL record of the thing's type (Track) that the id names (a track made in the new flow is the same track), read as REST reads it (Store.read)
     * where the answer reads it (metadata_form; an album's album, which the record holds as the input it was sent in).
     */
    @Suppress("UNCHECKED_CAST")
    private fun one(store: Store, path: String, id: String?, type: Type): Map<String, Any?>? {
        val thing = path.substringAfterLast('/')
        val held = ((store.rest["$path/${id ?: return null}"] ?: store.rest["$thing/$id"] ?: store.find(id, listOf(thing.replaceFirstChar { it.uppercase() }))) as? Map<String, Any?>)
            ?.let { if ("__typename" in it) store.read(it) else it } ?: return null
        return thing(type, if ("__typename" in held) emptyMap() else held, created = true)?.let { held + (it to held) } ?: held
    }

    /** The ids that each thing the query names by its id (store_playlist_id=7: store_playlist/7, else the TrackList record 7 as REST reads it) holds by the items' name (track_id), by the thing's name. */
    private fun named(path: String, store: Store, query: Map<String, String>): Map<String, List<Double?>> = query.mapNotNull { (k, v) ->
        val thing = (k.takeIf { it.endsWith("_id") }?.let { store.rest["${it.removeSuffix("_id")}/$v"] ?: Store.PREFIXES.keys.filter { t -> Store.restName(t) + "_id" == k }
            .firstNotNullOfOrNull { t -> store.find(v, listOf(t)) } } as? Map<String, Any?>)?.let { if ("__typename" in it) store.read(it) else it } ?: return@mapNotNull null
        k.removeSuffix("_id") to (thing[path.substringAfterLast('/').removeSuffix("s") + "_id"] as? List<*>).orEmpty().map { it.toString().toDoubleOrNull() }
    }.toMap()

    /** Whether an item is one that each thing the query names holds; any item when none is named, or where the query searches for that thing (store_playlist_search=true). */
    private fun listed(item: Any?, path: String, store: Store, query: Map<String, String>): Boolean = named(path, store, query).all { (thing, ids) ->
        query["${thing}_search"] == "true" || (item as? Map<*, *>)?.get("id")?.toString()?.toDoubleOrNull() in ids
    }

    /** Whether an item is unread by [member]: its own unread/read/consumed flag, or its member's entry (users: consumed) within. */
    private fun unread(item: Any?, member: Long?): Boolean = when (item) {
        is Map<*, *> -> item["unread"] == true || item["read"] == false ||
            (item["consumed"] == false && item["userId"]?.toString()?.toDoubleOrNull()?.toLong() == member) ||
            item.values.any { (it is Map<*, *> || it is List<*>) && unread(it, member) }
        is List<*> -> item.any { unread(it, member) }
        else -> false
    }

    /** [item] read by [member]: its entries of the member (userId, consumed), within it too, consumed. */
    @Suppress("UNCHECKED_CAST")
    private fun consumed(item: Any?, member: Long?): Any? = when (item) {
        is Map<*, *> -> (item as Map<String, Any?>).mapValues { (k, v) ->
            if (k == "consumed" && item["userId"]?.toString()?.toDoubleOrNull()?.toLong() == member) true else consumed(v, member) }
        is List<*> -> item.map { consumed(it, member) }
        else -> item
    }

    /**
     * A group read by the member it is with (thread?user=42) is the one held beside it (activity/message/<id>) whose users
     * hold both members, or one opened there for the two of them (holding no last one yet, lastMessage: null).
     */
    private fun between(store: Store, path: String, query: Map<String, String>): Any? {
        val other = (query["user"] ?: query["userId"])?.toLongOrNull()?.takeIf { it >= 0 } ?: return null
        val parent = path.substringBeforeLast('/')
        fun users(group: Any?) = ((group as? Map<*, *>)?.get("users") as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("id")?.toString()?.toDoubleOrNull()?.toLong() }
        children(store, parent)?.firstOrNull { users(it).containsAll(listOfNotNull(store.account?.id, other)) }?.let { return it }
        fun user(id: Long) = (listOf(store) + members()).firstOrNull { it.account?.id == id }?.let { s -> mapOf("id" to id, "username" to s.username,
            "displayName" to (s.records["Member"]?.firstOrNull()?.get("displayName") ?: s.account?.username), "profile" to emptyMap<String, Any?>()) } ?: mapOf("id" to id)
        val id = Store.newId()
        return mapOf("id" to id, "users" to listOfNotNull(store.account?.id, other).map { mapOf("id" to it, "user" to user(it)) },
            "last" + parent.substringAfterLast('/').replaceFirstChar { it.uppercase() } to null).also { store.rest["$parent/$id"] = it }
    }

    /** A money amount's currency that nothing holds ("") is the member's country's. */
    @Suppress("UNCHECKED_CAST")
    private fun money(answer: Any?, currency: Any?): Any? = when (answer) {
        is Map<*, *> -> (answer as Map<String, Any?>).mapValues { (k, v) -> if (k == "currency" && v == "") currency else money(v, currency) }
        is List<*> -> answer.map { money(it, currency) }
        else -> answer
    }

    /**
     * A POST naming its action, in its path (video/create, video/update?id=7, a part of it: track/update/metadata?id=7) or its action
     * query (store_playlist?action=create): create keeps the body as a new thing at <thing>/<id> (its own id beside an id of another's,
     * a video's YouTube one), with its time, and answers it where the answer reads it; another action on the thing that the id query
     * names updates it with the body (delete drops it), an action the query names beside it (publish) sets its flag (is_published).
     */
    @Suppress("UNCHECKED_CAST")
    private fun acted(verb: String, path: String, body: Any?, store: Store, query: Map<String, String>, type: Type): Any? {
        val named = path.split('/').drop(1).lastOrNull { it in listOf("create", "update", "delete") }
        val action = named ?: query["action"] ?: return null
        val thing = if (named == null) path else path.substringBeforeLast("/$named")
        if (verb != "POST") return null
        if (action == "create") {
            val id = Store.newId()
            val kept = LinkedHashMap((body as? Map<String, Any?>) ?: emptyMap())
            if (kept["id"] == null) kept["id"] = id else kept["ID"] = id
            kept.putIfAbsent("timestamp", System.currentTimeMillis() / 1000)
            if ("is_published" !in kept && "is_draft" !in kept) kept["relative_uri"] = "/$thing/$id" // one with no draft state (a video) is out, at its page, as it is made
            store.rest["$thing/$id"] = kept
            return thing(type, kept, created = true)?.let { kept + (it to kept) } ?: kept
        }
        val key = "$thing/${query["id"] ?: return null}"
        // or the GraphQL record of the thing's type (by its REST name too: store_playlist, TrackList) that the id names (a new flow's track, as one() reads it); a delete drops it too
        val held = (store.rest[key] ?: store.find(query["id"], listOf(thing.replaceFirstChar { it.uppercase() }) + Store.PREFIXES.keys.filter { Store.restName(it) == thing })) as? MutableMap<String, Any?> ?: return null
        // a delete drops it, and it leaves the things kept here that hold it (an album's tracks: [{track_id}], a tracklist's track_id), as a record leaves its parents' assets
        if (action == "delete") return (store.rest.remove(key) ?: held).also { if ("__typename" in held) store.remove(held["id"]) }.also { store.rest.replaceAll { _, b ->
            (b as? Map<String, Any?>)?.takeIf { "__typename" !in it }?.mapValues { (k, v) -> (v as? List<*>)?.filterNot { it?.toString() == query["id"] && k == "${thing}_id" || (it as? Map<*, *>)?.get("${thing}_id")?.toString() == query["id"] } ?: v }?.takeIf { it != b } ?: b } }
        // an add (add-track) joins the ids it sends to those the thing holds, a remove (remove-track) drops them; either answers the ids it moved
        val moved = (body as? Map<String, Any?>)?.filterValues { it is List<*> && (action.startsWith("add") || action.startsWith("remove")) }.orEmpty()
        // a GraphQL record takes the body's fields and its parts' (a track's general: title, its files) as its own (Store.own), the ids it adds to or drops from
        // those it holds as REST reads it (Store.read: a tracklist's track_id) as its assets (Store.assets); either keeps the time of this change
        val was = if ("__typename" in held) store.read(held) else held
        (body as? Map<String, Any?>)?.let { if ("__typename" in held) store.own(held, it) else it }?.let { held["modified"] = Store.now(); held.putAll((it - "id").mapValues { (k, v) -> if (action.startsWith("add") && v is List<*>) ((was[k] as? List<*>).orEmpty() + v).distinct()
            else if (action.startsWith("remove") && v is List<*>) (was[k] as? List<*>).orEmpty().filter { h -> v.none { it.toString() == h.toString() } } else v }) }
        if ("__typename" in held) store.assets(held)
        // a body saying whether the thing is a draft (is_draft, as a legacy album is saved) publishes it or takes it back
        ((body as? Map<*, *>)?.get("is_draft") as? Boolean)?.let { held["is_published"] = !it }
        query["action"]?.takeIf { it != action && "is_${it}ed" in held }?.let { held["is_${it}ed"] = true }
        if (held["is_published"] == true) held.putIfAbsent("relative_uri", "/$key") // a published thing's page is its own path (/track/7)
        // a toggle (toggle_license_availability) flips the flags the answer's model reads (is_enabled), held by their JSON or own name
        if (action.startsWith("toggle")) flags(type).forEach { (json, own) -> (if (own in held) own else json).let { held[it] = held[it] != true } }
        return held + moved
    }

    /**
     * A POST <thing>/bulk_update/<field> (track/bulk_update/genre {track_id: [7, 8], primary_genre_id: 2}) gives each thing it names
     * (track/7, track/8) the body's other values, where the thing holds them (a track's general), of the kind it holds (a flag sent
     * as 1: true); answers, for each, its id and those values. Another bulk_<action> (track/bulk_delete {track_id: [7]}) is that
     * action on each, as one naming it by its id does (track/delete?id=7).
     */
    @Suppress("UNCHECKED_CAST")
    private fun bulk(path: String, body: Any?, store: Store, type: Type): List<Map<String, Any?>>? {
        val thing = path.substringBefore('/').takeIf { path.split('/').getOrNull(1)?.startsWith("bulk_") == true } ?: return null
        val sent = body as? Map<String, Any?> ?: return null
        val values = sent - "${thing}_id"
        val action = path.split('/')[1].removePrefix("bulk_")
        if (action != "update") return (sent["${thing}_id"] as? List<*> ?: return null).mapNotNull { id ->
            acted("POST", "$thing/$action", values, store, mapOf("id" to id.toString()), type)?.let { mapOf("${thing}_id" to id) } }
        return (sent["${thing}_id"] as? List<*> ?: return null).mapNotNull { id ->
            val held = store.rest["$thing/$id"] as? MutableMap<String, Any?> ?: return@mapNotNull null
            values.forEach { (k, v) ->
                val part = (listOf(held) + held.values.filterIsInstance<MutableMap<String, Any?>>()).firstOrNull { k in it } ?: held
                part[k] = if (part[k] is Boolean && v is Number) v.toInt() != 0 else v
            }
            mapOf("${thing}_id" to id) + values
        }
    }

    /** A POST <path>/default/<id> (content/audiotag/default/7) makes the thing kept at <path>/<id> the one GET <path>/default answers; answers it. */
    private fun chosen(path: String, store: Store): Any? {
        val default = path.substringBeforeLast('/').takeIf { it.endsWith("/default") } ?: return null
        return store.rest["${default.removeSuffix("/default")}/${path.substringAfterLast('/')}"]?.also { store.rest[default] = it }
    }

    /** A POST <path>/<id>/<move> (producer/promote/campaigns/7/finalize) puts the thing kept at <path>/<id> in the state the move leads to (FINALIZED); answers it. */
    @Suppress("UNCHECKED_CAST")
    private fun moved(path: String, store: Store): Any? {
        val key = path.substringBeforeLast('/').takeIf { it.substringAfterLast('/').toLongOrNull() != null } ?: return null
        val thing = LinkedHashMap(store.rest[key] as? Map<String, Any?> ?: return null)
        thing["status"] = state(thing["status"], path.substringAfterLast('/')) ?: return null
        return thing.also { store.rest[key] = it }
    }

    /** The Boolean fields of the answer's model (within its envelope's data), by JSON name and own name. */
    private fun flags(type: Type, vars: Map<String, Type> = emptyMap()): List<Pair<String, String>> {
        val raw = raw(type) ?: return emptyList()
        val own = HashMap(vars)
        if (type is ParameterizedType) raw.typeParameters.forEachIndexed { i, v -> own[v.name] = resolve(type.actualTypeArguments[i], vars) }
        val params = runCatching { raw.kotlin.primaryConstructor?.parameters }.getOrNull() ?: return emptyList()
        params.firstOrNull { it.name == "data" || it.name == "response" }?.let { return flags(resolve(it.type.javaType, own), own) }
        return params.filter { raw(it.type.javaType).let { c -> c == java.lang.Boolean.TYPE || c == java.lang.Boolean::class.java } }
            .map { (it.findAnnotation<JsonName>()?.name ?: it.name.orEmpty()) to it.name.orEmpty() }
    }

    /**
     * A POST <parent>/<action>-<thing> or <thing>-<action> (me/discounts/reactivate-coupon, coupon-update) acts on the thing kept
     * at <parent>/<thing>/<id> that its body names by id: the thing takes the body's values, and (re)activate or deactivate sets its active flag.
     */
    @Suppress("UNCHECKED_CAST")
    private fun hyphened(path: String, body: Any?, store: Store): Map<String, Any?>? {
        val parent = path.substringBeforeLast('/', "").ifEmpty { return null }
        val words = path.substringAfterLast('/').split('-').takeIf { it.size == 2 } ?: return null
        val thing = words.firstOrNull { w -> store.rest.keys.any { it.startsWith("$parent/$w/") } } ?: return null
        val sent = body as? Map<String, Any?> ?: return null
        val id = sent.entries.firstOrNull { (k, v) -> (k.equals("id", true) || k.endsWith("_id")) && v is Number }?.value as? Number ?: return null
        val key = "$parent/$thing/${id.toLong()}"
        val held = LinkedHashMap(store.rest[key] as? Map<String, Any?> ?: return null).apply { putAll(sent.filterKeys { !it.equals("id", true) }) }
        val action = words.first { it != thing }
        if (action.endsWith("activate")) active(held, !action.startsWith("de"))
        store.rest[key] = held
        return held
    }

    /** Sets the record's active flag (isActive, active), if it has one; whether it has. */
    private fun active(record: MutableMap<String, Any?>, on: Boolean): Boolean {
        val key = record.keys.firstOrNull { it.lowercase().removePrefix("is").trim('_') == "active" && record[it] is Boolean } ?: return false
        record[key] = on
        return true
    }

    /**
     * A POST <path>/<verb> whose body names a thing kept at <path>/<id> (a counter offer's negotiation_id) is the member's move on
     * it (accept, counter, cancel), and answers the thing. Its current part (current_deal) becomes a new one with the body's values,
     * by the member, kept in its history (deal_history), on the other side's turn until the expiry its expiration (days) sets, and
     * with no action left to the member but one that ends the thing while it stands; its conversation gains the move, named by the
     * app's enum of its entries (COUNTER, ACCEPTED, CANCELED); its status becomes the state the move leads to, where the app's states
     * have one (cancel: canceled).
     */
    @Suppress("UNCHECKED_CAST")
    private fun about(path: String, body: Any?, store: Store): Any? {
        val parent = path.substringBeforeLast('/')
        val named = (body as? Map<String, Any?>)?.entries?.firstOrNull { (k, v) -> k.endsWith("_id") && v is Number } ?: return null
        if (endpoints.none { it.verb == "GET" && it.regex.matches("$parent/${(named.value as Number).toLong()}") }) return null
        val key = "$parent/${(named.value as Number).toLong()}"
        val thing = LinkedHashMap(store.rest[key] as? Map<String, Any?> ?: return null).also { store.rest[key] = it }
        val verb = path.substringAfterLast('/')
        val now = System.currentTimeMillis() / 1000
        val part = thing.keys.firstOrNull { it.startsWith("current_") && thing[it] is Map<*, *> } ?: return thing
        val old = thing[part] as Map<String, Any?>
        val id = if ("ID" in old) "ID" else "id"
        val deal = LinkedHashMap(old).apply { putAll(body as Map<String, Any?> - named.key); putAll(mapOf(id to Store.newId(), "user_id" to member.get()?.get("user_id"), "timestamp" to now)) }
        val status = thing.keys.firstOrNull { it == "status" || it.endsWith("_status") }
        val held = status?.let { thing[it] }
        state(held, verb)?.let { thing[status!!] = it }
        if ("turn" in old) deal["turn"] = "theirs"
        // the days a move gives the other side (a counter's expiration) date the thing's expiry from now
        (deal.remove("expiration") as? Number)?.let { days -> thing.keys.firstOrNull { it.startsWith("expires") }?.let { thing[it] = now + days.toLong() * 86400 } }
        old.entries.firstOrNull { (_, v) -> v is List<*> && verb in v }?.let { (k, v) -> deal[k] = (v as List<*>).filter { a -> status?.let { thing[it] } == held && state(held, a.toString()) != null } }
        thing[part] = deal
        val history = part.removePrefix("current_") + "_history"
        if (history in thing) thing[history] = (thing[history] as? Map<String, Any?>).orEmpty() + (deal[id].toString() to deal)
        thing.entries.firstOrNull { (_, v) -> (v as? List<*>)?.lastOrNull().let { it is Map<*, *> && "status" in it } }?.let { talk ->
            val last = (talk.value as List<*>).last() as Map<String, Any?>
            talk.setValue(talk.value as List<*> + (last - "message" - "reason" + (body - named.key).filterKeys { it in last || it == "reason" } + mapOf("user_id" to deal["user_id"],
                "username" to member.get()?.get("permalink"), "status" to state(last["status"], verb), part.removePrefix("current_") + "_id" to deal[id], "amount" to deal["amount"], "timestamp" to now)))
        }
        return thing
    }

    /** The numbers of the app's enums named for a model's kinds (LicenseType: NON_EXCLUSIVE 1, EXCLUSIVE 2), by the enum's name. */
    private val numbered: Map<String, List<Int>> by lazy {
        ClassScan.classes("com.galvoto").mapNotNull { runCatching { Class.forName(it, false, javaClass.classLoader) }.getOrNull()?.takeIf { c -> c.isEnum && c.simpleName.endsWith("Type") } }
            .associate { c -> c.simpleName to c.enumConstants.mapNotNull { e -> runCatching { c.getMethod("getValue").invoke(e) as? Int }.getOrNull() } }
    }

    /** A model's kind (an Int named …type: a License's main_type) that nothing holds: the lowest number of the app's enum named for
     *  the model's kinds (LicenseType: 1, non-exclusive, the first list a list grouped by kind puts it in), not the app's default 0, which names none. */
    private fun kind(raw: Class<*>, p: KParameter, name: String): Int? =
        numbered[raw.simpleName.removeSuffix("API") + "Type"]?.minOrNull()?.takeIf { name.endsWith("type", true) && raw(p.type.javaType)?.kotlin == Int::class }

    /** The app's enums (not the schema's), each with its values as the app writes them (Status: active, paid …; OfferMessageType: INITIAL_OFFER …). */
    private val enums: List<List<String>> by lazy {
        val loader = javaClass.classLoader
        ClassScan.classes("com.galvoto").filter { !it.startsWith("com.galvoto.type.") }.mapNotNull { name ->
            val c = runCatching { Class.forName(name, false, loader) }.getOrNull()?.takeIf { it.isEnum } ?: return@mapNotNull null
            c.enumConstants.map { e -> runCatching { c.getMethod("getValue").invoke(e) as? String }.getOrNull() ?: (e as Enum<*>).name }
        }
    }

    /** The value a move [verb] leads to (cancel: canceled) of the app's enum that holds [held], written as [held] is; null where it has none.
     *  The move's own name (cancel, of the moves' enum, which holds a held counter too) only where no enum holds what it leads to. */
    private fun state(held: Any?, verb: String): String? {
        val values = (held as? String)?.let { h -> enums.filter { e -> e.any { it.equals(h, true) } }.mapNotNull { e -> e.firstOrNull { it.startsWith(verb, true) } } }.orEmpty()
        val value = values.firstOrNull { !it.equals(verb, true) } ?: values.firstOrNull() ?: return null
        return if (held == (held as String).lowercase()) value.lowercase() else value
    }

    /** The nullable field (any, for a thing [created]; or, given [sent], the one of the model the app sent), with an id of its own, under which an answer's model (within its envelope's data) reads a created record that [body] doesn't hold. */
    private fun thing(type: Type, body: Map<String, Any?>, sent: Class<*>? = null, vars: Map<String, Type> = emptyMap(), created: Boolean = false): String? {
        val raw = raw(type) ?: return null
        val own = HashMap(vars)
        if (type is ParameterizedType) raw.typeParameters.forEachIndexed { i, v -> own[v.name] = resolve(type.actualTypeArguments[i], vars) }
        for (p in runCatching { raw.kotlin.primaryConstructor?.parameters }.getOrNull() ?: return null) {
            val name = p.findAnnotation<JsonName>()?.name ?: p.name ?: continue
            val t = resolve(p.type.javaType, own)
            if (name == "data" || name == "response") return thing(t, body, sent, own, created)
            val r = raw(t)?.takeIf { it.name.startsWith("com.galvoto.") && !it.isEnum && reads[it] == null } ?: continue
            if ((if (sent == null) created || p.type.isMarkedNullable else r == sent) && name !in body && runCatching { r.kotlin.primaryConstructor?.parameters }.getOrNull()
                    ?.any { ownId(r, it.findAnnotation<JsonName>()?.name ?: it.name) } == true) return name
        }
        return null
    }

    /** Whether [name] is a model's own id: id, or one named for its kind (TrackFormAPI's trackId, AlbumFormAPI's album_id). */
    private fun ownId(raw: Class<*>, name: String?): Boolean = name.equals("id", true) || name?.removeSuffix("Id")?.removeSuffix("_id")?.let { it.length < name.length &&
        (raw.simpleName.startsWith(it, true) || Store.PREFIXES.keys.any { t -> raw.simpleName.startsWith(t) && Store.restName(t).endsWith(it) }) } == true

    /**
     * What a list that holds nothing shows: the things created under its singular name (me/videos: video/<id>; me/licenses: me/license/<id>),
     * after, for a type with records (me/tracks: Track; me/store_playlists: TrackList, its default one first), its records, made in either flow, as REST reads them (Store.read),
     * or the member's drafts, those made by GraphQL and those kept here (track/<id>, is_published false; titled in a part, a track's general) not made GraphQL records (Store.adopt),
     * each with the time of its last change (modified), else the time it was made.
     */
    private fun created(store: Store, path: String): List<Any?>? {
        val name = path.substringAfterLast('/')
        if (name == "drafts") return listOf("Track", "Album", "SoundKit").flatMap { type ->
            val kind = type.replace(Regex("(?<=.)([A-Z])"), "-$1").lowercase()
            store.records[type].orEmpty().filter { (it["status"] ?: "DRAFT") == "DRAFT" }.map {
                mapOf("id" to it["v2Id"], "type" to kind, "title" to it["title"], "last_update" to (it["modified"] ?: it["created"]))
            } + store.rest.filterKeys { it.substringBefore('/') == kind.replace("-", "") && it.substringAfter('/').toLongOrNull() != null }.values
                .filterIsInstance<Map<String, Any?>>().filter { "__typename" !in it && (it["is_published"] as? Boolean)?.not() ?: (it["is_draft"] == true) }.map {
                    it + mapOf("type" to kind, "title" to (it["title"] ?: it.values.firstNotNullOfOrNull { p -> (p as? Map<*, *>)?.get("title") }), "last_update" to (it["modified"] ?: it["timestamp"]))
                }
        }
        val thing = name.removeSuffix("s") + "/"
        val type = Store.PREFIXES.keys.firstOrNull { Store.restName(it) + "/" == thing }
        return (type?.let { store.records[it] }.orEmpty().map { store.read(it) } + store.rest.filterKeys { k -> listOf(thing, path.removeSuffix("s") + "/").any { k.startsWith(it) &&
            k.removePrefix(it).toLongOrNull() != null } }.values.filter { "__typename" !in (it as? Map<*, *>).orEmpty() }).ifEmpty { null }
    }

    /**
     * The child of [path] that a DELETE's body names by id ({coupon_code_id: 7}: <path>/7), dropped alone; the path's latest goes with it.
     * A child with an active flag (a coupon) is deactivated instead, and kept.
     */
    @Suppress("UNCHECKED_CAST")
    private fun named(store: Store, path: String, body: Any?): Any? {
        val id = (body as? Map<String, Any?>)?.entries?.firstOrNull { (k, v) -> (k == "id" || k.endsWith("_id")) && v is Number }?.value as? Number ?: return null
        (store.rest["$path/${id.toLong()}"] as? Map<String, Any?>)?.let { LinkedHashMap(it) }?.takeIf { active(it, false) }?.let { store.rest["$path/${id.toLong()}"] = it; return it }
        return store.rest.remove("$path/${id.toLong()}")?.also { gone -> if (store.rest[path] == gone) store.rest.remove(path) }
    }

    /** A body kept in its group (<path>/<group>/<id>) dropped by its own path; the group goes when it empties, else its last one (lastMessage) is the one before. */
    @Suppress("UNCHECKED_CAST")
    private fun grouped(store: Store, path: String): Any? {
        val key = store.rest.keys.firstOrNull { it.substringBeforeLast('/').substringBeforeLast('/') == path.substringBeforeLast('/') && it.substringAfterLast('/') == path.substringAfterLast('/') } ?: return null
        val group = key.substringBeforeLast('/')
        return store.rest.remove(key).also { gone ->
            val left = children(store, group)
            if (left == null) store.rest.remove(group) else (store.rest[group] as? Map<String, Any?>)?.let { g -> store.rest[group] = g.mapValues { (_, v) -> if (v == gone) left.last() else v } }
        }
    }

    /**
     * A search of a list by a term in its path (<list>/search/<term>, URL-encoded: activity/message/search/bravo): the member's items of the list
     * whose text holds the term, what names the member left out (each thread's users hold the member: its own name would find every one).
     */
    private fun found(store: Store, path: String): List<Any?>? {
        val term = URLDecoder.decode(path.substringAfter("/search/", "").ifEmpty { return null }, "UTF-8")
        fun text(v: Any?): String = when (v) {
            is Map<*, *> -> if (listOf(v["id"], v["userId"]).any { it?.toString()?.toDoubleOrNull()?.toLong() == store.account?.id }) "" else v.values.joinToString(" ") { text(it) }
            is List<*> -> v.joinToString(" ") { text(it) }
            else -> (v as? String).orEmpty()
        }
        return children(store, path.substringBefore("/search/"))?.filter { text(it).contains(term, true) }
    }

    /** Whether the answer (or its envelope's data or response, a page's content, a list envelope's list) is a list, or a list grouped by kind. */
    private fun answersList(type: Type, vars: Map<String, Type> = emptyMap()): Boolean {
        val raw = raw(type) ?: return false
        if (Collection::class.java.isAssignableFrom(raw) || raw.isArray || kinds(raw) != null) return true
        val data = runCatching { raw.kotlin.primaryConstructor?.parameters?.firstOrNull { it.name in listOf("data", "content", "response", "list") } }.getOrNull()
            ?: listed(raw) ?: return false
        val own = HashMap(vars)
        if (type is ParameterizedType) raw.typeParameters.forEachIndexed { i, v -> own[v.name] = resolve(type.actualTypeArguments[i], vars) }
        val resolved = resolve(data.type.javaType, own)
        return raw(resolved)?.let { Collection::class.java.isAssignableFrom(it) || it.isArray } == true || answersList(resolved, own)
    }

    /** A list envelope's one list (OffersResponse's offers, beside its code and message); null for any other model. */
    private fun listed(raw: Class<*>): KParameter? = runCatching { raw.kotlin.primaryConstructor?.parameters }.getOrNull()?.partition {
        raw(it.type.javaType)?.let { c -> Collection::class.java.isAssignableFrom(c) } == true }?.takeIf { (lists, rest) ->
        rest.all { it.name in listOf("code", "message", "status") } }?.first?.singleOrNull()

    /**
     * A model of lists of one item model, each list named by a kind of the item's own enum (tracks, soundkits: CouponCode.ProductType's
     * TRACKS, SOUND_KITS): the item's field named by that enum (product_type) and each list's kind value; null for any other model.
     */
    private fun kinds(raw: Class<*>): Pair<String, Map<String, Any?>>? {
        fun norm(s: String?) = s.orEmpty().lowercase().filter { it.isLetter() }
        val lists = runCatching { raw.kotlin.primaryConstructor?.parameters }.getOrNull()?.takeIf { it.isNotEmpty() } ?: return null
        val item = lists.map { p -> (p.type.javaType as? ParameterizedType)?.takeIf { Collection::class.java.isAssignableFrom(raw(it)!!) }
            ?.actualTypeArguments?.get(0)?.let { raw((it as? WildcardType)?.upperBounds?.get(0) ?: it) } }.distinct().singleOrNull() ?: return null
        val kind = item.declaredClasses.firstOrNull { it.isEnum } ?: return "" to mapOf((lists[0].findAnnotation<JsonName>()?.name ?: lists[0].name).orEmpty() to null)
        val field = runCatching { item.kotlin.primaryConstructor?.parameters }.getOrNull()?.map { it.findAnnotation<JsonName>()?.name ?: it.name }
            ?.firstOrNull { norm(it) == norm(kind.simpleName) } ?: return null
        val of = lists.associate { p -> (p.findAnnotation<JsonName>()?.name ?: p.name).orEmpty() to kind.enumConstants.map { it as Enum<*> }
            .firstOrNull { norm(it.name) == norm(p.findAnnotation<JsonName>()?.name ?: p.name) }?.let { c -> runCatching { kind.getMethod("getValue").invoke(c) }.getOrNull() ?: c.ordinal } }
        return if (of.values.all { it != null }) field to of else null
    }

    /** A resource read whole: its latest child, with the parts posted under their own names (me/x/default_metadata) as fields. */
    @Suppress("UNCHECKED_CAST")
    private fun parts(store: Store, path: String): Any? = children(store, path)?.lastOrNull()?.let { last ->
        if (last !is Map<*, *>) last else LinkedHashMap(last as Map<String, Any?>).apply {
            store.rest.filterKeys { it.startsWith("$path/") && '/' !in it.removePrefix("$path/") && it.substringAfterLast('/').toLongOrNull() == null }
                .forEach { (k, v) -> put(k.substringAfterLast('/'), v) }
        }
    }

    /** The record that the thing kept at a path's parent holds by the path's last word (financial/tx/7/invoice: its invoice, else the first of its invoices). */
    private fun part(store: Store, path: String): Any? = (store.rest[path.substringBeforeLast('/')] as? Map<*, *>)?.let { thing ->
        path.substringAfterLast('/').let { thing[it] ?: (thing[it + "s"] as? List<*>)?.firstOrNull() } as? Map<*, *> }

    /** What is kept under a path, in the order kept; groups (activity/message's threads) by their last one (lastMessage), newest first. */
    private fun children(store: Store, path: String): List<Any?>? =
        store.rest.filterKeys { it.startsWith("$path/") && '/' !in it.removePrefix("$path/") }.values.toList()
            .sortedByDescending { ((it as? Map<*, *>)?.get("last" + path.substringAfterLast('/').replaceFirstChar { c -> c.uppercase() }) as? Map<*, *>)?.get("created")?.toString() }
            .takeIf { it.isNotEmpty() }

    /** The body type of Call<T>, Single<T>, Observable<T>, Response<T> …; null for Completable or Unit. */
    private fun answerType(t: Type): Type? {
        if (t is ParameterizedType) {
            val raw = (t.rawType as Class<*>).name
            if (raw.startsWith("retrofit2.") || raw.startsWith("io.reactivex")) return answerType(t.actualTypeArguments[0])
            return t
        }
        if (t is WildcardType) return answerType(t.upperBounds[0])
        if (t is Class<*> && (t.name.startsWith("io.reactivex") || t == Void::class.java || t.name == "kotlin.Unit" ||
                t.name.startsWith("okhttp3."))) return null
        return t
    }

    // ---- shaping a Moshi model from what is held

    @Suppress("UNCHECKED_CAST")
    private fun shape(type: Type, src: Any?, vars: Map<String, Type>, depth: Int): Any? {
        val t = ((type as? WildcardType)?.upperBounds?.get(0) ?: type).let { w -> (w as? TypeVariable<*>)?.let { vars[it.name] } ?: w } // List<? extends B>
        val raw = raw(t) ?: return src
        return when {
            raw == String::class.java || raw == CharSequence::class.java -> src?.takeIf { it !is Map<*, *> && it !is List<*> }?.toString() ?: ""
            raw == java.lang.Boolean::class.java || raw == java.lang.Boolean.TYPE -> src as? Boolean ?: false
            // a date kept as text (2026-12-16T00:00:00.000Z) read as a number is its time in seconds
            Number::class.java.isAssignableFrom(raw) || raw.isPrimitive -> src as? Number ?: src?.toString()?.toDoubleOrNull()
                ?: src?.let { runCatching { java.time.OffsetDateTime.parse(it.toString()).toEpochSecond() }.getOrNull() } ?: 0
            raw == Date::class.java -> src as? String ?: "1970-01-01T00:00:00.000Z"
            raw.isEnum -> src ?: enumValue(raw)
            Collection::class.java.isAssignableFrom(raw) || t is GenericArrayType || raw.isArray -> {
                val item = (t as? ParameterizedType)?.actualTypeArguments?.get(0) ?: (t as? GenericArrayType)?.genericComponentType
                    ?: raw.componentType ?: Any::class.java
                (src as? List<Any?> ?: emptyList()).map { shape(item, it, vars, depth + 1) }
            }
            Map::class.java.isAssignableFrom(raw) -> src as? Map<*, *> ?: emptyMap<String, Any?>()
            raw == Any::class.java || raw.name.startsWith("java.") || raw.name.startsWith("kotlin.") -> src
            depth > 32 -> null // a model nested within itself ends there (a sale's item's product's musician's avatar is 9 levels down)
            else -> when (val read = reads[raw]?.genericParameterTypes?.get(0)) {
                null -> model(raw, t, src, vars, depth)
                com.squareup.moshi.JsonReader::class.java -> asRead(raw, model(raw, t, src, vars, depth))
                String::class.java -> src?.toString() ?: ""
                else -> shape(read, src, vars, depth + 1)
            }
        }
    }

    /**
     * A model that the app's own reader takes from the JSON value (VideoDetails.Adapter reads its ID only as text): a number
     * that the reader keeps only when it is written as text is answered as text; anything else, or where the reader can't
     * be asked, as it is.
     */
    private fun asRead(raw: Class<*>, out: Map<String, Any?>): Map<String, Any?> {
        val reader = reads[raw] ?: return out
        fun read(m: Map<String, Any?>) = runCatching { reader.invoke(reader.declaringClass.getDeclaredConstructor().newInstance(),
            com.squareup.moshi.JsonReader.of(okio.Buffer().writeUtf8(Json.write(m)))) }.getOrNull()
        fun keeps(o: Any?, n: Number) = o != null && o.javaClass.declaredFields.any { f ->
            runCatching { f.isAccessible = true; (f.get(o) as? Number)?.toDouble() == n.toDouble() }.getOrDefault(false) }
        val asIs = read(out) ?: return out
        return out.mapValues { (k, v) -> if (v !is Number || keeps(asIs, v)) v else Json.write(v).removeSuffix(".0").takeIf { keeps(read(out + (k to it)), v) } ?: v }
    }

    /** A model class: its constructor's properties by their JSON names (else their own); a nullable one stays out unless held. */
    @Suppress("UNCHECKED_CAST")
    private fun model(raw: Class<*>, t: Type, src: Any?, vars: Map<String, Type>, depth: Int): Map<String, Any?> {
        val held = src as? Map<String, Any?> ?: emptyMap()
        val own = HashMap(vars)
        if (t is ParameterizedType) raw.typeParameters.forEachIndexed { i, v -> own[v.name] = resolve(t.actualTypeArguments[i], vars) }
        val out = LinkedHashMap<String, Any?>()
        val ctor = runCatching { raw.kotlin.primaryConstructor }.getOrNull()
        if (ctor != null) for (p in ctor.parameters) {
            val name = p.findAnnotation<JsonName>()?.name ?: p.name ?: continue
            // a session the app asks for that nothing holds (PortalSessionAPI) is a page of the stand-in's own, named for its kind (portal)
            // a time the app sent in milliseconds (release_date_time, a Date's time) is answered in seconds, as its readers take it (toDateServer)
            val value = held[name]?.let { if (name.endsWith("_time") && it is Number && it.toDouble() > MILLIS) it.toLong() / 1000 else it } ?: (baseUrl() + raw.simpleName.substringBefore("Session").lowercase()).takeIf { name.endsWith("Url") && "Session" in raw.simpleName }
                ?: if (held.isEmpty() && src !is List<*>) null else when (name) {
                "data", "content" -> src
                // a page of the list answered: its slice (page/size), else all of it
                "totalElements", "numberOfElements", "size" -> (src as? Page)?.let { if (name == "totalElements") it.total
                    else if (name == "size") it.pageSize else null } ?: (src as? List<*>)?.size
                "totalPages" -> (src as? Page)?.pages ?: (src as? List<*>)?.let { if (it.isEmpty()) 0 else 1 }
                "first", "last" -> (src as? Page)?.let { if (name == "first") it.number == 0 else it.number >= it.pages - 1 } ?: (src as? List<*>)?.let { true }
                "number" -> (src as? Page)?.number
                "list", listed(raw)?.let { it.findAnnotation<JsonName>()?.name ?: it.name } -> src.takeIf { it is List<*> } // a list envelope's list
                "response" -> mapOf("data" to src) // the V2 envelope: {status, response: {type, data}}
                // a created thing's own id (ID, objectID, playlist_id …) and its details are what it holds
                "ID", "objectID" -> held["ID"] ?: held["id"]?.takeIf { it is Number }
                "musician" -> member.get() // a record's musician that it doesn't hold is its member's
                // an item's availability is active once published (pending while a draft), private as it is kept; its files' names
                // (by kind: WAV) and its streams are those of the files uploaded for it (its assets), the main one first
                "availability" -> held["is_published"]?.let { mapOf("status" to if (it == true) "active" else "pending", "private" to (held["is_private"] == true)) }
                "filenames" -> uploaded(held)?.associate { it["contentType"] to listOfNotNull(it["name"], it["extension"]).joinToString(".") }
                "stream_url", "stream_ssl_url", "stream_hls_url" -> uploaded(held)?.firstOrNull()?.get("url")
                // once published, its share link (a video's galvoto_uri) is its page on the stand-in's host (Store.page); its artwork, the image uploaded for it (else the
                // stand-in's plain placeholder), in each size, and as the url and key the app joins a size between (<url>/160x160/filters…<key>)
                "share_uri", "galvoto_uri" -> Store.page(held)?.let { baseUrl() + it.trimStart('/') }
                "artwork" -> ((held["assets"] as? List<*>)?.mapNotNull { (it as? Map<*, *>)?.get("file") as? Map<*, *> }?.firstOrNull { it["contentType"] == "IMAGE" }?.get("url")
                    ?: (baseUrl() + "placeholder")).let { url -> mapOf("thumb" to url, "default" to url, "original" to url, "url" to url, "key" to "") }
                "downloadUrl" -> document(held) // a record's file that nothing holds (an invoice's) is a PDF of what it holds, served here
                "details" -> (held.values.filterIsInstance<Map<String, Any?>>() + held).reduce { d, part -> d + part } // with its parts' (a track's general)
                // a list of a model grouped by kind: the items of its kind (of the first list, where the item names no kind); an item's in_… flag, whether the thing the read names holds it
                else -> holding.get()?.takeIf { name.startsWith("in_") }?.let { held["id"]?.toString()?.toDoubleOrNull() in it } ?: derived(name, held) ?: kinds(raw)?.let { (field, of) -> (src as? List<*>)?.filter { name in of && (it as? Map<*, *>)?.get(field)?.toString()?.toDoubleOrNull() == of[name]?.toString()?.toDouble() } } ?: if ((name.endsWith("_id") && name != "user_id" || ownId(raw, name)) && raw(p.type.javaType)?.let { Number::class.java.isAssignableFrom(it) || it.isPrimitive } == true)
                    held["ID"] ?: held["id"]?.takeIf { it is Number } ?: held["v2Id"].takeIf { ownId(raw, name) } else p.name?.let { held[it] } // else held by its own name (a License sent, read as a LicenseAPI)
                        ?: kind(raw, p, name) // or, for a kind that nothing holds (a created licence's main_type), the lowest of its enum's
                        // or, for a GraphQL record read here (a new flow's track, by its v2Id), a part it doesn't hold (a track's general) is the record itself
                        ?: held.takeIf { "__typename" in it && !p.type.isMarkedNullable && raw(p.type.javaType)?.let { c -> c.name.startsWith("com.galvoto.") && !c.isEnum } == true }
            }
            // an envelope's data is the answer itself: a zero one when nothing is held, like a query's root object
            if (value == null && name != "data" && (p.type.isMarkedNullable || p.isOptional)) {
                if (raw(p.type.javaType.let { resolve(it, own) })?.let { Collection::class.java.isAssignableFrom(it) } == true) out[name] = emptyList<Any?>()
                continue
            }
            out[name] = shape(p.type.javaType, value, own, depth + 1)
        } else for (f in raw.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(f.modifiers) || java.lang.reflect.Modifier.isTransient(f.modifiers)) continue
            val name = f.getAnnotation(JsonName::class.java)?.name ?: f.name
            val value = held[name]
            if (value == null && !f.type.isPrimitive) continue
            out[name] = shape(f.genericType, value, own, depth + 1)
        }
        // a model that the app's own reader takes apart, with no fields to construct (CampaignAPI), is its record read as each of its
        // fields' models (CampaignData), where each amount the record doesn't hold yet (spentAmount) is none, in the currency of the one
        // it holds (budget); beside the thing it is about, under "object" (as StatsDataAPI reads one): held, else the thing of the kind it
        // names that its id names (a campaign's TRACK item: track/7, with its parts' title), else the member whose id it names
        if (ctor?.parameters?.isEmpty() == true && reads[raw] != null && held.isNotEmpty()) {
            val money = held.values.filterIsInstance<Map<*, *>>().firstOrNull { it.keys == setOf("currency", "amount") }
            for (f in raw.declaredFields) {
                val model = raw(f.genericType)?.takeIf { it.name.startsWith("com.galvoto.") }?.kotlin?.primaryConstructor ?: continue
                val none = model.parameters.filter { p -> money != null && runCatching { raw(p.type.javaType)?.kotlin?.primaryConstructor?.parameters?.map { it.findAnnotation<JsonName>()?.name ?: it.name } }
                    .getOrNull()?.toSet() == money.keys }.associate { (it.findAnnotation<JsonName>()?.name ?: it.name) to mapOf("currency" to money!!["currency"], "amount" to 0.0) }
                (shape(f.genericType, none + held, own, depth + 1) as? Map<String, Any?>)?.let { out.putAll(it) }
            }
            out["object"] = held["object"] ?: held.values.filterIsInstance<String>().firstNotNullOfOrNull { kind -> held.values.filterIsInstance<Number>().firstNotNullOfOrNull { n ->
                members().firstNotNullOfOrNull { it.rest["${kind.lowercase()}/${n.toLong()}"] as? Map<String, Any?> } } }?.let { t -> (t.values.filterIsInstance<Map<String, Any?>>() + t).reduce { d, part -> d + part } }
                ?: member.get()?.takeIf { m -> held.values.any { it is Number && it.toDouble() == (m["user_id"] as? Number)?.toDouble() } }
                ?.let { m -> mapOf("id" to m["user_id"], "username" to m["permalink"], "displayName" to m["display_name"]) }
            if (out["title"] == "") (out["object"] as? Map<*, *>)?.let { it["title"] ?: it["displayName"] }?.let { out["title"] = it } // its title, that thing's
        }
        // a response's code that nothing holds (an album update's) tells of a request that went through, as a held zero one does
        if (raw.simpleName.contains("Response") && out["code"] == null) ctor?.parameters?.firstOrNull { it.name == "code" }?.let { out["code"] = shape(it.type.javaType, null, own, depth + 1) }
        if (raw.simpleName.contains("Response") || ctor?.parameters?.any { it.name == "data" } == true) success(out)
        // an envelope's message, when nothing holds one, tells that the request went through
        if (out["message"] == null && ctor?.parameters?.any { it.name == "data" } == true && ctor.parameters.any { it.name == "message" }) out["message"] = "OK"
        return out
    }

    /** An item held within a record by a kept thing's id (an album's tracks: track_id 7, kept at track/7) is that thing as it is now, with what the record holds of it. */
    @Suppress("UNCHECKED_CAST")
    private fun linked(store: Store, held: Any?, depth: Int): Any? = when {
        depth > 4 -> held
        held is List<*> -> held.map { linked(store, it, depth + 1) }
        held is Map<*, *> -> (held as Map<String, Any?>).mapValues { (_, v) -> linked(store, v, depth + 1) }.let { m -> if (depth < 2) m else m.entries.firstNotNullOfOrNull { (k, v) ->
            store.rest["${k.removeSuffix("_id")}/${v.toString().removeSuffix(".0")}"].takeIf { k.endsWith("_id") && v != null } as? Map<String, Any?> }?.let { it + m } ?: m }
        else -> held
    }

    /** A count that isn't held (an album's tracks_count): how many of those it holds (tracks); a time (release_date_time): its held date (release_date). */
    private fun derived(name: String, held: Map<String, Any?>): Any? = (held[name.removeSuffix("_count")] as? List<*>)?.size?.takeIf { name.endsWith("_count") }
        ?: held[name.removeSuffix("_time")].takeIf { name.endsWith("_time") }
        // an image made from an uploaded file (a photo) is that file in each of its sizes (sqr_url, thumb_url)
        ?: held["url"].takeIf { name.endsWith("_url") && "${(held["file"] as? Map<*, *>)?.get("contentType")}".startsWith("image", true) }

    /** A one-page PDF of a record (a line per field: name: value), kept with the member's files; its url on the stand-in. */
    private fun document(held: Map<String, Any?>): String {
        val text = held.entries.mapIndexed { i, (k, v) -> "BT /F1 9 Tf 36 ${806 - 12 * i} Td ($k: ${v.toString().filter { it in ' '..'~' && it !in "()\\" }}) Tj ET" }.joinToString("\n")
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length ${text.length} >>\nstream\n$text\nendstream")
        val pdf = StringBuilder("%PDF-1.4\n")
        val at = objs.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        pdf.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n" + at.joinToString("") { "%010d 00000 n \n".format(it) } +
            "trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n${pdf.length}\n%%EOF\n")
        val id = "document-" + Integer.toHexString(text.hashCode())
        members().firstOrNull { it.account?.id == member.get()?.get("user_id") }?.files?.set(id, "application/pdf" to pdf.toString().toByteArray(Charsets.US_ASCII))
        return baseUrl() + "files/" + id
    }

    /** The files uploaded for an item (a track's files' assets), the artwork aside. */
    private fun uploaded(held: Map<String, Any?>): List<Map<*, *>>? =
        (held["assets"] as? List<*>)?.mapNotNull { (it as? Map<*, *>)?.get("file") as? Map<*, *> }?.filter { it["contentType"] != "IMAGE" }

    /** A response envelope tells of a request that went through. */
    private fun success(out: MutableMap<String, Any?>) {
        if (out["status"] == 0) out["status"] = 200
        if (out["status"] == false) out["status"] = true // the V2 envelope's status is a Boolean
        if (out["code"] == "") out["code"] = "200"
        if (out["code"] == 0) out["code"] = 200
    }

    private fun resolve(t: Type, vars: Map<String, Type>): Type = (t as? TypeVariable<*>)?.let { vars[it.name] } ?: t

    private fun raw(t: Type): Class<*>? = when (t) {
        is Class<*> -> t
        is ParameterizedType -> t.rawType as Class<*>
        is GenericArrayType -> Array<Any>::class.java
        else -> null
    }

    /** An enum's value: SUCCESS/OK when it has one, else its first; written as its "value" (a number where the app's reader takes one: ComplimentaryDownloads' 0), @Json name or name. */
    private fun enumValue(raw: Class<*>): Any? {
        val constants = raw.enumConstants?.map { it as Enum<*> } ?: return null
        val c = constants.firstOrNull { it.name == "SUCCESS" || it.name == "OK" } ?: constants.firstOrNull() ?: return null
        val number = reads[raw]?.parameterTypes?.get(0)?.let { it == Integer.TYPE || Number::class.java.isAssignableFrom(it) } == true
        runCatching { raw.getMethod("getValue").invoke(c) }.getOrNull()?.let { if (it is String || number && it is Number) return it }
        return raw.getField(c.name).getAnnotation(JsonName::class.java)?.name ?: c.name
    }

    companion object {
        /** How the app names a request that reads (a POST carrying a query's filters). */
        private val QUERIES = listOf("get", "search", "fetch", "list", "find")

        /** A time beyond this is in milliseconds (in seconds it would be past the year 5000). */
        private const val MILLIS = 1e11
    }

    // ---- the app's Retrofit interfaces

    private fun scan(): List<Endpoint> {
        val verbs = mapOf("retrofit2.http.GET" to "GET", "retrofit2.http.POST" to "POST", "retrofit2.http.PUT" to "PUT",
            "retrofit2.http.PATCH" to "PATCH", "retrofit2.http.DELETE" to "DELETE")
        val loader = javaClass.classLoader
        val out = ArrayList<Endpoint>()
        for (name in ClassScan.classes("com.galvoto")) {
            // the app names each of its Retrofit interfaces …Interface (TracksRequestsInterface, ActivityInterface)
            if (!name.substringAfterLast('.').substringAfterLast('$').endsWith("Interface")) continue
            val c = runCatching { Class.forName(name, false, loader) }.getOrNull() ?: continue
            if (!c.isInterface) continue
            for (m in runCatching { c.declaredMethods }.getOrNull() ?: continue) for (a in m.annotations) {
                val annotation = a.annotationClass.java.name
                val (verb, path) = when {
                    annotation in verbs -> verbs[annotation]!! to (a.annotationClass.java.getMethod("value").invoke(a) as String)
                    annotation == "retrofit2.http.HTTP" -> (a as retrofit2.http.HTTP).method.uppercase() to a.path
                    else -> continue
                }
                val template = path.substringBefore('?').trim('/')
                val regex = Regex(template.split(Regex("\\{[^}]*}")).joinToString("[^/]+") { Regex.escape(it) })
                out += Endpoint(verb, template, regex, m, path.substringAfter('?', "").split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') })
            }
        }
        return out
    }
}
