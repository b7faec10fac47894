/*
 * Adapts Apollo fragment data into content ID domain models. Each method checks the runtime type
 * of the incoming Fragment.Data. When it is the expected generated fragment, the method passes it
 * to the matching factory's initWith; otherwise it returns null. The methods share no state and
 * can be called in any order.
 */
package com.galvoto.studio.creation

import com.apollographql.apollo3.api.Fragment
import com.galvoto.contentid.interfaces.ContentIdModels
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.fragment.ContentIdTrackFragment
import com.galvoto.fragment.DspFragment
import com.galvoto.fragment.TrackValidationResultFragment
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.studio.creation.contentid.factories.ContentDspFactory
import com.galvoto.studio.creation.contentid.factories.ContentIdTrackFactory
import com.galvoto.studio.creation.contentid.factories.ContentIdValidationFactory

internal class ContentIdModelsFactoryImplementation : ContentIdModels {

    override fun getContentIdTrackModel(contentIdFragment: Fragment.Data?): ContentIdTrack? {
        // A null argument fails the is check and returns null, as does a fragment of another type,
        // such as a DspFragment passed to this method.
        return if(contentIdFragment is ContentIdTrackFragment) {
            return ContentIdTrackFactory.initWith(contentIdFragment)
        } else
            return null
    }

    override fun getContentIdValidationModel(contentIdFragment: Fragment.Data?): ContentIdValidation? {
        return if(contentIdFragment is TrackValidationResultFragment) {
            return ContentIdValidationFactory.initWith(contentIdFragment)
        } else
            return null
    }

    override fun getContentIdDspModel(contentIdDspFragment: Fragment.Data?): ContentIdDsp? {
        return if(contentIdDspFragment is DspFragment) {
            return ContentDspFactory.initWith(contentIdDspFragment)
        } else
            return null
    }

}
