package com.galvoto.testing

import com.galvoto.backend.BackendServer
import java.util.concurrent.ConcurrentHashMap

/**
 * Puts into the stand-in's store what only another party creates (a buyer's offer, a payout statement, the ID check's
 * status) for [user], before the test signs that user in through the app's flow (same user name and password).
 */
class StandInSeed(private val backend: BackendServer, private val user: String) {
    private val store: Any
    /** The member's id (what its entries in another party's data, a message's users, name). */
    val memberId: Long

    init {
        backend.signIn(user, "secret")
        @Suppress("UNCHECKED_CAST")
        val account = (field("accounts") as Map<String, Pair<Any, String>>)[user.lowercase()]!!.first
        memberId = account.javaClass.getMethod("getId").invoke(account) as Long
        @Suppress("UNCHECKED_CAST")
        val stores = field("stores") as ConcurrentHashMap<Long, Any>
        store = stores.getOrPut(memberId) { Class.forName("com.galvoto.backend.Store").getConstructor(account.javaClass).newInstance(account) }
    }

    /** A REST body the stand-in answers at [path] (e.g. "me/licenses"). */
    @Suppress("UNCHECKED_CAST")
    fun rest(path: String, body: Any?) {
        (store.javaClass.getMethod("getRest").invoke(store) as MutableMap<String, Any?>)[path] = body
    }

    /** Sets [field] of the member's own record, as the server holds it (a feature's status, an access it granted). */
    @Suppress("UNCHECKED_CAST")
    fun member(field: String, value: Any?) {
        (store.javaClass.getMethod("getRecords").invoke(store) as Map<String, List<MutableMap<String, Any?>>>).getValue("Member").single()[field] = value
    }

    /** A buyer's offer of 50 (id 7) to the member, on its turn, kept in the member's negotiations as the stand-in keeps a record (me/negotiations/7), for [items] (deal items, none by default). */
    fun buyersOffer(items: List<Any> = emptyList()) {
        val now = System.currentTimeMillis() / 1000
        val deal = mapOf("ID" to 1, "user_id" to 2, "timestamp" to now, "amount" to 50.0, "turn" to "yours",
            "available_actions" to listOf("accept", "counter", "cancel"), "deal_items" to items)
        val offer = mapOf("ID" to 7, "deal_status" to "active", "updated" to now, "expires_in_timestamp" to now + 86400,
            "buyer" to mapOf("user_id" to 2, "display_name" to "Buyer", "permalink" to "buyer"),
            "seller" to mapOf("user_id" to memberId, "display_name" to "Producer", "permalink" to user),
            "current_deal" to deal, "deal_history" to mapOf("1" to deal),
            "conversations" to listOf(mapOf("freshness" to "now", "user_id" to 2, "username" to "buyer", "deal_id" to 1,
                "status" to "initial_offer", "amount" to 50.0, "timestamp" to now)))
        rest("me/negotiations/7", offer)
    }

    /** A GraphQL object of [type] the stand-in answers. */
    fun add(type: String, record: Map<String, Any?>) = backend.put(user, type, record)

    private fun field(name: String): Any = BackendServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend)
}
