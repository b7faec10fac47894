/*
 * Holds app-wide player configuration in one lazily created singleton. init copies the host app's
 * name, activity class, user and callbacks into private fields, and the companion getters and
 * properties read them back. init must run before getAppName, getOpenActivityClass or
 * getLoggerCallback, because their lateinit fields throw if read unset.
 */
package com.galvoto.player

import android.app.Activity
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.player.interfaces.LoadAdCallbacks
import com.galvoto.player.models.AdRules
import kotlin.reflect.KClass

class PlayerWrapper private constructor() {
    companion object {
        const val TAG = "PLAYER_WRAPPER"

        /**
         * Resolved through Holder on first access, and every companion member reads this one
         * instance.
         */
        val instance: PlayerWrapper by lazy { Holder.INSTANCE }

        /**
         * Each call overwrites every field, so an optional callback left out on a later call
         * resets to null.
         */
        fun init(
            appName: String,
            openActivityClass: KClass<out Activity>,
            mainUser: SuperMainUser,
            isAppInForeground: (() -> Boolean)? = null,
            loggerCallback: (PlayerExceptions) -> Unit,
            fetchAdRulesCallback: (() -> AdRules)? = null,
            playableAdCallback: ((LoadAdCallbacks) -> Unit)? = null
        ) {
            instance.apply {
                this.appName = appName
                this.loggerCallback = loggerCallback
                this.openActivityClass = openActivityClass
                this.fetchAdRulesCallback = fetchAdRulesCallback
                this.playableAdCallback = playableAdCallback
                this.mainUser = mainUser
                this.isAppInForeground = isAppInForeground
            }
        }

        fun getAppName(): String {
            return instance.appName
        }

        @Throws(Exception::class)
        fun getMainUser(): SuperMainUser {
            // A missing user gives a plain Exception with this message instead of an
            // uninitialized-property error.
            return instance.mainUser ?: throw Exception("MainUser is not properly initialized")
        }

        fun getOpenActivityClass(): KClass<out Activity> = instance.openActivityClass

        fun getLoggerCallback(): (PlayerExceptions) -> Unit = instance.loggerCallback

        fun getPlayableAdCallback(): ((LoadAdCallbacks) -> Unit)? = instance.playableAdCallback

        /**
         * True whenever init received a playable ad callback, which AdQueue calls to fetch ads.
         */
        val hasAds: Boolean get() = getPlayableAdCallback() != null

        /**
         * Invokes the callback on every read, so rules are fetched fresh each time, and gives null
         * without a callback.
         */
        val adRules: AdRules? get() = instance.fetchAdRulesCallback?.invoke()

        /**
         * Falls back to false when no foreground check was supplied.
         */
        val isAppInForeground: Boolean get() = instance.isAppInForeground?.invoke() ?: false

    }

    private object Holder {
        val INSTANCE = PlayerWrapper()
    }

    private lateinit var appName: String
    private var mainUser: SuperMainUser? = null
    private lateinit var openActivityClass: KClass<out Activity>
    private var fetchAdRulesCallback: (() -> AdRules)? = null
    private var isAppInForeground: (() -> Boolean)? = null
    private var playableAdCallback: ((LoadAdCallbacks) -> Unit)? = null
    private lateinit var loggerCallback: (PlayerExceptions) -> Unit
}
