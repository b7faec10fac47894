/*
 * Adapts the distribution requests made through DistributionRequestsApollo to the onboarding store
 * interface, turning each raw response into app models with factory objects. Each method returns a
 * Single that runs one request followed by one map step, and no state is kept between calls. Only
 * the Spotify search moves delivery to the Android main thread, so the other results arrive on
 * whatever scheduler the request emits on.
 */
package com.galvoto.studio.creation.onboarding

import com.galvoto.PaginationContent
import com.galvoto.api.app.Pagination
import com.galvoto.models.auth.AppleMusicArtist
import com.galvoto.models.auth.SpotifyArtistModel
import com.galvoto.models.auth.User
import com.galvoto.onboarding.distribution.models.DataDistributionArtistForm
import com.galvoto.onboarding.distribution.models.DistributionDefaults
import com.galvoto.onboarding.distribution.stores.OnboardingDistributionRequestInitialization
import com.galvoto.studio.creation.models.factories.account.AppleMusicArtistFactory
import com.galvoto.studio.creation.models.factories.account.SpotifyArtistModelFactory
import com.galvoto.studio.creation.models.factories.musician.UserFactory
import com.galvoto.studio.creation.onboarding.extensions.getArtistInput
import com.galvoto.studio.creation.onboarding.factories.DistributionDefaultsFactory
import com.galvoto.studioapi.distribution.DistributionRequestsApollo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class OnboardingRequestDistributionImplementation : OnboardingDistributionRequestInitialization {
    /**
     * Builds a page from the response's number, element count, total pages and last flag. A null
     * content list gives an empty page, and entries for which the factory returns null are dropped
     * by mapNotNull.
     */
    override fun getSpotifyArtists(query: String, page: Int, size: Int): Single<PaginationContent<SpotifyArtistModel>> {
        return DistributionRequestsApollo.getSpotifyArtists(query, page, size)
            .map { resonse ->
                PaginationContent(
                    Pagination.initWith(
                        resonse.number,
                        resonse.numberOfElements,
                        resonse.totalPages,
                        resonse.last
                    ), resonse.content?.mapNotNull {
                        SpotifyArtistModelFactory.initWith(it?.spotifyArtistFragment)
                    } ?: emptyList()
                )
            }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAppleMusicArtists(id: String): Single<AppleMusicArtist> {
        return DistributionRequestsApollo.getAppleMusicArtists(id)
            .map {
                // A null factory result is replaced by a default AppleMusicArtist, so a response
                // that maps to nothing still emits a value instead of null.
                AppleMusicArtistFactory.initWith(it) ?: AppleMusicArtist()
            }
    }

    /**
     * Converts the form with getArtistInput before sending it. The update method below differs
     * only in the mutation it calls.
     */
    override fun createDistributionArtist(dataDistributionArtistForm: DataDistributionArtistForm): Single<User> {
        return DistributionRequestsApollo.createDistributionArtist(dataDistributionArtistForm.getArtistInput())
            .map {
                UserFactory.initWith(it)
            }
    }

    override fun updateDistributionArtist(dataDistributionArtistForm: DataDistributionArtistForm): Single<User> {
        return DistributionRequestsApollo.updateDistributionArtist(dataDistributionArtistForm.getArtistInput())
            .map {
                UserFactory.initWith(it)
            }
    }

    override fun getDistributionDefaults(): Single<DistributionDefaults> {
        return DistributionRequestsApollo.getDistributionDefaults()
            .map {
                DistributionDefaultsFactory.initWith(it)
            }
    }
}
