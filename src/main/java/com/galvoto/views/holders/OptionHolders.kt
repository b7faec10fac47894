package com.galvoto.views.holders

import com.galvoto.models.SectionOld

/*
 * Rows that the profile, support and notifications modules build through their wrappers, served
 * by the kit's existing holders.
 */

/** An option row: icon, title and, when the option has one, its subtitle. */
typealias SimpleOptionHolder = SubOptionHolder

/** An option row showing the option's value as its subtitle; a [com.galvoto.views.models.SuperOptionHolder], which Credentials looks up to update a value in place. */
typealias ValueOptionHolder = com.galvoto.studio.media.holders.OptionHolder

/** A section title row for [section]. */
fun SectionHolder(section: SectionOld) = com.galvoto.forms.sections.SectionHolder(section.titleRes ?: section.hashCode(), section)
