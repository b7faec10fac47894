package com.galvoto.content.albums

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.ActionMenuItemView
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.views.CollaborationDetailsCollaboratorView
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.content.tracks.sheets.TrackListMoreOptionsSheetFragment
import com.galvoto.models.content.ContentStatus
import com.galvoto.studio.activities.MainActivity
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.galvoto.views.holders.LoaderHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Album create flow (issue 22, item 11; issue 24): a new album's tracks step ends loading on "No tracks added" with its Add
 * tracks action; then a published track, an uploaded cover, a title and three suggested tags take it to published, its row reading
 * 1 track; the track deleted, the album stays listed, reading 0.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class AlbumTracksStepScreenTest : DeepScreenKit() {

    @Test
    fun `a new album goes from an empty tracks step through its steps to published`() {
        // The member is seeded with one published track to add and with the MIGRATION_STUDIO_2
        // feature.
        StandInSeed(backend, "producer").apply {
            add("Track", mapOf("title" to "Night Drive", "status" to "PUBLISHED"))
            add("Config", mapOf("abFeature" to listOf("MIGRATION_STUDIO_2"))) // the server's A/B choice: the new content screens
        }
        val main = signIn()
        more(main)
        tap(main.get().window.decorView, "Albums")
        settle()
        tap(main.get().window.decorView, "Uploaded")
        await { fragments(main.get()).filterIsInstance<AlbumsReviewFragment>().firstOrNull()?.view }
        // setIsFirstTimeAlbumCreationShown is called only when the getter reads true, so every run
        // starts create from the same state.
        if (ContentWrapper.getIsFirstTimeAlbumCreationShown()) ContentWrapper.setIsFirstTimeAlbumCreationShown()
        // handleCreateNavigationButton is called directly on the shown AlbumsReviewFragment
        // instead of through a tap.
        fragments(main.get()).filterIsInstance<AlbumsReviewFragment>().first().handleCreateNavigationButton()

        val shown = await { texts(top(main)).takeIf { "No tracks added" in it } }
        val step = fragments(main.get()).filterIsInstance<ContentTracksFragment>().single()
        assertTrue(shown.toString(), "Add tracks" in shown)
        // No LoaderHolder among the step's items means that loading ended with the empty message
        // and left no loader row behind.
        assertTrue(step.getAdapter()!!.currentItems.none { it is LoaderHolder })

        tap(top(main), "Add tracks")
        tap(top(main), "Night Drive")
        tap(top(main), "Save")
        await { texts(top(main)).takeIf { "Night Drive" in it } }
        tap(top(main), "Continue")
        fillArtworkTitleTags(main, "Summer EP")
        tap(top(main), "Publish")
        await { texts(top(main)).takeIf { "Album published successfully" in it } }

        val list = fragments(main.get()).filterIsInstance<AlbumsReviewFragment>().first().requireView()
        await { texts(list).takeIf { "Summer EP" in it && "PUBLISHED" in it } }
        val root = main.get().window.decorView
        // count finds the album row's track-count view whose text is exactly n; it is used with 1
        // now and with 0 after the track is deleted.
        val count = { n: String -> find(root) { it.id == com.galvoto.content.R.id.albumInfoTracksTextView && (it as TextView).text == n } }
        count("1") // its tracks

        dismissDialogs(main) // its track deleted (Tracks → Uploaded → ⋯ → Select tracks → Delete), it stays, holding none
        main.get().onBackPressed()
        more(main)
        tap(root, "Tracks")
        tap(root, "Uploaded")
        // The more-options action is found by its menu item id on an ActionMenuItemView rather
        // than by text.
        find(root) { it is ActionMenuItemView && it.itemData.itemId == com.galvoto.fragments.R.id.contentActionMoreOptionsHorizontal }.performClick()
        tap(await { fragments(main.get()).filterIsInstance<TrackListMoreOptionsSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }.window!!.decorView, "Select tracks")
        settle()
        tap(root, "Night Drive")
        root.findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        settle()
        tap(top(main), "Delete")
        // The deletion asks for confirmation in an AlertDialog, and its positive button confirms
        // it.
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 0 results means the uploaded tracks list is empty once the only track is gone.
        await { texts(root).takeIf { "0 results" in it } }
        main.get().onBackPressed()
        more(main)
        tap(root, "Albums")
        tap(root, "Uploaded")
        // The album is still listed, and its track count now reads 0.
        count("0")
        logOut(main)
    }

    /**
     * Only the draft Moon EP should show; the check waits for it to appear before asserting that
     * Sun EP is absent, so an unloaded list cannot pass.
     */
    @Test
    fun `the albums list made for one status shows only albums of that status`() {
        StandInSeed(backend, "curator").apply {
            add("Album", mapOf("title" to "Sun EP", "status" to "PUBLISHED"))
            add("Album", mapOf("title" to "Moon EP", "status" to "DRAFT"))
        }
        val main = signIn("curator")
        (main.get() as MainActivity).pushFragment(AlbumsReviewFragment.newInstance(ContentStatus.DRAFT))

        val list = await { fragments(main.get()).filterIsInstance<AlbumsReviewFragment>().firstOrNull()?.view }
        val shown = await { texts(list).takeIf { "Moon EP" in it } }
        assertTrue(shown.toString(), "Sun EP" !in shown)
        logOut(main)
    }

    @Test
    fun `an album's own row keeps what its guests leave of each share`() {
        StandInSeed(backend, "owner").apply {
            add("Album", mapOf("id" to 88, "title" to "Split EP", "status" to "PUBLISHED"))
            // The guest holds 20% of the profit and 40% of the publishing, so the owner's row
            // should read 100 − 20 = 80.0% and 100 − 40 = 60.0%.
            add("Collaboration", mapOf("mainCollaboratorId" to "$memberId", "itemId" to "88", "status" to "ACTIVE", "created" to "2026-12-01T10:00:00Z",
                "profitShare" to 20.0, "publishingShare" to 40.0, "role" to "PRODUCER")) // a guest's 20% of the profit, 40% of the publishing
        }
        val main = signIn("owner")
        (main.get() as MainActivity).pushFragment(AlbumDetailsFragment.newInstance("88"))

        // The owner's row is the collaborator view whose texts include You, and take(5) compares
        // only its first five texts.
        val shown = texts(find(main.get().window.decorView) { it is CollaborationDetailsCollaboratorView && "You" in texts(it) })
        assertEquals(listOf("You", "Profit", "80.0%", "Publishing", "60.0%"), shown.take(5))
        logOut(main)
    }
}
