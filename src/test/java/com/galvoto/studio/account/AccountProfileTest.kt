/*
 * Checks AccountStore's member reads and saves against StandInBackend, DataProfileForm's count of
 * missing required fields, and AccountUtils' device accounts in Android's AccountManager. The
 * store tests load the form from fetchFullUser before editing it, so the fields a test leaves
 * alone keep the member's values. They then save and fetch again. The device-account test writes
 * two accounts of one type under different names and checks that only the last name remains, with
 * its token and the extras' refresh token and session id.
 */
package com.galvoto.studio.account

import android.accounts.AccountManager
import com.galvoto.oauth.account.AccountUtils
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.models.DataProfileForm
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The account and profile settings job (31) through the app's account store against the stand-in backend: what
 * the profile form saves is the member the save answers and the member read back (a query asked again reads the server).
 */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a profile saved through the profile form comes back with the member`() {
        StandInBackend.signIn("producer")
        val store = AccountStore()
        // Loading the fetched user first means the save sends the member's current values for
        // every field except the three edited below.
        val form = DataProfileForm().apply { loadData(store.fetchFullUser().blockingGet(), emptyList()) }
        form.firstNameDataInputForm.value = "Ana"
        form.lastNameDataInputForm.value = "Lopes"
        form.locationDataInputForm.value = "Lisbon"

        val saved = store.saveMember(form).blockingGet()
        // A second fetch asks the server again, so matching values show that the save was stored
        // and not only echoed in its answer.
        val user = store.fetchFullUser().blockingGet()

        assertEquals(listOf("Ana", "Lopes", "Lisbon"), listOf(saved.profile?.firstName, saved.profile?.lastName, saved.profile?.location))
        assertEquals(listOf("Ana", "Lopes", "Lisbon"), listOf(user.profile?.firstName, user.profile?.lastName, user.profile?.location))
    }

    @Test
    fun `the profile form counts blank names and location as missing, not the optional fields`() {
        StandInBackend.signIn("member")
        val form = DataProfileForm().apply { loadData(AccountStore().fetchFullUser().blockingGet(), emptyList()) }
        form.displayNameDataInputForm.value = "Member"
        form.firstNameDataInputForm.value = ""
        form.lastNameDataInputForm.value = "Lopes"
        form.locationDataInputForm.value = " "
        form.biographyDataInputForm.value = ""
        form.ipiDataInputForm.value = ""

        // The empty first name and the space-only location count as missing, while the empty
        // biography and IPI do not, which gives 2.
        assertEquals(2, form.missingRequiredFields())
        form.firstNameDataInputForm.value = "Ana"
        form.locationDataInputForm.value = "Lisbon"
        assertEquals(0, form.missingRequiredFields())
    }

    @Test
    fun `a renamed device account keeps its token and data`() {
        val context = RuntimeEnvironment.getApplication()
        val extras = AccountUtils.getExtras("refresh", "123", "session", "{}")
        AccountUtils.updateAccount(context, "Producer", "com.galvoto.test", "token", extras)
        // Same account type, new name and new token: the assertions below show the account is
        // renamed in place, with no second account added.
        AccountUtils.updateAccount(context, "Night Owl Beats", "com.galvoto.test", "token 2", extras)

        val accounts = AccountManager.get(context).getAccountsByType("com.galvoto.test")
        assertEquals(listOf("Night Owl Beats"), accounts.map { it.name })
        // The token is the second call's, while the refresh token and session id come from the
        // extras both calls share.
        assertEquals(listOf("token 2", "refresh", "session"), listOf(AccountUtils.getTokenAccount(context, "com.galvoto.test"),
            AccountUtils.getRefreshToken(context, "com.galvoto.test"), AccountUtils.getSessionID(context, "com.galvoto.test")))
    }
}
