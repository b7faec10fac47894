/*
 * Pairs a suggested profile with an optional playable track.
 */
package com.galvoto.onboarding.listener.models

import com.galvoto.models.musician.Profile
import com.galvoto.models.player.Playable

class SuggestedMusician(val profile: Profile, val track: Playable?)
