/*
 * Sets voice tag request params in place to size 20 and page 0, overwriting any earlier values.
 */
package com.galvoto.studio

import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo

object VoiceTagParamsBuilder : (VoiceTagRequestsApollo.Params) -> Unit {
    override fun invoke(params: VoiceTagRequestsApollo.Params) {
        params.size = 20
        params.page = 0
    }
}
