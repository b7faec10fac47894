package com.galvoto.onboarding.distribution.stores

import com.galvoto.PaginationContent
import com.galvoto.models.auth.AppleMusicArtist
import com.galvoto.models.auth.SpotifyArtistModel
import com.galvoto.models.auth.User
import com.galvoto.onboarding.distribution.models.DataDistributionArtistForm
import com.galvoto.onboarding.distribution.models.DistributionDefaults
import io.reactivex.rxjava3.core.Single

/**
 * Distribution requests used during onboarding. Each returns a Single, which delivers exactly one
 * value or one error.
 */
interface OnboardingDistributionRequestInitialization {

    /**
     * Returns a list of spotify artists based on fuzzy search.
     */
    fun getSpotifyArtists(query: String, page: Int, size: Int): Single<PaginationContent<SpotifyArtistModel>>

    /**
     * Returns the apple music artist for the given ID
     */
    fun getAppleMusicArtists(id: String): Single<AppleMusicArtist>

    /**
     * Creates a distribution artist
     */
    fun createDistributionArtist(dataDistributionArtistForm: DataDistributionArtistForm): Single<User>

    /**
     * Updates a distribution artist
     */
    fun updateDistributionArtist(dataDistributionArtistForm: DataDistributionArtistForm): Single<User>

    /**
     * Returns default onboarding data for distribution
     */
    fun getDistributionDefaults() : Single<DistributionDefaults>
}
