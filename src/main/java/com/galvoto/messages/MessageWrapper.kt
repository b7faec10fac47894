/*
 * Holds one process-wide instance with the signed-in user, the realtime connection and an optional
 * profile-screen factory, and the messages module reads them through static accessors. The app
 * must call init with a filled Builder before any accessor runs. build throws when the user or the
 * connection was not set. Any later init call is ignored with a warning, so the first
 * configuration stays for the life of the process.
 */
package com.galvoto.messages

import android.util.Log
import androidx.fragment.app.Fragment
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.mainuser.WebSocketManager

/**
 * What the messages module takes from the app: the signed-in user, the realtime connection that
 * brings new messages and the profile screen a musician's name opens.
 */
class MessageWrapper private constructor(
    private val mainUser: SuperMainUser,
    private val webSocketManager: WebSocketManager,
    private val loadProfileFragment: ((profileId: Int, fromSocial: Boolean) -> Fragment?)?
) {

    companion object {
        const val TAG = "MESSAGE_WRAPPER"

        /**
         * Until init succeeds, reading mainUser, webSocketManager or loadProfileFragment throws
         * UninitializedPropertyAccessException, because this lateinit property is still unset.
         */
        private lateinit var instance: MessageWrapper

        /**
         * Only the first call takes effect.
         */
        fun init(builder: Builder) {
            if (this::instance.isInitialized) {
                Log.w(TAG, "$TAG was already created.")
                return
            }
            instance = builder.build()
        }

        val mainUser: SuperMainUser get() = instance.mainUser

        val webSocketManager: WebSocketManager get() = instance.webSocketManager

        /**
         * The profile screen of profileId, or null without an id or a profile screen.
         */
        fun loadProfileFragment(fromSocial: Boolean?, profileId: Int?): Fragment? {
            profileId ?: return null
            // A null fromSocial is passed on as false.
            return instance.loadProfileFragment?.invoke(profileId, fromSocial ?: false)
        }
    }

    class Builder {
        private lateinit var mainUser: SuperMainUser
        private lateinit var webSocketManager: WebSocketManager
        /**
         * Optional, unlike the other two fields: build does not check it, so without it the module
         * runs and profile links simply resolve to null.
         */
        private var loadProfileFragment: ((profileId: Int, fromSocial: Boolean) -> Fragment?)? = null

        fun setMainUser(mainUser: SuperMainUser) = apply { this.mainUser = mainUser }

        fun setWebSocketManager(webSocketManager: WebSocketManager) = apply { this.webSocketManager = webSocketManager }

        fun setLoadProfileFragment(loadProfileFragment: (profileId: Int, fromSocial: Boolean) -> Fragment?) =
            apply { this.loadProfileFragment = loadProfileFragment }

        fun build(): MessageWrapper {
            // Both required fields are tested with isInitialized so a missing one fails here with
            // the module error code, not later on first access.
            if (!this::mainUser.isInitialized || !this::webSocketManager.isInitialized) {
                throw AppExceptions(
                    code = GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    method = "MessageWrapper.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }
            return MessageWrapper(mainUser, webSocketManager, loadProfileFragment)
        }
    }
}
