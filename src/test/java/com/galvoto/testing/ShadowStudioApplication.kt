package com.galvoto.testing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.android.vending.billing.InAppBillingService
import com.galvoto.studio.StudioApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The app's host under Robolectric (robolectric.properties names it): before the app's onCreate, whose subscriptions store
 * connects Play Billing, it puts the Play Store's billing service on this host as Android would find it — the stand-in
 * InAppBillingService (stubs/), in the Play Store's package, answering the billing library's bind action.
 */
@Implements(StudioApplication::class)
class ShadowStudioApplication : ShadowApplication() {
    @RealObject
    private lateinit var app: StudioApplication

    @Implementation
    fun onCreate() {
        val play = ComponentName("com.android.vending", InAppBillingService::class.java.name)
        shadowOf(app.packageManager).addServiceIfNotPresent(play)
        shadowOf(app.packageManager).addIntentFilterForService(play, IntentFilter(InAppBillingService.BIND))
        setComponentNameAndServiceForBindServiceForIntent(Intent(InAppBillingService.BIND).setPackage(play.packageName).setComponent(play),
            play, InAppBillingService())
        reflector(Host::class.java, app).onCreate()
    }

    @ForType(StudioApplication::class)
    private interface Host {
        @Direct
        fun onCreate()
    }
}
