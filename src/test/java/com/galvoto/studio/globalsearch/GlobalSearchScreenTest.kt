/*
 * Creates titled tracks through TracksRequestsApollo and opens search from the Overview's search
 * bar. It types words and fires the keyboard's search action, then waits until the visible titles
 * match. The same screen is reopened to tap a recent search and to search a word nothing holds.
 */
package com.galvoto.studio.globalsearch

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.apollographql.apollo3.api.Optional
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.ScreenKit
import com.galvoto.type.TrackInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Global search (job 4) from the Overview's search bar: the word typed narrows the results to the titles holding it (an untitled draft matches none), See all lists them all, and a recent word tapped searches it again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class GlobalSearchScreenTest : ScreenKit() {

    /**
     * Creates a track, then sets its title through updateTrackForForm. also returns the new id
     * rather than the update's result.
     */
    private fun track(title: String) = TracksRequestsApollo.create().blockingGet().id!!.also { id ->
        TracksRequestsApollo.updateTrackForForm(TracksRequestsApollo.PostParams {
            trackId = id
            trackInput = TrackInput(title = Optional.present(title))
        }).blockingGet()
    }

    @Test
    fun `a searched word shows only the member's tracks titled with it, and tapping it among the recent searches searches it again`() {
        val main = signIn()
        val root = main.get().window.decorView
        // Four titles hold "Night"; only Night Drive and Night Owl are watched in the first
        // results below.
        listOf("Night Drive", "Night Owl", "Morning Run", "Night Three", "Night Four").forEach { track(it) }
        TracksRequestsApollo.create().blockingGet() // the untitled draft a Create track backed out of leaves
        root.findViewById<View>(com.galvoto.studio.R.id.overviewSearchBarTextView).performClick()

        // Types the word, sends the search action and waits until the three watched titles on
        // screen satisfy shown.
        fun search(word: String, shown: (List<String>) -> Boolean): List<String> {
            val field = find(root) { it is EditText && it.id == com.galvoto.fragments.R.id.searchBarEditText } as EditText
            field.setText(word)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Filtering to three known titles ignores every other text, so shown only decides when
            // the results arrived.
            return await { texts(root).filter { it in listOf("Night Drive", "Night Owl", "Morning Run") }.takeIf(shown) }
        }

        // Waiting for two titles makes sure both are drawn; sorting drops the order from the
        // check.
        assertEquals(listOf("Night Drive", "Night Owl"), search("Night") { it.size >= 2 }.sorted())
        tap(root, "See all") // lists the fourth, beyond the three the results show
        // The header counts the four Night titles; the untitled draft is not among them.
        await { texts(root).takeIf { "Night Four" in it && "4 results for \"Night\"" in it } }
        main.get().onBackPressed()

        // The first back press left See all; this one leaves the search.
        main.get().onBackPressed()
        // The search bar is awaited because it may not be back on screen right after going back.
        await { root.findViewById<View>(com.galvoto.studio.R.id.overviewSearchBarTextView) }.performClick()
        // The click goes to the row holding the recent word's text view.
        val recent = find(root) { it is TextView && it.id == com.galvoto.studio.R.id.recentSearchItemTextView && it.text == "Night" }
        (recent.parent as View).performClick()
        val again = await { texts(root).filter { it in listOf("Night Drive", "Night Owl") }.takeIf { it.size >= 2 } }
        assertEquals(listOf("Night Drive", "Night Owl"), again.sorted())

        // Waiting until Night Drive is gone, then expecting none of the three watched titles.
        assertEquals(emptyList<String>(), search("zzz") { "Night Drive" !in it })
    }
}
