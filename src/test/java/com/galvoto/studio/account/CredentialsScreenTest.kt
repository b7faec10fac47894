/*
 * Drives one signed-in member through the Account screens in a single test: My info, social
 * logins, then Credentials for email, username, password and phone. Each step stores what it
 * observed in a local value, and all assertions run together after the whole flow. The steps
 * depend on their order: the password set in the password step is the current password the phone
 * step types, and the sign-ins checked later run after both the username and password changes. The
 * member is driven through the DeepScreenKit helpers on the topmost screen, while backend.signIn
 * checks credentials directly, and a null from it is read as a refused sign-in.
 */
package com.galvoto.studio.account

import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.MyInfoFragment
import com.galvoto.profile.account.verification.VerificationNavDialogFragment
import com.galvoto.profile.views.CodeVerificationView
import com.galvoto.countries.CountryPickerFragment
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.testing.DeepScreenKit
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Account (job 31): My info refuses an empty display name and keeps Save, saves new names and a PRO picked from its list, returns to Account and reopens with them; Social logins → Facebook starts its
 * connection; Email → the code screen, whose code verifies the member; a username another member holds is refused; a new username and password are what sign-in takes, the old username is free for a new member, and More reads the new one; Phone number → country code, and the number its code verifies is the member's until Remove.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class CredentialsScreenTest : DeepScreenKit() {

    @Test
    fun `My info keeps Save after Missing fields and new names, Facebook connects, the email code reads six boxes in a row, and the phone's country code opens the picker`() {
        val main = signIn()
        more(main)
        tap(top(main), "Account")
        tap(top(main), "Profile information")
        // Clearing the display name makes Save refuse with "Missing fields"; the check after it
        // confirms Save is still offered, which the later save needs.
        typeIn(top(main), "Display name", "")
        tap(top(main), "Save")
        find(top(main)) { it is TextView && it.text.toString() == "Missing fields" }
        settle(500)
        // Read after a 500 ms settle, so a Save label that went away as part of the refusal would
        // show up here as false.
        val saveAfterRefusal = views(top(main)).any { it is TextView && it.text.toString() == "Save" }
        // The order matters: at the end, reopened.take(4) is compared with these four values in
        // this order, so the reopened screen's first four EditTexts must hold them in the same
        // order.
        val names = listOf("First name" to "Robin", "Last name" to "Vale", "Display name" to "Night Producer", "Location" to "Springfield")
        names.forEach { (field, text) -> typeIn(top(main), field, text) }
        tap(top(main), "PRO")
        // The PRO options open as a dialog sheet, so the tap searches that dialog window's decor
        // view rather than the activity's; the option picked is what the society check later
        // expects.
        tap(await { fragments(main.get()).firstOrNull { it is SelectBoxOptionsSheetFragment<*> }?.let { it as DialogFragment }?.dialog?.takeIf { it.isShowing }?.window?.decorView }, "BMI")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the PRO sheet closes after its delay
        tap(top(main), "Save")
        // Waits until no MyInfoFragment is left, meaning the save went back to Account, before
        // Profile information is opened again.
        await { fragments(main.get()).none { it is MyInfoFragment }.takeIf { it } }
        tap(top(main), "Profile information")
        val reopened = await { views(top(main)).filterIsInstance<EditText>().map { it.text.toString() }.takeIf { "Night Producer" in it } }
        // Takes the text just before "PRO" in view order, which is where the picked society shows;
        // if "PRO" were missing, indexOf would give -1 and the index would be -2.
        val society = texts(top(main)).let { it[it.indexOf("PRO") - 1] }
        main.get().onBackPressed()
        settle()
        tap(top(main), "Social logins")
        // Cleared so that the activity read after the tap is the one the social login starts, not
        // one started earlier.
        shadowOf(main.get()).clearNextStartedActivities()
        tap(top(main), "Facebook")
        val web = await { shadowOf(main.get()).nextStartedActivity }
        main.get().onBackPressed()
        settle()

        tap(top(main), "Credentials")
        tap(top(main), "Email")
        typeIn(top(main), "Email", "new@example.com")
        typeIn(top(main), "Current password", "secret")
        tap(top(main), "Update")
        // The code screen is a separate dialog window, so it is reached through its fragment's
        // dialog and searched in that window for the CodeVerificationView.
        val code = await { fragments(main.get()).filterIsInstance<VerificationNavDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
            .let { find(it.window!!.decorView) { v -> v is CodeVerificationView } } as CodeVerificationView
        settle()
        val digits = code.binding.digitsContainerLinearLayout
        // The distinct top offsets of the digit boxes; one value at the end means every box sits
        // on the same row.
        val tops = (0 until digits.childCount).map { digits.getChildAt(it).top }.toSet()
        val errorShown = code.binding.errorTextView.isShown
        views(digits).filterIsInstance<EditText>().forEach { it.setText("1") } // the code sent, which closes the email screen
        tap(code.rootView, "Continue")
        settle()
        // Reads the account from AccountStore to see the verification the code produced, not what
        // the screen shows.
        val verified = AccountStore().fetchFullUser().blockingGet().account?.verified

        backend.signIn("beatsmith", "beats1") // a member who holds that username
        tap(top(main), "Username")
        typeIn(top(main), "Username", "beatsmith")
        typeIn(top(main), "Current password", "secret")
        tap(top(main), "Update")
        val refused = await { texts(top(main)).takeIf { "Update" in it } } // answered (its loading ends): the screen stays, as for any failed save
        typeIn(top(main), "Username", "nightowl")
        tap(top(main), "Update")
        tap(top(main), "Change password")
        // Both fields get the same value; this new password, together with the new username, is
        // what the sign-in checks below must accept.
        listOf("New password", "Confirm new password").forEach { typeIn(top(main), it, "night2024") }
        typeIn(top(main), "Current password", "secret")
        tap(top(main), "Update")
        settle()
        // These sign-ins run after both changes: the old password must now fail, while the new
        // pair, the other member's pair and the freed username's pair must all succeed.
        val oldPassword = backend.signIn("nightowl", "secret")
        val newOnes = backend.signIn("nightowl", "night2024")
        val holder = backend.signIn("beatsmith", "beats1")
        val freed = backend.signIn("producer", "secret") // a new member's, with its own password

        tap(top(main), "Phone number")
        // With no country chosen, the country code reads "---"; tapping it opens the picker whose
        // visibility is checked.
        tap(top(main), "---")
        val picker = await { fragments(main.get()).filterIsInstance<CountryPickerFragment>().firstOrNull { it.isVisible } }.isVisible
        tap(top(main), "United States")
        find(top(main)) { it is TextView && it.text.toString() == "US +1" }
        // The first EditText is taken as the number field; the current password goes in by its
        // label next.
        views(top(main)).filterIsInstance<EditText>().first().setText("5551234567")
        // This is the password set in the password step, so this step only works if that change
        // went through.
        typeIn(top(main), "Current password", "night2024")
        tap(top(main), "Update")
        // lastOrNull, because the fragment list may still hold the email's verification fragment;
        // the newest one is the phone's.
        val phoneCode = await { fragments(main.get()).filterIsInstance<VerificationNavDialogFragment>().lastOrNull()?.dialog?.takeIf { it.isShowing } }
            .let { find(it.window!!.decorView) { v -> v is CodeVerificationView } }
        views(phoneCode).filterIsInstance<EditText>().forEach { it.setText("1") }
        tap(phoneCode.rootView, "Continue")
        val phone = await { texts(top(main)).takeIf { "Credentials" in it && "+15551234567" in it } } // the screen closes, the number verified is the member's
        tap(top(main), "Phone number")
        typeIn(top(main), "Current password", "night2024")
        tap(top(main), "Remove")
        settle()
        val removed = await { texts(top(main)).takeIf { "Change password" in it } } // Credentials, not reopened
        repeat(2) { main.get().onBackPressed(); settle() } // Account, then More
        // The first text starting with "@" is taken as the handle shown on More.
        val handle = await { texts(top(main)).firstOrNull { it.startsWith("@") } }

        assertTrue("Save comes back after Missing fields", saveAfterRefusal)
        assertEquals(names.map { it.second }, reopened.take(4))
        assertEquals("the PRO picked is kept", "BMI", society)
        assertEquals("com.galvoto.oauth.activities.GalvoToWebActivity", web.component?.className)
        assertEquals(LinearLayout.HORIZONTAL, digits.orientation)
        assertEquals(6, digits.childCount)
        assertEquals(1, tops.size)
        assertFalse(errorShown)
        assertEquals("the email verified by its code", true, verified)
        assertEquals("the old password after the change", null, oldPassword)
        assertTrue("the new username and password sign in", newOnes != null)
        assertTrue("the username another member holds is refused: $refused", "beatsmith" in refused)
        assertTrue("the member holding the username still signs in by it", holder != null)
        assertTrue("the old username after the change is free for a new member", freed != null)
        assertEquals("More reads the new username", "@nightowl", handle)
        assertEquals(true, picker)
        assertTrue(phone.toString(), "Change password" in phone)
        assertTrue("the number removed reads Not filled: $removed", "+15551234567" !in removed && "Not filled" in removed)
    }
}
