/*
 * Puts the member in the new experience by editing the backend's records through reflection, then
 * signs in and searches a word to read the results header. It then opens App settings, Theme and
 * reads the picker's choices. The backend edit must come before signIn for the Overview to show
 * the search bar.
 */
package com.galvoto.studio.globalsearch

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.galvoto.backend.BackendServer
import com.galvoto.testing.ScreenKit
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Texts a user reads (jobs 4 and 30): the search header shows its count and the searched word, and the app
 * settings' theme picker names each of its choices.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchHeaderAndThemeTextsTest : ScreenKit() {

    /** The backend puts the member in the new experience (its A/B assignment), where the Overview has the search bar. */
    @Suppress("UNCHECKED_CAST")
    private fun assignNewExperience(user: String) {
        // The member must be signed in on the backend before its account can be read below.
        backend.signIn(user, "secret")
        // Reads a private field of BackendServer by name, making it accessible first.
        fun field(name: String) = BackendServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend)
        // accounts maps a user name to a pair whose first part is the account; !! fails if the
        // user is absent.
        val account = (field("accounts") as Map<String, Pair<Any, String>>)[user]!!.first
        val stores = field("stores") as ConcurrentHashMap<Long, Any>
        // The account's store is made with the account if none exists yet, keyed by the account's
        // id.
        val store = stores.getOrPut(account.javaClass.getMethod("getId").invoke(account) as Long) {
            Class.forName("com.galvoto.backend.Store").getConstructor(account.javaClass).newInstance(account)
        }
        val records = store.javaClass.getMethod("getRecords").invoke(store) as MutableMap<String, MutableList<MutableMap<String, Any?>>>
        // Sets the first Member record's config; !! fails if the store holds no Member record.
        records["Member"]!!.first()["config"] = mapOf("abFeature" to listOf("MIGRATION_STUDIO_2"))
    }

    @Test
    fun `the search header reads the count and the word, and the theme picker names its choices`() {
        assignNewExperience("producer")
        val main = signIn()
        val root = main.get().window.decorView
        find(root) { it.id == com.galvoto.studio.R.id.overviewSearchBarTextView }.performClick()
        val input = find(root) { it is EditText && it.id == com.galvoto.fragments.R.id.searchBarEditText } as EditText
        input.setText("drums")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val header = find(root) { it is TextView && it.text.contains("results for") } as TextView
        // The member has no tracks here, so the count reads 0 with the word in quotes.
        assertEquals("0 results for \"drums\"", header.text.toString())

        // Back leaves search before the More tab is chosen.
        main.get().onBackPressed()
        tab(main, "More")
        tap(root, "App settings")
        tap(root, "Theme")
        // Waits until the latest dialog is showing before reading it.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val choices = views(dialog.window!!.decorView).filterIsInstance<RadioButton>().map { it.text.toString() }
        // The choices must read in this order.
        assertEquals(listOf("Light", "Dark", "System default"), choices)
    }
}
