/*
 * Holds app-wide constants in nested objects: store links, image encoding, timing values, job and
 * request codes, help and policy links, deep-link schemes, navigation actions and filter keys. The
 * nested objects are static and the same for every subclass. The abstract members at the bottom
 * are what each concrete config must supply. One concrete instance is given to
 * GlobalWrapper.Builder.setConfiguration and read back through GlobalWrapper.config. Two kinds of
 * value are getters that are computed on each read instead of compile-time constants: the
 * reCAPTCHA key and the package names.
 */
package com.galvoto.global

import androidx.annotation.StringRes
import com.galvoto.global.helpers.Utils

abstract class GlobalConfig {

    object GooglePlay {
        /**
         * URL and WEB_URL are format templates with one %s slot for an application id, filled with
         * String.format; the market-scheme form targets the store app and WEB_URL is the web page
         * for the same id.
         */
        const val URL = "market://details?id=%s"
        const val WEB_URL = "https://play.google.com/store/apps/details?id=%s"
        /**
         * Fixed account subscription pages with no placeholder, in market-scheme and web form.
         */
        const val MARKET_SUBSCRIPTIONS = "market://account/subscriptions"
        const val SUBSCRIPTIONS = "http://play.google.com/store/account/subscriptions"
    }

    object Images {
        /**
         * format is a plain val, not const, because an enum entry cannot be a compile-time
         * constant; Format.value for JPG is "jpeg", so it differs from the entry name.
         */
        val format: Format = Format.JPG
        const val quality: Int = 80

        enum class Format(val value: String) {
            JPG("jpeg"),
            PNG("png")
        }
    }

    object Timers {
        /**
         * Long durations; four of the five share 500 but are separate constants, so each can be
         * changed on its own.
         */
        const val showKeyboard = 300L
        const val focusDebounce = 500L
        const val searchDebounce = 500L
        const val filtersDebounce = 500L
        const val notificationDebounce = 500L
    }

    object Jobs {
        /**
         * Job identifiers, each distinct within this object (901, 902, 905).
         */
        const val FILE_MANAGER_JOB_ID = 901
        const val DOWNLOAD_MANAGER_JOB_ID = 902
        const val OVERVIEW_MANAGER_JOB_ID = 905
    }

    object Requests {
        /**
         * All five request codes are distinct (900, 901, 69, 907, 906), so a result or permission
         * callback can tell requests apart by code alone; a new code must not reuse one of these.
         */
        const val REQUEST_PICK_FILE = 900
        const val REQUEST_STORAGE_PERMISSIONS = 901
        const val REQUEST_CROP_IMAGE = 69
        const val REQUEST_PICK_IMAGE = 907
        const val REQUEST_CAPTURE_IMAGE = 906
    }

    object ReCaptcha {
        /**
         * The key is stored encoded and decoded inside a getter, so Utils.decode runs again on
         * every read and no decoded copy is kept in a field.
         */
        val reCaptchaV2Key: String get() = Utils.decode("dB8RUzREe2VweGADEjsYKzgBWUh6QioQOCM9EnhUAFBQMh4+ODwyHw==")
    }


    /**
     * Product-level constants: display name, numeric ID, policy and help links, a feedback address
     * and the companion apps it links to.
     */
    object GalvoTo {
        const val name: String = "GalvoTo"
        const val ID: Int = 11267
        const val galvoToTermsOfService: String =
            "https://www.galvoto.com/terms-of-service"
        const val galvoToPromoteTermsOfService: String =
            "https://www.galvoto.com/policies/promote-terms-of-service"
        const val galvoToPrivacyPolicy: String =
            "https://www.galvoto.com/privacy-policy"
        const val galvoToRefundPolicy: String =
            "https://help.galvoto.com/hc/en-us/articles/206090118-Refund-Policy"
        const val garsavexPrivacyPolicy: String =
            "https://www.garsavex.com/privacy-notice"
        const val serviceFeeLearnMoreLink: String =
            "https://help.galvoto.com/hc/en-us/articles/17747783078171-What-is-the-Service-Fee-in-my-Cart-"

        const val blogGalvoToWorld = "https://www.galvoto.world/blog"

        const val feedbackEmail = "feedback@galvoto.com"

        const val dsaLink: String =
            "https://eur-lex.europa.eu/eli/reg/2022/2065/oj"

        object OFAC {
            // OFAC info
            const val OFAC_INFO_URL: String = "https://ofac.treasury.gov/faqs/topic/1501"

        }

        object Voloco {
            const val volocoPackageName: String = "com.jazarimusic.voloco"
        }

        object MarketPlaceApp {
            const val appSchema: String = "galvoto"

            /**
             * Resolved from the build flags on every read; DEV_MODE is checked first, so if both
             * flags are set the dev package wins, and with neither set the release package is
             * returned.
             */
            val packageName: String
                get() = if (BuildConfig.DEV_MODE) "com.galvoto.mobile.dev"
                else if (BuildConfig.STAGE_MODE) "com.galvoto.mobile.stage" else "com.galvoto.mobile"

            object Navigation {

                /**
                 * These actions carry a full dotted prefix, unlike the shorter StudioApp actions,
                 * so a receiver has to match the exact string defined here.
                 */
                const val ACTION_PUSH_PROFILE: String = "com.galvoto.action.push_profile"

                const val ACTION_PUSH_TRACK_DETAILS: String = "com.galvoto.action.push_track_details"

