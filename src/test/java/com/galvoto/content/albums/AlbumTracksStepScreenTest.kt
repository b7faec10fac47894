package com.galvoto.content.albums

import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.galvoto.views.holders.LoaderHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Album create flow (issue 22, item 11; issue 24): a new album's tracks step ends loading on "No tracks added" with its Add
 * tracks action; then a published track, an uploaded cover, a title and three suggested tags take it to published.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class AlbumTracksStepScreenTest : DeepScreenKit() {

    @Test
    fun `a new album goes from an empty tracks step through its steps to published`() {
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
        if (ContentWrapper.getIsFirstTimeAlbumCreationShown()) ContentWrapper.setIsFirstTimeAlbumCreationShown()
        fragments(main.get()).filterIsInstance<AlbumsReviewFragment>().first().handleCreateNavigationButton()

        val shown = await { texts(top(main)).takeIf { "No tracks added" in it } }
        val step = fragments(main.get()).filterIsInstance<ContentTracksFragment>().single()
        assertTrue(shown.toString(), "Add tracks" in shown)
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
    }
}
