/*
 * Exercises the promote create flow's store and forms against StandInBackend. One test fills a
 * CampaignForm step by step, creates the campaign, then reads it back through PromoteStore's
 * dashboard list and its details. The other checks the what-to-promote form's missing-field rules
 * without the backend. The companion starts the backend once for the class and stops it after.
 */
package com.galvoto.promote

import com.galvoto.promote.create.models.CampaignForm
import com.galvoto.promote.create.models.WhatToPromoteForm
import com.galvoto.promote.create.store.CampaignCreateStore
import com.galvoto.promote.models.PromoteParams
import com.galvoto.promote.store.PromoteStore
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22, promote campaigns: a campaign created through the create flow's store comes back on the dashboard, with its daily budget. */
@RunWith(RobolectricTestRunner::class)
class CampaignCreateStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a campaign created with CreateCampaignMutation comes back from GetDashboardCampaignsQuery`() {
        StandInBackend.signIn("promoter")
        val store = CampaignCreateStore()
        // the create flow's steps fill the forms; without a promote config they fall back to their own ranges
        val form = CampaignForm().apply {
            whatToPromoteForm.campaignTitleDataInputForm.dataInputEditForm.value = "Summer push"
            dailyBudgetForm.loadBudgetDurationForm(null, 5)
            // The slider's 25.0 is the value the details call must later return as the daily
            // budget amount.
            dailyBudgetForm.dailyInputSlideForm.selected = 25.0
            scheduleForm.loadScheduleForm(5, null)
            targetingForm.loadTargetingForm(5, null)
        }

        assertTrue(store.createCampaign(form).blockingGet())
        // Page 0 of size 20 is the member's first page, which is enough for the one campaign this
        // member created.
        val campaigns = PromoteStore(PromoteParams.build { page = 0; size = 20 }).fetchDataAsyncSingle().blockingGet()

        assertEquals(listOf("Summer push"), campaigns.map { it.name })
        // The form derives campaignType itself, so the list must carry back whatever type the form
        // chose.
        assertEquals(form.campaignType, campaigns.single().campaignType)
        assertEquals(25.0, PromoteStore().getCampaignDetails(campaigns.single().id).blockingGet().meta.dailyBudget?.amount)
    }

    @Test
    fun `the what-to-promote step requires a non-blank title and a chosen content`() {
        val form = WhatToPromoteForm()
        val title = form.campaignTitleDataInputForm

        // A title of spaces alone counts as missing, so the check is for blankness, not just
        // emptiness.
        title.dataInputEditForm.value = "   "
        assertTrue(title.isMissingDataField())
        title.dataInputEditForm.value = "Summer push"
        assertFalse(title.isMissingDataField())
        // The whole form still reports missing data after the title is filled, because no content
        // has been chosen.
        assertTrue(form.isMissingDataField())
    }
}
