// Stand-in for Algolia, the search service of the app's marketplace searches (api/algolia/AlgoliaRequests.kt, through the
// algoliasearch-android 3.x Client): the part of its REST API those calls use — an index query (POST /1/indexes/{index}/query),
// a facet value search (POST /1/indexes/{index}/facets/{facet}/query) and multiple queries (POST /1/indexes/*/queries) —
// answered from what the stand-in's stores hold: every member (objectID MR<id>, with its profile: message recipients,
// collaborators) and every member's tracks, albums, sound kits and tracklists that are out of draft (TK/AM/SK/TL<id>, with the
// owner's profile), their tags making the "tags" facet with a few reference tags. The client speaks only https://, so this
// listens on a second port of its own over HTTPS, with a self-signed certificate for 127.0.0.1 held below with its key
// (the JDK has no public API that makes one); Front hands it each connection that opens with a TLS handshake, so the
// app's Algolia hosts are galvoto.backend's host:port. Started in the app's JVM (tests, tries), it makes HttpsURLConnection
// trust its own certificate (and only that one), through the TLS of the JVM's first provider at first use (see README).
package com.galvoto.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

internal class Algolia(private val stores: () -> List<Store>) {

    /** Its TLS, made on first use: by then the JVM's first security provider is the one the app's HttpsURLConnection uses. */
    private val tls by lazy {
        val cert = CertificateFactory.getInstance("X.509").generateCertificate(Base64.getMimeDecoder().decode(CERT).inputStream())
        val key = KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(KEY)))
        val keys = KeyStore.getInstance("PKCS12").apply { load(null, null); setKeyEntry("standin", key, PASS, arrayOf(cert)) }
        val trusted = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("standin", cert) }
        SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASS) }.keyManagers,
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }.trustManagers, null)
        }
    }

    private val server = lazy {
        HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/1/") { handle(it) }
            executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-algolia").apply { isDaemon = true } }
            start()
        }
    }
    val port: Int get() = server.value.address.port

    init {
        HttpsURLConnection.setDefaultSSLSocketFactory(object : SSLSocketFactory() {
            override fun getDefaultCipherSuites() = tls.socketFactory.defaultCipherSuites
            override fun getSupportedCipherSuites() = tls.socketFactory.supportedCipherSuites
            override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean) = tls.socketFactory.createSocket(s, host, port, autoClose)
            override fun createSocket(host: String, port: Int) = tls.socketFactory.createSocket(host, port)
            override fun createSocket(host: String, port: Int, local: InetAddress, localPort: Int) = tls.socketFactory.createSocket(host, port, local, localPort)
            override fun createSocket(host: InetAddress, port: Int) = tls.socketFactory.createSocket(host, port)
            override fun createSocket(host: InetAddress, port: Int, local: InetAddress, localPort: Int) = tls.socketFactory.createSocket(host, port, local, localPort)
        })
    }

    fun stop() { if (server.isInitialized()) server.value.stop(0) }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath.removePrefix("/1/indexes/").split('/').map { URLDecoder.decode(it, "UTF-8") }
            val body = String(ex.requestBody.readBytes(), Charsets.UTF_8).takeIf { it.isNotBlank() }?.let { Json.parse(it) as? Map<*, *> }
            val answer = when {
                path.getOrNull(1) == "queries" -> mapOf("results" to (body?.get("requests") as? List<*>).orEmpty().map { search(params(it as? Map<*, *>)) })
                path.getOrNull(1) == "facets" -> facetValues(path.getOrElse(2) { "" }, params(body))
                else -> search(params(body) + form(ex.requestURI.rawQuery))
            }
            reply(ex, 200, Json.write(answer))
        } catch (t: Throwable) {
            t.printStackTrace()
            runCatching { reply(ex, 500, Json.write(mapOf("status" to 500, "message" to t.toString()))) }
        } finally {
            ex.close()
        }
    }

    /** A request's parameters: its own keys and those of its "params" string. */
    private fun params(body: Map<*, *>?): Map<String, String> =
        body.orEmpty().filterKeys { it != "params" }.entries.associate { (k, v) -> k.toString() to v.toString() } + form(body?.get("params") as? String)

    private fun search(p: Map<String, String>): Map<String, Any?> {
        val size = p["hitsPerPage"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val page = p["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val found = found(p)
        val facets = p["facets"].orEmpty().split(',').map { it.trim('[', ']', '"', ' ') }.filter { it.isNotEmpty() }
        return mapOf("hits" to found.drop(page * size).take(size), "nbHits" to found.size, "page" to page,
            "nbPages" to (found.size + size - 1) / size, "hitsPerPage" to size, "query" to p["query"].orEmpty(),
            "facets" to facets.associateWith { counts(found, it) }.filterValues { it.isNotEmpty() })
    }

    /** The values of [facet] among the hits of the query that hold [p]'s facetQuery, the most frequent first. */
    private fun facetValues(facet: String, p: Map<String, String>): Map<String, Any?> {
        val typed = p["facetQuery"].orEmpty().lowercase()
        return mapOf("exhaustiveFacetsCount" to true, "facetHits" to counts(found(p), facet).filterKeys { typed in it.lowercase() }
            .entries.sortedByDescending { it.value }.take(p["maxFacetHits"]?.toIntOrNull() ?: 10)
            .map { (value, count) -> mapOf("value" to value, "highlighted" to value, "count" to count) })
    }

    /** The hits that hold every word of the query and pass the filters. */
    private fun found(p: Map<String, String>): List<Map<String, Any?>> {
        val words = p["query"].orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        return hits().filter { h -> passes(h, p["filters"]) && text(h).let { t -> words.all { it in t } } }
    }

    /** Filters "a:x AND (b:y OR b:z)": each AND term holds when one of its attribute:value alternatives does. */
    private fun passes(hit: Map<String, Any?>, filters: String?): Boolean = filters.orEmpty().split(" AND ").filter { it.isNotBlank() }.all { term ->
        term.trim().removePrefix("(").removeSuffix(")").split(" OR ").any { one ->
            val (k, v) = one.split(':', limit = 2).map { it.trim().trim('"') }.let { it[0] to it.getOrElse(1) { "" } }
            values(hit[k]).any { it.equals(v, ignoreCase = true) }
        }
    }

    private fun counts(hits: List<Map<String, Any?>>, facet: String): Map<String, Int> =
        (hits.flatMap { values(it[facet]) } + (if (facet == "tags") REFERENCE_TAGS else emptyList())).groupingBy { it }.eachCount()

    private fun values(v: Any?): List<String> = when (v) {
        null -> emptyList()
        is List<*> -> v.flatMap { values(if (it is Map<*, *>) it["name"] ?: it["value"] else it) }
        else -> listOf(v.toString())
    }

    private fun text(v: Any?): String = when (v) {
        is Map<*, *> -> v.values.joinToString(" ") { text(it) }
        is List<*> -> v.joinToString(" ") { text(it) }
        else -> v?.toString().orEmpty().lowercase()
    }

    /** Every member, and each member's content out of draft, as the index holds them. */
    private fun hits(): List<Map<String, Any?>> = stores().flatMap { s ->
        val a = s.account ?: return@flatMap emptyList()
        synchronized(s) {
            val m = s.of("Member").firstOrNull().orEmpty()
            val profile = mapOf("memberId" to "MR${a.id}", "v2Id" to a.id, "displayName" to (m["displayName"] ?: a.username),
                "username" to s.username, "location" to m["location"], "bio" to m["bio"]).filterValues { it != null }
            listOf(mapOf("objectID" to "MR${a.id}", "type" to "MR", "profile" to profile)) + Store.PREFIXES.flatMap { (type, prefix) ->
                s.of(type).filter { it["status"] != null && it["status"] != "DRAFT" }.map { r ->
                    r + mapOf("objectID" to "$prefix${r["id"]}", "type" to prefix, "profile" to profile,
                        "tags" to (r["tags"] ?: (r["metadata"] as? Map<*, *>)?.get("tags")))
                }
            }
        }
    }

    private fun reply(ex: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders["Content-Type"] = listOf("application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private companion object {
        /** Reference tags every index offers (an album or sound kit needs three). */
        val REFERENCE_TAGS = listOf("trap", "dark", "melodic", "chill", "boom bap", "lo-fi")
        val PASS = "standin".toCharArray()
        /** A self-signed certificate for 127.0.0.1 (and localhost) and its EC P-256 key (PKCS#8), in base64: made once with
         *  keytool -genkeypair -keyalg EC -groupname secp256r1 -dname CN=127.0.0.1 -ext san=ip:127.0.0.1,dns:localhost -validity 36500 */
        const val CERT = """
MIIBXTCCAQOgAwIBAgIIR969gEZAX7owCgYIKoZIzj0EAwIwFDESMBAGA1UEAxMJMTI3LjAuMC4xMCAXDTI2MTIxNTA3MDg1MloYDzIxMjYxMTIxMDcwODUy
WjAUMRIwEAYDVQQDEwkxMjcuMC4wLjEwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATQ5/vU2sV5BuLXuq98C22LRE70UKIcLagKvNF3fl8iC8Om7LAvGAqB
w95+9qEviUca16fpYGaB44VK072CveNVoz0wOzAdBgNVHQ4EFgQU1+V2FSkIHbsQnw+qMtPzDtVOOlswGgYDVR0RBBMwEYcEfwAAAYIJbG9jYWxob3N0MAoG
CCqGSM49BAMCA0gAMEUCIHp9T1bhqIdZvqSNkurenUuJhid/LKyRbNtB/Opv2LDwAiEA+BXESYYMDIlp9WeAov20ZA/wS1vRD8mKsREN8Hfl8xQ=
"""
        const val KEY = "MEECAQAwEwYHKoZIzj0CAQYIKoZIzj0DAQcEJzAlAgEBBCB4K78Ztflck0CHGgOGUCfBkywTkYj4BJIMIeIhrOad7A=="

        fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { kv -> URLDecoder.decode(kv.substringBefore('='), "UTF-8") to URLDecoder.decode(kv.substringAfter('=', ""), "UTF-8") }
    }
}
