/*
 * StudioSharedPreferences stores app state in one private SharedPreferences file named TAG, behind
 * a singleton created by initialize. Every companion function goes through getInstance, so
 * initialize must have run first. Each store function opens an editor, writes one or two keys and
 * calls apply. apply updates the in-memory values at once and writes to disk in the background, so
 * a restore called right after sees the new value. Restore functions fall back to defaults when a
 * key is absent. The four consent flags also reach callers through the CategorySharedPreferences
 * properties on the instance.
 */
package com.galvoto.studio.global

import android.content.Context
import android.content.SharedPreferences
import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.api.app.enums.SystemUiModeState
import com.galvoto.global.models.onetrust.CategorySharedPreferences
import com.galvoto.models.auth.User
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class StudioSharedPreferences private constructor(context: Context) : CategorySharedPreferences {
    /**
     * The application context is used so that the singleton, held in a static field, keeps no
     * reference to a shorter-lived Context such as an Activity.
     */
    private val preferences: SharedPreferences = context.applicationContext.getSharedPreferences(TAG, Context.MODE_PRIVATE)

    companion object {
        const val TAG = "STUDIO_PREF"

        private lateinit var INSTANCE: StudioSharedPreferences
        // getAndSet returns the old value and sets true in one atomic step. Only the first
        // initialize call, on any thread, sees false and builds the instance, and later calls do
        // nothing.
        private val initialized = AtomicBoolean()

        // Reading the lateinit INSTANCE before initialize has run throws
        // UninitializedPropertyAccessException. Every helper below goes through this call.
        fun getInstance() = INSTANCE

        fun initialize(context: Context) {
            if (!initialized.getAndSet(true)) {
                INSTANCE = StudioSharedPreferences(context)
            }
        }

        fun storeUuid(uuid: String) {
            getInstance().preferences.edit().run {
                putString(Keys.UUID, uuid)
                apply()
            }
        }

        // Checking contains first makes this return null when the key is absent. Config.uuid
        // relies on that null to create and store a new id.
        fun restoreUuid(): String? =
            if (getInstance().preferences.contains(Keys.UUID)) getInstance().preferences.getString(Keys.UUID, UUID.randomUUID().toString()) else null

        // The state value and the user id are written in one edit, so they are applied together.
        fun storeOnBoardingState(user: User, state: OnBoardingState) {
            getInstance().preferences.edit().run {
                putString(Keys.ON_BOARDING_STATE, state.value)
                putInt(Keys.ON_BOARDING_USER_ID, user.id)
                apply()
            }
        }

        fun storeUIModeState(state: SystemUiModeState) {
            getInstance().preferences.edit().run {
                putString(Keys.UI_MODE_STATE, state.value)
                apply()
            }
        }

        // Returns "DEFAULT" when no mode was stored. Turning the string back into a mode is left
        // to the caller.
        fun restoreUIModeState() =
            getInstance().preferences.getString(Keys.UI_MODE_STATE, "DEFAULT")

        // A Pair of user id and state is returned only when both keys exist, otherwise null. The
        // state element is nullable because it is whatever OnBoardingState.initWith gives for the
        // stored string.
        fun restoreOnBoardingState(): Pair<Int, OnBoardingState?>? =
            if (getInstance().preferences.contains(Keys.ON_BOARDING_STATE) && getInstance().preferences.contains(Keys.ON_BOARDING_USER_ID)) {
                Pair(
                    getInstance().preferences.getInt(Keys.ON_BOARDING_USER_ID, -1),
                    OnBoardingState.initWith(getInstance().preferences.getString(Keys.ON_BOARDING_STATE, null))
                )
            } else
                null

        // Both keys are removed together, so restoreOnBoardingState returns null afterwards.
        fun resetOnBoarding() {
            getInstance().preferences.edit().run {
                remove(Keys.ON_BOARDING_USER_ID)
                remove(Keys.ON_BOARDING_STATE)
                apply()
            }
        }

        // The time is stored as given, and restoreRatingAttempt returns -1 when it was never
        // stored.
        fun storeRatingAttempt(time: Long) {
            getInstance().preferences.edit().run {
                putLong(Keys.RATE_RETRY_TIME, time)
                apply()
            }
        }

        fun storeRatingIsFirstTime(isFirstTime: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.RATE_IS_FIRST_TIME, isFirstTime)
                apply()
            }
        }

        // This flag store and the similar ones below write the given boolean under a SHOW_* key.
        // The matching restore returns true while nothing is stored, so only an explicit false
        // makes it report false.
        fun storeIsFirstTimeTrackCreationShown(isFirstTime: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_TRACK_PRESENTATION, isFirstTime)
                apply()
            }
        }

        fun storeIsFirstTimeBillingSheetShown(isFirstTime: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_BILLING_PRESENTATION, isFirstTime)
                apply()
            }
        }

        fun storeIsFirstTimeAlbumCreationShown(isFirstTime: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_ALBUM_PRESENTATION, isFirstTime)
                apply()
            }
        }

        fun storeIsFirstTimeSoundKitCreationShown(isFirstTime: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_SOUND_KIT_PRESENTATION, isFirstTime)
                apply()
            }
        }

        fun storeIsFirstTimeTrackListCreationShown(isFirstTime: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_TRACK_LIST_PRESENTATION, isFirstTime)
                apply()
            }
        }

        fun storeIsDistributionShutdownShown(isFirstTime: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_DISTRIBUTION_SHUTDOWN, isFirstTime)
                apply()
            }
        }

        fun storeIsFirstTimePaymentRequiredShow(isFirstTime: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_PAYMENT_PRESENTATION, isFirstTime)
                apply()
            }
        }

        fun storeIsFirstTimeVolocoPresentationShow(isFirstTime: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_VOLOCO_PRESENTATION, isFirstTime)
                apply()
            }
        }

        fun storeIsFirstTimeTourGuideShown(isFirstTime: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_TOUR_GUIDE, isFirstTime)
                apply()
            }
        }

        // Returns true until storeRatingIsFirstTime writes a value.
        fun restoreRatingFirstTime() =
            getInstance().preferences.getBoolean(Keys.RATE_IS_FIRST_TIME, true)

        fun restoreRatingAttempt() =
            getInstance().preferences.getLong(Keys.RATE_RETRY_TIME, -1)

        fun restoreIsFirstTimeTrackCreationShown() =
            getInstance().preferences.getBoolean(Keys.SHOW_TRACK_PRESENTATION, true)

        fun restoreIsFirstTimeAlbumCreationShown() =
            getInstance().preferences.getBoolean(Keys.SHOW_ALBUM_PRESENTATION, true)

        fun restoreIsFirstTimeSoundKitCreationShown() =
            getInstance().preferences.getBoolean(Keys.SHOW_SOUND_KIT_PRESENTATION, true)

        fun restoreIsFirstTimePaymentRequiredShown() =
            getInstance().preferences.getBoolean(Keys.SHOW_PAYMENT_PRESENTATION, true)

        fun restoreIsFirstTimeVolocoShown() =
            getInstance().preferences.getBoolean(Keys.SHOW_VOLOCO_PRESENTATION, true)

        fun restoreIsFirstTourGuide() =
            getInstance().preferences.getBoolean(Keys.SHOW_TOUR_GUIDE, true)

        fun restoreIsDistributionShutdownShown() =
            getInstance().preferences.getBoolean(Keys.SHOW_DISTRIBUTION_SHUTDOWN, true)

        fun restoreIsFirstTimeTrackListCreationShown() =
            getInstance().preferences.getBoolean(Keys.SHOW_TRACK_LIST_PRESENTATION, true)

        fun restoreIsFirstTimeBillingSheetShown() =
            getInstance().preferences.getBoolean(Keys.SHOW_BILLING_PRESENTATION, true)

        // Unlike the presentation flags, this one defaults to false when absent, so true means the
        // dialog was recorded as shown.
        fun storeImpact2024Shown(wasShown: Boolean){
            getInstance().preferences.edit().run {
                putBoolean(Keys.IMPACT_DIALOG_SHOWN, wasShown)
                apply()
            }
        }

        fun restoreImpact2024Shown() =
            getInstance().preferences.getBoolean(Keys.IMPACT_DIALOG_SHOWN, false)

        fun storePerformanceSDKConsent(isConsentGiven: Boolean){
            getInstance().preferences.edit().run {
                putBoolean(Keys.PERFORMANCE_SDKS_CONSENT, isConsentGiven)
                apply()
            }
        }

        // The consent restores are private and reached only through the instance properties below.
        // Each returns true until a value is stored.
        private fun restorePerformanceSDKConsent() =
            getInstance().preferences.getBoolean(Keys.PERFORMANCE_SDKS_CONSENT, true)

        fun storeFunctionalSDKConsent(isConsentGiven: Boolean){
            getInstance().preferences.edit().run {
                putBoolean(Keys.FUNCTIONAL_SDKS_CONSENT, isConsentGiven)
                apply()
            }
        }

        private fun restoreFunctionalSDKConsent() =
            getInstance().preferences.getBoolean(Keys.FUNCTIONAL_SDKS_CONSENT, true)

        fun storeTargetingSDKConsent(isConsentGiven: Boolean){
            getInstance().preferences.edit().run {
                putBoolean(Keys.TARGETING_SDKS_CONSENT, isConsentGiven)
                apply()
            }
        }

        private fun restoreTargetingSDKConsent() =
            getInstance().preferences.getBoolean(Keys.TARGETING_SDKS_CONSENT, true)

        fun storeSocialMediaSDKConsent(isConsentGiven: Boolean){
            getInstance().preferences.edit().run {
                putBoolean(Keys.SOCIAL_MEDIA_SDKS_CONSENT, isConsentGiven)
                apply()
            }
        }

        private fun restoreSocialMediaSDKConsent() =
            getInstance().preferences.getBoolean(Keys.SOCIAL_MEDIA_SDKS_CONSENT, true)

        fun storeShowedPublishingApprovedBanner(wasShowed: Boolean){
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_PUBLISHING_APPROVED, wasShowed)
                apply()
            }
        }

        // Defaults to false, so the banner counts as unshown until true is stored.
        fun restoreShowedPublishingApprovedBanner() =
            getInstance().preferences.getBoolean(Keys.SHOW_PUBLISHING_APPROVED, false)

        fun storeIsWelcomeToTrackPreferencesShown(isShown: Boolean){
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_WELCOME_TO_TRACK_PREFERENCES, isShown)
                apply()
            }
        }

        // Defaults to false when absent, like the banner flag above.
        fun restoreIsWelcomeToTrackPreferencesShown() =
            getInstance().preferences.getBoolean(Keys.SHOW_WELCOME_TO_TRACK_PREFERENCES, false)

        fun storeIsPromotePresentationShown(isShown: Boolean) {
            getInstance().preferences.edit().run {
                putBoolean(Keys.SHOW_PROMOTE_PRESENTATION, isShown)
                apply()
            }
        }

        // Defaults to true, like the other presentation flags. Note that the name repeats "Store".
        fun restoreStoreIsPromotePresentationShown() =
            getInstance().preferences.getBoolean(Keys.SHOW_PROMOTE_PRESENTATION, true)

        // clear removes every key in this file, including the UUID, onboarding state and consents.
        // Afterwards the consents read true again and Config.uuid makes a new id.
        fun clearPreferences() {
            getInstance().preferences.edit().run {
                clear()
                apply()
            }
        }
    }

    /**
     * Each getter reads storage on every access with no caching, so a value written through a
     * store function shows up on the next read.
     */
    override val performanceSDKConsent: Boolean
        get() = restorePerformanceSDKConsent()

    override val functionalSDKConsent: Boolean
        get() = restoreFunctionalSDKConsent()

    override val targetingSDKConsent: Boolean
        get() = restoreTargetingSDKConsent()

    override val socialMediaSDKConsent: Boolean
        get() = restoreSocialMediaSDKConsent()

    /**
     * These strings are the names stored on disk. Renaming one leaves the old value under the old
     * name, so the matching restore falls back to its default.
     */
    object Keys {
        const val UUID = "uuid"
        const val RATE_RETRY_TIME = "studioRateRetryTime"
        const val RATE_IS_FIRST_TIME = "studioRateIsFirstTime"
        const val SHOW_TRACK_PRESENTATION = "showTrackPresentation"
        const val SHOW_ALBUM_PRESENTATION = "showAlbumPresentation"
        const val SHOW_BILLING_PRESENTATION= "showBillingPresentation"
        const val SHOW_SOUND_KIT_PRESENTATION = "showSoundKitPresentation"
        const val SHOW_TRACK_LIST_PRESENTATION = "showTrackListPresentation"
        const val SHOW_DISTRIBUTION_SHUTDOWN = "showDistributionShutdown"
        const val SHOW_PAYMENT_PRESENTATION = "showPaymentPresentation"
        const val SHOW_VOLOCO_PRESENTATION = "showVolocoPresentation"
        const val SHOW_TOUR_GUIDE = "showTourGuide"
        const val SHOW_PROMOTE_PRESENTATION = "SHOW_PROMOTE_PRESENTATION"
        const val ON_BOARDING_STATE = "onBoarding"
        const val ON_BOARDING_USER_ID = "onBoardingUser"
        const val UI_MODE_STATE = "uiModeState"
        const val IMPACT_DIALOG_SHOWN = "studioImpactDialogShown"
        const val PERFORMANCE_SDKS_CONSENT = "performanceSDKsConsent"
        const val FUNCTIONAL_SDKS_CONSENT = "functionalSDKsConsent"
        const val TARGETING_SDKS_CONSENT = "targetingSDKsConsent"
        const val SOCIAL_MEDIA_SDKS_CONSENT = "socialMediaSDKsConsent"
        const val SHOW_PUBLISHING_APPROVED = "showPublishingApproved"
        const val SHOW_WELCOME_TO_TRACK_PREFERENCES = "showWelcomeToTrackPreferences"
    }
}
