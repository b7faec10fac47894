/*
 * Converts GraphQL campaign enums into the app's promote models, with CampaignType mapped to the
 * model CampaignType and CampaignStatus mapped to PromoteStatusType.
 */
package com.galvoto.studio.creation.promote.extensions

import com.galvoto.promote.models.CampaignType as MCampaignType
import com.galvoto.promote.models.PromoteStatusType
import com.galvoto.type.CampaignType

/**
 * The names match except SOUNDKIT, which maps to SOUND_KIT, and any other GraphQL value yields
 * null rather than a default.
 */
fun CampaignType.getCampaignTypeModel(): MCampaignType? = when (this) {
    CampaignType.TRACK -> MCampaignType.TRACK
    CampaignType.ALBUM -> MCampaignType.ALBUM
    CampaignType.SOUNDKIT -> MCampaignType.SOUND_KIT
    CampaignType.PROFILE -> MCampaignType.PROFILE
    else -> null
}

/**
 * Each listed status maps to the PromoteStatusType of the same name, and any other value returns
 * null.
 */
fun com.galvoto.type.CampaignStatus.getCampaignStatus(): PromoteStatusType? = when (this) {
    com.galvoto.type.CampaignStatus.ACTIVE -> PromoteStatusType.ACTIVE
    com.galvoto.type.CampaignStatus.SCHEDULED -> PromoteStatusType.SCHEDULED
    com.galvoto.type.CampaignStatus.FINALIZED -> PromoteStatusType.FINALIZED
    com.galvoto.type.CampaignStatus.PAUSED -> PromoteStatusType.PAUSED
    com.galvoto.type.CampaignStatus.STOPPED -> PromoteStatusType.STOPPED
    else -> null
}
