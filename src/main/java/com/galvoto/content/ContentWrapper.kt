/*
 * ContentWrapper holds, as one process-wide instance, everything the content screens need from
 * outside the module: fragment factories, getters and setters for the "already shown" flags, and
 * model and store callback objects. A caller fills a nested Builder through chained setters and
 * passes it to init. build checks that every required dependency was supplied and throws
 * AppExceptions if one is missing. init keeps only the first successfully built instance. The
 * companion accessors all read through that instance, so init must complete before any of them is
 * touched. The one exception is onOpenUpdateCtaSheet, which lives on the companion itself and can
 * be used at any time.
 */
package com.galvoto.content

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.galvoto.collaborations.interfaces.CollaborationModels
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.shared.interfaces.ContentModels
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.content.tracklists.interfaces.TrackListStoreCallbacks
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.voicetag.store.VoiceTagStoreCallbacks
import com.galvoto.contentid.interfaces.ContentIdModels
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.logW
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.licenses.stores.ContractsStoreCallbacks
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.interfaces.interfacesCommon.CommonModels
import com.galvoto.models.subscriptions.interfaces.GalvoToSubscriptionCallbacks
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The constructor is private, so the only way to create an instance is the nested Builder's build.
 * The nested class may call a private constructor of its outer class. Most parameters are lambdas
 * that the accessors invoke on each call, so any caching or reuse of fragments is decided by the
 * lambda supplied, not here. contentModelsInitialization is the only nullable parameter.
 */
