/*
 * Gathers the DSP entries of a content ID track into a parcelable list of ContentIdDsp. initWith
 * walks the fragment's dsps in order and builds one entry per element. When the fragment or its
 * dsps are null, it returns an empty list instead of throwing.
 */
package com.galvoto.content.collaborations.models.details

import android.os.Parcelable
import com.galvoto.content.ContentWrapper
import com.galvoto.fragment.ContentIdTrackFragment
import com.galvoto.models.content_id.ContentDspStatus
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.content_id.InternalDspId
import kotlinx.parcelize.Parcelize

@Parcelize
class CollaborationContentIdTrack(
    var dsps: List<ContentIdDsp>
): Parcelable {

    companion object {

        // Create
        fun initWith(contentIdTrackFragment: ContentIdTrackFragment?): CollaborationContentIdTrack {
            val array = mutableListOf<ContentIdDsp>()
            // Null elements are not skipped; each still produces an entry built from null inputs,
            // so the output length equals the input length.
            contentIdTrackFragment?.dsps?.forEach {
                // Both logo and url go through getAvatar, taken from the logo and icon artwork
                // fragments. Status and internal id are mapped from their enum names.
                val contentIdDsp = ContentIdDsp(
                    id = it?.dspFragment?.id,
                    name = it?.dspFragment?.name,
                    logo = ContentWrapper.commonModels.getAvatar(it?.dspFragment?.logo?.artworkFileUrlFragment),
                    url = ContentWrapper.commonModels.getAvatar(it?.dspFragment?.icon?.artworkFileUrlFragment),
                    contentDspStatus = ContentDspStatus.initWith(it?.dspFragment?.status?.name),
                    internalDspId = InternalDspId.initWith(it?.dspFragment?.internalId?.name)
                )
                array.add(contentIdDsp)
            }
            return CollaborationContentIdTrack(array)
        }
    }
}
