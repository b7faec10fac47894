/*
 * Holds one avatar or artwork image. The strings thumb, default and original default to empty, and
 * the file metadata fields are nullable. bitmap is the only mutable field, so a decoded image can
 * be attached later.
 */
package com.galvoto.models.impact

import android.graphics.Bitmap

class ImpactAvatar(val thumb: String = "",
                   val default: String = "",
                   val original: String = "",
                   val url: String? = null,
                   val key: String? = null,
                   val name: String? = null,
                   val size: Long? = null,
                   val assetId: String? = null,
                   val contentType: String? = null,
                   val width: Long? = null,
                   val height: Long? = null,
                   var bitmap: Bitmap? = null)
