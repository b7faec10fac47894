/*
 * Moshi model that holds a notification's url field as data, with a default of null.
 */
package com.galvoto.api.notifications

import com.squareup.moshi.Json

class NotificationData(@Json(name = "url") val data: String? = null)
