/*
 * Holds one process-wide set of dependencies and callbacks for the notifications code, filled once
 * from a Builder and then read back through companion accessors. Callers configure a Builder and
 * pass it to init; build checks the required values and creates the wrapper through the private
 * constructor, and init stores the result in instance. Every companion accessor reads from that
 * stored instance, so init must run before any of them is used. The theme-saving, saved-UI-mode
 * and line-decoration hooks may be left unset, and their accessors then return null.
 */
package com.galvoto.notifications

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment

import com.galvoto.api.app.enums.ActionType
import com.galvoto.api.app.enums.SystemUiModeState
import com.galvoto.global.GlobalConfig
import com.galvoto.global.SuperApplication
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.models.SuperDeepLinkManager
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.SectionOld
import com.galvoto.models.menus.Option
import com.galvoto.models.notifications.ItemNotificationType
import com.galvoto.views.decorations.SuperDecoration

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import kotlin.reflect.KClass

/**
 * The constructor is private, so Builder.build is the only way to create an instance; the three
 * trailing function parameters default to null when not given.
 */
class NotificationsWrapper private constructor(
    private val mainUser: SuperMainUser,
    private val app: SuperApplication,
    private val deepLinkManager: SuperDeepLinkManager,
    private val mainActivityClass: KClass<out Activity>,
    private val config: GlobalConfig,
    private val notificationRequestStore: NotificationCallbacks,
    private val notificationFragmentAction: (
        Activity,
        ItemNotificationType,
        ActionType,
        String
    ) -> Fragment?,
    private val isMarketplace: Boolean,
    private val sectionHolder: (SectionOld) -> AbstractFlexibleItem<*>,
    private val optionHolder: (Option) -> AbstractFlexibleItem<*>,
    private val saveUiTheme: ((SystemUiModeState) -> Unit)? = null,
    private val getSavedSystemUiMode: (() -> SystemUiModeState)? = null,
    private val lineDecoration: ((context: Context) -> SuperDecoration)? = null
) {

    companion object {
        /**
         * Used both as the log tag and inside the duplicate-init warning text.
         */
        const val TAG = "NOTIFICATIONS_WRAPPER"

        /**
         * Set only by init; reading it, or any accessor below, before init has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: NotificationsWrapper

        /**
         * The first call wins: a later call only logs a warning and returns, so its builder is
         * never built and the stored values stay as they were.
         */
        fun init(builder: Builder) {
            if (this::instance.isInitialized) {
                Log.w(TAG, "$TAG was already created.")
                return
            }

            instance = builder.build()
        }

        /**
         * Each getter reads instance on every access rather than caching the value, so it sees
         * exactly what init stored.
         */
        val app get() = instance.app
        val mainUser get() = instance.mainUser
        val deepLinkManager get() = instance.deepLinkManager
        val mainActivityClass get() = instance.mainActivityClass
        val config get() = instance.config
        val notificationFragmentAction get() = instance.notificationFragmentAction
        val notificationRequestStore get() = instance.notificationRequestStore
        val isMarketplace: Boolean get() = instance.isMarketplace
        /**
         * Both holders forward the given model to the factory supplied on the Builder and return
         * whatever adapter item that factory produces.
         */
        fun sectionHolder( section: SectionOld ) = instance.sectionHolder.invoke( section)
        fun optionHolder( option: Option ) = instance.optionHolder.invoke( option )
        /**
         * These three return null when the matching hook was not supplied; saveUiTheme otherwise
         * returns Unit.
         */
        fun saveUiTheme( systemUiModeState: SystemUiModeState ) = instance.saveUiTheme?.invoke( systemUiModeState)
        fun getSavedSystemUiMode( ): SystemUiModeState? = instance.getSavedSystemUiMode?.invoke()
        fun lineDecoration( context: Context): SuperDecoration? = instance.lineDecoration?.invoke(context)

    }

    /**
     * Every property has a private setter, so values can only be assigned through the set methods.
     * Each of those returns the same builder through apply, which lets calls chain, e.g.
     * Builder().setMainUser(u).setMainAPP(a)…build().
     */
    class Builder {
        lateinit var mainUser: SuperMainUser
            private set

        lateinit var app: SuperApplication
            private set

        lateinit var deepLinkManager: SuperDeepLinkManager
            private set

        lateinit var mainActivityClass: KClass<out Activity>
            private set

        lateinit var config: GlobalConfig
            private set

        lateinit var notificationFragmentAction: (Activity, ItemNotificationType, ActionType, String) -> Fragment?
            private set

        lateinit var notificationRequestStore: NotificationCallbacks
            private set

        /**
         * Stays false unless setIsMarketplace is called.
         */
        var isMarketplace: Boolean = false
            private set

        lateinit var sectionHolder: (SectionOld) -> AbstractFlexibleItem<*>
            private set

        lateinit var optionHolder: (Option) -> AbstractFlexibleItem<*>
            private set

        /**
         * The optional hooks start as null and may stay that way; the wrapper's accessors handle
         * the null case.
         */
        var saveUiTheme: ((SystemUiModeState) -> Unit)? = null
            private set

        var getSavedSystemUiMode: (() -> SystemUiModeState)? = null
            private set

        var lineDecoration: ((Context) -> SuperDecoration )? = null
            private set

        fun setMainUser(mainUser: SuperMainUser) = apply { this.mainUser = mainUser }

        fun setMainAPP(app: SuperApplication) = apply { this.app = app }

        fun setDeepLinkManager(deepLinkManager: SuperDeepLinkManager) =
            apply { this.deepLinkManager = deepLinkManager }

        fun setMainActivityClass(mainActivityClass: KClass<out Activity>) =
            apply { this.mainActivityClass = mainActivityClass }

        fun setConfig(config: GlobalConfig) =
            apply { this.config = config }

        fun setNotificationRequestStore(
            notificationRequestStore: NotificationCallbacks
        ) =
            apply { this.notificationRequestStore = notificationRequestStore }

        fun setNotificationFragmentAction(
            notificationFragmentAction: (
                Activity, ItemNotificationType, ActionType, String
            ) -> Fragment?
        ) =
            apply { this.notificationFragmentAction = notificationFragmentAction }

        fun setIsMarketplace(isMarketplace: Boolean) =
            apply { this.isMarketplace = isMarketplace }

        fun setSectionHolder(sectionHolder: (SectionOld) -> AbstractFlexibleItem<*>) =
            apply { this.sectionHolder = sectionHolder }

        fun setOptionHolder(optionHolder: (Option) -> AbstractFlexibleItem<*>) =
            apply { this.optionHolder = optionHolder }

        /**
         * Passing null clears a hook that was set earlier, whereas setLineDecoration accepts only
         * a non-null function.
         */
        fun setSaveUiTheme(saveUiTheme: ((SystemUiModeState) -> Unit)? ) = apply { this.saveUiTheme = saveUiTheme }

        fun setGetSavedSystemUiMode(getSavedSystemUiMode: (() -> SystemUiModeState)?) = apply { this.getSavedSystemUiMode = getSavedSystemUiMode }

        fun setLineDecoration(decoration: (context: Context) -> SuperDecoration) = apply { this.lineDecoration = decoration }

        fun build(): NotificationsWrapper {
            // If any of these six required values was never set, build throws AppExceptions with
            // the module-not-initialized code and message.
            if(!this::app.isInitialized
                || !this::mainUser.isInitialized
                || !this::deepLinkManager.isInitialized
                || !this::mainActivityClass.isInitialized
                || !this::notificationFragmentAction.isInitialized
                || !this::notificationRequestStore.isInitialized)
                // config, sectionHolder and optionHolder are not part of the check above but are
                // read when the constructor is called, so each must also be set first. Reading an
                // unset lateinit property throws UninitializedPropertyAccessException rather than
                // AppExceptions.
                throw AppExceptions(
                    code = GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    method = "NotificationsWrapper.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            else return NotificationsWrapper(
                mainUser,
                app,
                deepLinkManager,
                mainActivityClass,
                config,
                notificationRequestStore,
                notificationFragmentAction,
                isMarketplace,
                sectionHolder = sectionHolder,
                 optionHolder = optionHolder,
                saveUiTheme = saveUiTheme,
                getSavedSystemUiMode = getSavedSystemUiMode,
                lineDecoration = lineDecoration
            )
        }
    }


}
