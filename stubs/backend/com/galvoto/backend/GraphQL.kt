// Stand-in for the app's GraphQL endpoint (part of the stand-in server, see BackendServer). Each answer is
// shaped by the operation's own compiled selections (com.galvoto.selections.<Operation>Selections, found by
// operationName) and filled from the member's Store: mutations keep what their variables carry as objects of
// the type they return; queries answer those objects. Anything not held gets the zero value of its type.
package com.galvoto.backend

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType
import java.util.concurrent.ConcurrentHashMap

internal class GraphQL(private val baseUrl: () -> String, private val members: () -> Collection<Store> = { emptyList() }) {

    private class Ctx(val store: Store, val vars: Map<String, Any?>, val operation: Class<*>)

    /** Where an object's values come from: its stored record, and whether it stands over the whole store. */
    private class Source(val record: Map<String, Any?>?, val container: Boolean, val args: Map<String, Any?> = emptyMap())

    private val roots = ConcurrentHashMap<String, Pair<Class<*>, List<CompiledSelection>>>()

    /** Answers one request body {operationName, query, variables} with {data} or {errors}. */
    fun answer(body: Map<String, Any?>, store: Store): Map<String, Any?> {
        val name = body["operationName"] as? String
            ?: return mapOf("errors" to listOf(mapOf("message" to "operationName is missing")))
        val (operation, root) = operation(name)
            ?: return mapOf("errors" to listOf(mapOf("message" to "Unknown operation $name")))
        @Suppress("UNCHECKED_CAST")
        val ctx = Ctx(store, body["variables"] as? Map<String, Any?> ?: emptyMap(), operation)
        synchronized(store) {
            Catalogue.planChangeError(store, ctx.vars)?.let { return mapOf("errors" to listOf(mapOf("message" to it))) }
            // a username another member holds is refused, sent alone or in an input (updateUsername(username), the onboarding's profile: {username})
            (listOf(ctx.vars) + ctx.vars.values.filterIsInstance<Map<*, *>>()).mapNotNull { it["username"] as? String }.firstOrNull { n -> com.apollographql.apollo3.api.Mutation::class.java.isAssignableFrom(operation) &&
                members().any { it !== store && it.username.equals(n.trim(), true) } }
                ?.let { return mapOf("errors" to listOf(mapOf("message" to "The username $it is already taken."))) }
            return mapOf("data" to if (com.apollographql.apollo3.api.Mutation::class.java.isAssignableFrom(operation))
                mutation(root, ctx).also { // work handed back through a callbackId is done: its state is kept for the member
                    callbackId(ctx.vars)?.let { id -> store.add("AsyncFnState", mutableMapOf("callbackId" to id, "status" to "SUCCESS",
                        "memberId" to store.account?.id?.toString(), "dateTime" to Store.now().substring(0, 19))) }
                } else
                obj("Query", root, Source(null, true), ctx))
        }
    }

    /** A subscription's event: its answer from what is held when its root field is of [typename], else null. */
    fun event(body: Map<String, Any?>, store: Store, typename: String): Map<String, Any?>? {
        val (_, root) = operation(body["operationName"] as? String ?: return null) ?: return null
        if (root.filterIsInstance<CompiledField>().none { named(it.type).name == typename }) return null
        return answer(body, store)
    }

    /** The operation's class and compiled selections: com.galvoto.selections.<class>Selections.__root. */
    private fun operation(operationName: String): Pair<Class<*>, List<CompiledSelection>>? = roots[operationName] ?: run {
        val loader = javaClass.classLoader
        val simple = listOf("Query", "Mutation", "Subscription", "").firstNotNullOfOrNull { suffix ->
            runCatching { Class.forName("com.galvoto.$operationName$suffix", false, loader) }.getOrNull()
                ?.takeIf { runCatching { it.getField("OPERATION_NAME").get(null) }.getOrNull() == operationName }
                ?.simpleName
        } ?: ClassScan.classes("com.galvoto").filter { '.' !in it.removePrefix("com.galvoto.") && '$' !in it }
            .firstOrNull { c ->
                runCatching { Class.forName(c, false, loader).getField("OPERATION_NAME").get(null) }.getOrNull() == operationName
            }?.substringAfterLast('.')
        simple ?: return null
        val holder = runCatching { Class.forName("com.galvoto.selections.${simple}Selections", true, loader) }.getOrNull()
            ?: return null
        @Suppress("UNCHECKED_CAST")
        val root = holder.getMethod("get__root").invoke(holder.getField("INSTANCE").get(null)) as List<CompiledSelection>
        (Class.forName("com.galvoto.$simple", false, loader) to root).also { roots[operationName] = it }
    }

    // ---- selections

    /** Fields that apply to [typename], by response name; a name selected twice merges its selections. */
    private fun fields(selections: List<CompiledSelection>, typename: String, ctx: Ctx,
                       into: LinkedHashMap<String, CompiledField> = LinkedHashMap()): LinkedHashMap<String, CompiledField> {
        for (s in selections) when (s) {
            is CompiledField -> if (included(s.condition, ctx)) {
                val seen = into[s.responseName]
                into[s.responseName] = if (seen == null) s else CompiledField.Builder(seen.name, seen.type)
                    .alias(seen.alias).condition(seen.condition).arguments(seen.arguments)
                    .selections(seen.selections + s.selections).build()
            }
            is CompiledFragment -> if (included(s.condition, ctx) &&
                (s.typeCondition == typename || typename in s.possibleTypes)) fields(s.selections, typename, ctx, into)
        }
        return into
    }

    private fun included(conditions: List<com.apollographql.apollo3.api.CompiledCondition>, ctx: Ctx) =
        conditions.all { (ctx.vars[it.name] == true) != it.inverted }

    private fun args(field: CompiledField, ctx: Ctx): Map<String, Any?> =
        field.arguments.associate { it.name to value(it.value, ctx) }.filterValues { it != null }

    private fun value(v: Any?, ctx: Ctx): Any? = when (v) {
        is CompiledVariable -> ctx.vars[v.name]
        is Map<*, *> -> v.entries.associate { it.key.toString() to value(it.value, ctx) }
        is List<*> -> v.map { value(it, ctx) }
        else -> v
    }

    private fun named(t: CompiledType): CompiledNamedType = when (t) {
        is CompiledNotNullType -> named(t.ofType)
        is CompiledListType -> named(t.ofType)
        else -> t as CompiledNamedType
    }

    private fun isLeaf(t: CompiledNamedType) = t is CustomScalarType || t is EnumType

    /** The concrete type an object of [type] answers as: an object type itself, else the first type its fragments name. */
    private fun concrete(type: CompiledNamedType, selections: List<CompiledSelection>): String = when (type) {
        is ObjectType -> type.name
        else -> selections.filterIsInstance<CompiledFragment>().flatMap { it.possibleTypes }.firstOrNull { it != type.name }
            ?: (type as? UnionType)?.members?.firstOrNull()?.name ?: type.name
    }

    /** Names of the types an object field of [type] may hold in the store. */
    private fun holds(type: CompiledNamedType, selections: List<CompiledSelection>): Set<String> =
        if (type is ObjectType) setOf(type.name) else
            (selections.filterIsInstance<CompiledFragment>().flatMap { it.possibleTypes } +
                ((type as? UnionType)?.members?.map { it.name } ?: emptyList()) + type.name).toSet()

    // ---- queries

