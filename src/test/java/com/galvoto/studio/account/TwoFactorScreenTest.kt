/*
 * Sets up an authenticator app from Credentials → Two factor authentication. It reads the setup
 * code shown, enters a verification code and confirms with the password, and then reopens Two
 * factor authentication to read which option is switched on. The values are captured along the
 * flow and asserted only at the end.
 */
package com.galvoto.studio.account

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.galvoto.profile.account.mfa.dialogs.SetupAppAuthenticatorFragment
import com.galvoto.profile.views.CodeVerificationView
import com.galvoto.testing.DeepScreenKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Account (job 31): Credentials → Two factor authentication → App authentication shows the member's own setup code; its code and
 * the password confirmed, App authentication is the member's two factor. */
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
        // Matches groups of four characters, each an uppercase letter or a digit from 2 to 7,
        // separated by single spaces, with at least two groups; the assertion later narrows this
        // to exactly four groups, 16 characters.
        val code = find(setup) { it is TextView && it.text.matches(Regex("[A-Z2-7]{4}( [A-Z2-7]{4})+")) } as TextView
        tap(top(main), "Continue")
        val mfaCode = await { views(top(main)).firstOrNull { it is CodeVerificationView } }
        // Every digit box is set to "1"; the code's value is not checked here.
        views(mfaCode).filterIsInstance<EditText>().forEach { it.setText("1") }
        tap(mfaCode.rootView, "Continue")
        (find(top(main)) { it is EditText && it.hint?.toString() == "Password" } as EditText).setText("secret") // the password confirms the change
        tap(top(main), "Continue")
        await { texts(top(main)).takeIf { "Change password" in it } } // back on Credentials
        tap(top(main), "Two factor authentication")
        // Waits until exactly three switches are present, so the comparison with the three-element
        // list lines up; its middle entry is App authentication.
        val checked = await { views(top(main)).filterIsInstance<CompoundButton>().map { it.isChecked }.takeIf { it.size == 3 } }

        assertEquals(4, code.text.split(' ').size)
        // Any text on the setup screen containing "error", in any case, fails this check.
        assertTrue(texts(setup).none { it.contains("error", ignoreCase = true) })
        assertEquals("App authentication is the member's two factor now", listOf(false, true, false), checked)
    }
}
