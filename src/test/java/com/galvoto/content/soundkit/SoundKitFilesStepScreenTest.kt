package com.galvoto.content.soundkit

import com.galvoto.content.ContentWrapper
import com.galvoto.content.soundkit.dialogs.create.SoundKitFilesFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.studio.activities.MainActivity
import com.galvoto.testing.ScreenKit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sound kit create flow (issue 22, item 10): past the type step, the files step shows its upload fields under their headings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class SoundKitFilesStepScreenTest : ScreenKit() {

    @Test
    fun `the files step shows the download and sample upload fields`() {
        val main = signIn()
        val activity = main.get() as MainActivity
        // behind the plan gate: the create dialog opened as a paid plan's create action opens it
        if (ContentWrapper.getIsFirstTimeSoundKitCreationShown()) ContentWrapper.setIsFirstTimeSoundKitCreationShown()
        activity.showFragment(SoundKitNavDialogFragment.newInstance())
        val dialog = await { fragments(activity).filterIsInstance<SoundKitNavDialogFragment>().firstOrNull()?.dialog?.window?.decorView }
        tap(dialog, "Continue")
        await { fragments(activity).filterIsInstance<SoundKitFilesFragment>().firstOrNull() }

        val shown = await { texts(dialog).takeIf { "Sample audio" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("UPLOAD AUDIO FILES", "File for download", "PREVIEW AUDIO FILES", "Sample audio")))
    }
}
