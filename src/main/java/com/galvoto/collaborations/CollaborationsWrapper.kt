/*
 * Keeps one shared instance that holds the main user and two store callback objects. `init` writes
 * all three onto that instance and returns it, and the companion getters read them back, throwing
 * when a value was never supplied. `init` must run before any getter. Each later `init` call
 * overwrites all three values, so the last caller wins.
 */
package com.galvoto.collaborations

import com.galvoto.collaborations.store.CollaboratorPlaylistStoreCallbacks
import com.galvoto.collaborations.store.CollaboratorStoreCallbacks
import com.galvoto.mainuser.SuperMainUser

class CollaborationsWrapper private constructor() {

    var mainUser: SuperMainUser? = null

    /**
     * Stays null until `init` passes a value; `init` itself accepts null, in which case the
     * matching getter throws.
     */
    private var collaboratorStoreApplied: CollaboratorStoreCallbacks? = null
    private var collaboratorPlaylistStoreApplied: CollaboratorPlaylistStoreCallbacks? = null

    private object Holder {
        val INSTANCE = CollaborationsWrapper()
    }

    companion object {
        private const val TAG = "FRAGMENTS_WRAPPER"

        /**
         * Created on first access of any companion member; the default `lazy` mode synchronizes
         * that first creation.
         */
        private val lazyInstance: CollaborationsWrapper by lazy { Holder.INSTANCE }

        fun init(
            mainUser: SuperMainUser,
            collaboratorStoreApplied: CollaboratorStoreCallbacks?,
            collaboratorPlaylistStoreApplied: CollaboratorPlaylistStoreCallbacks?,
        ): CollaborationsWrapper {
            // Assigns every field on each call, so passing null for a store clears one set
            // earlier.
            return lazyInstance.apply {
                this.mainUser = mainUser
                this.collaboratorStoreApplied = collaboratorStoreApplied
                this.collaboratorPlaylistStoreApplied = collaboratorPlaylistStoreApplied
            }
        }

        fun getCollaboratorStoreApplied(): CollaboratorStoreCallbacks {
            return lazyInstance.collaboratorStoreApplied ?: throw Exception("MainUser is not properly initialized!")
        }

        fun getCollaboratorPlaylistStoreApplied(): CollaboratorPlaylistStoreCallbacks {
            return lazyInstance.collaboratorPlaylistStoreApplied ?: throw Exception("MainUser is not properly initialized!")
        }

        fun getMainUser(): SuperMainUser {
            return lazyInstance.mainUser ?: throw Exception("MainUser is not properly initialized!")
        }

        /**
         * Returns the instance even before `init`, so its `mainUser` may still be null here.
         */
        fun getInstance() : CollaborationsWrapper {
            return lazyInstance
        }
    }
}
