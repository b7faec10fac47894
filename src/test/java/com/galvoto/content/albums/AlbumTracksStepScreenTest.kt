package com.galvoto.content.albums

import com.galvoto.content.ContentWrapper
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.studio.activities.MainActivity
import com.galvoto.testing.ScreenKit
import com.galvoto.views.holders.LoaderHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Album create flow (issue 22, item 11): a new album's tracks step ends loading on "No tracks added" with its Add tracks action. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumTracksStepScreenTest : ScreenKit() {

    @Test
    fun `an empty tracks step offers to add tracks`() {
        val main = signIn()
        val activity = main.get() as MainActivity
        if (ContentWrapper.getIsFirstTimeAlbumCreationShown()) ContentWrapper.setIsFirstTimeAlbumCreationShown()
        activity.showFragment(AlbumNavDialogFragment.newInstance())
        val dialog = await { fragments(activity).filterIsInstance<AlbumNavDialogFragment>().firstOrNull()?.dialog?.window?.decorView }

        val shown = await { texts(dialog).takeIf { "No tracks added" in it } }
        val step = fragments(activity).filterIsInstance<ContentTracksFragment>().single()
        assertTrue(shown.toString(), "Add tracks" in shown)
        assertTrue(step.getAdapter()!!.currentItems.none { it is LoaderHolder })
    }
}
