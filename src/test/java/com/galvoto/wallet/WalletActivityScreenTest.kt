package com.galvoto.wallet

import com.galvoto.testing.ScreenKit
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More → Activity (wallet activity, job 23) of a new member: the list says there are no activities, not that something went wrong. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class WalletActivityScreenTest : ScreenKit() {

    @Test
    fun `an empty wallet activity says there are no activities`() {
        val main = signIn()
        val root = main.get().window.decorView
        tab(main, "More")
        tap(root, "Activity")

        val shown = await { texts(root).takeIf { "No activities" in it || "Something went wrong" in it } }
        assertFalse(shown.toString(), "Something went wrong" in shown)
    }
}
