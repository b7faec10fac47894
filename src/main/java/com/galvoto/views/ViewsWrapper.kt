/*
 * Keeps one shared instance holding functions that build screens, dialogs and cart actions, along
 * with the main user, config and two event-store callback objects. A Builder gathers each piece
 * through chained setters. build() checks that config and main user are present, and init() stores
 * the result once. After that, the companion's getters read from the stored instance, and
 * getFragmentByIdType sends a prefixed search id to the matching loader. init must run before any
 * companion member is used, because the lateinit instance throws if read too early.
 */
package com.galvoto.views

import android.app.Activity
import android.util.Log
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.galvoto.analytics.models.SourceFeature
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.GlobalConfig
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.interfaces.MediaInterface
import com.galvoto.views.store.AlgoliaEventStoreCallbacks
import com.galvoto.views.store.SocialInteractionStoreCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.rxjava3.core.Observable

/**
 * The constructor is private, so Builder.build() is the only way to create an instance. Every
 * loader and cart function can be null, and any that was never set stays null. openVideo defaults
 * to null when it is not passed.
 */
class ViewsWrapper private constructor( private val loadProfileFragment: ((memberID: Int, isFromAlgolia: Boolean) -> Fragment)?,
                    private val loadLyricFragment: ((membldTrackID: Int) -> Fragment)?,
                    private val loadTrackFragment: ((trackID: String, isFromAlgolia: Boolean) -> Fragment)?,
                    private val loadAlbumFragment: ((trackID: String, isFromAlgolia: Boolean) -> Fragment)?,
                    private val loadPlaylistFragment: ((playlistID: String) -> Fragment)?,
                    private val loadSoundKitFragment: ((soundKitID: String) -> Fragment)?,
                    private val loadSelectLicense: ((mediaID: String,
                                                     queryID:String?,
                                                     position: Long?,
                                                     sourceFeature: SourceFeature) -> DialogFragment)?,
                    private val loadMoreOptions: ((mediaInterface: MediaInterface,
                                                   sourceFeature: SourceFeature) -> BottomSheetDialogFragment)?,
                    private val loadFreeDownloadFragment: ((trackID: String) -> Fragment)?,
                    private val loadAuthFragment: (() -> DialogFragment)?,
                    private val loadSearchFragment: ((findMe: String) -> Fragment)?,
                    private val isItemInCart: ((id: String) -> Boolean)?,
                    private val cartObservable: ((id: String) -> Observable<Boolean>)?,
                    private val mainuser: SuperMainUser,
                    private val config: GlobalConfig,
                    private val socialInteractionStoreApplied: SocialInteractionStoreCallbacks,
                    private val algoliaEventStoreApplied: AlgoliaEventStoreCallbacks,
                    private val handleCart: ((Activity, View, MediaInterface, SourceFeature) -> Unit)?,
                    private val openVideo : ((Activity, videoUrl: String?) -> Unit)? = null
) {
    companion object {
        const val TAG = "VIEWS_WRAPPER"
        /**
         * Reading this before init() has stored a value throws
         * UninitializedPropertyAccessException, and so does every companion getter below.
         */
        lateinit var instance: ViewsWrapper
        fun init(builder: Builder) {
            // A second init() only logs a warning and keeps the first instance. The new builder is
            // never built, so its missing required fields do not throw here.
            if (::instance.isInitialized) {
                Log.w(TAG, "VIEWS_WRAPPER was already created.")
                return
            }
            instance = builder.build()
        }

        /**
         * These getters return the stored function itself, not its result, and can return null.
         * Callers must null-check it or use ?.invoke. Each access reads the instance again.
         */
        val showAuthFragment get() = instance.loadAuthFragment
        val loadProfileFragment get() = instance.loadProfileFragment
        val loadLyricFragment get() = instance.loadLyricFragment
        val loadFreeDownloadFragment get() = instance.loadFreeDownloadFragment
        /**
         * Returns null when no license loader was set. queryID and position default to null, so
         * callers can pass only the id and the source.
         */
        fun loadSelectLicense(id: String, queryID: String? = null , position:Long? = null , source:SourceFeature) = instance.loadSelectLicense?.invoke(
            id,
            queryID,
            position,
            source
        )

        val loadMoreOptions get() = instance.loadMoreOptions
        val loadSearchFragment get() = instance.loadSearchFragment
        val mainUser get() = instance.mainuser
        val config get() = instance.config
        val cartObservable get() = instance.cartObservable
        val isItemInCart get() = instance.isItemInCart
        val socialInteractionStoreApplied get() = instance.socialInteractionStoreApplied
        val algoliaEventStoreApplied get() = instance.algoliaEventStoreApplied
        val handleCart get() = instance.handleCart
        val openVideo  get() = instance.openVideo

        /**
         * Chooses a loader from the first two characters of the id. An id shorter than two
         * characters throws StringIndexOutOfBoundsException. An unknown prefix returns null, and
         * so does a known prefix whose loader was never set.
         */
        fun getFragmentByIdType(searchId: String, isSponsored: Boolean = false): Fragment? {

            // The first two characters of the id encode the search type
            return when (searchId.substring(0, 2)) {
                // Track and album loaders get the whole id, prefix included. isSponsored is passed
                // in the isFromAlgolia slot.
                SearchType.TRACK.value -> instance.loadTrackFragment?.invoke(searchId, isSponsored)
                SearchType.ALBUM.value -> instance.loadAlbumFragment?.invoke(searchId, isSponsored)
                // Only members have the prefix removed, and the rest is parsed as an Int. For
                // example, the MEMBER prefix followed by 42 gives the profile loader 42. A
                // non-numeric remainder throws NumberFormatException.
                SearchType.MEMBER.value -> instance.loadProfileFragment?.invoke(searchId.substring(2).toInt(), isSponsored)
                // Playlist and sound kit loaders also get the whole id, but the sponsored flag is
                // not passed to them.
                SearchType.PLAYLIST.value -> instance.loadPlaylistFragment?.invoke(searchId)
                SearchType.SOUND_KIT.value -> instance.loadSoundKitFragment?.invoke(searchId)
                else -> null
            }
        }
    }

    // Optional functions are private nullable vars with getters. The four required objects are
    // public lateinit vars, which build() reads when it creates the instance.
    class Builder {
        private var loadProfileFragment: ((memberID: Int, isFromAlgolia: Boolean) -> Fragment)? = null
        fun getLoadProfileFragment() = loadProfileFragment

        private var loadLyricFragment: ((membldTrackID: Int) -> Fragment)? = null
        fun getLoadLyricFragment() = loadLyricFragment

        private var loadSelectLicense: ((mediaID: String, queryID: String?, position: Long?,sourceFeature: SourceFeature) -> DialogFragment)? =
            null
        fun getLoadSelectLicense() = loadSelectLicense

        private var loadTrackFragment: ((trackID: String, isFromAlgolia: Boolean) -> Fragment)? =
            null
        fun getLoadTrackFragment() = loadTrackFragment

        private var loadAlbumFragment: ((trackID: String, isFromAlgolia: Boolean) -> Fragment)? =
            null
        fun getLoadAlbumFragment() = loadAlbumFragment
        private var loadSoundKitFragment: ((trackID: String) -> Fragment)? =
            null
        fun getLoadSoundKitFragment() = loadSoundKitFragment

        private var loadPlaylistFragment: ((playlistID: String) -> Fragment)? = null
        fun getLoadPlaylistFragment() = loadPlaylistFragment

        private var loadMoreOptions: ((mediaInterface: MediaInterface, sourceFeature: SourceFeature) -> BottomSheetDialogFragment)? =
            null
        fun getLoadMoreOptions() = loadMoreOptions

        private var loadFreeDownloadFragment: ((trackID: String) -> Fragment)? = null
        fun getLoadFreeDownloadFragment() = loadFreeDownloadFragment

        private var loadAuthFragment: (() -> DialogFragment)? = null
        fun getLoadAuthFragment() = loadAuthFragment

        private var loadSearchFragment: ((findMe: String) -> Fragment)? = null
        fun getLoadSearchFragment() = loadSearchFragment

        private var cartObservable: ((id: String) -> Observable<Boolean>)? = null
        fun getCartObservable() = cartObservable

        private var isItemInCart: ((id: String) -> Boolean)? = null
        /**
         * Returns the stored function, not a Boolean, so a caller must invoke the result to check
         * an id.
         */
        fun isItemInCart() = isItemInCart

        /**
         * mainUser and config are the two fields that build() checks explicitly before it
         * constructs anything.
         */
        lateinit var mainUser: SuperMainUser
        private var handleCart: ((Activity, View, MediaInterface, SourceFeature) -> Unit)? = null
        fun getHandleCart() = handleCart

        private var openVideo: ((Activity, videoUrl: String?) -> Unit)? = null
        fun getOpenVideo()= openVideo

        lateinit var config: GlobalConfig

        /**
         * build() does not check these two explicitly. Passing an unset one to the constructor
         * still throws UninitializedPropertyAccessException from build().
         */
        lateinit var socialInteractionStoreApplied: SocialInteractionStoreCallbacks
        lateinit var algoliaEventStoreApplied: AlgoliaEventStoreCallbacks

        /**
         * Each setter returns this builder through apply so calls can be chained. Calling a setter
         * again replaces the earlier value.
         */
        fun setLoadLyricFragment( loadLyricFragment: (membldTrackID: Int) -> Fragment) = apply {
            this.loadLyricFragment = loadLyricFragment
        }

        fun setLoadSelectLicense(loadSelectLicense: (mediaID: String, queryID: String?, position: Long?,sourceFeature: SourceFeature) -> DialogFragment) =
            apply {
                this.loadSelectLicense = loadSelectLicense
            }

        /**
         * This is the only setter that accepts null, so it can clear a profile loader that was set
         * before.
         */
        fun setLoadProfileFragment(loadProfileFragment: ((memberID: Int, isFromAlgolia: Boolean) -> Fragment)?) =
            apply {
                this.loadProfileFragment = loadProfileFragment
            }

        fun setLoadTrackFragment(loadTrackFragment: (trackID: String, isFromAlgolia: Boolean) -> Fragment) =
            apply {
                this.loadTrackFragment = loadTrackFragment
            }

        fun setLoadAlbumFragment(loadAlbumFragment: (trackID: String, isFromAlgolia: Boolean) -> Fragment) =
            apply {
                this.loadAlbumFragment = loadAlbumFragment
            }

        fun setLoadSoundKitFragment(loadSoundKitFragment: (soundKitID: String) -> Fragment) =
            apply {
                this.loadSoundKitFragment = loadSoundKitFragment
            }

        fun setLoadPlaylistFragment(loadPlaylistFragment: (playlistID: String) -> Fragment) =
            apply {
                this.loadPlaylistFragment = loadPlaylistFragment
            }

        fun setLoadMoreOptionFragment(loadMoreOptions: (mediaInterface: MediaInterface, sourceFeature: SourceFeature) -> BottomSheetDialogFragment) =
            apply {
                this.loadMoreOptions = loadMoreOptions
            }

        fun setLoadFreeDownloadFragment(loadFreeDownloadFragment: (trackID: String) -> Fragment) =
            apply {
                this.loadFreeDownloadFragment = loadFreeDownloadFragment
            }

        fun setLoadAuthFragment(loadAuthFragment: () -> DialogFragment) = apply {
            this.loadAuthFragment = loadAuthFragment
        }

        fun setLoadSearchFragment(loadSearchFragment: (findMe: String) -> Fragment) = apply {
            this.loadSearchFragment = loadSearchFragment
        }

        fun setMainUser(mainUser: SuperMainUser) = apply { this.mainUser = mainUser }
        fun setIsItemInCart(isItemInCart: (id: String) -> Boolean) = apply { this.isItemInCart = isItemInCart }
        fun setHandleCart(handleCart: (Activity, View, MediaInterface, SourceFeature) -> Unit) =
            apply { this.handleCart = handleCart }

        /**
         * Stores the Observable-returning cart check. The companion exposes it as cartObservable,
         * separate from the synchronous isItemInCart.
         */
        fun setIsItemInCartObservable(cartObservable: (id: String) -> Observable<Boolean>) = apply { this.cartObservable = cartObservable }

        fun setConfig(config: GlobalConfig) = apply { this.config = config }

        /**
         * Setting both store callbacks is required in practice, because build() reads them when it
         * calls the constructor.
         */
        fun setSocialInteractionStore(socialInteractionStoreApplied: SocialInteractionStoreCallbacks) = apply { this.socialInteractionStoreApplied = socialInteractionStoreApplied  }
        fun setAlgoliaEventStoreApplied(algoliaEventStoreApplied: AlgoliaEventStoreCallbacks) = apply { this.algoliaEventStoreApplied = algoliaEventStoreApplied  }

        fun setOpenVideo(openVideo: (Activity, videoUrl: String? ) -> Unit) = apply {
            this.openVideo = openVideo
        }

        /**
         * Throws AppExceptions with the module-not-initialized code if config or mainUser is
         * unset. Otherwise it copies the current builder state into a new instance.
         */
        fun build(): ViewsWrapper {

            // Uses isInitialized on the property references, so an unset lateinit is found without
            // reading it.
            if (!::config.isInitialized || !::mainUser.isInitialized) {
                throw AppExceptions(
                    code = GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    method = "ViewsWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }

            // Arguments are passed by position in constructor order. The track and album loaders
            // share the same function type, so swapping them would still compile but would send
            // ids to the wrong screen.
            return ViewsWrapper(
                loadProfileFragment,
                loadLyricFragment,
                loadTrackFragment,
                loadAlbumFragment,
                loadPlaylistFragment,
                loadSoundKitFragment,
                loadSelectLicense,
                loadMoreOptions,
                loadFreeDownloadFragment,
                loadAuthFragment,
                loadSearchFragment,
                isItemInCart,
                cartObservable,
                mainUser,
                config,
                socialInteractionStoreApplied,
                algoliaEventStoreApplied,
                handleCart,
                openVideo)
        }
    }
}
