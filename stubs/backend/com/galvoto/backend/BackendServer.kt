// Stand-in for the app's servers, which can't be had here: the GraphQL endpoint (GraphQL) and its subscriptions
// socket (Front), the REST hosts of the Retrofit clients (Rest), file uploads (the PUT to the URL an uploaded asset
// answers with), the search service (Algolia, over HTTPS on a port behind the same address), and the sign-in service (a plain login page that calls back with tokens, the oauth/token refresh,
// logout). It listens on 127.0.0.1 and keeps in memory, per signed-in member, what the app sends. The app reaches it
// when the system property galvoto.backend holds its base URL, e.g. http://127.0.0.1:8080/.
// Start: java -cp <app class path> com.galvoto.backend.BackendServer [port]   (default 8080)
package com.galvoto.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class BackendServer private constructor(private val server: HttpServer, private val front: Front) {

    /** The base URL to put in the galvoto.backend property. */
    val url: String = "http://127.0.0.1:${front.port}/"

    private val graphQL = GraphQL({ url }) { accounts.values.map { (a, _) -> stores.getOrPut(a.id) { Store(a) } } }
    private val rest = Rest({ url }) { accounts.values.map { (a, _) -> stores.getOrPut(a.id) { Store(a) } } }
    private val accounts = ConcurrentHashMap<String, Pair<Account, String>>()
    private val accessTokens = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()
    /** The member each device (the Uuid header its signed-in requests carry) belongs to. */
    private val devices = ConcurrentHashMap<String, Account>()
    private val stores = ConcurrentHashMap<Long, Store>()
    private val anonymous = Store(null)
    /** Open subscriptions: the member's store, the subscription's payload, and how to send it an event. */
    private val subscriptions = java.util.concurrent.CopyOnWriteArrayList<Triple<Store, Map<String, Any?>, (Map<String, Any?>) -> Unit>>()
    /** Ids of the records changed since they were created: a file PUT for them, a mutation naming them. */
    private val changed = ConcurrentHashMap.newKeySet<String>()

    /** The realtime notices' socket (Realtime) takes the tokens that REST activity/auth issued. */
    private val realtime = Realtime { token -> stores.values.any { s -> synchronized(s) { s.rest.any { (k, v) -> k.endsWith("activity/auth") && (v as? Map<*, *>)?.get("token") == token } } } }

    init {
        front.realtime = realtime::connect
        // a subscription belongs to the member whose access token it carries (AsyncFnState(token)), or else to the one
        // holding a record its variables name (AudioAsset(assetId)); one on a record changed before it began gets it at once
        @Suppress("UNCHECKED_CAST")
        front.subscribed = { payload, send ->
            val vars = payload["variables"] as? Map<*, *>
            val ids = vars?.values?.filterIsInstance<String>().orEmpty()
            ((vars?.get("token") as? String)?.let { accessTokens[it] }?.let { a -> stores.getOrPut(a.id) { Store(a) } }
                ?: stores.values.firstOrNull { s -> synchronized(s) { ids.any { s.find(it) != null } } })?.let { store ->
                subscriptions += Triple(store, payload as Map<String, Any?>, send)
                if (vars?.get("token") == null && ids.any { it in changed }) send(graphQL.answer(payload, store))
            }
        }
    }

    /** Algolia's stand-in, on its own HTTPS port behind the front; its index holds every member's store. */
    private val algolia = Algolia { accounts.values.map { (a, _) -> stores.getOrPut(a.id) { Store(a) } } }.also { front.tls = { it.port } }

    fun stop() {
        algolia.stop()
        front.close()
        server.stop(0)
    }

    /**
     * Signs [username] in with [password] as the login page does (an empty one is refused, and so is another
     * password for a known user): access_token, refresh_token, expiration_date (ms), session_id; null if refused.
     * A member who changed its username or password (Account.signIn) is known by the new ones, and by its email; the name it left is free for a new member.
     */
    fun signIn(username: String, password: String): Map<String, String>? {
        if (username.isBlank() || password.isEmpty()) return null
        val (account, known) = accounts.values.firstOrNull { (a, _) -> (a.signIn["username"] ?: a.username).equals(username.trim(), true) || a.email.equals(username.trim(), true) }
            // (the member who left that name stays held, by its id)
            ?: (Account(Store.newId(), username.trim()) to password).also { new -> accounts.put(username.trim().lowercase(), new)?.let { accounts["#${it.first.id}"] = it } }
        if ((account.signIn["password"] ?: known) != password) return null
        return issue(account)
    }

    /** Puts a GraphQL object of [type] into [username]'s store, as another party (a buyer, the server's own events) creates it. */
    fun put(username: String, type: String, record: Map<String, Any?>) {
        val account = accounts.getValue(username.trim().lowercase()).first
        stores.getOrPut(account.id) { Store(account) }.add(type, record.toMutableMap())
    }

    private fun issue(account: Account): Map<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = account
        refreshTokens[refresh] = account
        return mapOf("access_token" to access, "refresh_token" to refresh, "token_type" to "bearer",
            "expires_in" to LIFETIME_SECONDS.toString(),
            "expiration_date" to (System.currentTimeMillis() + LIFETIME_SECONDS * 1000).toString(),
            "session_id" to UUID.randomUUID().toString())
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            val verb = ex.requestMethod.uppercase()
            val query = form(ex.requestURI.rawQuery)
            // a published thing's share link (share_uri, shareUrl: its page on the stand-in's host, /track/7, Store.page) opens that page, a plain one with its title
            val shared = if (verb != "GET") null else stores.values.firstNotNullOfOrNull { s -> synchronized(s) { (s.rest.values + s.records.values.flatten()).filterIsInstance<Map<*, *>>()
                .firstOrNull { Store.page(it) == path }?.let { t -> (listOf(t) + t.values.filterIsInstance<Map<*, *>>()).firstNotNullOfOrNull { it["title"] } ?: "" } } }
            when {
                shared != null -> sendHtml(ex, 200, "<!DOCTYPE html><html><body><h1>${esc(shared.toString())}</h1></body></html>")
                verb == "GET" && (path == "/" || path == "/sign-up" || path == "/forgot") -> page(ex, path, query)
                verb == "GET" && path == "/logout" -> logoutPage(ex, query)
                // a provider's connect page (the URL a connect mutation answers): it connects the member's payout account it was
                // opened for and returns to the app as authorised; the member's own subscriptions (subscribeMember(token)) hear it as it now is (canAddCollab)
                verb == "GET" && path == "/connect" -> query["to"].let { to ->
                    query["member"]?.toLongOrNull()?.let { stores[it] }?.let { s -> synchronized(s) { s.connect(query["account"].orEmpty(), true) }
                        subscriptions.filter { it.first === s }.forEach { (_, payload, emit) -> graphQL.event(payload, s, "Member")?.let(emit) } }
                    ex.responseHeaders["Location"] = listOf(to + (if ('?' in to.orEmpty()) "&" else "?") + "response_type=auth_successful")
                    send(ex, 302, "")
                }
                // the billing portal (a portal session's URL, which REST answers) is a page of the stand-in's own: like billing here, it adds nothing
                verb == "GET" && path == "/portal" -> sendHtml(ex, 200, "<!DOCTYPE html><html><body><p>Billing portal</p><p>No payment method can be added here.</p></body></html>")
                // the identity check's session (a URL GraphQL answers) is a page of the stand-in's own
                verb == "GET" && path.startsWith("/sessions/") -> sendHtml(ex, 200, "<!DOCTYPE html><html><body><p>Identity check</p></body></html>")
                verb == "POST" && path == "/signin" -> signInForm(ex)
                path.trimEnd('/').endsWith("oauth/token") -> token(ex)
                path.startsWith("/files/") -> files(ex, verb, path.removePrefix("/files/"))
                // the image answered where nothing was uploaded (in any size the app asks it in: /placeholder/160x160/…)
                verb == "GET" && (path == "/placeholder" || path.startsWith("/placeholder/")) -> sendFile(ex, "image/png", PLACEHOLDER)
                else -> {
                    val header = ex.requestHeaders.getFirst("Authorization")
                    val token = header?.removePrefix("Bearer ")?.removePrefix("bearer ")?.trim()
                    val account = token?.let { accessTokens[it] }
                    if (token != null && token.isNotEmpty() && account == null)
                        return send(ex, 401, Json.write(mapOf("error" to "invalid_token", "status" to 401)))
                    account?.let { a -> ex.requestHeaders.getFirst("Uuid")?.let { devices[it] = a } }
                    // a link opened without a token (an export's) names its member's device (GALVOTO_UUID)
                    val store = (account ?: query["GALVOTO_UUID"]?.let { devices[it] })?.let { a -> stores.getOrPut(a.id) { Store(a) } } ?: anonymous
                    val body = body(ex)
                    if (path.trimEnd('/').endsWith("/graphql")) {
                        @Suppress("UNCHECKED_CAST")
                        val request = (body as? Map<String, Any?>) ?: query
                        send(ex, 200, Json.write(graphQL.answer(request, store)))
                        if ((request["query"] as? String)?.trimStart()?.startsWith("mutation") == true)
                            tell(store, (request["variables"] as? Map<*, *>)?.values?.filterIsInstance<String>().orEmpty())
                        // work handed back through a callbackId is done once answered: its state goes to the member's subscriptions
                        if (GraphQL.callbackId(request["variables"]) != null) subscriptions.filter { it.first === store }.forEach { (_, payload, emit) ->
                            synchronized(store) { graphQL.event(payload, store, "AsyncFnState") }?.let(emit)
                        }
                        return
                    }
                    if (path.trimEnd('/').endsWith("/logout") && token != null) {
                        accessTokens.remove(token)
                        refreshTokens.entries.removeIf { it.value === account }
                    }
                    // The messages socket's token (REST activity/auth) is issued like the sign-in tokens.
                    if (account != null && path.trimEnd('/').endsWith("/activity/auth")) synchronized(store) {
                        store.rest.getOrPut(path.trim('/')) { mapOf("token" to UUID.randomUUID().toString(), "channel" to "member:${account.id}") }
                    }
                    // The plan catalogue holds the free producer plan, which sign-in subscribes a new producer to.
                    if (account != null && path.trimEnd('/').endsWith("/subscription/plans")) synchronized(store) {
                        store.rest.getOrPut(path.trim('/') + "/free-producer") { mapOf("id" to "free-producer", "group" to "PRODUCER", "legacyType" to "free", "period" to "monthly") }
                    }
                    // a download of a record's file (me/track?id=7&fields=download_file&type=wav) is the file uploaded for it in that slot
                    if (verb == "GET" && query["fields"] == "download_file")
                        return synchronized(store) { rest.download(path, store, query) }?.let { (type, bytes) -> sendFile(ex, type, bytes) } ?: send(ex, 404, "")
                    // an export is a CSV file
                    if (verb == "GET") rest.export(path, store, query)?.let { csv ->
                        ex.responseHeaders["Content-Type"] = listOf("text/csv; charset=utf-8")
                        return send(ex, 200, csv)
                    }
                    val answer = rest.answer(verb, path, body, store, query)
                        ?: return send(ex, 404, Json.write(mapOf("status" to 404, "message" to "No endpoint $verb $path")))
                    send(ex, 200, Json.write(answer))
                    // a message sent to a thread's users (the answer's data) is a notice on the message channel of each who hasn't read it
                    val sent = (answer as? Map<*, *>)?.let { it["data"] as? Map<*, *> ?: it }
                    if (verb == "POST") (sent?.get("users") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                        .filter { it["consumed"] == false }.forEach { realtime.publish("message:member:${it["userId"]}", "message", sent) }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            runCatching { send(ex, 500, Json.write(mapOf("status" to 500, "message" to t.toString()))) }
        } finally {
            ex.close()
        }
    }

    // ---- sign-in

    private fun page(ex: HttpExchange, path: String, query: Map<String, String>) {
        val origin = query["origin"] ?: CALLBACK
        val signUp = path == "/sign-up"
        val title = if (signUp) "Sign up" else "Sign in"
        val html = """<!DOCTYPE html><html><head><meta charset="utf-8"><title>$title</title></head><body>
            |<h1>$title</h1>${query["error"]?.let { "<p>${esc(it)}</p>" }.orEmpty()}
            |<form method="post" action="/signin">
            |<input type="hidden" name="origin" value="${esc(origin)}">
            |<input type="hidden" name="method" value="${if (signUp) "sign_email" else "login_email"}">
            |<label>User name or email <input name="username" autocomplete="username"></label>${if (signUp) "<label>Email <input name=\"email\" type=\"email\" autocomplete=\"email\"></label>" else ""}
            |<label>Password <input name="password" type="password" autocomplete="current-password"></label>
            |<button type="submit">$title</button></form></body></html>""".trimMargin()
        sendHtml(ex, 200, html)
    }

    private fun signInForm(ex: HttpExchange) {
        val fields = form(String(ex.requestBody.readBytes(), Charsets.UTF_8))
        val origin = fields["origin"]?.takeIf { it.isNotBlank() } ?: CALLBACK
        val tokens = signIn(fields["username"].orEmpty(), fields["password"].orEmpty())
        // a sign-up's email is the member's
        fields["email"]?.takeIf { it.isNotBlank() }?.let { e -> tokens?.let { accessTokens[it.getValue("access_token")] }?.email = e.trim() }
        if (tokens == null) {
            ex.responseHeaders["Location"] = listOf("/?origin=" + enc(origin) + "&error=" +
                enc("Enter your user name and password."))
            return send(ex, 303, "")
        }
        val callback = origin + (if ('?' in origin) "&" else "?") + listOf("access_token", "refresh_token",
            "expiration_date", "session_id").joinToString("&") { "$it=" + enc(tokens.getValue(it)) } +
            "&method=" + enc(fields["method"] ?: "login_email")
        ex.responseHeaders["Location"] = listOf(callback)
        send(ex, 302, "")
    }

    private fun logoutPage(ex: HttpExchange, query: Map<String, String>) {
        query["origin"]?.let { ex.responseHeaders["Location"] = listOf(it); return send(ex, 302, "") }
        sendHtml(ex, 200, "<!DOCTYPE html><html><body><p>Signed out.</p></body></html>")
    }

    /** oauth/token: a refresh_token grant answers new tokens for the same member; a password grant signs in. */
    private fun token(ex: HttpExchange) {
        val fields = form(String(ex.requestBody.readBytes(), Charsets.UTF_8))
        val tokens = when (fields["grant_type"]) {
            "refresh_token" -> fields["refresh_token"]?.let { refreshTokens.remove(it) }?.let { issue(it) }
            "password" -> signIn(fields["username"].orEmpty(), fields["password"].orEmpty())
            else -> null
        } ?: return send(ex, 401, Json.write(mapOf("error" to "invalid_grant")))
        send(ex, 200, Json.write(mapOf("access_token" to tokens["access_token"], "token_type" to "bearer",
            "refresh_token" to tokens["refresh_token"], "expires_in" to LIFETIME_SECONDS, "scope" to "read write",
            "sessionId" to tokens["session_id"])))
    }

    // ---- uploads

    private fun files(ex: HttpExchange, verb: String, id: String) {
        val stores = this.stores.values + anonymous
        if (verb == "PUT" || verb == "POST") {
            val bytes = ex.requestBody.readBytes()
            val store = stores.firstOrNull { s -> synchronized(s) { s.find(id) != null } } ?: anonymous
            synchronized(store) {
                store.files[id] = ex.requestHeaders.getFirst("Content-Type") to bytes
                @Suppress("UNCHECKED_CAST")
                store.find(id)?.let { asset -> (asset["file"] as? MutableMap<String, Any?>)?.put("size", bytes.size.toLong()) }
                // an audio file's length in seconds, as the server reads it from the file it keeps
                runCatching { javax.sound.sampled.AudioSystem.getAudioFileFormat(bytes.inputStream()) }.getOrNull()?.let { f ->
                    (store.find(id)?.get("file") as? MutableMap<String, Any?>)?.put("duration", (f.frameLength / f.format.frameRate).toLong()) }
                // the asset whose file is kept is ready (the server's processing is done at once)
                store.find(id)?.set("assetStatus", "PUBLISHED")
            }
            send(ex, 200, "")
            // the kept upload is a notice on its member's operational channel, the asset in its REST form (id, file with its content type),
            // a moment after its answer, as the server's processing ends (the app takes the answer first: a notice before it stays "Processing…")
            kotlin.concurrent.thread(isDaemon = true) { Thread.sleep(1000); synchronized(store) {
                store.uploaded(id)?.let { asset -> store.account?.let { realtime.publish("operational:member:${it.id}", "operation", mapOf("action" to "UPLOAD_COMPLETED", "data" to asset)) } }
            } }
            return tell(store, listOf(id))
        }
        // a file asked in a size (<id>/160x160/filters…, an image's url and key as the app joins them) is the file as it was uploaded
        val file = stores.firstNotNullOfOrNull { s -> synchronized(s) { s.files[id.substringBefore('/')] } }
            ?: return send(ex, 404, "")
        sendFile(ex, file.first, file.second)
    }

    /** A change to the records [ids] name goes to the member's subscriptions whose variables name one of them. */
    private fun tell(store: Store, ids: Collection<String>) {
        changed += ids
        subscriptions.filter { (s, payload, _) -> s === store && (payload["variables"] as? Map<*, *>)?.values?.any { it in ids } == true &&
            (payload["variables"] as? Map<*, *>)?.get("token") == null }.forEach { (_, payload, emit) -> emit(graphQL.answer(payload, store)) }
    }

    // ---- plumbing

    private fun body(ex: HttpExchange): Any? {
        val text = String(ex.requestBody.readBytes(), Charsets.UTF_8)
        if (text.isBlank()) return null
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        return if (type.contains("x-www-form-urlencoded")) form(text)
        else runCatching { Json.parse(text) }.getOrElse { text }
    }

    private fun send(ex: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        if (!ex.responseHeaders.containsKey("Content-Type")) ex.responseHeaders["Content-Type"] = listOf("application/json; charset=utf-8")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun sendFile(ex: HttpExchange, type: String?, bytes: ByteArray) {
        ex.responseHeaders["Content-Type"] = listOf(type ?: "application/octet-stream")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun sendHtml(ex: HttpExchange, code: Int, html: String) {
        ex.responseHeaders["Content-Type"] = listOf("text/html; charset=utf-8")
        send(ex, code, html)
    }

    companion object {
        private const val CALLBACK = "galvoto-studio-signin://"
        private const val LIFETIME_SECONDS = 30L * 24 * 3600

        /** A plain grey square (PNG), the image of what has none uploaded. */
        private val PLACEHOLDER: ByteArray by lazy {
            val image = java.awt.image.BufferedImage(160, 160, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = java.awt.Color.LIGHT_GRAY; fillRect(0, 0, 160, 160); dispose() }
            java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }

        /** Starts the stand-in on 127.0.0.1:[port]; 0 picks a free port (see [url]). */
        @JvmStatic
        fun start(port: Int = 0): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val backend = BackendServer(http, Front(port, http.address.port))
            http.createContext("/") { backend.handle(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            http.start()
            return backend
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toIntOrNull() ?: 8080)
            println("Stand-in backend at ${backend.url} (run the app with -Dgalvoto.backend=${backend.url})")
            Thread.currentThread().join()
        }

        /**
         * Does what a browser does on the login page at [pageUrl] (the URL the app opened): fills in and sends its
         * form ([email] too, on the sign-up page); answers the callback URL it redirects to (galvoto-studio-signin://?access_token=…),
         * or null if refused.
         */
        @JvmStatic @JvmOverloads
        fun submitLogin(pageUrl: String, username: String, password: String, email: String? = null): String? {
            val page = java.net.URL(pageUrl)
            val html = page.openStream().use { String(it.readBytes(), Charsets.UTF_8) }
            val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(html)?.groupValues?.get(1) ?: return null
            val hidden = Regex("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").findAll(html)
                .map { it.groupValues[1] to it.groupValues[2].replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") }
            val fields = (hidden + sequenceOf("username" to username, "password" to password) + listOfNotNull(email?.let { "email" to it }))
                .joinToString("&") { (k, v) -> enc(k) + "=" + enc(v) }
            val post = java.net.URL(page, action).openConnection() as java.net.HttpURLConnection
            post.instanceFollowRedirects = false
            post.requestMethod = "POST"
            post.doOutput = true
            post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            post.outputStream.use { it.write(fields.toByteArray(Charsets.UTF_8)) }
            val code = post.responseCode
            val location = post.getHeaderField("Location")
            post.disconnect()
            return location?.takeIf { code == 302 }
        }

        private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { kv -> URLDecoder.decode(kv.substringBefore('='), "UTF-8") to URLDecoder.decode(kv.substringAfter('=', ""), "UTF-8") }

        private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

        private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    }
}