    private fun obj(typename: String, selections: List<CompiledSelection>, source: Source, ctx: Ctx): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for ((key, field) in fields(selections, typename, ctx)) {
            out[key] = if (field.name == "__typename") typename else resolve(field, field.type, false, typename, source, ctx)
        }
        if (typename.startsWith("Page_") || "content" in out) paging(typename, out, source.args, ctx) // any object with content is a page
        return out
    }

    /** A page's counters, from the objects its content was taken from. */
    private fun paging(typename: String, out: MutableMap<String, Any?>, args: Map<String, Any?>, ctx: Ctx) {
        val total = (args["__total"] as? Int) ?: ctx.store.records[typename.removePrefix("Page_")]
            ?.count { matches(it, filters(args), false) } ?: 0
        val size = (args["size"] as? Number)?.toInt()?.takeIf { it > 0 } ?: maxOf(total, 1)
        val number = (args["page"] as? Number)?.toInt() ?: 0
        val pages = (total + size - 1) / size
        val shown = maxOf(0, minOf(size, total - number * size))
        mapOf("totalElements" to total.toLong(), "totalPages" to pages, "number" to number, "size" to size,
            "numberOfElements" to shown, "first" to (number == 0), "last" to (number >= pages - 1),
            "empty" to (shown == 0), "hasNext" to (number < pages - 1)).forEach { (k, v) -> if (out.containsKey(k)) out[k] = v }
    }

    private fun resolve(field: CompiledField, type: CompiledType, notNull: Boolean, parent: String, source: Source, ctx: Ctx): Any? {
        val record = source.record
        val has = record != null && record[field.name] != null
        val stored = record?.get(field.name)
        return when (type) {
            is CompiledNotNullType -> resolve(field, type.ofType, true, parent, source, ctx)
            is CompiledListType -> {
                val item = named(type.ofType)
                val items: List<Any?> = when {
                    has -> stored as? List<*> ?: listOf(stored)
                    isLeaf(item) || field.name in ctx.store.offered -> ctx.store.offered[field.name] ?: emptyList()
                    // pairs named for an enum of the schema (collaborationRoles: CollaborationRole) are its values, each with its name
                    item.name == "Pair" && enumValues(field.name.removeSuffix("s")).isNotEmpty() -> enumValues(field.name.removeSuffix("s"))
                        .map { mapOf("key" to it, "value" to it.lowercase().replace('_', ' ').replaceFirstChar { c -> c.uppercase() }) }
                    // a list the member keeps (its preservedTracks) is what a part of it standing over the store reads (its inventory's)
                    source.container && ctx.store.of("Member").firstOrNull()?.get(field.name) is List<*> -> (ctx.store.of("Member").first()[field.name] as List<*>)
                    // what a record offers (a release's availableDsps) and doesn't hold is all that is held of it (the stores)
                    !source.container -> related(item, field.selections, record, ctx).ifEmpty {
                        if (field.name.startsWith("available")) holds(item, field.selections).flatMap { ctx.store.records[it].orEmpty() } else emptyList() }
                    else -> all(item, field, ctx, source)
                }
                items.map { element(field, type.ofType, false, it, ctx) }.filter { it != null || isLeaf(item) }
            }
            else -> {
                val t = type as CompiledNamedType
                when {
                    // a status held as none (a reference store's: no track in it) is none, where a new object starts in one
                    isLeaf(t) && field.name == "status" && !notNull && record?.containsKey("status") == true && stored == null -> null
                    // an id named for the record's own type (orderId, paymentId of a PaymentOrder) is its id until it holds another;
                    // a URL computed by arguments (an image's fitInUrl(width, height)) is the record's own url; a published record's share link (shareUrl), its page (Store.page)
                    // a value the member holds for its records of a kind (distributionPartner) is theirs (a DistributionAlbum's partner)
                    isLeaf(t) -> scalar(field.name, t, notNull, stored ?: ctx.store.of("Member").firstOrNull()?.get(parent.replaceFirstChar { it.lowercase() }
                        .takeWhile { it.isLowerCase() } + field.name.replaceFirstChar { it.uppercase() }) ?: linked(field, t, record, ctx) ?: valid(field, ctx) ?: record?.get("id")?.takeIf { field.name.endsWith("Id") &&
                        field.name.length > 2 && field.name.removeSuffix("Id").replaceFirstChar { it.uppercase() } in parent }
                        ?: record?.get("url")?.takeIf { field.name.endsWith("Url") && field.arguments.isNotEmpty() }
                        ?: record?.takeIf { field.name.endsWith("shareUrl", true) }?.let(Store::page)?.let { baseUrl() + it.trimStart('/') } ?: remainder(field, record, ctx) ?: count(field, record, ctx) ?: length(field, record, ctx)
                        // an account may add collaborators (they are paid out) once one of its payout accounts is connected
                        ?: if (field.name == "canAddCollab") (record?.get("paymentAccount") as? Map<*, *>)?.values?.any { (it as? Map<*, *>)?.get("connected") == true } == true else null, parent, ctx)
                    // a record's metadata (a new track's bpm, genres, moods …) is there from its creation, empty until kept; its
                    // itemCount is how many assets it keeps (an album's AlbumAssets: its tracks)
                    field.name == "metadata" && record != null && !source.container -> record(t, field.selections,
                        mapOf("itemCount" to itemCount(record, ctx)) + (stored as? Map<String, Any?>).orEmpty(), false, ctx)
                    // a kept part of the member (its details) stands over what the member holds (its addresses), as the member does
                    stored is Map<*, *> -> record(t, field.selections, stored, t.name in IDENTITY_TYPES, ctx)
                    stored != null && ctx.store.find(stored, holds(t, field.selections)) != null ->
                        record(t, field.selections, ctx.store.find(stored, holds(t, field.selections))!!, false, ctx)
                    // a code kept for an object (a contract's country: US) is the held record of that type that has it (the Country of iso US)
                    stored is String && coded(stored, t, field.selections, ctx) != null -> record(t, field.selections, coded(stored, t, field.selections, ctx)!!, false, ctx)
                    // an enum value's description the record doesn't keep (collaborationRole {key, verboseName}) is of the value it keeps of
                    // that enum (role: PRODUCER): its key, and its name in words
                    stored == null && described(t, field.selections, record, ctx) != null -> record(t, field.selections, described(t, field.selections, record, ctx)!!, false, ctx)
                    else -> objectField(field, t, notNull, source, ctx, parent == "Query")
                }
            }
        }
    }

    /** A main share the record doesn't keep (mainProfitShare) is what the shares of that name (profitShare) of the records of
     *  its type on the same item (itemId) leave of 100. */
    private fun remainder(field: CompiledField, record: Map<String, Any?>?, ctx: Ctx): Double? {
        val share = field.name.removePrefix("main").replaceFirstChar { it.lowercase() }
        if (record?.get("itemId") == null || !field.name.startsWith("main") || !share.endsWith("Share")) return null
        return 100.0 - ctx.store.of(record["__typename"] as String).filter { it["itemId"] == record["itemId"] }.sumOf { (it[share] as? Number)?.toDouble() ?: 0.0 }
    }

    /** A count the record doesn't keep, amountOfXs (a scan asset's amountOfCopies), is how many held Xs (RmCopy) name it by their …Id. */
    private fun count(field: CompiledField, record: Map<String, Any?>?, ctx: Ctx): Int? {
        val plural = field.name.removePrefix("amountOf").takeIf { it != field.name } ?: return null
        val kind = if (plural.endsWith("ies")) plural.dropLast(3) + "y" else plural.removeSuffix("s")
        val id = record?.get("id")?.toString()?.takeIf { schemaTypes.any { it.endsWith(kind) } } ?: return null
        return ctx.store.records.filterKeys { it.endsWith(kind) }.values.flatten().count { r -> r.any { (k, v) -> k != "id" && k.endsWith("Id") && v?.toString() == id } }
    }

    /** A length the record doesn't keep (a scan asset's duration) is that of the upload it names (its resource: the audio's file). */
    private fun length(field: CompiledField, record: Map<String, Any?>?, ctx: Ctx): Any? = if (field.name != "duration") null else
        record?.entries?.firstNotNullOfOrNull { (k, v) -> if (k == "id" || v !is String) null else (ctx.store.find(v)?.get("file") as? Map<*, *>)?.get("duration") }

    private fun coded(code: String, type: CompiledNamedType, selections: List<CompiledSelection>, ctx: Ctx) =
        holds(type, selections).flatMap { ctx.store.records[it].orEmpty() }.firstOrNull { r -> r.any { (k, v) -> k != "__typename" && v == code } }

    private fun described(type: CompiledNamedType, selections: List<CompiledSelection>, record: Map<String, Any?>?, ctx: Ctx): Map<String, Any?>? {
        val fields = fields(selections, concrete(type, selections), ctx)
        val enum = fields["key"]?.let { named(it.type) } as? EnumType ?: return null
        val value = record?.values?.firstOrNull { it is String && it in enum.values } as? String ?: return null
        val words = value.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        return fields.filterValues { named(it.type).name == "String" }.mapValues { words } + ("key" to value)
    }

    private fun element(field: CompiledField, type: CompiledType, notNull: Boolean, value: Any?, ctx: Ctx): Any? = when {
        type is CompiledNotNullType -> element(field, type.ofType, true, value, ctx)
        type is CompiledListType -> (value as? List<*>)?.map { element(field, type.ofType, false, it, ctx) } ?: emptyList<Any?>()
        isLeaf(type as CompiledNamedType) -> scalar(field.name, type, notNull, value, "", ctx)
        value is Map<*, *> -> record(type, field.selections, value, false, ctx)
        // a key kept for a pair (a track's genres: [TRAP]) is the pair of that key held under the same name (metadataProperties' genres)
        else -> (ctx.store.find(value, holds(type, field.selections)) ?: ctx.store.records.values.flatten().firstNotNullOfOrNull { r ->
            (r[field.name] as? List<*>)?.firstOrNull { (it as? Map<*, *>)?.get("key") == value } as? Map<*, *> })?.let { record(type, field.selections, it, false, ctx) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun record(type: CompiledNamedType, selections: List<CompiledSelection>, value: Map<*, *>, container: Boolean, ctx: Ctx) =
        obj((type as? ObjectType)?.name ?: value["__typename"] as? String ?: concrete(type, selections), selections,
            Source(value as Map<String, Any?>, container), ctx)

    /**
     * An object field that the parent does not hold: found by id, the member, the latest of its type, or a zero object
     * (a query's root object always is one, unless its id names nothing).
     */
    private fun objectField(field: CompiledField, type: CompiledNamedType, notNull: Boolean, source: Source, ctx: Ctx, root: Boolean): Any? {
        val args = args(field, ctx)
        val types = holds(type, field.selections)
        // a validation of an input (validateContentIdEligibility(track)) is of what it carries over the record it names (its trackId)
        @Suppress("UNCHECKED_CAST")
        if (field.name.startsWith("validate")) (args.values.singleOrNull() as? Map<String, Any?>)?.let { input ->
            return record(type, field.selections, validation("", type, field.selections, ids(input).firstNotNullOfOrNull { ctx.store.find(it) }.orEmpty() + input, ctx), false, ctx) }
        // a page (any object with content: a campaign's transactions) is never one record, whatever ids it is asked for by
        if (ids(args).isNotEmpty() && !type.name.startsWith("Page_") && "content" !in fields(field.selections, concrete(type, field.selections), ctx)) {
            // a record of a kind named …X (AudioAsset) may be held as an X (the Asset an upload created)
            val found = (types + ctx.store.records.keys.filter { type.name.endsWith(it) && type is ObjectType }).flatMap { ctx.store.records[it] ?: emptyList() }.lastOrNull { matches(it, args, true) }
                ?: detail(type, field.selections, args, ctx) ?: ids(args).firstNotNullOfOrNull { ctx.store.adopt(it.toString(), types) } ?: return if (notNull) zero(type, field, args, ctx) else null
            return record(type, field.selections, found, false, ctx)
        }
        if (source.container || type.name in IDENTITY_TYPES) {
            // a profile that a record names by another member's id of the same name (collaboratorId: guestCollaborator) is that
            // member's (mainCollaborator, the record's own side, stays the member's unless the record names it in full: an
            // invitation another member sent, mainCollaboratorId)
            if (type.name in IDENTITY_TYPES) source.record?.entries?.firstNotNullOfOrNull { (k, v) ->
                if (!k.endsWith("Id") || !field.name.contains(k.removeSuffix("Id"), true) || (field.name.startsWith("main") && !k.startsWith("main"))) null
                else other(v, ctx)
            }?.let { other -> return obj(concrete(type, field.selections), field.selections, Source(null, true), Ctx(other, ctx.vars, ctx.operation)) }
            // a member asked for by its username (profileByUsername) is the member who has that username, if any
            if (type.name in IDENTITY_TYPES && args["username"] != null) return members().firstOrNull { it.account != null &&
                it.username.equals(args["username"].toString(), true) }
                ?.let { obj(concrete(type, field.selections), field.selections, Source(null, true), Ctx(it, ctx.vars, ctx.operation)) }
            // a default one (defaultTrackList) is the one kept as default; one asked for by a value (addresses(type: SHIPPING)), one that keeps it
            types.firstNotNullOfOrNull { ctx.store.records[it]?.lastOrNull { r -> (!field.name.startsWith("default") || r["default"] == true) && matches(r, args, false) } }?.let {
                return record(type, field.selections, it, it["__typename"] == "Member", ctx)
            }
            // a session the app asks for (the identity check's) is one of the stand-in's own
            if (type.name.endsWith("Session")) return record(type, field.selections,
                mapOf("url" to baseUrl() + "sessions/" + args.values.joinToString("/")), false, ctx)
            // money (a wallet's balances) or counters the member holds none of: zero amounts
            if (counters(field.selections)) return record(type, field.selections, zeros(field.selections, ctx), true, ctx)
            return if (notNull || root || type.name in IDENTITY_TYPES || type.name.startsWith("Page_") || type.name.endsWith("Permissions") ||
                type.name.endsWith("Configuration") || // the server's configuration (features.publishing) is always answered
                holdsContent(field.selections, ctx, 0))
                zero(type, field, args, ctx) else null
        }
        // a page the record doesn't hold (a tracklist's assets) is of the records that name it, one page of them; a page of
        // the kind its assets hold (an album's tracks, which its picker offers) is of all the member's of that kind, by its query
        if (type.name.startsWith("Page_")) {
            val content = fields(field.selections, concrete(type, field.selections), ctx)["content"]
            val items = content?.let { c -> named(c.type).let { item ->
                if ("${source.record?.get("__typename")}Asset" in schemaTypes && field.name == item.name.lowercase() + "s")
                    all(item, c, ctx, Source(null, true, args.filterKeys { it == "query" })) else related(item, c.selections, source.record, ctx) } }.orEmpty()
            val size = (args["size"] as? Number)?.toInt() ?: 0
            return obj(concrete(type, field.selections), field.selections, Source(mapOf("content" to
                if (size > 0) items.drop(((args["page"] as? Number)?.toInt() ?: 0) * size).take(size) else items), false, args + ("__total" to items.size)), ctx)
        }
        // an item a record names by an id it keeps (itemId: its collaborationItem) is the held record of that id, the member's own
        // or, where it holds none, another member's (the track of an invitation that member sent)
        source.record?.entries?.firstNotNullOfOrNull { (k, v) -> if (k != "id" && k.endsWith("Id") && field.name.endsWith(k.removeSuffix("Id"), true))
            ctx.store.find(v) ?: members().firstNotNullOfOrNull { it.find(v) } else null }
            ?.let { return record(type, field.selections, mapOf("memberId" to ctx.store.account?.id) + it, false, ctx) }
        // counters the server always computes (activities: play, like … Long!) are zero, not absent, and are the parent's;
        // its itemCount is how many assets it keeps (a tracklist's TrackListAssets)
        if (!notNull && counters(field.selections)) return record(type, field.selections, zeros(field.selections, ctx) + money(field.name, source.record, ctx) + ("itemId" to source.record?.get("id")) +
            ("itemCount" to (itemCount(source.record, ctx) ?: 0)), false, ctx)
        // a record's file status (a track's fileStatus {mp3, wav, stems}) tells, of each kind it names, whether the record holds a
        // file of that extension (its main audio file night-drive.wav) or kept under that kind's name (stemsFile)
        if (field.name.endsWith("fileStatus", true) && source.record != null) return record(type, field.selections,
            fields(field.selections, concrete(type, field.selections), ctx).keys.associateWith { kind -> source.record.any { (k, f) ->
                f is Map<*, *> && (f["extension"]?.toString().equals(kind, true) || (k.startsWith(kind) && f["url"] != null)) } }, false, ctx)
        return if (notNull) zero(type, field, args, ctx) else null
    }

    /** The other member that an id names, as kept (1002) or as search finds it (MR1002). */
    private fun other(id: Any?, ctx: Ctx): Store? = members().firstOrNull { it !== ctx.store && it.account != null && id?.toString() in setOf("${it.account.id}", "MR${it.account.id}") }

    /** A validation's answer about [record]: a part that has parts is valid where all of them are, any other where the record holds a
     *  value for its name, as it is or a word of a field's (audio: mainAudioFile); a status not kept as none is held (new objects start in one). */
    private fun validation(name: String, type: CompiledNamedType, selections: List<CompiledSelection>, record: Map<String, Any?>, ctx: Ctx): Map<String, Any?> {
        val parts = fields(selections, concrete(type, selections), ctx).filterValues { !isList(it.type) && !isLeaf(named(it.type)) }
            .mapValues { (k, f) -> validation(k, named(f.type), f.selections, record, ctx) }
        val held = record.any { (k, v) -> v?.toString()?.isNotBlank() == true && k.split(Regex("(?=[A-Z])")).any { it.equals(name, true) } } ||
            (name == "status" && !record.containsKey("status"))
        return parts + ("valid" to if (parts.isEmpty()) held else parts.values.all { it["valid"] == true })
    }

    /** How many assets a record keeps (a tracklist's TrackListAssets, an album's AlbumAssets), where its type keeps any. */
    private fun itemCount(record: Map<String, Any?>?, ctx: Ctx): Int? = "${record?.get("__typename")}Asset".takeIf { it in schemaTypes }?.let { type ->
        ctx.store.records[type].orEmpty().count { a -> a.any { (k, v) -> k.endsWith("Id") && v == record?.get("id") } } }

    /**
     * A detail asked for by id that the store doesn't hold (campaign(id): ExposedCampaignDetail) is of the held record of that id
     * whose type ends with the detail's kind (an ExposedDashboardCampaign): that record, read as each of its parts (meta, settings …).
     */
    private fun detail(type: CompiledNamedType, selections: List<CompiledSelection>, args: Map<String, Any?>, ctx: Ctx): Map<String, Any?>? {
        val kind = type.name.removeSuffix("s").takeIf { it.endsWith("Detail") }?.removeSuffix("Detail")?.split(Regex("(?=[A-Z])"))?.last() ?: return null
        val found = ctx.store.records.filterKeys { it.endsWith(kind) }.values.flatten().lastOrNull { matches(it, args, true) } ?: return null
        fun parts(name: String, selections: List<CompiledSelection>): Map<String, Any?> = found + fields(selections, name, ctx)
            .filter { (k, f) -> found[k] == null && named(f.type).name.startsWith(type.name) }.mapValues { (_, f) -> parts(named(f.type).name, f.selections) }
        return parts(type.name, selections)
    }

    /**
     * A money amount of a record that holds its own amount and currency (a payment order): its source and target amounts
     * are that amount, its balances the member's wallet before (initial) and after it (final), the rest zero; all in its currency.
     */
    private fun money(name: String, record: Map<String, Any?>?, ctx: Ctx): Map<String, Any?> {
        // an amount the record keeps as a number, by this name (bidAmount) or as its first word's amount (dailyBudget: the
        // dailyAmount a campaign was created with), is that amount in the member's currency
        val kept = ((record?.get(name) ?: record?.get(name.takeWhile { it.isLowerCase() } + "Amount")) as? Number)?.let { mapOf("amount" to it.toDouble()) }.orEmpty()
        val amount = (record?.get("amount") as? Number)?.toDouble() ?: return kept
        val currency = record["currency"] as? String ?: return kept
        @Suppress("UNCHECKED_CAST")
        val balance = ((ctx.store.records["Wallet"]?.lastOrNull()?.get("revenueBalance") as? Map<String, Any?>)?.get("amount") as? Number)?.toDouble() ?: 0.0
        return mapOf("currency" to currency) + when (name) {
            "sourceAmount", "targetAmount", "amount" -> mapOf("amount" to amount)
            "initialBalance" -> mapOf("amount" to balance)
            "finalBalance" -> mapOf("amount" to balance - amount)
            else -> emptyMap()
        }
    }

    /** Whether a selection's required leaves (all its leaves when none is required) are numbers: an object of counters. */
    private fun counters(selections: List<CompiledSelection>): Boolean {
        val leaves = selections.flatMap { if (it is CompiledFragment) it.selections else listOf(it) }
            .filterIsInstance<CompiledField>().filter { it.name != "__typename" }
            .let { all -> all.filter { it.type is CompiledNotNullType }.ifEmpty { all } }
        return leaves.isNotEmpty() && leaves.all { named(it.type).name in setOf("Int", "Long", "Float", "BigDecimal", "Currency") ||
            (!isLeaf(named(it.type)) && counters(it.selections)) } // a money amount is a number and its currency
    }

    /** The zero of each leaf a selection reads (amount 0.0 and the member's currency of a money amount). */
    private fun zeros(selections: List<CompiledSelection>, ctx: Ctx): Map<String, Any?> = selections.flatMap { if (it is CompiledFragment) it.selections else listOf(it) }
        .filterIsInstance<CompiledField>().filter { it.name != "__typename" && isLeaf(named(it.type)) }.associate { it.name to zeroOf(named(it.type), ctx) }

    /** Whether a selection reaches lists of objects (or pages) or an object asked for by its id (inventory { soundKit(id) }),
     *  i.e. stands over what the store holds. */
    private fun holdsContent(selections: List<CompiledSelection>, ctx: Ctx, depth: Int): Boolean = depth < 6 && selections.any { s ->
        when (s) {
            is CompiledField -> named(s.type).let { n ->
                n.name.startsWith("Page_") || n.name.endsWith("Permissions") || (!isLeaf(n) && (isList(s.type) || s.arguments.any { it.name == "id" || it.name.endsWith("Id") })) ||
                    holdsContent(s.selections, ctx, depth + 1)
            }
            is CompiledFragment -> holdsContent(s.selections, ctx, depth + 1)
        }
    }

    private fun isList(t: CompiledType): Boolean = t is CompiledListType || (t is CompiledNotNullType && isList(t.ofType))

    /** An object the store does not hold: it stands over the store, so its lists answer what the store holds. */
    private fun zero(type: CompiledNamedType, field: CompiledField, args: Map<String, Any?>, ctx: Ctx) =
        obj(concrete(type, field.selections), field.selections, Source(null, true, args), ctx)

    /** Every object of the item's type, filtered by the field's ids, one page of it when the parent is a page. */
    private fun all(item: CompiledNamedType, field: CompiledField, ctx: Ctx, source: Source): List<Any?> {
        val args = filters(source.args + args(field, ctx))
        // a record holding no status is filtered by the status it is answered in (a new coupon's DRAFT)
        val status = fields(field.selections, concrete(item, field.selections), ctx)["status"]?.let { named(it.type) as? EnumType }?.let { scalar("status", it, false, null, concrete(item, field.selections), ctx) }
        holds(item, field.selections).forEach { ctx.store.adoptAll(it) } // with those of its kind the REST API keeps (a legacy flow's tracks)
        // a list of a kind named …X (AudioAsset) holds the Xs kept of that kind too (the Assets whose file type is AUDIO)
        var list = (holds(item, field.selections).flatMap { ctx.store.records[it] ?: emptyList() } + ctx.store.records.filterKeys { item is ObjectType &&
            it != item.name && item.name.endsWith(it) }.flatMap { (x, held) -> held.filter { (it["file"] as? Map<*, *>)?.get("type") == item.name.removeSuffix(x).uppercase() } })
            .filter { matches(if (status == null || it.containsKey("status")) it else it + ("status" to status), args, false) }
            // the one kept as default (a member's defaultTrackList) is read apart where the others don't tell which one is default
            .filter { it["default"] != true || "default" in fields(field.selections, concrete(item, field.selections), ctx) }
            // an archived one (a deleted coupon) is listed only where that status is asked for
            .filter { it["status"] != "ARCHIVED" || asks(args, "ARCHIVED") }
            // one held in no status, of a kind that starts as a draft (a catalogue's recording, which no member registered), is found by a
            // search (by its query: queryPublishingTracks), not listed as the member's (publishingTracks: what it registered)
            .filter { !(it.containsKey("status") && it["status"] == null && status == "DRAFT") || "query" in args }
        val page = (source.args["page"] as? Number)?.toInt()
        val size = (source.args["size"] as? Number)?.toInt()
        (source.args as? MutableMap<String, Any?>)?.put("__total", list.size)
        if (page != null && size != null && size > 0) list = list.drop(page * size).take(size)
        return list
    }

    /** The arguments that filter a list: all but those that page it (page, size) and the stand-in's own (__total). */
    private fun filters(args: Map<String, Any?>) = args.filterKeys { !it.startsWith("__") && it != "page" && it != "size" }

    /** Whether [args] name [value], at any depth (filters: {status: ARCHIVED}). */
    private fun asks(args: Any?, value: String): Boolean = when (args) {
        is Map<*, *> -> args.values.any { asks(it, value) }
        is List<*> -> args.any { asks(it, value) }
        else -> args == value
    }

    /** The root fields of the app's restoring mutations (PostRestoreCoupon: restoreCoupon): what the server can restore. Only those
     *  operations are read, so the first delete answers at once (reading every mutation's selections takes seconds). */
    private val mutations: Set<String> by lazy { ClassScan.classes("com.galvoto").filter { '.' !in it.removePrefix("com.galvoto.") && it.endsWith("Mutation") && "Restore" in it }
        .flatMap { c -> operation(c.substringAfterLast('.').removeSuffix("Mutation"))?.second.orEmpty().filterIsInstance<CompiledField>().map { it.name } }.toSet() }

    /**
     * Whether a record is what each id argument names: its own id (Store.names: TK1081 too), or the same-named field it keeps. A list
     * ([strict] false) is not narrowed by an id the records don't keep (tracks sorted by a contract's weight),
     * and is narrowed by the other arguments and filter fields that its records keep (status: [PUBLISHED]).
     */
    private fun matches(record: Map<String, Any?>, args: Map<String, Any?>, strict: Boolean): Boolean = args.all { (k, v) ->
        val wanted = ids(mapOf(k to v)).map { it.toString() }
        if (wanted.isEmpty()) strict || (v as? Map<*, *>)?.all { (fk, fv) -> keeps(record, fk.toString(), fv) } ?: keeps(record, k, v)
        else (!strict && k != "id" && k != "ids" && !record.containsKey(k)) || wanted.any { Store.names(record, it) } || record[k]?.toString() in wanted ||
            (record[k] as? List<*>)?.any { it?.toString() in wanted } == true
    }

    /** A filter value against what a record keeps under the same name: one of a list, a text within, or equal. */
    private fun keeps(record: Map<String, Any?>, key: String, value: Any?): Boolean {
        // a keyword searches titles, or what an item without one holds; a filter named for the record's type (subscriptionOrigin of a
        // …Subscription) is of its plain field (origin)
        val plain = key.dropWhile { it.isLowerCase() }.replaceFirstChar { it.lowercase() }.takeIf { it.isNotEmpty() &&
            (record["__typename"] as? String)?.endsWith(key.takeWhile { c -> c.isLowerCase() }.replaceFirstChar { c -> c.uppercase() }) == true }
        val held = record[key] ?: plain?.let { record[it] } ?: (if (key == "query") record["title"] ?: record.filterKeys { it != "__typename" }.values.filterIsInstance<String>().joinToString(" ") else null) ?: return true
        if (value == null || value is Map<*, *> || held is Map<*, *> || value == "ANY" || value == "ALL") return true // a filter for any (status: ANY) keeps all
        return when (value) {
            is List<*> -> value.isEmpty() || value.any { it.toString() == held.toString() }
            is String -> held.toString().contains(value, ignoreCase = true)
            else -> value.toString() == held.toString()
        }
    }

    /** A flag about a record that an argument names (a track's addedToTrackList(trackListId)): whether a held record names both. */
    private fun linked(field: CompiledField, type: CompiledNamedType, record: Map<String, Any?>?, ctx: Ctx): Boolean? {
        val other = ids(args(field, ctx)).map { it.toString() }
        if (type.name != "Boolean" || other.isEmpty() || record == null) return null
        val own = listOfNotNull(record["id"], record["v2Id"]).map { it.toString() }
        return ctx.store.records.values.flatten().any { r -> r.entries.flatMap { (k, v) -> if (k.endsWith("Ids") && v is List<*>) v else listOf(v) }.map { it?.toString() }.let { v -> r !== record && v.any { it in own } && v.any { it in other } } }
    }

    /** A validity question about a value (validIpiNumber(ipiNumber)) is answered by that value's format, where one is known. */
    private fun valid(field: CompiledField, ctx: Ctx): Boolean? {
        val (name, value) = args(field, ctx).entries.singleOrNull()?.takeIf { field.name.startsWith("valid") } ?: return null
        return FORMATS[name]?.let { value.toString().matches(it) }
    }

    /** Objects of the item's type that name the parent's id in one of their …Id fields, or that the parent names in its xIds (contractIds). */
    private fun related(item: CompiledNamedType, selections: List<CompiledSelection>, parent: Map<String, Any?>?, ctx: Ctx): List<Any?> {
        val id = parent?.get("id")?.toString() ?: return emptyList()
        return holds(item, selections).flatMap { ctx.store.records[it] ?: emptyList() }.filter { r ->
            r !== parent && (r.any { (k, v) -> k != "id" && k.endsWith("Id", ignoreCase = true) && v?.toString() == id } ||
                (parent["${r["__typename"].toString().replaceFirstChar { it.lowercase() }}Ids"] as? List<*>)?.any { it.toString() == r["id"].toString() } == true) // those it has attached
        }
    }

    private fun scalar(name: String, type: CompiledNamedType, notNull: Boolean, stored: Any?, parent: String, ctx: Ctx): Any? {
        val account = ctx.store.account
        // the member's own values (the onboarding's display name and username) stand for each of its parts
        val value = stored ?: if (account != null && parent in IDENTITY_TYPES) ctx.store.of("Member").firstOrNull()?.get(name)?.takeIf { it !is Map<*, *> } ?: when (name) {
            "memberId", "v2Id" -> account.id
            "username", "displayName" -> account.username
            "email" -> account.email
            // an address kept (hasValidAddress) is a valid one
            else -> true.takeIf { name.startsWith("hasValid") && ctx.store.records[name.removePrefix("hasValid")].orEmpty().isNotEmpty() }
        } else if (name == "status" && type is EnumType) type.values.firstOrNull { it == "DRAFT" || it == "INVITED" } ?: type.values.firstOrNull() // new objects start as drafts (invitations as invited), or in their first status
        else if (name == "category" && type is EnumType) type.values.firstOrNull() // and in their enum's first category
        else if (parent == "Query" && type is EnumType && "NONE" in type.values) "NONE" else null // a root value unset: none (subscriptionOrigin)
        // a map's zero is {}; a permission, a query's root flag (dsaEnabled) or count (ineligibleAttachmentsForContract) the
        // store does not hold is not granted (false) or none (0), but a create limit it doesn't hold (canCreateTrack) is null
        if (value == null) return if (notNull || type.name.startsWith("Map_") || (type.name == "Boolean" && parent.endsWith("Permissions")) ||
            (parent == "Query" && !name.startsWith("canCreate") && type.name in setOf("Boolean", "Int", "Long"))) zeroOf(type, ctx) else null
        if (type is EnumType || type.name == "Date" || type.name == "LocalDateTime")
            return value as? String ?: if (notNull) zeroScalar(type) else null
        if (value is Map<*, *> || value is List<*>) when (type.name) {
            "Int", "Long", "Float", "BigDecimal", "Boolean" -> return if (notNull) zeroScalar(type) else null
        }
        return when (type.name) {
            "Int" -> (value as? Number)?.toInt() ?: value.toString().toDoubleOrNull()?.toInt() ?: 0
            "Long" -> (value as? Number)?.toLong() ?: value.toString().toDoubleOrNull()?.toLong() ?: 0L
            "Float", "BigDecimal" -> (value as? Number)?.toDouble() ?: value.toString().toDoubleOrNull() ?: 0.0
            "Boolean" -> value as? Boolean ?: (value.toString() == "true")
            "String", "ID" -> if (value is Map<*, *> || value is List<*>) Json.write(value) else
                if (value is Double && value % 1 == 0.0) value.toLong().toString() else value.toString()
            else -> value
        }
    }

    /** A leaf's zero; a currency's is the member's country's. */
    private fun zeroOf(type: CompiledNamedType, ctx: Ctx): Any? =
        if (type is EnumType && type.name.startsWith("Currency")) Catalogue.currency(ctx.store) else zeroScalar(type)

    private fun zeroScalar(type: CompiledNamedType): Any? = when {
        type is EnumType -> type.values.firstOrNull() ?: "UNKNOWN__"
        else -> when (type.name) {
            "Int", "Long" -> 0
            "Float", "BigDecimal" -> 0.0
            "Boolean" -> false
            "Date" -> "1970-01-01T00:00:00.000Z"
            "LocalDateTime" -> "1970-01-01T00:00:00"
            "Json" -> emptyMap<String, Any?>()
            else -> if (type.name.startsWith("Map_")) emptyMap<String, Any?>() else ""
        }
    }

    // ---- mutations

    private fun mutation(root: List<CompiledSelection>, ctx: Ctx): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for ((key, field) in fields(root, "Mutation", ctx)) out[key] =
            if (field.name == "__typename") "Mutation" else mutate(field, ctx)
        return out
    }

    /** One root field of a mutation: deletes what its ids name, or keeps its variables in an object of its type. */
    private fun mutate(field: CompiledField, ctx: Ctx): Any? {
        val args = args(field, ctx)
        val type = named(field.type)
        // a list of inputs is one object each when the field answers a list or a plain value; else it is a value kept whole
        val many = if (!isList(field.type) && !isLeaf(type)) null
            else args.entries.firstOrNull { (_, v) -> v is List<*> && v.isNotEmpty() && v.all { it is Map<*, *> } }
        val targets = if (many == null) listOf(apply(field, args, ctx))
            else (many.value as List<*>).map { apply(field, args + (many.key to it), ctx) }
        val target = targets.firstOrNull()
        // a sign-in field the member updates (updatePassword(password), updateUsername(username)) is what sign-in takes from now on
        field.name.removePrefix("update").lowercase().takeIf { field.name.startsWith("update") && it in setOf("username", "password") }
            ?.let { k -> (args[k] as? String)?.let { ctx.store.account?.signIn?.set(k, it) } }
        // the kind the member updates a setting to (updateMfa(type: VIRTUAL)) is that setting's kind from now on (its mfaType)
        (args["type"] as? String)?.takeIf { field.name.startsWith("update") }?.let { ctx.store.of("Member").firstOrNull()?.set(field.name.removePrefix("update").lowercase() + "Type", it) }
        // a list of the member's that an update names by its records' ids (updatePreservedTracks(trackIds)) is those records from now on,
        // where the member's parts read it (inventory.preservedTracks), and a flag kept about that list (downgradeAwarenessPreservedTracks) is up
        field.name.removePrefix("update").takeIf { field.name.startsWith("update") && isLeaf(type) }?.let { list ->
            args.entries.firstOrNull { (k, v) -> k.endsWith("Ids") && v is List<*> && list.endsWith(k.removeSuffix("Ids") + "s", true) }?.let { (_, ids) ->
                ctx.store.of("Member").firstOrNull()?.set(list.replaceFirstChar { it.lowercase() }, ids)
                ctx.store.records.values.flatten().forEach { r -> r.keys.filter { it.endsWith(list) && r[it] is Boolean }.forEach { r[it] = true } } } }
        // an email the member verified by its code as its identifier (verifyIdentifierUpdate) is its email from now on, and verifies its account
        (args["identifier"] as? String)?.takeIf { field.name.startsWith("verify") && '@' in it }?.let { ctx.store.account?.email = it; ctx.store.of("Member").firstOrNull()?.set("verified", true) }
        // a phone number verified so (+15551234567) is its phone number, in the held country whose dial code it starts with
        (args["identifier"] as? String)?.takeIf { field.name.startsWith("verify") && it.startsWith("+") }?.let { n -> ctx.store.of("Country")
            .filter { n.startsWith("+${it["phonecode"]}") }.maxByOrNull { it["phonecode"].toString().length }?.let { c -> ctx.store.add("PhoneNumber",
                mutableMapOf("fullNumber" to n, "countryCode" to c["phonecode"].toString(), "localNumber" to n.removePrefix("+${c["phonecode"]}"), "country" to c["iso"])) } }
        // what the member clears (clearPhone) holds nothing from now on (its PhoneNumber: no number, no country)
        if (field.name.startsWith("clear")) ctx.store.records.filterKeys { it.startsWith(field.name.removePrefix("clear")) }.values.flatten()
            .forEach { r -> r.keys.filter { it != "__typename" && it != "id" }.forEach { r[it] = null } }
        return when {
            isLeaf(type) && type.name == "Boolean" -> true
            // a String answer to a URL to return to (connectPaypal(redirectUrl)) is a page of the stand-in's own that returns there
            // (for the member's payout account it names: connectPaypal, paypal)
            type.name == "String" && args.keys.any { "redirect" in it.lowercase() || "return" in it.lowercase() } -> baseUrl() + "connect?to=" +
                java.net.URLEncoder.encode(args.entries.first { "redirect" in it.key.lowercase() || "return" in it.key.lowercase() }.value.toString(), "UTF-8") +
                "&member=" + ctx.store.account?.id + "&account=" + field.name.removePrefix("connect").lowercase()
            // a String answer of a mutation that went through is never absent (disconnectPayPal: null would tell of a failure)
            isLeaf(type) -> scalar(field.name, type, field.type is CompiledNotNullType || type.name == "String", target?.get("id"), "", ctx)
            isList(field.type) -> targets.filterNotNull().map { record(type, field.selections, it, false, ctx) }
            else -> target?.let { record(type, field.selections, it, false, ctx) }
                ?: if (field.type is CompiledNotNullType) zero(type, field, args, ctx) else null
        }
    }

    /** The object one mutation field (or one entry of its input list) deletes, creates or updates. */
    private fun apply(field: CompiledField, args: Map<String, Any?>, ctx: Ctx): MutableMap<String, Any?>? {
        val ids = ids(args)
        val type = named(field.type)
        val verb = field.name.lowercase()
        val objectType = !isLeaf(type)
        val types = if (objectType) holds(type, field.selections) else null
        val target: MutableMap<String, Any?>?
        var added: Pair<List<MutableMap<String, Any?>>, List<MutableMap<String, Any?>>>? = null
        // removeX(itemId, assetId), addX's counterpart: the asset's file leaves the item's xs, and the item stays
        val xs = { item: Map<String, Any?> -> field.name.removePrefix("remove").removePrefix(item["__typename"].toString()).replaceFirstChar { it.lowercase() } + "s" }
        val assetId = args.entries.firstOrNull { it.key.equals("assetId", true) }?.value
        val held = if (verb.startsWith("remove") && assetId != null) ids.mapNotNull { ctx.store.find(it) }.firstOrNull { it[xs(it)] is List<*> } else null
        if (held != null) {
            held[xs(held)] = (held[xs(held)] as List<*>).filterNot { (it as? Map<*, *>)?.get("assetId")?.toString() == assetId.toString() }
            target = held
        } else if (DELETES.any { it in verb } && !verb.startsWith("un")) {
            // a record taken out of a parent (removeTrackListAsset(trackId, trackListId)) takes out the asset that links them
            val links = assets(args, ctx, false)?.second?.takeIf { it.isNotEmpty() }
            // a record of a kind the server restores (restoreCoupon) is archived, not removed, and keeps the status it had for its restore
            target = ids.firstNotNullOfOrNull { ctx.store.find(it) }?.takeIf { "restore${it["__typename"]}" in mutations }
                ?.also { it["restoredStatus"] = it["status"]; it["status"] = "ARCHIVED" }
                ?: (links?.mapNotNull { ctx.store.remove(it["id"]) } ?: ids.mapNotNull { ctx.store.remove(it) }).firstOrNull()?.let { gone ->
                // one the member sent another (an invitation to MR1002, named by its collaboratorId) leaves that member's store too
                other(gone["collaboratorId"], ctx)?.let { o -> synchronized(o) { o.of(gone["__typename"].toString()).removeAll { it === gone } } }
                // a record deleted from under a parent answers the parent (its …Id names it) when that is what is asked for
                if (types == null || gone["__typename"] in types) gone else gone.entries.firstNotNullOfOrNull { (k, v) ->
                    if (k != "id" && k.endsWith("Id")) ctx.store.find(v, types) else null } ?: gone
            }
        } else if (CREATES.any { verb.startsWith(it) || verb.startsWith("bulk$it") } && assets(args, ctx).also { added = it } != null) {
            // an add of records to parents that keep assets answers the assets when asked for, else the parent
            target = added!!.second.firstOrNull { types?.contains(it["__typename"]) == true } ?: added!!.first.first()
        } else if (objectType && CREATES.any { verb.startsWith(it) } &&
            inputTypes(field, ctx)?.firstOrNull { it !in types!! }?.let { own -> child(own, ids, types!!, args, ctx) } != null) {
            // a create whose input is of another type than its answer, under a parent its ids name, answers the parent
            target = ids.firstNotNullOf { ctx.store.find(it, types) }
        } else {
            val kept = if (objectType) types else inputTypes(field, ctx)
            val named = ids(args.filterKeys { it == "id" || it == "ids" || args[it] is Map<*, *> })
            target = ids.firstNotNullOfOrNull { ctx.store.find(it, types) }
                ?: if (named.isNotEmpty()) null
                else if (!objectType) kept?.takeIf { CREATES.none { verb.startsWith(it) } }?.firstNotNullOfOrNull { ctx.store.records[it]?.lastOrNull() }
                    ?: kept?.firstOrNull()?.let { ctx.store.add(it, LinkedHashMap()) }
                // (setX answering an X, setPaymentOrder, sets up a new one)
                else if (CREATES.none { verb.startsWith(it) } && verb != "set${type.name.lowercase()}" && types!!.any { ctx.store.records[it]?.isNotEmpty() == true })
                    types.firstNotNullOf { ctx.store.records[it]?.lastOrNull() }
                // a new item is released from its creation on until it is given a release date (addSoundKit's draft), and one
                // answered with a title is untitled (empty) until given one (addTrack's draft)
                else ctx.store.add(concrete(type, field.selections), LinkedHashMap()).also { it["releaseDate"] = it["created"]
                    if ("title" in fields(field.selections, it["__typename"] as String, ctx)) it["title"] = "" }
            // an input sent for a list of ids (bulkSaveTracks(itemIds)) is kept on each record they name
            ids(args.filterValues { it is List<*> }).mapNotNull { ctx.store.find(it, types) }.ifEmpty { listOfNotNull(target) }.forEach { keep(it, args, ctx) }
            // a record made that names another member by its collaboratorId (an invitation to MR1002) names its sender too
            // (mainCollaboratorId) and is that member's as well, the same record: its accept or reject is what the sender reads
            if (target != null && CREATES.any { verb.startsWith(it) } && target["mainCollaboratorId"] == null) other(target["collaboratorId"], ctx)?.let { o ->
                target["mainCollaboratorId"] = "${ctx.store.account?.id}"
                synchronized(o) { o.add(target["__typename"] as String, target) } }
            // an update naming no id that switches a flag by its keys (group, channel) is also kept on the held objects (or
            // their entries) that carry those keys
            if (target != null && ids.isEmpty() && verb.startsWith("update")) for (input in args.values.filterIsInstance<Map<*, *>>()) {
                val keys = input.filterValues { it is String }.mapKeys { it.key.toString() }
                val values = input.filterValues { it !is String }.mapKeys { it.key.toString() }
                if (keys.size >= 2 && values.isNotEmpty() && values.values.all { it is Boolean }) ctx.store.records.values.flatten().filter { it !== target }.forEach { spread(it, keys, values, emptySet()) }
            }
            if (target != null && (verb.startsWith("attach") || verb.startsWith("add"))) attach(target, field.name.removePrefix("attach").removePrefix("add"), args, ctx)
            // attachX/detachX(id, xId) naming a held X that is no upload (attachCouponContract: a contract) keeps the Xs the item has
            // attached (contractIds), which its page of Xs lists and their attachedToItem reads; a detach takes it out
            if (target != null && (verb.startsWith("attach") || verb.startsWith("detach"))) args.entries.firstOrNull { (k, v) -> k != "id" && k.endsWith("Id") &&
                ctx.store.find(v)?.let { it["file"] == null } == true }?.let { (k, v) -> target.remove(k)
                target[k + "s"] = (target[k + "s"] as? List<*>).orEmpty().filter { it.toString() != v.toString() } + listOfNotNull(v.takeIf { verb.startsWith("attach") }) }
            // (one whose start is to come is scheduled, where its status enum has that state: a coupon starting next week)
            if (target != null && verb.startsWith("publish")) target["status"] = if ("SCHEDULED" in statuses(field, ctx) &&
                (target["startDate"] as? String)?.take(19)?.let { it > Store.now().take(19) } == true) "SCHEDULED" else published(field, ctx)
            // one added from an uploaded file whose status has a conversion step (an audio tag's CONVERTING) is converted at once, as the upload is kept
            if (target != null && verb.startsWith("add") && target["status"] == null && "CONVERTING" in statuses(field, ctx) &&
                target.values.any { (it as? Map<*, *>)?.get("assetId")?.let { a -> ctx.store.find(a) } != null }) target["status"] = published(field, ctx)
            if (target != null && verb.startsWith("unpublish")) target["status"] = "DRAFT"
            // an update or a save is kept as the record's last edit (a scan asset's modified; a draft's last change, as the drafts card reads it)
            if (target != null && (verb.startsWith("update") || verb.startsWith("save"))) target["modified"] = Store.now()
            if (target != null && verb.startsWith("restore") && target["status"] == "ARCHIVED") target["status"] = target.remove("restoredStatus") ?: published(field, ctx)
            // a record sent to a step (sendToReviewDistributionAlbum) takes its status enum's value for that step (UNDER_REVIEW)
            if (target != null && verb.startsWith("sendto")) field.name.removePrefix("sendTo").split(Regex("(?=[A-Z])")).first { it.isNotEmpty() }.uppercase()
                .let { step -> statuses(field, ctx).firstOrNull { it.split('_').contains(step) } }?.let { target["status"] = it }
            // a distribution to stores (distributeDistributionAlbum(albumId, dsps: their types, or their ids as a new release's Distribute
            // sends them)), or a takedown from them (takedownDistributionAlbum), keeps its status per store, pending, as a request of its kind
            if (target != null && (verb.startsWith("distribute") || verb.startsWith("takedown"))) (args["dsps"] as? List<*>).orEmpty().mapNotNull { t -> ctx.store.of("Dsp").firstOrNull { it["type"] == t || Store.names(it, t.toString()) } }.forEach { dsp ->
                ctx.store.of("DistributionStatus").removeAll { it["albumId"] == target["id"] && it["dsp"] == dsp["id"] }
                ctx.store.add("DistributionStatus", mutableMapOf("albumId" to target["id"], "dsp" to dsp["id"], "dspName" to dsp["displayName"],
                    "status" to "PENDING", "requestType" to if (verb.startsWith("takedown")) "TAKEDOWN" else "PUBLISH"))
            }
            // setDefaultX(xId) keeps the X it names as the default one of its kind
            if (target != null && verb.startsWith("setdefault")) ctx.store.of(target["__typename"] as String).forEach { it["default"] = it === target }
            // an invitation accepted or rejected takes the answered status enum's value for it (ACTIVE, REJECTED)
            if (target != null && (verb.startsWith("accept") || verb.startsWith("reject"))) statuses(field, ctx)
                .firstOrNull { it in if (verb.startsWith("accept")) listOf("ACCEPTED", "ACTIVE") else listOf("REJECTED", "DECLINED") }?.let { target["status"] = it }
            // terms accepted (acceptContentIdTerms) are kept as accepted and end the member's onboarding of that feature (contentId)
            if (target != null && verb.startsWith("accept") && verb.endsWith("terms")) {
                target["termsAccepted"] = true
                val feature = field.name.removePrefix("accept").removeSuffix("Terms").replaceFirstChar { it.lowercase() }
                ctx.store.of("Member").firstOrNull()?.let { m -> (m["feature"] as? Map<*, *>)?.takeIf { it[feature].toString().startsWith("ONBOARDING") }
                    ?.let { m["feature"] = it + (feature to "COMPLETE") } }
            }
            // a status command sent (PAUSE, RESUME, END), or what an enable/disable names (enableScanAssetTracking: TRACKING,
            // NOT_TRACKING), is kept as the state it leads to in the record's status enum (PAUSED, ACTIVE, FINALIZED), on every
            // record of that id
            val word = field.name.split(Regex("(?=[A-Z])")).last().uppercase()
            val sent = if (verb.startsWith("enable")) word else if (verb.startsWith("disable")) "NOT_$word" else target?.get("status") as? String
            val states = target?.let { statusesOf(it["__typename"] as String) }.orEmpty()
            // (and dated from now where the answer has a date named for that state: trackedFrom for TRACKING)
            if (sent != null) (states.firstOrNull { it.startsWith(sent) } ?: LEADS[sent]?.firstOrNull { it in states })?.let { state ->
                val dated = fields(field.selections, concrete(type, field.selections), ctx).filterValues { named(it.type).name == "Date" }.keys
                    .filter { it.takeWhile { c -> c.isLowerCase() } == state.removeSuffix("ING").lowercase() + "ed" }
                ctx.store.records.values.flatten().filter { it["id"] == target!!["id"] }.forEach { it["status"] = state; dated.forEach { d -> it.putIfAbsent(d, Store.now()) } }
            }
            if (verb.startsWith("mark") && verb.endsWith("asread")) read(field, target, ctx)
            // an operation authorized (a withdrawal's payment order) is an activity of the member's wallet (REST financial/tx), in
            // progress, of its amount, to the member's primary payout method; its invoice (financial/tx/<id>/invoice) is of that
            // amount (in cents, its REST form), paid now from the wallet
            if (target != null && verb.startsWith("authorize")) {
                val cents = Math.round(((target["amount"] as? Number)?.toDouble() ?: 0.0) * 100).toInt()
                val secs = System.currentTimeMillis() / 1000
                ctx.store.rest["financial/tx/${target["id"]}"] = mapOf("id" to target["id"],
                    "date" to Store.now(), "status" to "IN_PROGRESS", "paymentMethod" to ctx.store.of("PayoutMethod").lastOrNull()?.get("type"),
                    "invoices" to listOf(mapOf("totalMoneyAmount" to mapOf("amount" to target["amount"], "currency" to target["currency"]),
                        "id" to target["id"], "date" to secs, "paid_at" to secs, "status" to "paid", "customer_id" to ctx.store.account?.id?.toString(),
                        "base_currency_code" to target["currency"],
                        "sub_total" to cents, "total" to cents, "amount_paid" to cents, "amount_due" to 0,
                        "line_items" to listOf(mapOf("description" to "Withdraw", "amount" to cents, "date_from" to secs, "date_to" to secs)))))
            }
            // an operation authorized takes its amount from the wallet balance it is paid from (revenueBalance, as money() reads it)
            if (target != null && verb.startsWith("authorize")) ctx.store.records["Wallet"]?.lastOrNull()?.let { w -> (w["revenueBalance"] as? Map<String, Any?>)
                ?.let { b -> w["revenueBalance"] = b + ("amount" to ((b["amount"] as? Number)?.toDouble() ?: 0.0) - ((target["amount"] as? Number)?.toDouble() ?: 0.0)) } }
            // and is a transaction of that balance (a WalletTx, which the Wallet's transactions card lists): a debit of its amount to the
            // member's primary payout method, described (and titled) as a withdrawal, leaving the balance it was taken from
            if (target != null && verb.startsWith("authorize")) ctx.store.add("WalletTx", mutableMapOf("title" to "Withdraw", "description" to "WITHDRAW",
                "date" to Store.now(), "type" to "REVENUE", "operation" to "DEBIT", "target" to ctx.store.of("PayoutMethod").lastOrNull()?.get("type"),
                "amount" to mapOf("amount" to target["amount"], "currency" to target["currency"]), "revenueBalance" to ctx.store.records["Wallet"]?.lastOrNull()?.get("revenueBalance")))
            // a payout account disconnected (disconnectPayPal) is no longer connected
            if (verb.startsWith("disconnect")) ctx.store.connect(verb.removePrefix("disconnect"), false)
            if (verb.startsWith("optin") || verb.startsWith("optout")) optInOut(field, args, ctx)
            // a profile sent (the onboarding's display name and username) is the member's; its username is the one it signs in by, as after updateUsername
            (args["profile"] as? Map<String, Any?>)?.let { p -> ctx.store.of("Member").firstOrNull()?.let { merge(it, p) }
                (p["username"] as? String)?.let { ctx.store.account?.signIn?.set("username", it) } }
            // an input named for a part of the answered type (an ExposedSellerOnboarding's profile) is kept as that part (ExposedSellerOnboardingProfile)
            for ((n, v) in args) "${type.name}${n.replaceFirstChar { it.uppercase() }}".takeIf { v is Map<*, *> && it in schemaTypes }
                ?.let { t -> merge(ctx.store.of(t).firstOrNull() ?: ctx.store.add(t, LinkedHashMap()), v as Map<String, Any?>) }
            keepKinds(args, ctx)
            if (target != null && type.name.endsWith("Overview")) args.values.filterIsInstance<Map<*, *>>().firstOrNull { it["dailyAmount"] is Number }?.let { overview(target, it, ctx) }
            if (verb.startsWith("set")) keepLinks(field, args, ctx)
            keepPerLinks(args, ctx)
            // seller onboarding: a step set up (or skipped) is done; the current step is the first one left
            val step = SELLER_STEPS.firstOrNull { it.first in verb || it.second == args["step"] }?.second
            if (target != null && "inselleronboarding" in verb && step != null) {
                val done = (target["doneSteps"] as? List<*>).orEmpty() + step
                target["doneSteps"] = done
                target["currentStep"] = SELLER_STEPS.map { it.second }.firstOrNull { it !in done }
                target["finished"] = target["currentStep"] == null
            }
        }
        return target
    }

    /**
     * An overview of a campaign's input (campaignOverview) is what it comes to: a total budget of its daily amount for each day from
     * its start to its end (one day's where it runs on), its bid as the bidding cap, less the promote credits applied, as far as the
     * member's promote configuration holds them; no discount.
     */
    private fun overview(target: MutableMap<String, Any?>, input: Map<*, *>, ctx: Ctx) {
        val day = { d: Any? -> (d as? String)?.let { java.time.OffsetDateTime.parse(it).atZoneSameInstant(java.time.ZoneOffset.UTC).toLocalDate() } }
        val budget = (input["dailyAmount"] as Number).toDouble() * (day(input["endDate"])?.let { java.time.temporal.ChronoUnit.DAYS.between(day(input["startDate"]), it) } ?: 1)
        val balance = ((ctx.store.of("ExposedPromoteConfig").firstOrNull()?.get("promoteAvailableBalance") as? Map<*, *>)?.get("amount") as? Number)?.toDouble() ?: 0.0
        val credits = if (input["applyPromoteCredits"] == true) minOf(balance, budget) else 0.0
        val money = { amount: Double -> mapOf("amount" to amount, "currency" to Catalogue.currency(ctx.store)) }
        target["totalBudget"] = mapOf("enabled" to true, "amount" to money(budget))
        target["biddingCap"] = mapOf("enabled" to true, "amount" to money((input["bidAmount"] as? Number)?.toDouble() ?: 0.0))
        target["credits"] = mapOf("enabled" to (credits > 0), "amount" to money(credits))
        target["total"] = money(budget - credits)
    }

    /** Sets [values] on [node], or the entries within it, where [keys] are all met (by it and those it is within) and none differs. */
    @Suppress("UNCHECKED_CAST")
    private fun spread(node: Any?, keys: Map<String, Any?>, values: Map<String, Any?>, met: Set<String>) {
        if (node is List<*>) node.forEach { spread(it, keys, values, met) }
        if (node !is MutableMap<*, *> || keys.any { (k, v) -> node[k] != null && node[k] != v }) return
        val now = met + keys.keys.filter { node[it] == keys[it] }
        if (now.containsAll(keys.keys) && values.keys.all { node.containsKey(it) }) (node as MutableMap<String, Any?>).putAll(values)
        else node.values.forEach { spread(it, keys, values, now) }
    }

    /**
     * An add naming held parents that keep assets (a TrackList its TrackListAssets) and held records of another kind
     * (addTrackListAsset(trackListId, trackId), bulkAddTracksToTrackLists(trackListIds, trackIds)) keeps each record as an
     * asset of each parent, {trackListId, track}, once ([keep] false: only those held): the parents and their assets.
     */
    private fun assets(args: Map<String, Any?>, ctx: Ctx, keep: Boolean = true): Pair<List<MutableMap<String, Any?>>, List<MutableMap<String, Any?>>>? {
        val named = args.filterKeys { it.endsWith("Id") || it.endsWith("Ids") }.map { (k, v) ->
            k.removeSuffix("s") to (v as? List<*> ?: listOf(v)).mapNotNull { ctx.store.find(it) } }
        val (parentKey, parents) = named.firstOrNull { (_, held) -> held.isNotEmpty() && held.all { "${it["__typename"]}Asset" in schemaTypes } } ?: return null
        val (childKey, children) = named.firstOrNull { (k, held) -> k != parentKey && held.isNotEmpty() } ?: return null
        val child = childKey.removeSuffix("Id")
        return parents to parents.flatMap { p -> children.mapNotNull { c -> "${p["__typename"]}Asset".let { type ->
            ctx.store.of(type).firstOrNull { it[parentKey] == p["id"] && it[child] == c["id"] } ?: if (keep) ctx.store.add(type, mutableMapOf(parentKey to p["id"], child to c["id"])) else null } } }
    }

    /** Adds a record of type [own] under the parent of [types] that [ids] name (addDistributionTrack(albumId, track)). */
    private fun child(own: String, ids: List<Any>, types: Set<String>, args: Map<String, Any?>, ctx: Ctx): Map<String, Any?>? {
        if (ids.none { ctx.store.find(it, types) != null }) return null
        return ctx.store.add(own, LinkedHashMap()).also { keep(it, args, ctx) }
    }

    /** The published value of the status enum that a mutation answers (an offer's is ACTIVE); PUBLISHED when it answers none. */
    private fun published(field: CompiledField, ctx: Ctx): String {
        val values = statuses(field, ctx)
        return if (values.isEmpty() || "PUBLISHED" in values) "PUBLISHED" else values.firstOrNull { it == "ACTIVE" } ?: "PUBLISHED"
    }

    /** The values of the status enum that a mutation answers. */
    private fun statuses(field: CompiledField, ctx: Ctx): List<String> =
        (fields(field.selections, concrete(named(field.type), field.selections), ctx)["status"]?.let { named(it.type) } as? EnumType)?.values.orEmpty()

    /** The values of the status enum of a type (CampaignStatus for an ExposedDashboardCampaign), named for the longest end of its name. */
    private fun statusesOf(typename: String): List<String> = typename.indices.filter { typename[it].isUpperCase() }.firstNotNullOfOrNull { i ->
        enumValues("${typename.substring(i)}Status").ifEmpty { null } }.orEmpty()

    /** The values of the schema's enum [name] (a name starting in lower case names it too); none when there is no such enum. */
    private fun enumValues(name: String): List<String> = runCatching { Class.forName("com.galvoto.type.${name.replaceFirstChar { it.uppercase() }}")
        .getField("Companion").get(null).let { it.javaClass.getMethod("getType").invoke(it) as EnumType }.values }.getOrNull().orEmpty()

    /** markXAsRead(xId) consumes the X it names; markAllXsAsRead consumes every X and answers how many it marked. */
    private fun read(field: CompiledField, target: MutableMap<String, Any?>?, ctx: Ctx) {
        val type = field.name.removePrefix("mark").removePrefix("All").removeSuffix("AsRead").removeSuffix("s")
        val marked = if (field.name.startsWith("markAll")) ctx.store.of(type).filter { it["consumed"] != true } else listOfNotNull(target)
        marked.forEach { it["consumed"] = true; it["unread"] = false }
        if (field.name.startsWith("markAll") && target != null) { target["amountOfMarked"] = marked.size; target["amountOfUnread"] = 0 }
    }

    /** optInX/optOutX(feature): the member's config list x (abFeature) gains or loses it, and xOptInOut keeps it as one it chose. */
    private fun optInOut(field: CompiledField, args: Map<String, Any?>, ctx: Ctx) {
        val value = args.values.firstOrNull() ?: return
        val key = field.name.removePrefix("optIn").removePrefix("optOut").replaceFirstChar { it.lowercase() }
        val config = ctx.store.of("Config").firstOrNull() ?: return
        val held = (config[key] as? List<*>).orEmpty() - value
        config[key] = if (field.name.startsWith("optIn")) held + value else held
        config[key + "OptInOut"] = (config[key + "OptInOut"] as? List<*>).orEmpty() - value + value
    }

    private val schemaTypes: Set<String> by lazy { ClassScan.classes("com.galvoto.type").map { it.substringAfterLast('.') }.toSet() }

    /** An input named for a type (address: AddressInput) sent with its kinds (type/types: [BILLING]): one record of that type per kind. */
    @Suppress("UNCHECKED_CAST")
    private fun keepKinds(args: Map<String, Any?>, ctx: Ctx) {
        val kinds = (args["types"] as? List<*> ?: listOf(args["type"])).filterNotNull()
        for ((name, v) in args) {
            val type = name.replaceFirstChar { it.uppercase() }
            if (v !is Map<*, *> || type !in schemaTypes || "${type}Input" !in schemaTypes) continue
            for (kind in kinds) merge(ctx.store.of(type).firstOrNull { it["type"] == kind } ?: ctx.store.add(type, mutableMapOf("type" to kind)),
                v as Map<String, Any?>)
        }
        // an input named for a kind of address (the seller onboarding's billing) is the member's address of that kind
        for (kind in com.galvoto.type.AddressType.type.values) (args[kind.lowercase()] as? Map<String, Any?>)?.let { a ->
            keepKinds(mapOf("address" to a.mapKeys { ADDRESS_PARTS[it.key] ?: it.key }, "type" to kind), ctx) }
    }

    /**
     * setXs(keyValueMap: {K: v}) keeps a record of type X for each entry (setSocialLinks(networkLinkMap) a SocialLink
     * {network, link}, the value being the profile name the member typed, which it reads back as profileName) in place of
     * those held; setX(value, key) keeps one in place of the one with its key (an enum value).
     */
    private fun keepLinks(field: CompiledField, args: Map<String, Any?>, ctx: Ctx) {
        val type = field.name.removePrefix("set").removeSuffix("s")
        if (type !in schemaTypes || named(field.type).name == type) return
        val map = args.entries.firstOrNull { it.key.endsWith("Map") && it.value is Map<*, *> }
        val list = ctx.store.of(type)
        if (map != null) {
            val key = map.key.takeWhile { it.isLowerCase() }
            val value = map.key.removePrefix(key).removeSuffix("Map").replaceFirstChar { it.lowercase() }
            list.clear()
            (map.value as Map<*, *>).forEach { (k, v) -> ctx.store.add(type, mutableMapOf(key to k, value to v, "profileName" to v)) }
        } else if (args.isNotEmpty()) {
            val key = args.entries.firstOrNull { (_, v) -> v is String && v.matches(Regex("[A-Z_]+")) } ?: return
            list.removeAll { it[key.key] == key.value }
            ctx.store.add(type, LinkedHashMap(args))
        }
    }

    /** Names per a value of an enum XY sent within an input (a profile's usernamePerSocialNetwork: {FACEBOOK: name}) are the member's
     *  XLinks by y, as setXLinks(yLinkMap) keeps them (SocialLinks by network), in place of those held. */
    private fun keepPerLinks(args: Map<String, Any?>, ctx: Ctx) {
        for ((k, v) in args.values.filterIsInstance<Map<*, *>>().flatMap { it.entries }) {
            val enum = k.toString().substringAfter("Per", "").takeIf { v is Map<*, *> && enumValues(it).isNotEmpty() } ?: continue
            val key = enum.split(Regex("(?=[A-Z])")).last()
            val type = enum.removeSuffix(key) + "Link"
            if (type !in schemaTypes) continue
            ctx.store.of(type).clear()
            (v as Map<*, *>).forEach { (n, name) -> ctx.store.add(type, mutableMapOf(key.lowercase() to n, "link" to name, "profileName" to name)) }
        }
    }

    /** The types of a mutation's input objects (TrackInput keeps a Track), from the operation class's properties. */
    private fun inputTypes(field: CompiledField, ctx: Ctx): List<String>? {
        val names = field.arguments.mapNotNull { (it.value as? CompiledVariable)?.name }
        val params = runCatching { ctx.operation.kotlin.constructors.flatMap { it.parameters } }.getOrNull() ?: return null
        return params.filter { it.name in names }.mapNotNull { p ->
            var t = p.type
            while ((t.classifier as? kotlin.reflect.KClass<*>)?.simpleName in listOf("Optional", "List"))
                t = t.arguments.firstOrNull()?.type ?: break
            val inner = t.classifier as? kotlin.reflect.KClass<*>
            inner?.simpleName?.takeIf { it.endsWith("Input") }?.removeSuffix("Input")?.let { readBack(it) }
        }.takeIf { it.isNotEmpty() }
    }

    /** The type an XInput is kept as: X, or else the one type named …X that the app reads back (ExposedDashboardCampaign). */
    private fun readBack(name: String): String = ClassScan.classes("com.galvoto.type").map { it.substringAfterLast('.') }
        .filter { '$' !in it }.let { all -> if (name in all) name else all.singleOrNull { it.endsWith(name) } ?: name }

    /** attachX(itemId, assetId): the item's x becomes the uploaded asset's file; addX(itemId, assetIds): its xs gain the assets'
     *  files. X leaves out the item's own type (attachSoundKitFile: a sound kit's file, addSoundKitSample: its samples). */
    @Suppress("UNCHECKED_CAST")
    private fun attach(target: MutableMap<String, Any?>, verb: String, args: Map<String, Any?>, ctx: Ctx) {
        val what = verb.removePrefix(target["__typename"].toString()).replaceFirstChar { it.lowercase() }
        val assetIds = args.entries.firstOrNull { it.key.equals("assetId", true) || it.key.equals("assetIds", true) }?.value ?: return
        val files = (assetIds as? List<*> ?: listOf(assetIds)).mapNotNull { ctx.store.attached(it) }
        val file = files.firstOrNull() ?: return
        if (assetIds is List<*>) target[what + "s"] = (target[what + "s"] as? List<*>).orEmpty() + files
        else Store.attach(target, what, file) // (with what the server builds from a main file: a track's bundle)
    }

    /** Keeps a mutation's variables in [target]: an input object's fields, and every other argument by its name. */
    @Suppress("UNCHECKED_CAST")
    private fun keep(target: MutableMap<String, Any?>, args: Map<String, Any?>, ctx: Ctx) {
        for ((name, v) in args) {
            if (v is Map<*, *>) {
                merge(target, v as Map<String, Any?>)
                // an input field named for the record's type (campaignType of a …Campaign) is also its plain field (type)
                for (k in v.keys.map { it.toString() }) k.dropWhile { it.isLowerCase() }.takeIf { it.isNotEmpty() && it != k &&
                    (target["__typename"] as? String)?.endsWith(k.removeSuffix(it).replaceFirstChar { c -> c.uppercase() }) == true }
                    ?.let { target.putIfAbsent(it.replaceFirstChar { c -> c.lowercase() }, v[k]) }
                // an input named for a field (metadata: PreferredMetadataInput) is also that field
                if (name != "input" && !name.endsWith("Input")) target[name] = LinkedHashMap(v)
            }
            else if (!(name == "id" && target["id"] != null)) target[name] = v
        }
        // a file is the upload of the asset it names, else of the record keeping it (an upload's asset); a part naming an uploaded
        // asset (a track's file, a release's cover) is that asset's upload too: its URL, size and length
        (target["file"] as? MutableMap<String, Any?>)?.putIfAbsent("assetId", target["id"])
        target.values.filterIsInstance<MutableMap<String, Any?>>().forEach { part ->
            // (one may name the asset by its url, its id: a voice tag's originalFile)
            if (part["assetId"] == null && ctx.store.find(part["url"])?.get("file") is Map<*, *>) part["assetId"] = part.remove("url")
            (ctx.store.find(part["assetId"])?.get("file") as? Map<String, Any?>)?.takeIf { it !== part }?.forEach { (k, v) -> part.putIfAbsent(k, v) }
            // and the record made from it (a voice tag) is signed for that file
            if (part["assetId"] != null) part["url"]?.let { target.putIfAbsent("signedUrl", it) } }
        (target["file"] as? MutableMap<String, Any?>)?.let { file ->
            if (file["url"] == null) file["url"] = baseUrl() + "files/" + file["assetId"]
            file.putIfAbsent("timestamp", System.currentTimeMillis()) // when the file was kept (an upload's asset), which its rows show
            // its name is kept apart from its extension (Summer-heat.wav: Summer-heat, wav), as the app joins them
            (file["name"] as? String)?.takeIf { file["extension"] == null && '.' in it }?.let { file["name"] = it.substringBeforeLast('.'); file["extension"] = it.substringAfterLast('.') }
            // its FileType is named by its content type's kind (audio/wav: AUDIO), else it is BINARY
            (file["contentType"] as? String)?.substringBefore('/')?.uppercase()?.let { file.putIfAbsent("type", it.takeIf { k -> k in enumValues("FileType") } ?: "BINARY") }
            target["url"] = target["url"] ?: file["url"]
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun merge(target: MutableMap<String, Any?>, input: Map<String, Any?>) {
        for ((k, v) in input) {
            if (k == "id" && target["id"] != null) continue
            val old = target[k]
            // a nested object sent with another id (a track's locale picked) is that object, in place of the one held
            if (v is Map<*, *> && old is MutableMap<*, *> && (v["id"] == null || v["id"] == old["id"])) merge(old as MutableMap<String, Any?>, v as Map<String, Any?>)
            else target[k] = if (v is Map<*, *>) LinkedHashMap(v as Map<String, Any?>) else v
        }
    }

    /** The ids an operation's arguments name: id/ids/…Id/…Ids arguments, and an input object's id. */
    private fun ids(args: Map<String, Any?>): List<Any> = args.entries.sortedBy { (k, _) ->
        when { k == "id" -> 0; k.equals("assetId", true) -> 2; else -> 1 }
    }.flatMap { (k, v) ->
        when {
            k == "id" || k == "ids" || k.endsWith("Id") || k.endsWith("Ids") || k.endsWith("ID") -> if (v is List<*>) v.filterNotNull() else listOfNotNull(v)
            v is Map<*, *> -> listOfNotNull(v["id"])
            else -> emptyList()
        }
    }.filter { it !is Map<*, *> }

    companion object {
        /** The callbackId a request's variables carry, at any depth. */
        fun callbackId(vars: Any?): Any? = when (vars) {
            is Map<*, *> -> vars["callbackId"] ?: vars.values.firstNotNullOfOrNull { callbackId(it) }
            is List<*> -> vars.firstNotNullOfOrNull { callbackId(it) }
            else -> null
        }

        /** The types that are the signed-in member: their names and ids answer that member's (its seller onboarding's profile too). */
        val IDENTITY_TYPES = setOf("Member", "Profile", "Account", "User", "Details", "ExposedSellerOnboardingProfile")
        /** The states a status command leads to where the status enum has none named for it (RESUME: ACTIVE). */
        private val LEADS = mapOf("RESUME" to listOf("ACTIVE"), "END" to listOf("FINALIZED", "STOPPED"))
        private val DELETES = listOf("delete", "remove", "archive")
        /** The formats of the values the server validates: an IPI number has 9 to 11 digits. */
        private val FORMATS = mapOf("ipiNumber" to Regex("\\d{9,11}"))
        private val CREATES = listOf("add", "create", "new", "upload", "duplicate", "copy")
        /** The seller onboarding's steps, in the order the backend leads through them: (its mutation's name part, step). */
        /** The parts of an address named as an Address names them (the onboarding's billing: address, state, zipCode …). */
        private val ADDRESS_PARTS = mapOf("address" to "street1", "addressUnit" to "street2", "state" to "region", "zipCode" to "postalCode",
            "phoneNumber" to "phone")
        private val SELLER_STEPS = listOf("personaldetails" to "PROFILE_PERSONAL_DETAILS_OVERVIEW", "billingdetails" to "BILLING_OVERVIEW",
            "paymentprovider" to "PAYMENT_METHODS_CONNECT_OVERVIEW", "socialdetails" to "PROFILE_SOCIAL_DETAILS_OVERVIEW")
    }
}
