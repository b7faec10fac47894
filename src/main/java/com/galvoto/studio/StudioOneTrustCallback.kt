/*
 * Logs OneTrust SDK responses under the STUDIO_APP tag as their string form: successes at debug
 * level and failures at error level.
 */
package com.galvoto.studio

import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

/**
 * The internal constructor limits creation to code in this module.
 */
class StudioOneTrustCallback internal constructor() : OTCallback {

    override fun onSuccess(otSuccessResponse: OTResponse) {
        logD("STUDIO_APP", otSuccessResponse.toString())
    }

    override fun onFailure(otErrorResponse: OTResponse) {
        logE("STUDIO_APP", otErrorResponse.toString())
    }
}