class ContentWrapper private constructor(
    private val mainUser: SuperMainUser,
    private val downloadFragment: (TrackReview) -> BottomSheetDialogFragment?,
    private val statsTrackFragment: (TrackReview) -> Fragment,
    private val salesTrackFragment: (TrackReview) -> Fragment?,
    private val statsAlbumFragment: (AlbumReview) -> Fragment,
    private val salesAlbumFragment: (AlbumReview) -> Fragment?,
    private val statsSoundKitFragment: (SoundKitReview) -> Fragment,
    private val salesSoundKitFragment: (SoundKitReview) -> Fragment?,
    private val paymentAccountsFragment: () -> Fragment,
    private val isFirstTimeTrackCreationShown: () -> Boolean,
    private val updateFirstTimeTrackCreationShown: () -> Unit,
    private val isFirstTimeAlbumCreationShown: () -> Boolean,
    private val setFirstTimeAlbumCreationShown: () -> Unit,
    private val commonModelsInitialization: CommonModels,
    private val contentModels: ContentModels,
    private val collaborationModels: CollaborationModels,
    private val contractModelsInitialization: ContractsStoreCallbacks,
    private val isFirstTimeSoundKitCreationShown: () -> Boolean,
    private val updateFirstTimeSoundKitCreationShown: () -> Unit,
    private val isFirstTimeTrackListCreationShown: () -> Boolean,
    private val setFirstTimeTrackListCreationShown: () -> Unit,
    private val manageSubscriptionsFragment: () -> Fragment,
    private val subscriptionsFragment: () -> DialogFragment,
    private val downgradeTracksFragment: () -> DialogFragment,
    private val galvoToSubscriptionCallbacks: GalvoToSubscriptionCallbacks,
    private val galvoToSubscriptionFragment: () -> Fragment,
    private val contentModelsInitialization: ContentIdModels?,
    private val trackListStoreCallbacks: TrackListStoreCallbacks,
    private val getIsWelcomeToTrackPreferencesShown: () -> Boolean,
    private val setIsWelcomeToTrackPreferencesShown: () -> Unit,
    private val voiceTagsStoreCallbacks: VoiceTagStoreCallbacks
) {

    // The companion acts as the module's static entry point: it owns the single instance and
    // exposes each dependency through a thin accessor that delegates to it.
    companion object {
        /**
         * This is used as the log tag for the warning that init emits on a repeated call.
         */
        const val TAG = "TRACKS_WRAPPER"

        /**
         * Because this is lateinit, any accessor below that runs before init has succeeded throws
         * UninitializedPropertyAccessException instead of returning null.
         */
        lateinit var instance: ContentWrapper

        /**
         * A PublishSubject passes each emission only to observers subscribed at that moment and
         * replays nothing to later subscribers. Each element of the Triple may be null. The
         * subject does not depend on instance, so subscribing before init is fine.
         */
        val onOpenUpdateCtaSheet: PublishSubject<Triple<SubscriptionCTAType?, String?, NavigationCallbacks?>> =
            PublishSubject.create()

        /**
         * The first successful call wins. On a later call the new builder is never built, so its
         * values are ignored and its missing fields raise no error. For example, if init is called
         * with user A and then with user B, mainUser still returns A.
         */
        fun init(builder: Builder) {
            if (this::instance.isInitialized) {
                logW(TAG, "TRACKS_WRAPPER was already created.")
                return
            }
            // If build throws here, instance stays uninitialized, so a later init call with a
            // complete builder can still succeed.
            instance = builder.build()
        }

        /**
         * This is re-read from instance on every access rather than cached in the companion.
         */
        val mainUser get() = instance.mainUser

        /**
         * The download factory may return null, so callers must handle the case where no sheet is
         * offered for a given TrackReview.
         */
        fun getDownloadFragment(trackReview: TrackReview) =
            instance.downloadFragment(trackReview)

        /**
         * The stats factories for tracks, albums and sound kits return non-null fragments, while
         * their sales counterparts may return null.
         */
        fun getStatsTrackFragment(trackReview: TrackReview) =
            instance.statsTrackFragment(trackReview)

        /**
         * A null result from the sales factory means the supplied lambda produced no sales screen
         * for this track. Callers need to check for it before showing anything.
         */
        fun getSalesTrackFragment(trackReview: TrackReview) =
            instance.salesTrackFragment(trackReview)

        fun getStatsAlbumFragment(albumReview: AlbumReview) =
            instance.statsAlbumFragment(albumReview)


        fun getSalesAlbumFragment(albumReview: AlbumReview) =
            instance.salesAlbumFragment(albumReview)


        fun getStatsSoundKitFragment(soundKit: SoundKitReview) =
            instance.statsSoundKitFragment(soundKit)

        fun getSalesSoundKitFragment(soundKit: SoundKitReview) =
            instance.salesSoundKitFragment(soundKit)

        /**
         * This is a property, but its getter invokes the factory on every read. Reading it twice
         * calls the lambda twice, and whether both reads return the same fragment depends on the
         * lambda.
         */
        val paymentAccountsFragment get() =
            instance.paymentAccountsFragment()

        fun getGalvoToSubscriptionFragment() =
            instance.galvoToSubscriptionFragment()


        /**
         * This reads the flag through the lambda the Builder received in
         * setIsFirstTimeTrackCreationShown. The value is re-evaluated on each call.
         */
        fun getIsFirstTimeTrackCreationShown() =
            instance.isFirstTimeTrackCreationShown()

        /**
         * This takes no argument and returns Unit. It invokes the lambda the Builder stored
         * through setTrackCreationShowed, so the actual marking of the flag happens inside that
         * lambda.
         */
        fun setIsFirstTimeTrackCreationShown() =
            instance.updateFirstTimeTrackCreationShown()


        /**
         * This reads the album flag through the lambda given to the Builder's
         * setIsFirstTimeAlbumCreationShown.
         */
        fun getIsFirstTimeAlbumCreationShown() =
            instance.isFirstTimeAlbumCreationShown()

        /**
         * This invokes the lambda the Builder stored through setAlbumCreationShowed.
         */
        fun setIsFirstTimeAlbumCreationShown() =
            instance.setFirstTimeAlbumCreationShown()


        /**
         * This reads the track-list flag through the lambda given to the Builder's
         * setIsFirstTimeTrackListCreationShown.
         */
        fun getIsFirstTimeTrackListCreationShown() =
            instance.isFirstTimeTrackListCreationShown()

        /**
         * This invokes the lambda the Builder stored through setTrackListCreationShowed.
         */
        fun setIsFirstTimeTrackListCreationShown() =
            instance.setFirstTimeTrackListCreationShown()


        /**
         * Unlike the fragment accessors, this and the following model and callback accessors
         * return a stored object rather than invoking a factory, so every read yields the same
         * reference.
         */
        val commonModels get() =
            instance.commonModelsInitialization


        val contractStoreCallbacks get() =
            instance.contractModelsInitialization

        val contentModels get() =
            instance.contentModels

        /**
         * This may be null because build never checks it. It stays null unless one of the
         * Builder's ContentIdModels setters was called.
         */
        val contentIdModels get() =
            instance.contentModelsInitialization

        val collaborationModels get() =
            instance.collaborationModels

        val trackListStoreCallbacks get() =
            instance.trackListStoreCallbacks

        fun getGalvoToSubscriptionCallbacks() =
            instance.galvoToSubscriptionCallbacks

        /**
         * This reads the sound-kit flag through the lambda given to the Builder's
         * setIsFirstTimeSoundKitCreationShown.
         */
        fun getIsFirstTimeSoundKitCreationShown() =
            instance.isFirstTimeSoundKitCreationShown()

        /**
         * This invokes the lambda the Builder stored through setSoundKitCreationShowed.
         */
        fun setIsFirstTimeSoundKitCreationShown() =
            instance.updateFirstTimeSoundKitCreationShown()

        /**
         * This property and the two that follow call their factory on each read, just like
         * paymentAccountsFragment.
         */
        val manageSubscriptionsFragment get() = instance.manageSubscriptionsFragment()

        val subscriptionsFragment get() = instance.subscriptionsFragment()

        val downgradeTracksFragment get() = instance.downgradeTracksFragment()

        /**
         * This reads through the lambda the Builder received in getWelcomeToTrackPreferencesShown,
         * which, despite its name, is a setter.
         */
        fun getIsWelcomeToTrackPreferencesShown() = instance.getIsWelcomeToTrackPreferencesShown()

        /**
         * This invokes the lambda the Builder received in setWelcomeToTrackPreferencesShown.
         */
        fun setIsWelcomeToTrackPreferencesShown() =
            instance.setIsWelcomeToTrackPreferencesShown()

        /**
         * This returns the VoiceTagStoreCallbacks the Builder stored through
         * setVoiceTagsStoreInitialization.
         */
        val voiceTagsStoreCallbacks get() = instance.voiceTagsStoreCallbacks
    }

    /**
     * Collects the dependencies passed to [ContentWrapper.init].
     */
    class Builder {

        /**
         * Every lateinit field here is checked in build. Until its setter runs, reading it through
         * the matching getter throws UninitializedPropertyAccessException.
         */
        private lateinit var mainUser: SuperMainUser
        /**
         * The lambda's result type is nullable, but the field itself is not, so build still
         * requires it to be set.
         */
        private lateinit var downloadFragment: (TrackReview) -> BottomSheetDialogFragment?
        private lateinit var statsTrackFragment: (TrackReview) -> Fragment
        private lateinit var salesTrackFragment: (TrackReview) -> Fragment?
        private lateinit var statsAlbumFragment: (AlbumReview) -> Fragment
        private lateinit var salesAlbumFragment: (AlbumReview) -> Fragment?
        private lateinit var commonModelsInitialization: CommonModels
        private lateinit var statsSoundKitFragment: (SoundKitReview) -> Fragment
        private lateinit var salesSoundKitFragment: (SoundKitReview) -> Fragment?
        private lateinit var paymentAccountsFragment: () -> Fragment
        private lateinit var isFirstTimeTrackCreationShown: () -> Boolean
        /**
         * Several Builder field names differ from the constructor parameters they feed. For
         * example, updateTrackCreationShown becomes updateFirstTimeTrackCreationShown.
         */
        private lateinit var updateTrackCreationShown: () -> Unit
        private lateinit var isFirstTimeAlbumCreationShown: () -> Boolean
        private lateinit var updateAlbumCreationShown: () -> Unit
        private lateinit var contractModelsInitialization: ContractsStoreCallbacks
        private lateinit var isFirstTimeSoundKitCreationShown: () -> Boolean
        private lateinit var updateSoundKitCreationShown: () -> Unit
        private lateinit var collaborationModels: CollaborationModels
        private lateinit var contentModels: ContentModels
        private lateinit var isFirstTimeTrackListCreationShown: () -> Boolean
        private lateinit var updateTrackListCreationShown: () -> Unit
        private lateinit var manageSubscriptionsFragment: () -> Fragment
        private lateinit var subscriptionsFragment: () -> DialogFragment
        private lateinit var downgradeTracksFragment: () -> DialogFragment
        private lateinit var galvoToSubscriptionCallbacks: GalvoToSubscriptionCallbacks
        private lateinit var galvoToSubscriptionFragment: () -> Fragment
        private lateinit var getIsWelcomeToTrackPreferencesShown: () -> Boolean
        private lateinit var setIsWelcomeToTrackPreferencesShown: () -> Unit
        private lateinit var voiceTagsStoreCallbacks: VoiceTagStoreCallbacks
        /**
         * This is the only field with a default value. Because build does not check it, leaving it
         * unset passes null into the instance.
         */
        private var contentModelsInitialization: ContentIdModels? = null
        private lateinit var trackListStoreCallbacks: TrackListStoreCallbacks

        /**
         * These getters return the raw fields. build calls them only after its initialization
         * check has passed, so they cannot throw there.
         */
        fun getMainUser() = mainUser

        fun getDownloadFragment() = downloadFragment

        fun getStatsTrackFragment() = statsTrackFragment

        fun getSalesTrackFragment() = salesTrackFragment

        fun getCommonModelsInitialization() = commonModelsInitialization

        fun getContentModels() = contentModels

        fun getCollaborationModels() = collaborationModels

        /**
         * This returns null if neither ContentIdModels setter was called.
         */
        fun getContentModelsInitialization() = contentModelsInitialization

        /**
         * This overload returns Unit and accepts null, so it cannot be chained. Passing a null
         * literal resolves here, because the ContentModels overload below takes a non-null
         * parameter.
         */
        fun setContentModelsInitialization(contentModelsInitialization: ContentIdModels?) {
            this.contentModelsInitialization = contentModelsInitialization
        }

        fun getContractModelsInitialization() = contractModelsInitialization

        fun getStatsAlbumFragment() = statsAlbumFragment

        fun getSalesAlbumFragment() = salesAlbumFragment

        fun getStatsSoundKitFragment() = statsSoundKitFragment

        fun getSalesSoundKitFragment() = salesSoundKitFragment

        fun getPaymentAccountsFragment() = paymentAccountsFragment

        fun getGalvoToSubscriptionFragment() = galvoToSubscriptionFragment

        fun getIsFirstTimeTrackCreationShown() = isFirstTimeTrackCreationShown

        fun getUpdateTrackCreationShown() = updateTrackCreationShown

        fun getIsFirstTimeAlbumCreationShown() = isFirstTimeAlbumCreationShown

        fun getUpdateAlbumCreationShown() = updateAlbumCreationShown

        fun getIsFirstTimeSoundKitCreationShown() = isFirstTimeSoundKitCreationShown

        fun getUpdateSoundKitCreationShown() = updateSoundKitCreationShown

        fun getTrackListStoreCallbacks() = trackListStoreCallbacks

        fun getGalvoToSubscriptionCallbacks() = galvoToSubscriptionCallbacks

        fun getIsFirstTimeTrackListCreationShown() = isFirstTimeTrackListCreationShown

        fun getUpdateTrackListCreationShown() = updateTrackListCreationShown

        /**
         * The doubled "Get" follows the getter naming pattern applied to a field whose own name
         * already begins with "get".
         */
        fun getGetIsWelcomeToTrackPreferencesShown() =
            getIsWelcomeToTrackPreferencesShown

        fun getSetIsWelcomeToTrackPreferencesShown() =
            setIsWelcomeToTrackPreferencesShown

        fun getVoiceTagsStoreCallbacks() = voiceTagsStoreCallbacks

        /**
         * Each setter overwrites the previous value, so the last call wins. apply returns the same
         * Builder, which lets the calls be chained before build.
         */
        fun setMainUser(mainUser: SuperMainUser): Builder =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.mainUser = mainUser
            }

        /**
         * The remaining setters infer Builder as their return type from apply. Only setMainUser
         * declares it explicitly.
         */
        fun setDownloadFragment(downloadFragment: (TrackReview) -> BottomSheetDialogFragment?) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.downloadFragment = downloadFragment
            }

        fun setStatsTrackFragment(statsFragment: (TrackReview) -> Fragment) =
            @Suppress("UNUSED_EXPRESSION") apply {
                statsTrackFragment = statsFragment
            }

        fun setCommonModelsInitialization(commonModelsInitialization: CommonModels) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.commonModelsInitialization = commonModelsInitialization
            }

        /**
         * Despite its name, this overload fills contentModels, not contentModelsInitialization.
         * Which field gets set is decided by the argument's type.
         */
        fun setContentModelsInitialization(contentModels: ContentModels) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.contentModels = contentModels
            }

        fun setCollaborationModelsInitialization(collaborationModels: CollaborationModels) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.collaborationModels = collaborationModels
            }

        fun setContractModelsInitialization(contractsStoreCallbacks: ContractsStoreCallbacks) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.contractModelsInitialization = contractsStoreCallbacks
            }

        fun setSalesTrackFragment(salesFragment: (TrackReview) -> Fragment?) =
            @Suppress("UNUSED_EXPRESSION") apply {
                salesTrackFragment = salesFragment
            }

        fun setStatsAlbumFragment(statsFragment: (AlbumReview) -> Fragment) =
            @Suppress("UNUSED_EXPRESSION") apply {
                statsAlbumFragment = statsFragment
            }


        fun setSalesAlbumFragment(salesFragment: (AlbumReview) -> Fragment?) =
            @Suppress("UNUSED_EXPRESSION") apply {
                salesAlbumFragment = salesFragment
            }

        fun setStatsSoundKitFragment(statsFragment: (SoundKitReview) -> Fragment) =
            @Suppress("UNUSED_EXPRESSION") apply {
                statsSoundKitFragment = statsFragment
            }

        fun setSalesSoundKitFragment(salesFragment: (SoundKitReview) -> Fragment?) =
            @Suppress("UNUSED_EXPRESSION") apply {
                salesSoundKitFragment = salesFragment
            }

        fun setPaymentAccountsFragment(paymentAccountsFragment: () -> Fragment) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.paymentAccountsFragment = paymentAccountsFragment
            }

        fun setIsFirstTimeTrackCreationShown(isFirstTimeTrackCreationShown: () -> Boolean) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.isFirstTimeTrackCreationShown = isFirstTimeTrackCreationShown
            }

        /**
         * The value stored here becomes the constructor's updateFirstTimeTrackCreationShown, which
         * setIsFirstTimeTrackCreationShown invokes.
         */
        fun setTrackCreationShowed(updateTrackCreationShown: () -> Unit) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.updateTrackCreationShown = updateTrackCreationShown
            }

        fun setIsFirstTimeAlbumCreationShown(isFirstTimeAlbumCreationShown: () -> Boolean) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.isFirstTimeAlbumCreationShown = isFirstTimeAlbumCreationShown
            }

        /**
         * The value stored here becomes setFirstTimeAlbumCreationShown on the instance.
         */
        fun setAlbumCreationShowed(updateAlbumCreationShown: () -> Unit) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.updateAlbumCreationShown = updateAlbumCreationShown
            }

        fun setIsFirstTimeSoundKitCreationShown(isFirstTimeSoundKitCreationShown: () -> Boolean) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.isFirstTimeSoundKitCreationShown = isFirstTimeSoundKitCreationShown
            }

        /**
         * The value stored here becomes updateFirstTimeSoundKitCreationShown on the instance.
         */
        fun setSoundKitCreationShowed(updateSoundKitCreationShown: () -> Unit) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.updateSoundKitCreationShown = updateSoundKitCreationShown
            }

        fun setTrackListStoreCallbacks(trackListStoreCallbacks: TrackListStoreCallbacks) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.trackListStoreCallbacks = trackListStoreCallbacks
            }

        /**
         * The value stored here becomes setFirstTimeTrackListCreationShown on the instance.
         */
        fun setTrackListCreationShowed(updateTrackListCreationShown: () -> Unit) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.updateTrackListCreationShown = updateTrackListCreationShown
            }

        fun setIsFirstTimeTrackListCreationShown(isFirstTimeTrackListCreationShown: () -> Boolean) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.isFirstTimeTrackListCreationShown = isFirstTimeTrackListCreationShown
            }

        fun setManageSubscriptionsFragment(fragment: () -> Fragment) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.manageSubscriptionsFragment = fragment
            }

        fun setSubscriptionsFragment(fragment: () -> DialogFragment) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.subscriptionsFragment = fragment
            }

        fun setDowngradeTracksFragment(fragment: () -> DialogFragment) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.downgradeTracksFragment = fragment
            }

        fun setGalvoToSubscriptionCallbacks(galvoToSubscriptionCallbacks: GalvoToSubscriptionCallbacks) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.galvoToSubscriptionCallbacks = galvoToSubscriptionCallbacks
            }

        fun setGalvoToSubscriptionFragment(galvoToSubscriptionFragment: () -> Fragment) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.galvoToSubscriptionFragment = galvoToSubscriptionFragment
            }

        /**
         * This writes the same field as the nullable overload above, but takes a non-null value
         * and returns the Builder for chaining.
         */
        fun setContentIdModelsInitialization(contentModelsInitialization: ContentIdModels) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.contentModelsInitialization = contentModelsInitialization
            }

        /**
         * Although it is named like a getter, this stores the lambda and returns the Builder. Its
         * value later backs getIsWelcomeToTrackPreferencesShown.
         */
        fun getWelcomeToTrackPreferencesShown(wasShown: () -> Boolean) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.getIsWelcomeToTrackPreferencesShown = wasShown
            }

        /**
         * The lambda stored here backs setIsWelcomeToTrackPreferencesShown on the instance.
         */
        fun setWelcomeToTrackPreferencesShown(updateWasShown: () -> Unit) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.setIsWelcomeToTrackPreferencesShown = updateWasShown
            }

        /**
         * This fills the field that backs the companion's voiceTagsStoreCallbacks.
         */
        fun setVoiceTagsStoreInitialization(voiceTagStoreCallbacks: VoiceTagStoreCallbacks) =
            @Suppress("UNUSED_EXPRESSION") apply {
                this.voiceTagsStoreCallbacks = voiceTagStoreCallbacks
            }

        /**
         * The condition checks every lateinit field through its property reference, because
         * reading an unset lateinit field directly would throw. The single nullable field is not
         * checked.
         */
        fun build(): ContentWrapper {
            if (!this::mainUser.isInitialized
                || !this::downloadFragment.isInitialized
                || !this::statsTrackFragment.isInitialized
                || !this::salesTrackFragment.isInitialized
                || !this::statsAlbumFragment.isInitialized
                || !this::salesAlbumFragment.isInitialized
                || !this::statsSoundKitFragment.isInitialized
                || !this::salesSoundKitFragment.isInitialized
                || !this::paymentAccountsFragment.isInitialized
                || !this::isFirstTimeTrackCreationShown.isInitialized
                || !this::updateTrackCreationShown.isInitialized
                || !this::contentModels.isInitialized
                || !this::collaborationModels.isInitialized
                || !this::commonModelsInitialization.isInitialized
                || !this::isFirstTimeAlbumCreationShown.isInitialized
                || !this::contractModelsInitialization.isInitialized
                || !this::updateAlbumCreationShown.isInitialized
                || !this::isFirstTimeSoundKitCreationShown.isInitialized
                || !this::updateSoundKitCreationShown.isInitialized
                || !this::manageSubscriptionsFragment.isInitialized
                || !this::subscriptionsFragment.isInitialized
                || !this::trackListStoreCallbacks.isInitialized
                || !this::downgradeTracksFragment.isInitialized
                || !this::galvoToSubscriptionCallbacks.isInitialized
                || !this::galvoToSubscriptionFragment.isInitialized
                || !this::setIsWelcomeToTrackPreferencesShown.isInitialized
                || !this::getIsWelcomeToTrackPreferencesShown.isInitialized
                || !this::isFirstTimeTrackListCreationShown.isInitialized
                || !this::updateTrackListCreationShown.isInitialized
                || !this::voiceTagsStoreCallbacks.isInitialized
            )
                // The exception does not say which dependency is missing. To diagnose it, compare
                // the setter calls made on the Builder against the fields listed in the condition.
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "TracksWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )

            // The arguments are positional and must follow the constructor's parameter order.
            // Several parameters share a type, such as () -> Boolean and () -> Unit, so swapping
            // getIsFirstTimeTrackCreationShown() with getIsFirstTimeAlbumCreationShown() would
            // still compile but would wire each screen to the other's flag.
            return ContentWrapper(
                getMainUser(),
                getDownloadFragment(),
                getStatsTrackFragment(),
                getSalesTrackFragment(),
                getStatsAlbumFragment(),
                getSalesAlbumFragment(),
                getStatsSoundKitFragment(),
                getSalesSoundKitFragment(),
                getPaymentAccountsFragment(),
                getIsFirstTimeTrackCreationShown(),
                getUpdateTrackCreationShown(),
                getIsFirstTimeAlbumCreationShown(),
                getUpdateAlbumCreationShown(),
                getCommonModelsInitialization(),
                getContentModels(),
                getCollaborationModels(),
                getContractModelsInitialization(),
                getIsFirstTimeSoundKitCreationShown(),
                getUpdateSoundKitCreationShown(),
                getIsFirstTimeTrackListCreationShown(),
                getUpdateTrackListCreationShown(),
                manageSubscriptionsFragment,
                subscriptionsFragment,
                downgradeTracksFragment,
                getGalvoToSubscriptionCallbacks(),
                getGalvoToSubscriptionFragment(),
                contentModelsInitialization,
                getTrackListStoreCallbacks(),
                getGetIsWelcomeToTrackPreferencesShown(),
                getSetIsWelcomeToTrackPreferencesShown(),
                getVoiceTagsStoreCallbacks()
            )
        }
    }


}
