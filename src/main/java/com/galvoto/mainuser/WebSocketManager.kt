/*
 * Keeps a realtime Ably connection open while the user is logged in, and turns its channel traffic
 * into observable app state. A subscription to the login status drives everything: a Connected
 * status fetches a token and opens the client, and any other status closes it. Once connected, one
 * handler appends decoded chat messages to repoMessages, and another sends operational events to
 * the asset, asset-error and encode subjects. Token-fetch and connection failures share one retry
 * counter that walks a table of growing delays and resets on a successful connect. The companion
 * holds a single instance, which initialize must create before any other static call.
 */
package com.galvoto.mainuser

import android.util.Log

import com.galvoto.api.SuperAPI
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.api.auth.ActivityRequests
import com.galvoto.api.files.models.AssetAPI
import com.galvoto.api.files.models.AssetError
import com.galvoto.api.files.models.Operation
import com.galvoto.api.files.models.TrackEncode
import com.galvoto.api.messages.models.MessageAPI
import com.galvoto.api.models.AblyToken
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.helpers.Variable
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.auth.User
import com.galvoto.models.messages.Message

import io.ably.lib.realtime.AblyRealtime
import io.ably.lib.realtime.ConnectionState
import io.ably.lib.realtime.ConnectionStateListener
import io.ably.lib.types.ClientOptions
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebSocketManager(private val mainUser: SuperMainUser) {

    // MARK: - VARIABLES
    val repoMessages = Variable<List<Message>>(ArrayList())
    val isMessageBadgeShowing = Variable<Boolean>(false)
    val messagesUnreadTotal = Variable<Int>(0)
    val onlyAblyUserUpdateObserver = PublishSubject.create<User>()
    val onAssetErrorObserver = PublishSubject.create<AssetError>()
    val onAssetObserver = PublishSubject.create<AssetAPI>()
    val onTrackEncodeObserver = PublishSubject.create<TrackEncode>()
    /**
     * Delays in seconds, indexed by retryCounter; any index past the end falls back to the last
     * entry, 600.
     */
    private val retryTimesSec = listOf(0L, 5L, 15L, 30L, 60L, 120L, 240L, 300L, 600L)
    private var loginDisposable: Disposable? = null
    var client: AblyRealtime? = null
    /**
     * Index into retryTimesSec; retry raises it, and it resets to 0 when the connection reaches
     * connected.
     */
    private var retryCounter = 0

    // MARK: - INIT PROPERTIES
    init {
        loginDisposable?.dispose()
        // Each status emission reconnects or closes. A repeated Connected tears down the current
        // client and starts a new token fetch, because syncConnect disconnects first.
        loginDisposable = mainUser.loginStatus.subscribe {
            when (it) {
                LoginStatus.Connected ->
                    // logged in
                    syncConnect()
                else ->
                    // not logged in
                    disconnect()
            }
        }
    }

    /**
     * Each prefix is joined with token.channel to form a channel name; with a channel value of
     * "42" the message channel is "message:42".
     */
    object Channels {
        // MARK: - PROPERTIES
        const val MESSAGE = "message:"
        const val NOTIFICATION = "notification:"
        const val OPERATIONAL = "operational:"
    }

    // MARK: - STATICS
    companion object {

        // MARK: - VARIABLES
        const val TAG = "ABLY_MANAGER"
        private var instance: WebSocketManager? = null
        private var initialized: AtomicBoolean = AtomicBoolean()

        // MARK: - METHODS
        fun initialize(mainUser: SuperMainUser) {
            // getAndSet lets only the first call create the instance. Later calls are ignored even
            // with another mainUser, and destroy does not clear the flag.
            if (!initialized.getAndSet(true)) {
                // initialize module
                instance = WebSocketManager(mainUser)
            }
        }

        /**
         * Throws AppExceptions with the not-initialized code if it is called before initialize.
         */
        fun getInstance(): WebSocketManager {
            return instance
                ?: throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "getInstance",
                    null,
                    GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
        }

        fun destroy() = getInstance().destroy()
        /**
         * Hides the badge flag through clearBadges, unlike the instance method clearBadge, which
         * zeros the unread count.
         */
        fun clearBudges() = getInstance().clearBadges()
        fun updateTotalMessagesUnread(total: Int) =
            getInstance().updateTotalMessagesUnread(total)

        /**
         * Removes the message with the same id from the shared list and returns the Variable
         * itself.
         */
        fun removeConsumedMessage(message: Message): Variable<List<Message>> {
            return getInstance().repoMessages.apply {
                val match = this.value.firstOrNull { message.id == it.id }
                // When no id matches, nothing changes and update is not called.
                if (match != null) {
                    (this.value as MutableList).remove(match)
                    // The list is changed in place rather than replaced, so update() is called
                    // explicitly afterwards; this relies on the held list being mutable, as the
                    // initial ArrayList is.
                    this.update()
                }
            }
        }
    }

    // MARK: - MANGE SOCKET METHODS
    fun clearBadge() {
        messagesUnreadTotal.value = 0
    }

    /**
     * Stops reacting to login status and closes the client; the instance stays registered but will
     * not reconnect.
     */
    fun destroy() {
        loginDisposable?.dispose()
        loginDisposable = null
        disconnect()
    }

    /**
     * timeSec is not a wait before connecting; it is only the delay used before retrying if the
     * token request fails.
     */
    private fun syncConnect(timeSec: Long = 0) {
        Log.d(TAG, "Check login status")
        // Closing any existing client first keeps at most one AblyRealtime open per manager.
        disconnect()
        // check login status
        if (mainUser.loginStatus.value !== LoginStatus.Connected) return
        Log.d(TAG, "syncConnect: time: $timeSec")
        // connect async
        ActivityRequests.auth()
            .subscribe(SuccessAndDisposeSingleObserver(TAG, "syncConnect", {
                Log.d(TAG, "Result: token received")
                // continue connect
                continueConnect(it)
            }, {
                Log.e(TAG, "Error Message: ${it.message}")
                // connect failed, try again.
                GlobalScope.launch {
                    // On the first attempt timeSec is 0, so a failed token fetch retries at once.
                    // retry then raises the counter to 1 and passes 5, so the next failure waits 5
                    // seconds, then 15, and so on.
                    delay(timeSec * 1000)
                    // retry connecting.
                    retry()
                }
            }))
    }

    /**
     * Builds the client from the fetched token, watches its state for failures, then subscribes to
     * the message and operational channels named by token.channel.
     */
    private fun continueConnect(token: AblyToken) {
        // The token arrives asynchronously and the user may have logged out meanwhile, so login
        // status is checked again.
        disconnect()
        // check login status
        if (mainUser.loginStatus.value !== LoginStatus.Connected) return
        // create instance of AblyRealtime using a token or key with minimal capability
        // fetched from your server.
        // Under the galvoto.backend setting the stand-in serves the realtime socket (JSON, no TLS, no fallback hosts).
        client = SuperAPI.backendUrl()?.let { to ->
            AblyRealtime(ClientOptions(token.token).apply {
                // When a backend URL is set, realtime and REST traffic both go to its host and
                // port, with one port for plain and TLS. Otherwise only the token string is
                // passed, and the library defaults apply.
                realtimeHost = to.host; restHost = to.host; port = to.port; tlsPort = to.port
                tls = false; useBinaryProtocol = false; fallbackHosts = arrayOf()
            })
        } ?: AblyRealtime(token.token)
        client!!.connection.on { change: ConnectionStateListener.ConnectionStateChange? ->
            when (change?.current) {
                ConnectionState.initialized ->
                    Log.d(TAG, "Initialized.")
                ConnectionState.connecting ->
                    Log.d(TAG, "Connecting.")
                ConnectionState.connected -> {
                    Log.d(TAG, "Connected.")
                    // Resetting here means the next failure starts again from the shortest delays.
                    retryCounter = 0
                } ConnectionState.disconnected ->
                    Log.d(TAG, "Disconnected.")
                ConnectionState.suspended ->
                    Log.d(TAG, "Suspended.")
                ConnectionState.closing ->
                    Log.d(TAG, "Closing.")
                ConnectionState.closed ->
                    Log.d(TAG, "Closed.")
                ConnectionState.failed -> {
                    Log.d(TAG, "Failed.")
                    GlobalScope.launch {
                        // Looks one step ahead of the counter because retry increments before
                        // choosing: with retryCounter 0 it waits 5 seconds, then retry sets the
                        // counter to 1 and calls syncConnect(5).
                        delay((retryTimesSec.getOrNull(retryCounter + 1) ?: retryTimesSec.last()) * 1000)
                        retry()
                    }
                }
                else ->
                    Log.d(TAG, "Other.")
            }
        }
        // subscribe to channels
        subscribeMessagesChannel(token)
        subscribeOperationsChannel(token)
    }

    private fun retry() {
        // check login status
        if (mainUser.loginStatus.value !== LoginStatus.Connected) return
        // The pre-increment moves to the next delay; once the counter passes index 8, every later
        // attempt uses 600 seconds.
        syncConnect(retryTimesSec.getOrNull(++retryCounter) ?: retryTimesSec.last())
    }

    /**
     * Does nothing when no client exists; clearing the field makes later calls see null.
     */
    private fun disconnect() {
        client?.close()
        client = null
    }

    private fun clearBadges() {
        isMessageBadgeShowing.value = false
    }

    private fun updateTotalMessagesUnread(total: Int) {
        messagesUnreadTotal.value = total
    }

    /**
     * Operational messages carry an Operation JSON whose action selects which subject receives its
     * data.
     */
    private fun subscribeOperationsChannel(token: AblyToken) {
        client?.channels?.get("${Channels.OPERATIONAL}${token.channel}")
            ?.subscribe { message ->
                Log.d(TAG, "OPERATIONAL: $message")
                // Payloads that are not strings are ignored.
                val msg: String = message.data as? String ?: return@subscribe
                val operation =
                    MainUserWrapper.API.moshi.adapter(Operation::class.java)?.fromJson(msg)
                // If parsing yields null, operation?.action is null, and the else branch handles
                // it.
                when (operation?.action) {
                    Operation.Action.UPLOAD_FAILED -> {
                        val data = operation.data as AssetError? ?: return@subscribe
                        onAssetErrorObserver.onNext(data)
                    }
                    Operation.Action.UPLOAD_COMPLETED -> {
                        // A completed upload may arrive with data already typed as AssetAPI or as
                        // a raw map, which is converted through the AssetAPI adapter; any other
                        // shape emits nothing.
                        when {
                            operation.dataIsAssetAPI() -> {
                                val data = operation.data as AssetAPI? ?: return@subscribe
                                onAssetObserver.onNext(data)
                            }
                            operation.dataIsMap() -> {
                                val data = operation.data as Map<*, *>?
                                val asset =
                                    MainUserWrapper.API
                                        .moshi
                                        .adapter(AssetAPI::class.java)
                                        .fromJsonValue(data)
                                // fromJsonValue may return null, and then no asset is emitted.
                                asset?.let {
                                    onAssetObserver.onNext(it)
                                }
                            }
                        }

                    }
                    Operation.Action.ENCODE_PROGRESS -> {
                        val data = operation.data as TrackEncode? ?: return@subscribe
                        onTrackEncodeObserver.onNext(data)
                    }
                    Operation.Action.UPDATE_SUBSCRIPTIONS -> {
                        val data = operation.data as List<*>? ?: return@subscribe
                        // TODO: add logic
                        Log.w(TAG, "Not Coded")
                    }
                    else -> {
                        // Null operations and unlisted actions are only logged.
                        Log.w(TAG, "Not Coded")
                    }
                }
            }
    }

    /**
     * Each string payload becomes a Message appended to repoMessages; payloads whose conversion
     * gives null are dropped.
     */
    private fun subscribeMessagesChannel(token: AblyToken) {
        client?.channels?.get("${Channels.MESSAGE}${token.channel}")
            ?.subscribe { message ->
                Log.d(TAG, "Message: $message")
                val adapter =
                    MainUserWrapper
                        .API
                        .moshi
                        .adapter(MessageAPI::class.java)
                val msgString = message.data as? String ?: return@subscribe
                val msgMessage: Message? = Message.initWith(adapter.fromJson(msgString))
                if (msgMessage != null) {
                    (repoMessages.value as MutableList).add(msgMessage)
                    // Appending in place keeps the same list reference, so update() is called to
                    // publish the change.
                    repoMessages.update()
                }
            }
    }
}
