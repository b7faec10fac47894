/*
 * Stateless play callback for a DataUploadFileForm whose invocation performs no action.
 */
package com.galvoto.content.tracks

import com.galvoto.files.forms.models.DataUploadFileForm

internal object TaggedMP3FilePlayCallback: (DataUploadFileForm) -> Unit {
    override fun invoke(dataUploadFileForm: DataUploadFileForm) {

    }
}
