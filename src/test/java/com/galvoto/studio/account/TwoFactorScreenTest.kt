package com.galvoto.studio.account

import android.widget.TextView
import com.galvoto.profile.account.mfa.dialogs.SetupAppAuthenticatorFragment
import com.galvoto.testing.DeepScreenKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Account (job 31): Credentials → Two factor authentication → App authentication shows the member's own setup code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TwoFactorScreenTest : DeepScreenKit() {

    @Test
    fun `setting up an authenticator app shows the member's code in blocks of four`() {
        val main = signIn()
        more(main)
        tap(top(main), "Account")
        tap(top(main), "Credentials")
        tap(top(main), "Two factor authentication")
        tap(top(main), "App authentication")
        tap(top(main), "Continue")
        val setup = await { fragments(main.get()).filterIsInstance<SetupAppAuthenticatorFragment>().firstOrNull()?.view }
        val code = find(setup) { it is TextView && it.text.matches(Regex("[A-Z2-7]{4}( [A-Z2-7]{4})+")) } as TextView

        assertEquals(4, code.text.split(' ').size)
        assertTrue(texts(setup).none { it.contains("error", ignoreCase = true) })
    }
}
