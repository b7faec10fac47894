/*
 * Carries the genre list and the optional existing artist that seed the artist form.
 */
package com.galvoto.onboarding.distribution.models

import com.galvoto.models.auth.Artist
import com.galvoto.models.distribution.DistributionGenre

class DistributionDefaults(
    val distributionGenres: List<DistributionGenre> = emptyList(),
    val artist: Artist?
)
