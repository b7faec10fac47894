package com.galvoto.studio.media.subscriptions

import android.widget.TextView
import com.galvoto.content.tracks.DowngradeTracksFragment
import com.galvoto.content.tracks.holders.TrackReviewHolder
import com.galvoto.studio.media.subscriptions.fragments.CompareSubscriptionPlansFragment
import com.galvoto.studio.media.subscriptions.fragments.NewGalvoToSubscriptionFragment
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Subscriptions (job 32): the plan sheet after the onboarding shows the catalogue's paid plan at its Play price, and
 * its Subscribe button (the backend finds no subscription to prorate, so a new one is bought) ends unpaid — Play's
 * billing (the stand-in) cancels it, nothing is recorded, the plan stays free. Compare plans, from the plan's card, shows
 * the catalogue's features; Account → Subscription still shows the free plan, and there the tracks to keep through a downgrade
 * the server holds are picked: the selection confirmed is kept and offered again; a subscription held is listed under its origin.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanSheetTest : DeepScreenKit() {
    @Test
    fun choosingAPlanEndsUnpaid() {
        val cancelled = mutableListOf<String>()
        val recording = mutableListOf<Boolean>()
        GalvoToSubscriptionsStore.onPurchaseCanceled.subscribe { cancelled.add(it) }
        GalvoToSubscriptionsStore.onPurchaseLoading.subscribe { recording.add(it) }
        StandInSeed(backend, "producer").add("Account", mapOf("hasDowngradeInProgress" to true, "downgradeAwarenessPreservedTracks" to false,
            "preservedTrackSet" to mapOf("consolidationDate" to "2027-01-15T00:00:00.000Z"))) // a paid plan ending
        val main = signIn()
        val sheet = await { fragments(main.get()).filterIsInstance<NewGalvoToSubscriptionFragment>().firstOrNull()?.view?.rootView }
        find(sheet) { it is TextView && it.text.toString() == "Growth" }
        assertTrue(texts(sheet).toString(), "$99.99" in texts(sheet))

        tap(sheet, "Growth")
        find(sheet) { it is TextView && "$99.99 per year" in it.text.toString() }
        tap(sheet, "Subscribe")
        await { cancelled.firstOrNull() }
        assertEquals(emptyList<Boolean>(), recording) // no purchase to record (PostRecordSubscriptionFromGoogle)
        assertTrue(GalvoToSubscriptionsStore.getInstance().subscriptionInfo.subscriptionsPurchases.isEmpty())
        assertTrue(texts(sheet).toString(), texts(sheet).any { "active plan is Free" in it })

        tap(sheet, "Compare plans")
        val compare = await { fragments(main.get()).filterIsInstance<CompareSubscriptionPlansFragment>().firstOrNull()?.view }
        find(compare) { it is TextView && it.text.toString() == "Unlimited" }
        assertTrue(texts(compare).toString(), texts(compare).containsAll(listOf("Free", "Growth", "Track uploads", "10")))

        more(main)
        tap(main.get().window.decorView, "Account")
        tap(main.get().window.decorView, "Subscription")
        find(main.get().window.decorView) { it is TextView && it.text.toString() == "Upgrade now" }
        assertTrue(texts(main.get().window.decorView).toString(), "Free" in texts(main.get().window.decorView))

        listOf("Night Drive", "Dawn Run").forEach { title -> TracksRequestsApollo.create().blockingGet().id!!.let { id -> TracksRequestsApollo.publish(
            TracksRequestsApollo.PostParams.build { trackId = id; trackInput = com.galvoto.type.TrackInput(title = com.apollographql.apollo3.api.Optional.present(title)) }).blockingGet() } }
        tap(main.get().window.decorView, "Select tracks to keep")
        settle() // the selection opens, every track kept
        tap(top(main), "Night Drive") // both start kept: Night Drive is left out
        tap(top(main), "Confirm")
        more(main)
        tap(main.get().window.decorView, "Account")
        tap(main.get().window.decorView, "Subscription")
        tap(main.get().window.decorView, "Update tracks selection")
        settle()
        find(top(main)) { it is TextView && it.text.toString() == "1 out of 10 tracks selected" }

        StandInSeed(backend, "producer").add("ExposedCurrentSubscription", mapOf("title" to "Growth", "origin" to "ANDROID", "autoRenew" to true,
            "audienceGroup" to "PRODUCER", "productGroup" to "GROWTH", "expirationDate" to "2027-01-15T00:00:00.000Z", "plan" to mapOf("googleId" to "growth.yearly",
            "duration" to mapOf("unit" to "YEAR", "value" to 1), "price" to mapOf("amount" to 99.99, "currency" to "USD"), "pricePerMonth" to mapOf("amount" to 8.33, "currency" to "USD"), "flags" to emptyList<Any>(),
            "subscribed" to true))) // renewed on another device
        more(main)
        tap(main.get().window.decorView, "Account")
        tap(main.get().window.decorView, "Subscription") // listed under its own origin only
        find(main.get().window.decorView) { it is TextView && it.text.toString() == "Growth" }
        assertTrue(texts(main.get().window.decorView).toString(), texts(main.get().window.decorView).none { "via web" in it || "via iOS" in it })
    }

    @Test
    fun tracksToKeepAreListedOncePastTheFirstPage() {
        StandInSeed(backend, "keeper").add("Account", mapOf("hasDowngradeInProgress" to true, "downgradeAwarenessPreservedTracks" to false,
            "preservedTrackSet" to mapOf("consolidationDate" to "2027-01-15T00:00:00.000Z")))
        val main = signIn("keeper") // a member of its own: the other case's tracks and kept selection stay apart
        (1..22).forEach { n -> TracksRequestsApollo.create().blockingGet().id!!.let { id -> TracksRequestsApollo.publish(
            TracksRequestsApollo.PostParams.build { trackId = id; trackInput = com.galvoto.type.TrackInput(title = com.apollographql.apollo3.api.Optional.present("Track $n")) }).blockingGet() } }
        more(main)
        tap(main.get().window.decorView, "Account")
        tap(main.get().window.decorView, "Subscription")
        tap(main.get().window.decorView, "Select tracks to keep")
        settle() // every track kept: the kept ones first, then the pages of the member's tracks (20 a page) without them
        val list = fragments(main.get()).filterIsInstance<DowngradeTracksFragment>().single().adapter!!
        repeat(3) { list.recyclerView?.scrollToPosition(list.itemCount - 1); settle() }
        val titles = list.currentItems.filterIsInstance<TrackReviewHolder>().map { it.model.title }
        logOut(main) // so that the other case signs its member in
        assertEquals((1..22).map { "Track $it" }.sorted(), titles.sorted()) // each once
    }
}
