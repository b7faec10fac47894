/*
 * Singleton that downloads a file from a full URL through Retrofit and returns the raw response
 * body. downloadingFile reaches the instance through the lazy property and Holder, so the first
 * call builds it. The init block creates an OkHttp client whose interceptor replaces each
 * request's scheme, host and port with those of SuperAPI.backendUrl() when that is non-null,
 * keeping the path and query. Downloads block the calling thread.
 */
package com.galvoto.api.downloads

import com.galvoto.api.SuperAPI
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

class ContentDownloadRequests private constructor()
{
	private object Holder
	{
		val INSTANCE = ContentDownloadRequests()
		//INSTANCE WILL BE CREATED AT THE FIRST CALL OF 	ContentDownloadRequests.getInstance()
	}

	private interface DownloadRequestsInterface
	{
		@GET
		@Streaming
		fun onDownloadBinary(@Url donwloadUrlString:String):Call<ResponseBody>
	}

	object Post
	{
		const val URL = "url"
	}


	companion object
	{
		private val TAG = "CONTENT_DOWNLOAD"

		private val instance:ContentDownloadRequests by lazy { Holder.INSTANCE } // LAZY makes sure that when instance is called, it will only be created if it hasn't already been created

		@Throws(IOException::class)
		fun downloadingFile(url: String): ResponseBody?
		{
			// execute() runs synchronously and throws IOException on network failure, while a
			// non-success response gives a null body. The caller owns the unbuffered streamed body
			// and must close it.
			return instance.downloadRequestsInterface.onDownloadBinary(url).execute().body()
		}
	}


	private val downloadRequestsInterface: DownloadRequestsInterface

	init
	{
		val baseURL = "http://localhost/"

		val retrofit = Retrofit.Builder().baseUrl(baseURL)
				.client(okhttp3.OkHttpClient.Builder()
						.addInterceptor { chain -> chain.proceed(SuperAPI.backendUrl()?.let { to -> chain.request().newBuilder().url(chain.request().url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build() } ?: chain.request()) }
						.writeTimeout(2, TimeUnit.MINUTES)
						.readTimeout(2, TimeUnit.MINUTES).build())
				.build()

		downloadRequestsInterface = retrofit.create(DownloadRequestsInterface::class.java)
	}
}
