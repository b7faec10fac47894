package com.galvoto.content.albums

import com.galvoto.content.ContentWrapper
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.shared.dialogs.TagsFragment
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.studio.activities.MainActivity
import com.galvoto.testing.ScreenKit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Album create flow (issue 24, item 4): the Tags step shows its tag input and the tags the search's facet suggests. The
 * steps before it need a published track, so the step is pushed in the album's create dialog as the basic information
 * step's Continue pushes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class AlbumTagsStepScreenTest : ScreenKit() {

    @Test
    fun `the tags step suggests tags`() {
        val main = signIn()
        val activity = main.get() as MainActivity
        if (ContentWrapper.getIsFirstTimeAlbumCreationShown()) ContentWrapper.setIsFirstTimeAlbumCreationShown()
        activity.showFragment(AlbumNavDialogFragment.newInstance())
        val dialog = await { fragments(activity).filterIsInstance<AlbumNavDialogFragment>().firstOrNull()?.dialog?.window?.decorView }
        await { fragments(activity).filterIsInstance<ContentTracksFragment>().firstOrNull()?.navigationCallbacks }
            .pushFragment(TagsFragment.newInstance(true))

        val shown = await { texts(dialog).takeIf { "Suggested tags" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Create new tag", "Add", "Trap", "Lo-fi")))
    }
}
