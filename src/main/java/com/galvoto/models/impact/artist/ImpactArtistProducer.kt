/*
 * Immutable pair of a producer's name and its artwork avatar.
 */
package com.galvoto.models.impact.artist

import com.galvoto.models.impact.ImpactAvatar

class ImpactArtistProducer(val name: String, val artwork: ImpactAvatar)
