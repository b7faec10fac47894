/*
 * Drives OnBoardingSellerStore: loading and saving the personal-details form, and saving the
 * social step. The saved links are then read back through the store and through AccountStore.
 * Forms are plain objects edited by setting their dataInputEditForm values before each save. Each
 * case signs in its own member.
 */
package com.galvoto.onboarding.seller

import com.galvoto.api.app.enums.SocialMediaNetwork
import com.galvoto.onboarding.seller.models.OnBoardingSellerProfileForm
import com.galvoto.onboarding.seller.store.OnBoardingSellerStore
import com.galvoto.profile.account.AccountStore
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The seller onboarding job (job 2) through the app's own store, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingSellerStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a new seller's profile form loads for the personal details step, and saving it answers the onboarding state`() {
        StandInBackend.signIn("seller")
        val store = OnBoardingSellerStore()

        val profile = store.getSellerPersonalDetails().blockingGet()
        assertEquals("seller", profile.usernameDataInputForm.dataInputEditForm.value) // the member's, as signed in
        assertTrue(profile.getSocialLinksMap().isEmpty())

        // Both required personal fields are filled before saving.
        profile.displayNameDataInputForm.dataInputEditForm.value = "DJ Night"
        profile.usernameDataInputForm.dataInputEditForm.value = "djnight"
        // Saving returns the onboarding state, which is not finished while later steps remain.
        val state = store.saveSellerPersonalDetails(profile).blockingGet()

        assertFalse(profile.isMissingPersonalData())
        assertFalse(state.isFinished)
    }

    @Test
    fun `the social step requires a biography and keeps only the networks filled in`() {
        StandInBackend.signIn("social")
        // Instagram's name has padding spaces and Facebook's is only blanks, to check trimming and
        // the dropping of empty networks.
        val form = OnBoardingSellerProfileForm(
            usernamesPerSocialNetwork = mapOf(SocialMediaNetwork.INSTAGRAM to " djnight ", SocialMediaNetwork.FACEBOOK to "  ")
        )
        // No biography yet, so the social data counts as missing whatever the networks hold.
        assertTrue(form.isMissingSocialData())

        form.biographyDataInputForm.dataInputEditForm.value = "Beats from the night shift"
        val state = OnBoardingSellerStore().saveSellerSocialDetails(form).blockingGet()

        assertFalse(form.isMissingSocialData())
        // " djnight " is trimmed to "djnight", and the blank Facebook entry is dropped.
        assertEquals(mapOf(SocialMediaNetwork.INSTAGRAM to "djnight"), form.getSocialLinksMap())
        assertFalse(state.isFinished)
        // read back from the member's profile
        assertEquals(mapOf(SocialMediaNetwork.INSTAGRAM to "djnight"), OnBoardingSellerStore().getSellerPersonalDetails().blockingGet().getSocialLinksMap())
        // and they are the member's social media links (Account → Social media links)
        assertEquals(listOf(SocialMediaNetwork.INSTAGRAM to "djnight"), AccountStore().fetchSocialLinks().blockingGet().map { it.mediaNetwork to it.profileName })
    }
}