                const val ACTION_PUSH_SOUND_KIT_DETAILS: String = "com.galvoto.action.push_soundkit_details"

                const val ACTION_PUSH_ALBUM_DETAILS: String = "com.galvoto.action.push_album_details"
            }

            object Params {
                /**
                 * The key strings differ from the constant names (KEY_TRACK_ID holds
                 * TRACK_ID_KEY), so always reference the constant.
                 */
                const val KEY_MUSICIAN_ID: String = "MUSICIAN_ID_KEY"

                const val KEY_TRACK_ID: String = "TRACK_ID_KEY"

                const val KEY_SOUND_KIT_ID: String = "SOUND_KIT_ID_KEY"

                const val KEY_ALBUM_ID: String = "ALBUM_ID_KEY"
            }
        }

        object StudioApp {
            const val appSchema: String = "galvoto-studio"

            /**
             * Same flag order as MarketPlaceApp.packageName: dev before stage, release as the
             * fallback.
             */
            val packageName: String
                get() = if (BuildConfig.DEV_MODE) "com.galvoto.studio.dev"
                else if (BuildConfig.STAGE_MODE) "com.galvoto.studio.stage" else "com.galvoto.studio"

            object Navigation {

                const val ACTION_PUSH_PAYMENT_ACCOUNT: String = "action.push_payment_account"

                const val ACTION_PUSH_SUBSCRIPTIONS: String = "action.push_subscriptions"
            }

            object URL {
                /**
                 * Equals Schema.APP_PAYMENT_CONNECT_MAIN followed by "://", so renaming the scheme
                 * means changing both constants together.
                 */
                const val CALLBACK_PAYMENT_CONNECT_MAIN: String = "galvoto-studio-payment-main://"
            }

            object Schema {
                const val APP_PAYMENT_CONNECT_MAIN: String = "galvoto-studio-payment-main"
            }

            object Publishing {
                const val TERMS_AND_CONDITIONS: String = "https://studio.galvoto.com/distribution/agreement"
                const val PUBLISHING_POLICIES: String =
                    "https://www.galvoto.com/policies/publishing"
                const val DONT_HAVE_AN_IPI_NUMBER_URL: String =
                    "https://help.galvoto.com/hc/en-us/articles/360049415093-What-is-an-IPI-number-"
                const val MANUAL_REGISTRATION_FORM: String = "https://wkf.ms/3NohNQg"
            }

            object SoundKit {
                const val LEARN_PROKIT_MORE_URL: String =
                    "https://www.galvoto.com/studio/prokits"
            }

            object Promote {
                const val GALVOTO_TARGETING_LEARN_MORE: String =
                    "https://help.galvoto.com/hc/en-us/articles/360041265154-How-do-I-set-up-an-ad-campaign-and-use-GalvoTo-Promote"
                const val GALVOTO_BIDDING_LEARN_MORE: String =
                    "https://help.galvoto.com/hc/en-us/articles/30480282405019-How-Does-Bidding-Work-On-Promote"
                const val GALVOTO_PROMOTE_LIMIT_BUDGE: String =
                    "https://help.galvoto.com/hc/en-us/articles/360047890614-Why-do-I-have-a-campaign-and-or-budget-promotion-limit"
            }

            object Distribution {
                /**
                 * HOME and TERMS_AND_CONDITIONS are bare segments, not full URLs like
                 * Publishing.TERMS_AND_CONDITIONS.
                 */
                const val HOME: String = "distribution"
                const val TERMS_AND_CONDITIONS: String = "agreement"
                const val FIND_MY_APPLE_ARTIST_ID_URL: String =
                    "https://help.galvoto.com/hc/en-us/articles/360046508793-How-do-I-locate-my-Apple-Artist-URL"
            }

            object Account {
                const val SUBSCRIPTION: String = "manage-subscription"
            }

            object Filters {
                /**
                 * The string values are the filter keys, not the constant names; for example DSPS
                 * holds "dspsId".
                 */
                const val STATUS: String = "status"
                const val VISIBILITY: String = "visibility"
                const val ENTITY_TYPE: String = "entityType"
                const val DSPS: String = "dspsId"
                const val PLATFORM: String = "platform"
                const val SORT: String = "sort"
            }

            object ContentId {
                const val CONTENT_ID_FINGERPRINTING_REQUIREMENTS =
                    "https://help.galvoto.com/hc/en-us/articles/24051119168539-Content-ID-Fingerprinting-Requirements"
                const val CONTENT_ID_FINGERPRINTING_TERMS_SERVICE =
                    "https://galvoto.com/policies/youtube-content-id-and-fingerprinting-terms-of-service"
                const val CONTENT_ID_TRACK_HELP_CENTER =
                    "https://help.galvoto.com/hc/en-us/articles/25099679041179-How-Do-I-Submit-Tracks-to-Content-ID-More"
            }
        }

        object StudioAppSchema {
            /**
             * A plain val, not const, and a different scheme string from StudioApp.appSchema.
             */
            val GENERIC_APP_SCHEMA: String = "galvoto-studio-app"
        }
    }


    companion object {

        const val TAG: String = "COMMON_CONFIG"
    }

    /**
     * Per-app values each concrete subclass overrides; the instance chosen at init is what
     * GlobalWrapper.config returns.
     */
    abstract fun uuid(): String

    abstract fun oneSignalAppId(): String

    abstract val packageName: String

    abstract val signInUrl: String

    @get:StringRes
    abstract val accountTypeRes: Int

    abstract val appSchema: String
}
