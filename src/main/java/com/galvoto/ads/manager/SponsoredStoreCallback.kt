/*
 * Contract for fetching sponsored content of a given type as one RxJava Single.
 */
package com.galvoto.ads.manager

import io.reactivex.rxjava3.core.Single

interface SponsoredStoreCallback {
    fun getSponsored(type: String): Single<*>
}
