/*
 * Adapts TrackFields to a plain function that returns each entry's value text.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.app.enums.TrackFields

object BuildFieldsValue : Function1<TrackFields, CharSequence> {
	override fun invoke(field: TrackFields): CharSequence = field.value
}
