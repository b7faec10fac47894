/*
 * Lists the roles a collaborator can hold on a content item, each paired with the string resource
 * that labels it.
 */
package com.galvoto.collaborations.models.enums

import androidx.annotation.StringRes
import com.galvoto.translations.R

/**
 * A collaborator's role on a piece of content, with its label.
 */
enum class CollaborationRole(@StringRes val titleRes: Int) {
    /**
     * Each constant's name and position come from this declaration order, so reordering changes
     * ordinal and values() order.
     */
    PRODUCER(R.string.lb_producer),
    ENGINEER(R.string.lb_engineer),
    SONG_WRITER(R.string.lb_songwriter),
    MAIN_PERFORMER(R.string.lb_main_performer),
    FEATURED_PERFORMER(R.string.lb_featured_performer),
    CONTEST_PARTNER(R.string.lb_contest_partner),
    RECORD_LABEL(R.string.lb_record_label),
    DISTRIBUTOR(R.string.lb_distributor),
    MANAGER(R.string.lb_manager),
    CHARITY(R.string.lb_charity),
    NON_PROFIT_ORGANIZATION(R.string.lb_non_profit_organization),
    PLAYLISTER(R.string.lb_playlister)
}
