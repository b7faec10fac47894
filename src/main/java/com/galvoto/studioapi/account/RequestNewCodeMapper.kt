/*
 * Reads whether a new validation PIN was requested and treats a missing answer as false.
 */
package com.galvoto.studioapi.account

import com.galvoto.PostNewValidationCodeMutation

object RequestNewCodeMapper : Function1<PostNewValidationCodeMutation.Data, Boolean> {

    override fun invoke(data: PostNewValidationCodeMutation.Data): Boolean =
        data.requestNewPin ?: false
}
