/*
 * Six action kinds for a campaign, from viewing details to ending it.
 */
package com.galvoto.promote.models

enum class CampaignMoreOptionsType {
    VIEW_DETAILS,
    STOP_CAMPAIGN,
    RESUME_CAMPAIGN,
    UPDATE_PAYMENT,
    CANCEL_PAYMENT,
    END_CAMPAIGN,
}
