/*
 * Drives the promote screens in Robolectric through ScreenKit. It seeds one ACTIVE campaign and
 * the PROMOTE_V2 flag with StandInSeed, signs in, opens the Promote tab and dismisses the
 * first-run sheets. The local setStatus helper opens the campaign's options, picks a status,
 * confirms the alert and refreshes PromoteListFragment, returning the screen's texts once the
 * campaign shows again. The test pauses, then resumes, then opens the campaign's details.
 */
package com.galvoto.promote

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galvoto.promote.fragments.CampaignDetailsFragment
import com.galvoto.promote.fragments.PromoteListFragment
import com.galvoto.studio.R
import com.galvoto.studio.global.StudioSharedPreferences
import com.galvoto.testing.ScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Promote campaigns (issue 24, item 6): a running campaign paused from its options reads PAUSED when the list reloads, and ACTIVE once resumed; its details open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CampaignPauseResumeScreenTest : ScreenKit() {

    @Test
    fun `a campaign pauses and resumes`() {
        StandInSeed(backend, "producer").apply {
            add("ExposedDashboardCampaign", mapOf("title" to "Summer push", "status" to "ACTIVE", "type" to "TRACK", "entityId" to "1"))
            add("Config", mapOf("abFeature" to listOf("PROMOTE_V2"))) // the server's A/B choice: the campaign list
        }
        val main = signIn()
        StudioSharedPreferences.storeIsPromotePresentationShown(false) // the member has seen the promote presentation
        tab(main, "Promote")
        // Only dialog fragments whose dialog is currently showing count, so sheets already
        // dismissed are not dismissed again.
        fun sheets() = fragments(main.get()).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
        // Two rounds, each waiting once and then dismissing every showing sheet, cover a second
        // sheet that appears only after the first closes.
        repeat(2) { await { Unit }; sheets().forEach { it.dismiss() } } // the first-run plan and get-started sheets
        val list = await { fragments(main.get()).filterIsInstance<PromoteListFragment>().firstOrNull() }

        fun setStatus(option: String): List<String> {
            find(main.get().window.decorView) { it.id == R.id.promoteCampaignMoreOptionTextView }.performClick()
            tap(await { sheets().lastOrNull()?.dialog?.window?.decorView }, option)
            // Only a showing AlertDialog passes the wait, and its positive button confirms the
            // status change.
            await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            await { Unit }
            // The list is refreshed by hand so that the status text comes from a fresh load rather
            // than the row shown before the change.
            list.onRefresh()
            return await { texts(main.get().window.decorView).takeIf { "Summer push" in it } }
        }

        assertTrue(setStatus("Pause").contains("PAUSED"))
        assertTrue(setStatus("Resume campaign").contains("ACTIVE"))
        tap(main.get().window.decorView, "Summer push") // its details (campaign(id)) open
        await { fragments(main.get()).filterIsInstance<CampaignDetailsFragment>().firstOrNull()?.view }
        assertTrue(await { texts(main.get().window.decorView).takeIf { "Amount spent" in it } }.contains("Content type"))
    }
}
