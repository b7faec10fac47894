/*
 * Immutable track entry: name, artist name and artwork avatar.
 */
package com.galvoto.models.impact.artist

import com.galvoto.models.impact.ImpactAvatar

class ImpactArtistTrack(val name: String, val artist: String, val artwork: ImpactAvatar)
