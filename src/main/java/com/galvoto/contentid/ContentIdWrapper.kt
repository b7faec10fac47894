/*
 * Holds, in one process-wide instance, the dependencies the content ID code gets from its host:
 * the main user, a request implementation, factories for three fragments and a callback that opens
 * the subscription sheet. The host fills a Builder through chained setters and passes it to init,
 * which builds and stores the instance once. The companion accessors then read from that stored
 * instance, so init must run before any of them.
 */
package com.galvoto.contentid

import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.galvoto.contentid.interfaces.ContentIdRequestInterface
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.subscriptions.models.SubscriptionCTAType

/**
 * The constructor is private, so instances come only from Builder.build, which checks that every
 * dependency is set.
 */
class ContentIdWrapper private constructor(
    private var mainuser: SuperMainUser,
    private var contentIdRequests: ContentIdRequestInterface,
    private var openContentIdTracksEligibleFragment: () -> Fragment,
    private var openCollaborationFragment: () -> Fragment,
    private var createTrackFragment: () -> DialogFragment,
    private var openSubscriptionSheet: (subscriptionCTAType: SubscriptionCTAType, id: String, mainActivityCallbacks: MainActivityCallbacks?, navigationCallbacks: NavigationCallbacks?) -> Unit,
) {
    companion object {
        /**
         * Reading this, or calling any accessor below, before init throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: ContentIdWrapper
        const val TAG = "CONTENT_ID_WRAPPER"

        /**
         * Initialize component by setting up a builder.
         */
        fun init(builder: Builder) {
            // A later init is ignored with only a warning: the first builder's dependencies stay
            // in use, and the new builder is never built, so its missing fields raise no error.
            if (!::instance.isInitialized) {
                instance = builder.build()
            } else {
                Log.w(TAG, "$TAG was already created.")
            }
        }

        fun getContentIdRequests(): ContentIdRequestInterface {
            return instance.contentIdRequests
        }

        fun getMainUser(): SuperMainUser {
            return instance.mainuser
        }

        fun getContentIdTracksEligibleFragment(): Fragment {
            // Each call runs the factory again rather than caching a result, so callers get
            // whatever the lambda returns each time.
            return instance.openContentIdTracksEligibleFragment.invoke()
        }

        fun getCollaborationsFragment(): Fragment {
            return instance.openCollaborationFragment.invoke()
        }

        fun getCreateTrackFragment(): DialogFragment {
            return instance.createTrackFragment.invoke()
        }

        fun openSubscriptionSheetFragment(
            subscriptionCTAType: SubscriptionCTAType, id: String, mainActivityCallbacks: MainActivityCallbacks?,
            navigationCallbacks: NavigationCallbacks?
        ){
            // The callback returns Unit, so this just forwards all four arguments, nulls included,
            // to whatever the host supplied.
            return instance.openSubscriptionSheet.invoke(subscriptionCTAType, id, mainActivityCallbacks, navigationCallbacks)
        }
    }

    /**
     * Builder allows building of ContentIdWrapper.
     */
    class Builder {

        /**
         * The private setter means this field is assigned only through its setter method below.
         */
        lateinit var contentIdRequestInterface: ContentIdRequestInterface
            private set
        lateinit var openContentIdTracksEligibleFragment: () -> Fragment
            private set
        lateinit var openCollaborationFragment: () -> Fragment
            private set
        lateinit var createTrackFragment: () -> DialogFragment
            private set
        lateinit var openSubscriptionSheet: (subscriptionCTAType: SubscriptionCTAType,
                                id: String, mainActivityCallbacks: MainActivityCallbacks?, navigationCallbacks: NavigationCallbacks?) -> Unit
            private set
        lateinit var mainUser: SuperMainUser

        /**
         * apply returns this Builder, so setters can be chained in any order before build.
         */
        fun setContentIdRequestImplementation(
            contentIdRequestInterface: ContentIdRequestInterface
        ) = apply {
            this.contentIdRequestInterface = contentIdRequestInterface
        }

        fun setContentIdTracksEligibleFragment(
           openContentIdTracksEligibleFragment : () -> Fragment
        ) = apply {
            this.openContentIdTracksEligibleFragment = openContentIdTracksEligibleFragment
        }

        fun setCollaborationFragment(
            openCollaborationFragment : () -> Fragment
        ) = apply {
            this.openCollaborationFragment = openCollaborationFragment
        }

        fun setCreateTrackFragment(
            createTrackFragment : () -> DialogFragment
        ) = apply {
            this.createTrackFragment = createTrackFragment
        }

        fun setMainUser(
            mainUser: SuperMainUser,
        ) = apply {
            this.mainUser  = mainUser
        }

        fun setSubscriptionSheet(
            subscriptionSheet : (subscriptionCTAType : SubscriptionCTAType, id : String, mainActivityCallbacks: MainActivityCallbacks?, navigationCallbacks: NavigationCallbacks?)  -> Unit
        ) = apply {
            this.openSubscriptionSheet  = subscriptionSheet
        }


        fun build(): ContentIdWrapper {
            // All six fields must be set. If any one is missing, build fails here with an
            // AppExceptions instead of failing later in a companion accessor.
            if (!::mainUser.isInitialized || !::openSubscriptionSheet.isInitialized
                || !::createTrackFragment.isInitialized || !::openCollaborationFragment.isInitialized
                || !::openContentIdTracksEligibleFragment.isInitialized || !::contentIdRequestInterface.isInitialized
            ) {
                throw AppExceptions(GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED, "ContentIdWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }
            // Arguments are passed in the constructor's parameter order, which puts the main user
            // first, unlike the order in which the fields are declared.
            return ContentIdWrapper(
                mainUser,
                contentIdRequestInterface,
                openContentIdTracksEligibleFragment,
                openCollaborationFragment,
                createTrackFragment,
                openSubscriptionSheet,
            )
        }


    }
}
