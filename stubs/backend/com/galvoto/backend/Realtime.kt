// Stand-in for the realtime notice service (Ably's realtime protocol, its JSON form, over the websocket that Front
// answers at "/"), part of the stand-in server (see BackendServer). A connection carrying an accessToken that REST
// activity/auth issued is CONNECTED; ATTACH is ATTACHED, DETACH DETACHED, HEARTBEAT answered, CLOSE CLOSED. What the
// server publishes to a channel goes as a MESSAGE to the connections attached to it.
package com.galvoto.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class Realtime(private val issued: (String) -> Boolean) {

    private val attached = ConcurrentHashMap<String, CopyOnWriteArrayList<(Map<String, Any?>) -> Unit>>()

    /** A connection with [query]: answers what takes each of its messages (false: it ends). */
    fun connect(query: Map<String, String>, send: (Map<String, Any?>) -> Unit): (Map<*, *>) -> Boolean {
        if (query["accessToken"]?.let(issued) != true) {
            send(mapOf("action" to 9, "error" to mapOf("code" to 40140, "statusCode" to 401, "message" to "Token not issued")))
            return { false }
        }
        val id = UUID.randomUUID().toString()
        send(mapOf("action" to 4, "connectionId" to id, "connectionKey" to id, "connectionDetails" to mapOf("clientId" to null,
            "connectionKey" to id, "maxMessageSize" to 65536L, "maxFrameSize" to 524288L, "maxInboundRate" to 250L,
            "maxIdleInterval" to 86400000L, "connectionStateTtl" to 120000L, "serverId" to "stand-in")))
        return { message ->
            val channel = message["channel"]?.toString()
            when ((message["action"] as? Number)?.toInt()) {
                0 -> send(mapOf("action" to 0))
                10 -> channel?.let { attached.getOrPut(it) { CopyOnWriteArrayList() }.addIfAbsent(send); send(mapOf("action" to 11, "channel" to it, "flags" to 0L)) }
                12 -> channel?.let { attached[it]?.remove(send); send(mapOf("action" to 13, "channel" to it)) }
                7 -> { attached.values.forEach { it.remove(send) }; send(mapOf("action" to 8)) }
            }
            (message["action"] as? Number)?.toInt() != 7
        }
    }

    /** Sends [data] (as JSON text) by the name [name] to the connections attached to [channel]; a closed one is dropped. */
    fun publish(channel: String, name: String, data: Any?) {
        val id = UUID.randomUUID().toString()
        attached[channel]?.forEach { send ->
            runCatching {
                send(mapOf("action" to 15, "channel" to channel, "id" to "$id:0", "timestamp" to System.currentTimeMillis(),
                    "messages" to listOf(mapOf("id" to "$id:0:0", "name" to name, "data" to Json.write(data)))))
            }.onFailure { attached[channel]?.remove(send) }
        }
    }
}
