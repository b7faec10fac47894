/*
 * Request body that sends the list of license ids under the "ids" key.
 */
package com.galvoto.studio.licenses.api.request

import com.squareup.moshi.Json

class SortLicenses(@Json(name = "ids") val list: List<Int>)
