// Stand-in for the app's servers (part of the stand-in server, see BackendServer): the listening socket. A
// websocket upgrade (the Apollo subscriptions socket, …/graphqlws) is answered here with the graphql-ws protocol:
// subscriptions are acknowledged and stay open, and get the events the server behind publishes to them. Every
// other at "/" is a realtime connection, whose messages (text, or the same JSON in binary frames) go to [realtime] (see Realtime). Every
// other request is passed to the HTTP server behind, one request per connection.
package com.galvoto.backend

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread

internal class Front(port: Int, private val behind: Int) {

    private val socket = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    val port: Int get() = socket.localPort

    /** Told of each subscription started: its payload {operationName, query, variables}, and how to send it an event. */
    var subscribed: ((Map<*, *>, (Map<String, Any?>) -> Unit) -> Unit)? = null

    /** The HTTPS port behind (Algolia), which a connection that opens with a TLS handshake is handed to as it is. */
    var tls: (() -> Int)? = null

    /** Told of each realtime connection (a websocket at "/"): its query and how to send it a message; answers what takes its messages (false: it ends). */
    var realtime: ((Map<String, String>, (Map<String, Any?>) -> Unit) -> (Map<*, *>) -> Boolean)? = null

    init {
        thread(isDaemon = true, name = "backend-front") {
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                thread(isDaemon = true, name = "backend-conn") { runCatching { serve(client) }; runCatching { client.close() } }
            }
        }
    }

    fun close() = socket.close()

    private fun serve(client: Socket) {
        val input = java.io.BufferedInputStream(client.getInputStream()).apply { mark(1) }
        val handshake = input.read() == 0x16
        input.reset()
        tls?.takeIf { handshake }?.let { port -> return Socket(InetAddress.getLoopbackAddress(), port()).use { server ->
            thread(isDaemon = true, name = "backend-tls") { runCatching { input.copyTo(server.getOutputStream()) }; runCatching { server.shutdownOutput() } }
            server.getInputStream().copyTo(client.getOutputStream())
        } }
        val head = head(input) ?: return
        val headers = head.lines().drop(1).filter { ':' in it }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        if (headers["upgrade"].equals("websocket", ignoreCase = true)) return webSocket(client, input, headers, head.substringBefore("\r\n").split(' ').getOrElse(1) { "" })
        Socket(InetAddress.getLoopbackAddress(), behind).use { server ->
            val toServer = server.getOutputStream()
            toServer.write(close(head).toByteArray(Charsets.ISO_8859_1))
            toServer.flush()
            thread(isDaemon = true, name = "backend-body") { runCatching { input.copyTo(toServer) } }
            val fromServer = server.getInputStream()
            val answer = head(fromServer) ?: return
            val out = client.getOutputStream()
            out.write(close(answer).toByteArray(Charsets.ISO_8859_1))
            val length = answer.lines().firstOrNull { it.startsWith("Content-Length:", ignoreCase = true) }
                ?.substringAfter(':')?.trim()?.toLongOrNull()
            if (length == null) fromServer.copyTo(out) else {
                val buffer = ByteArray(8192)
                var left = length
                while (left > 0) {
                    val n = fromServer.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    left -= n
                }
            }
            out.flush()
        }
    }

    /** A request's or answer's head, up to its blank line, as ISO-8859-1 text. */
    private fun head(input: InputStream): String? {
        val bytes = ByteArrayOutputStream()
        var last = 0
        while (true) {
            val b = input.read()
            if (b < 0) return null
            bytes.write(b)
            last = (last shl 8) or b
            if (last == 0x0d0a0d0a) return bytes.toString(Charsets.ISO_8859_1.name())
            if (bytes.size() > 65536) return null
        }
    }

    /** The head with "Connection: close", so that each connection carries one request. */
    private fun close(head: String): String = head.removeSuffix("\r\n\r\n").split("\r\n")
        .filter { !it.startsWith("Connection:", ignoreCase = true) }.joinToString("\r\n") + "\r\nConnection: close\r\n\r\n"

    // ---- websocket

    private fun webSocket(client: Socket, input: InputStream, headers: Map<String, String>, target: String) {
        val key = headers["sec-websocket-key"] ?: return
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        val protocol = headers["sec-websocket-protocol"]?.split(',')?.map { it.trim() }?.firstOrNull()
        val out = client.getOutputStream()
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\n" + (protocol?.let { "Sec-WebSocket-Protocol: $it\r\n" } ?: "") + "\r\n")
            .toByteArray(Charsets.ISO_8859_1))
        out.flush()
        val open = HashSet<String>()
        val realtime = if (target.substringBefore('?') != "/") null else realtime?.invoke(target.substringAfter('?', "").split('&')
            .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }) { text(out, it) }
        while (true) {
            val (opcode, payload) = frame(input) ?: return
            when (opcode) {
                0x8 -> { send(out, 0x8, payload); return }
                0x9 -> send(out, 0xA, payload)
                0x1, 0x2 -> {
                    val message = runCatching { Json.parse(String(payload, Charsets.UTF_8)) as? Map<*, *> }.getOrNull() ?: continue
                    if (realtime != null) if (realtime(message)) continue else { send(out, 0x8, ByteArray(0)); return }
                    val id = message["id"]?.toString()
                    when (message["type"]) {
                        "connection_init" -> text(out, mapOf("type" to "connection_ack"))
                        "start", "subscribe" -> id?.let {
                            open += it
                            val next = if (message["type"] == "subscribe") "next" else "data"
                            (message["payload"] as? Map<*, *>)?.let { p -> subscribed?.invoke(p) { data -> if (id in open) text(out, mapOf("id" to id, "type" to next, "payload" to data)) } }
                        }
                        "stop", "complete" -> id?.let { open -= it }
                        "ping" -> text(out, mapOf("type" to "pong"))
                        "connection_terminate" -> { send(out, 0x8, ByteArray(0)); return }
                    }
                }
            }
        }
    }

    private fun text(out: OutputStream, message: Map<String, Any?>) = send(out, 0x1, Json.write(message).toByteArray(Charsets.UTF_8))

    @Synchronized
    private fun send(out: OutputStream, opcode: Int, payload: ByteArray) {
        out.write(0x80 or opcode)
        when {
            payload.size < 126 -> out.write(payload.size)
            payload.size < 65536 -> { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff) }
            else -> { out.write(127); for (i in 7 downTo 0) out.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
        }
        out.write(payload)
        out.flush()
    }

    /** One client message (continuation frames joined): its opcode and unmasked payload; null at the end. */
    private fun frame(input: InputStream): Pair<Int, ByteArray>? {
        val data = ByteArrayOutputStream()
        var opcode = -1
        while (true) {
            val b0 = input.read()
            val b1 = input.read()
            if (b0 < 0 || b1 < 0) return null
            if (opcode < 0 || (b0 and 0x0f) != 0) opcode = b0 and 0x0f
            var length = (b1 and 0x7f).toLong()
            if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
            else if (length == 127L) { length = 0; repeat(8) { length = (length shl 8) or input.read().toLong() } }
            val mask = if (b1 and 0x80 != 0) ByteArray(4) { input.read().toByte() } else null
            val payload = input.readNBytes(length.toInt())
            if (payload.size.toLong() != length) return null
            mask?.let { m -> for (i in payload.indices) payload[i] = (payload[i].toInt() xor m[i % 4].toInt()).toByte() }
            data.write(payload)
            if (b0 and 0x80 != 0) return opcode to data.toByteArray()
        }
    }
}
