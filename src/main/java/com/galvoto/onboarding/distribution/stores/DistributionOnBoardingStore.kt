/*
 * Supplies onboarding distribution data by delegating to the request store returned by
 * OnBoardingWrapper.getOnboardingDistributionRequestStore(). Only the Spotify artist search is
 * paged. It reads keyword, page and size from params, and on success it replaces the pagination
 * field with the one in the response, so the field tracks the last completed search. The other
 * methods return the request store's Single unchanged.
 */
package com.galvoto.onboarding.distribution.stores

import com.galvoto.api.SearchSuperParams
import com.galvoto.api.app.Pagination
import com.galvoto.models.auth.AppleMusicArtist
import com.galvoto.models.auth.SpotifyArtistModel
import com.galvoto.models.auth.User
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.distribution.models.DataDistributionArtistForm
import com.galvoto.onboarding.distribution.models.DistributionDefaults
import io.reactivex.rxjava3.core.Single

/**
 * Store for distribution onboarding. It serves a paged Spotify artist search and passes the other
 * distribution requests through to OnBoardingWrapper.getOnboardingDistributionRequestStore().
 */
class DistributionOnBoardingStore(override val params: SearchSuperParams? = null) : StoreCallbacks<SpotifyArtistModel, SearchSuperParams> {

    /**
     * Built from the params page and size, or page 0 and size 10 when params is null; the -1 and
     * false values last only until a successful search replaces this whole object.
     */
    override var pagination: Pagination? = Pagination(
        params?.page ?: 0,
        params?.size ?: 10,
        -1,
        false
    )

    override fun fetchDataAsyncSingle(): Single<List<SpotifyArtistModel>> {
        return getSpotifyArtists()
    }

    private fun getSpotifyArtists(): Single<List<SpotifyArtistModel>> {
        // Without params an empty list is emitted, the request store is never called and
        // pagination keeps its initial values.
        params ?: return Single.just(listOf())
        // A null search keyword is sent as an empty string.
        return OnBoardingWrapper.getOnboardingDistributionRequestStore()
            .getSpotifyArtists(
                params.searchKeyword ?: "",
                params.page,
                params.size
            )
            .map {
                pagination = it.pagination
                it.list
            }
    }

    fun getAppleMusicArtists(id: String): Single<AppleMusicArtist> {
        return OnBoardingWrapper.getOnboardingDistributionRequestStore()
            .getAppleMusicArtists(id)
    }

    fun createDistributionArtist(dataDistributionArtistForm: DataDistributionArtistForm): Single<User> {
        return OnBoardingWrapper.getOnboardingDistributionRequestStore()
            .createDistributionArtist(dataDistributionArtistForm)
    }

    fun updateDistributionArtist(dataDistributionArtistForm: DataDistributionArtistForm): Single<User> {
        return OnBoardingWrapper.getOnboardingDistributionRequestStore()
            .updateDistributionArtist(dataDistributionArtistForm)
    }

    fun getDistributionDefaults(): Single<DistributionDefaults> {
        return OnBoardingWrapper.getOnboardingDistributionRequestStore()
            .getDistributionDefaults()
    }

    companion object {
        const val TAG = "DISTRIBUTION_ONBOARD_STORE"
    }
}
