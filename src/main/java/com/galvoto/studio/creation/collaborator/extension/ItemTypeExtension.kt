/*
 * Maps the domain ItemType enum to the GraphQL ItemType; the else branch makes every domain value,
 * not just DISTRIBUTION_TRACK, yield DISTRIBUTION_TRACK.
 */
package com.galvoto.studio.creation.collaborator.extension

import com.galvoto.type.ItemType
import com.galvoto.collaborations.models.enums.ItemType as ItemTypeEnum

/**
 * Returns an enum type graphql [ItemType].
 **/
fun ItemTypeEnum.getItemTypeApi(): com.galvoto.type.ItemType =
    when (this) {
        ItemTypeEnum.DISTRIBUTION_TRACK -> com.galvoto.type.ItemType.DISTRIBUTION_TRACK
        else -> com.galvoto.type.ItemType.DISTRIBUTION_TRACK
    }
