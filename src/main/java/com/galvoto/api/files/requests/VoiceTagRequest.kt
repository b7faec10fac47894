/*
 * JSON body holding a single file ID under the "fileId" key.
 */
package com.galvoto.api.files.requests

import com.squareup.moshi.Json

class VoiceTagRequest(@Json(name="fileId") val fileID: String)
