/*
 * Declares a mapper contract that turns Apollo GraphQL fragment data into Content ID track, DSP
 * and validation models; each method accepts a null fragment and may return null.
 */
package com.galvoto.contentid.interfaces

import com.apollographql.apollo3.api.Fragment
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.models.content_id.ContentIdDsp

interface ContentIdModels {
    fun getContentIdTrackModel(contentIdFragment: Fragment.Data?): ContentIdTrack?
    fun getContentIdDspModel(contentIdDspFragment: Fragment.Data?): ContentIdDsp?
    fun getContentIdValidationModel(contentIdFragment: Fragment.Data?): ContentIdValidation?
}
