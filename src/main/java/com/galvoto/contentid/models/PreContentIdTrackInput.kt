/*
 * Mutable input holding an optional track title and a DSP list, empty by default.
 */
package com.galvoto.contentid.models

import com.galvoto.models.content_id.ContentIdDsp

class PreContentIdTrackInput(
  var title: String?,
  var dsp: List<ContentIdDsp> = emptyList(),
)
