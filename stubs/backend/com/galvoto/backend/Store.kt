// Stand-in for the app's backend (part of the stand-in server, see BackendServer): what it holds for one
// member — the GraphQL objects the app created, by type; the REST bodies it sent, by path; the uploaded files.
package com.galvoto.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong

/** A signed-in member: who the GraphQL and REST answers belong to. */
internal class Account(val id: Long, val username: String) {
    val email: String get() = if ('@' in username) username else ""
}

internal class Store(val account: Account?) {
    /** Objects by GraphQL type name; each one a JSON map with its "__typename" and "id". */
    val records = LinkedHashMap<String, MutableList<MutableMap<String, Any?>>>()
    /** REST bodies by request path (without the query). */
    val rest = LinkedHashMap<String, Any?>()
    /** Uploaded files by asset id, with their content type. */
    val files = HashMap<String, Pair<String?, ByteArray>>()

    init {
        account?.let { add("Member", mutableMapOf("id" to it.id.toString(), "v2Id" to it.id)) }
        // reference data every backend holds: a few countries (billing addresses pick one)
        listOf("US" to "United States", "CA" to "Canada", "GB" to "United Kingdom", "FR" to "France").forEach { (iso, name) ->
            add("Country", mutableMapOf("iso" to iso, "name" to name))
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

    /** The object of any type (or of [types] when given) whose id or v2Id is [id]. */
    fun find(id: Any?, types: Collection<String>? = null): MutableMap<String, Any?>? {
        val key = id?.toString() ?: return null
        return records.filterKeys { types == null || it in types }.values.asSequence().flatten()
            .firstOrNull { it["id"]?.toString() == key || it["v2Id"]?.toString() == key }
    }

    fun remove(id: Any?): MutableMap<String, Any?>? {
        val found = find(id) ?: return null
        records.values.forEach { list -> list.removeAll { it === found } }
        return found
    }

    companion object {
        private val nextId = AtomicLong(1000)

        fun newId(): Long = nextId.incrementAndGet()

        fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())
    }
}
