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

    /** A GraphQL object of [type] the stand-in answers. */
    fun add(type: String, record: Map<String, Any?>) = backend.put(user, type, record)

    private fun field(name: String): Any = BackendServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend)
}
