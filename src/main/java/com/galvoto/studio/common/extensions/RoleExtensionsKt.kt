/*
 * Maps each Role to its label string resource from the translations module. The when is an
 * expression with no else branch, so it must name every Role value to compile, and any new Role
 * needs a branch here.
 */
package com.galvoto.studio.common.extensions

import com.galvoto.api.albums.enums.Role
import com.galvoto.translations.R

fun Role.getLabelRes() = when (this) {
    Role.PRODUCER -> R.string.lb_producer
    Role.ENGINEER -> R.string.lb_engineer
    Role.SONG_WRITER -> R.string.lb_songwriter
    Role.MAIN_PERFORMER -> R.string.lb_main_performer
    Role.FEATURED_PERFORMER -> R.string.lb_featured_performer
    Role.CONTEST_PARTNER -> R.string.lb_contest_partner
    Role.RECORD_LABEL -> R.string.lb_record_label
    Role.DISTRIBUTOR -> R.string.lb_distributor
    Role.MANAGER -> R.string.lb_manager
    Role.CHARITY -> R.string.lb_charity
    Role.NON_PROFIT_ORGANIZATION -> R.string.lb_non_profit_organization
}
