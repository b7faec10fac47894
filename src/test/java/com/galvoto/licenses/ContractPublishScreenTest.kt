package com.galvoto.licenses

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvoto.licenses.create.dialogs.ContractNavDialogFragment
import com.galvoto.licenses.models.ContractStatus
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.params.ContractStoreParams
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.testing.DeepScreenKit
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Contracts, new flow (job 15): a contract created from the list's create button publishes once its files to deliver are
 * flagged (the AsyncFnState for its callbackId), and the list shows it; edited from the list (its summary opens first), a
 * changed title is saved and listed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class ContractPublishScreenTest : DeepScreenKit() {

    @After
    fun clearFeatures() { System.clearProperty("galvoto.abFeatures") }

    @Test
    fun `a regular contract created from the list publishes and is edited`() {
        System.setProperty("galvoto.abFeatures", "MIGRATION_STUDIO_2")
        val main = signIn()
        more(main)
        tap(top(main), "Contracts")
        tap(top(main), "Tracks")
        find(top(main)) { it is FloatingActionButton }.performClick()
        await { fragments(main.get()).filterIsInstance<ContractNavDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        tap(top(main), "Regular")
        tap(top(main), "Continue")
        find(top(main)) { it is EditText }.let { (it as EditText).setText("Basic lease") }
        tap(top(main), "Continue")
        // the details: the territory, its country, and the numbers of each kind of use
        find(top(main)) { it is EditText && it.text.toString() == "0" }
        views(top(main)).filterIsInstance<EditText>().forEachIndexed { i, e -> e.setText(if (i == 0) "IL" else "100") }
        tap(top(main), "Tap to choose")
        settle()
        tap(top(main), "United States")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the sheet closes after its choice
        settle()
        tap(top(main), "Continue")
        tap(top(main), "Publish")
        await { Unit.takeIf { fragments(main.get()).none { it is ContractNavDialogFragment } } }
        find(top(main)) { it is android.widget.TextView && it.text == "Basic lease" }
        val listed = ContractsStore(ContractStoreParams.build { page = 0; size = 20; type = ContractType.TRACK }).fetchDataAsyncSingle().blockingGet()

        assertEquals(listOf(ContractStatus.PUBLISHED), listed.map { it.status })
        assertTrue(texts(top(main)).contains("Regular • \$0"))

        find(top(main)) { it.id == com.galvoto.licenses.R.id.contractOptionButton }.performClick()
        settle()
        tap(top(main), "Edit")
        await { fragments(main.get()).filterIsInstance<ContractNavDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        val basic = find(top(main)) { it is TextView && it.text.toString() == "Basic information" }
        views((basic.parent as View).findViewById<View>(com.galvoto.forms.R.id.formButtonView)).first { it.isClickable }.performClick()
        (find(top(main)) { it is EditText && it.text.toString() == "Basic lease" } as EditText).setText("Premium lease")
        val nav = fragments(main.get()).filterIsInstance<ContractNavDialogFragment>().single()
        nav.onBackPressed()
        settle() // leaving the basic information sends its files to deliver again: Save waits for them to be flagged
        await { nav.areContentsProperlyFlagged?.takeIf { it } }
        tap(top(main), "Save")
        await { Unit.takeIf { fragments(main.get()).none { it is ContractNavDialogFragment } } }
        find(top(main)) { it is TextView && it.text == "Premium lease" }
    }
}
