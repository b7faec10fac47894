/*
 * Base Application that installs a global RxJava error handler at startup and passes configuration
 * changes to GlobalWrapper so its densities follow the new display metrics. Subclasses supply the
 * analytics, crash-reporting and visibility members.
 */
package com.galvoto.global

import android.app.Application
import android.content.res.Configuration
import com.galvoto.global.exceptions.NetworkApolloException
import com.galvoto.global.exceptions.NetworkException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.logE
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

abstract class SuperApplication : Application() {

    /**
     * Nullable handles the subclass supplies; nothing in this class reads them.
     */
    abstract var facebookAnalytics: AppEventsLogger?

    abstract var fireBaseAnalytics: FirebaseAnalytics?

    abstract var firebaseCrashlytics: FirebaseCrashlytics?

    abstract var isActivityVisible: Boolean

    companion object {
        const val TAG: String = "SUPER_APPLICATION"
    }

    override fun onCreate() {
        super.onCreate()

        // Undeliverable network/parsing errors are reported as non-fatal; anything else is rethrown
        RxJavaPlugins.setErrorHandler { e ->

            if (e is UndeliverableException && (e.cause is NetworkException || e.cause is ParsingException || e.cause is NetworkApolloException)) {
                // Before GlobalWrapper.init, analyticsCallbacks is null, so matching errors are
                // dropped; errors rethrown from this handler pass on to the thread's
                // uncaught-exception handler.
                GlobalWrapper.analyticsCallbacks?.logNonFatalException(e)
            } else throw e
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // onConfigChanged throws if GlobalWrapper was never initialized; the catch logs it, and
        // the report below is skipped in that case because analyticsCallbacks is then null.
        try {
            GlobalWrapper.onConfigChanged(this.applicationContext)
        } catch (e: Throwable) {
            logE(TAG, "Error", e)
            GlobalWrapper.analyticsCallbacks?.logNonFatalException(e)
        }
    }

}
