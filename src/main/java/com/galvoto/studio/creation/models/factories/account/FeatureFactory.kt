/*
 * Maps a user feature fragment to a Feature by converting its beatsId, distribution, publishing
 * and contentId statuses one by one through FeatureStatusFactory.
 */
package com.galvoto.studio.creation.models.factories.account

import android.media.MediaParser
import com.galvoto.fragment.UserFeatureFragment
import com.galvoto.models.auth.Feature

class FeatureFactory {
    companion object {

        @Throws(MediaParser.ParsingException::class)
        fun initWith(featureFragment: UserFeatureFragment?): Feature? {
            // A null fragment gives null. Otherwise each status is converted on its own, so one
            // unmapped status becomes null without affecting the other three.
            return featureFragment?.let {
                val beatsIdStatus = FeatureStatusFactory.initWith(it.beatsId)
                val distributionStatus = FeatureStatusFactory.initWith(it.distribution)
                val publishingStatus = FeatureStatusFactory.initWith(it.publishing)
                val contentIdStatus = FeatureStatusFactory.initWith(it.contentId)

                Feature(beatsId = beatsIdStatus, distribution = distributionStatus, publishing = publishingStatus, contentId = contentIdStatus)
            }
        }
    }
}
