package com.galvoto.studio.account

import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.models.DataProfileForm
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val form = DataProfileForm().apply { loadData(store.fetchFullUser().blockingGet(), emptyList()) }
        form.firstNameDataInputForm.value = "Ana"
        form.lastNameDataInputForm.value = "Lopes"
        form.locationDataInputForm.value = "Lisbon"

        val saved = store.saveMember(form).blockingGet()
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

        assertEquals(2, form.missingRequiredFields())
        form.firstNameDataInputForm.value = "Ana"
        form.locationDataInputForm.value = "Lisbon"
        assertEquals(0, form.missingRequiredFields())
    }
}
