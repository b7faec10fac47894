/*
 * Holds a parcelable collaboration item whose id string starts with a two-character kind code.
 * Both the numeric id and the item kind are read from that string.
 */
package com.galvoto.collaborations.models

import android.os.Parcelable
import com.galvoto.collaborations.models.forms.CollaboratorItemContentIdData
import com.galvoto.models.Stats
import com.galvoto.models.content.Metadata
import com.galvoto.models.images.Avatar
import kotlinx.parcelize.Parcelize

@Parcelize
class CollaboratorItem(
    var avatar: Avatar? = null,
    var id: String = "",
    var memberId: String = "",
    var title: String = "",
    val metaData: Metadata? = null,
    var stats: Stats = Stats(),
    var numberOfCollaborators: Int? = null,
    var collaboratorItemContentIdData: CollaboratorItemContentIdData? = null
) : Parcelable {
    val idV2:Int
        get() {
            // Drops the first two characters and parses the rest, so "TK123" gives 123; an id
            // shorter than two characters or with a non-numeric remainder throws.
            return id.substring(2, id.length).toInt()
        }
    fun isTrack() = id.contains("TK")
    fun isAlbum() = id.contains("AM")
    fun isSoundKit() = id.contains("SK")
    fun isDistributionTrack() = id.contains("DT")
}
