/*
 * Turns a nullable DspFragment into a ContentIdDsp, rejecting null with a ParsingException and
 * building the nested images, status and internal id through their own factories;
 * ContentIdTrackFactory calls the wrapped initWithSafe variant once for each DSP of a track.
 */
package com.galvoto.studio.creation.contentid.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.DspFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content_id.ContentDspStatus
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.content_id.InternalDspId
import com.galvoto.studio.creation.models.factories.images.AvatarFactory

class ContentDspFactory {
    companion object {
        fun initWith(dspFragment: DspFragment?): ContentIdDsp {
            if (dspFragment == null) throw ParsingException.decodingException(
                dspFragment.toString(),
                "dspFragment is Null"
            )

            // Both logo and url are avatar images: logo comes from the logo artwork and url from
            // the icon artwork, while a missing status or internal id passes null into its
            // initWith.
            return ContentIdDsp(
                name = dspFragment.name,
                id = dspFragment.id,
                logo = AvatarFactory.initWithSafe(dspFragment.logo?.artworkFileUrlFragment),
                url = AvatarFactory.initWithSafe(dspFragment.icon?.artworkFileUrlFragment),
                contentDspStatus = ContentDspStatus.initWith(dspFragment.status?.name),
                internalDspId = InternalDspId.initWith(dspFragment.internalId?.name)
            )
        }

        fun initWithSafe(dspFragment: DspFragment?) = AnalyticsManager.runSafelyAndLog {
            initWith(dspFragment)
        }
    }
}
