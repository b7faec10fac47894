/*
 * Requires implementers to expose a nullable Profile for a musician label.
 */
package com.galvoto.models.interfaces.presentation

import com.galvoto.models.musician.Profile

interface SimpleMusicianLabelPresentation {
    val profile : Profile?
}
