/*
 * Turns a campaign's payload into a StatData entry, taking the title or display name and artwork
 * from the payload's runtime type and passing the caller's isFromPromote flag through unchanged.
 */
package com.galvoto.studio.promote.extension

import com.galvoto.models.auth.User
import com.galvoto.studio.promote.models.Campaign
import com.galvoto.studio.promote.models.PromoteAlbum
import com.galvoto.studio.promote.models.PromoteTrack
import com.galvoto.studio.stats.models.StatData

fun Campaign<*>.getStatData(isFromPromote: Boolean) : StatData?
{
    return  when(this.data)
    {
        is PromoteTrack -> StatData(id = this.itemID, name = this.data.title, artwork = this.data.artwork,isFromPromote)
        is PromoteAlbum -> StatData(id = this.itemID,name = this.data.title,artwork = this.data.artwork,isFromPromote)
        is User         -> StatData(id = this.itemID,name = this.data.displayName ?: "", artwork =  this.data.profile?.avatar,isFromPromote)
        else ->null
    }

}
