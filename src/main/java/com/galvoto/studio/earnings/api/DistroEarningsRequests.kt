/*
 * Requests music-distribution earnings data from a REST API and exposes each call as an RxJava
 * Single. Callers build Params through Params.build, then call getEarningsGraph with a year and
 * month, or getPayouts with from and to dates. Each request comes from the Retrofit interface held
 * by the lazily created singleton. It is wrapped by SingleV2Rx with a ResponseCallbackV2Rx
 * handler, subscribed on the IO scheduler and mapped down to its payload. The Retrofit service is
 * built once, in the private constructor.
 */
package com.galvoto.studio.earnings.api

import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.api.API
import com.galvoto.studio.earnings.models.DistroEarningsData
import com.galvoto.studio.earnings.models.DistroEarningsResponse
import com.galvoto.studio.earnings.models.DistroPayout
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class DistroEarningsRequests private constructor()
{
	companion object
	{
		const val ENDPOINT = "me/music_distribution"

		private const val TAG = "DistroEarningsRequests"

		// The first companion request call reaches this accessor and so triggers construction of
		// the Retrofit service.
		private val instance: DistroEarningsRequests by lazy {
			Holder.INSTANCE
		}

		/**
		 *	Api request to get the distribution earnings graph data.
		 */
		fun getEarningsGraph(params: Params): Single<DistroEarningsData?>
		{
			// The builder is typed with the inner payload, while the Retrofit call returns that
			// payload wrapped in DataResponseV2.
			return SingleV2Rx.Builder<DistroEarningsResponse>()
				.setRequest(instance.musicDistributionInterface
					.getEarningsGraph(
						year = params.year,
						month = params.month
					))
				.setResponseHandler { ResponseCallbackV2Rx(it) }
				.build()
				.subscribeOn(Schedulers.io())
				.map {
					// Emits the payload's data field, which the declared type allows to be null.
					it.data
				}
		}

		/**
		 *	Api request to get the distribution payouts.
		 */
		fun getPayouts(params: Params): Single<List<DistroPayout>>
		{
			return SingleV2Rx.Builder<DataListV2<DistroPayout>>()
				.setRequest(instance.musicDistributionInterface
					.getPayouts(
						fromDate = params.fromDate,
						toDate = params.toDate
					))
				.setResponseHandler { ResponseCallbackV2Rx(it) }
				.build()
				.subscribeOn(Schedulers.io())
				.map {
					it.list
				}
		}
	}

	enum class Actions(val value: String)
	{
		GRAPH("graph"),
		DOWNLOAD("download"),
		PAYOUTS("payouts"),
		DOWNLOAD_PAYOUTS("download_payouts")
	}

	object Post
	{
		const val YEAR = "year"
		const val MONTH = "month"
		const val FROM = "from"
		const val TO = "to"
	}

	/**
	 * Property initializers run before the init block, so assignments in the init lambda override
	 * the defaults. Fields left unset go out as 0 or an empty string in the query.
	 */
	data class Params(val init: DistroEarningsRequests.Params.() -> Unit) : SuperParams()
	{
		var year: Int = 0
		var month: Int = 0
		var fromDate: String = ""
		var toDate: String = ""

		init {
			this.init()
		}
		companion object
		{
			fun build(init: Params.() -> Unit): Params {
				return DistroEarningsRequests.Params(init)
			}
		}
	}

	private interface MusicDistributionInterface
	{
		// Resolves against the base URL as me/music_distribution/graph, with year and month query
		// parameters.
		@GET("$ENDPOINT/graph")
		fun getEarningsGraph(
			@Query(Post.YEAR) year: Int,
			@Query(Post.MONTH) month: Int
		): Call<DataResponseV2<DistroEarningsResponse>>

		@GET("$ENDPOINT/payouts")
		fun getPayouts(
			@Query(Post.FROM) fromDate: String,
			@Query(Post.TO) toDate: String
		): Call<DataResponseV2<DataListV2<DistroPayout>>>
	}

	private object Holder
	{
		val INSTANCE = DistroEarningsRequests()
	}

	private val musicDistributionInterface: MusicDistributionInterface

	init
	{
		musicDistributionInterface =
			Retrofit.Builder()
				.baseUrl("https://api-v2.example/")
				.client(API.instance.okHttpClient)
				.addConverterFactory(API.instance.defaultMoshiConverterFactory)
				.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
				.build()
				.create(MusicDistributionInterface::class.java)
	}
}
