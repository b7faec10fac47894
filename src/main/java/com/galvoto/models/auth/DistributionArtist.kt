package com.galvoto.models.auth

/**
 * An artist offered when linking the distribution artist: its image and name.
 */
interface DistributionArtist {
    val image: String?
    val artistName: String
}
