/*
 * Three submission modes (editing a submission, submitting one track, or several), each with its
 * own title string.
 */
package com.galvoto.contentid.onboarding.models

import androidx.annotation.StringRes
import com.galvoto.translations.R

enum class ContentIdSubmitState {
	CONTENT_ID_UPDATE,
	SUBMIT_TRACK,
	SUBMIT_TRACKS;

	@StringRes
	fun getTitleRes(): Int {
		return when (this) {
			CONTENT_ID_UPDATE -> R.string.lb_edit_submission
			SUBMIT_TRACK -> R.string.lb_submit_track
			SUBMIT_TRACKS -> R.string.lb_submit_tracks
		}
	}
}
