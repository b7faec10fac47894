/*
 * Wraps Apollo query, mutation and subscription calls as RxJava 3 Single or Flowable streams, or
 * as coroutine Flows, that emit the caller's converted result. Each ApolloResponse goes through
 * handlingResponse or handlingResponseWithErrors. These log the operation and throw on GraphQL
 * errors or missing data, so a failure reaches the subscriber as a stream error. Only then does
 * the caller's convertMap turn the data into the result type. The Rx variants also catch
 * exceptions thrown while the chain is being built and return an error stream instead. The Boolean
 * helpers build Optional inputs for operations.
 */
package com.galvoto.api.extensions

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.rx3.Rx3Apollo
import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.apollo.getNetworkException
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkApolloException
import com.galvoto.global.extensions.logD
import com.galvoto.translations.R
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The try only covers building the chain. Exceptions from handlingResponse or convertMap happen at
 * subscription time and reach the subscriber as onError, not through the catch. Because
 * subscribeOn comes first, both maps run on the io scheduler.
 */
fun <D : Query.Data, A> ApolloClient.querySingleRx2(query: Query<D>, convertMap: (D) -> A): Single<A> {
    var apolloFunctionSingle: Single<A>
    try {
        apolloFunctionSingle = Rx3Apollo.single(this.query(query))
                .subscribeOn(Schedulers.io())
                .map { handlingResponse(it) }
                .map { convertMap(it) }
    } catch (e: Exception) {
        APIWrapper.analyticsCallbacks?.logNonFatalException(e)
        apolloFunctionSingle = Single.error(e)
    }
    return apolloFunctionSingle
}

/**
 * subscribeOn and convertMap are applied after the try. This means the error Single created in the
 * catch is also subscribed on io, and convertMap runs only when the mutation data was valid.
 */
fun <D : Mutation.Data, A> ApolloClient.mutationRx2(mutation: Mutation<D>, convertMap: (D) -> A): Single<A> {
    var apolloFunctionSingle: Single<D>
    try {
        apolloFunctionSingle = Rx3Apollo.single(this.mutation(mutation))
                .map { handlingResponse(it) }
    } catch (e: Exception) {
        APIWrapper.analyticsCallbacks?.logNonFatalException(e)
        apolloFunctionSingle = Single.error(e)
    }
    return apolloFunctionSingle.subscribeOn(Schedulers.io()).map { convertMap(it) }
}

/**
 * The same call for callers that pass the client as an argument.
 */
@JvmName("querySingleRx2On")
fun <D : Query.Data, A> querySingleRx2(apolloClient: ApolloClient, query: Query<D>, transform: (D) -> A): Single<A> =
        apolloClient.querySingleRx2(query, transform)

@JvmName("mutationRx2On")
fun <D : Mutation.Data, A> mutationRx2(apolloClient: ApolloClient, mutation: Mutation<D>, transform: (D) -> A): Single<A> =
        apolloClient.mutationRx2(mutation, transform)

/**
 * The catch neither logs to analytics nor rethrows. Each response is checked on its own, so the
 * first response with errors or null data ends the whole Flowable with an error.
 */
fun <D : Subscription.Data, A> ApolloClient.subscriptionRx2(query: Subscription<D>, convertMap: (D) -> A): Flowable<A> {
    var apolloFunctionFlowable: Flowable<D>
    try {
        apolloFunctionFlowable = Rx3Apollo.flowable(this.subscription(query)).map { handlingResponse(it) }
    } catch (e: Exception) {
        apolloFunctionFlowable = Flowable.error(e)
    }
    return apolloFunctionFlowable.subscribeOn(Schedulers.io()).map { convertMap(it) }
}

/**
 * There is no try here. A failure in handlingResponse or convertMap is thrown to whoever collects
 * the Flow, and each emitted response is checked separately.
 */
fun <D : Query.Data, A> ApolloClient.queryFlow(query: Query<D>, convertMap: (D) -> A): Flow<A> {
    return this.query(query).toFlow()
            .map { handlingResponse(it) }
            .map { convertMap(it) }
}

/**
 * Builds exactly the same chain as queryFlow.
 */
fun <D : Query.Data, A> ApolloClient.queryFlowNotNull(query: Query<D>, convertMap: (D) -> A): Flow<A> {
    return this.query(query).toFlow()
            .map { handlingResponse(it) }
            .map { convertMap(it) }
}

/**
 * Errors are checked before data, so a response carrying both partial data and errors still
 * throws, with that data passed to getNetworkException. For example, errors empty and data present
 * returns the data, while errors null and data null throws CODE_ERROR_NULL.
 */
fun <D : Operation.Data> handlingResponse(apolloResponse: ApolloResponse<D>): D {
    val data = apolloResponse.data
    val errors = apolloResponse.errors
    val operation = apolloResponse.operation
    // Runs for every response and logs the data, the joined errors, and the operation's name, id
    // and full query document.
    logD("SINGLE_RX_2", "onResponse::executed::Data Size $data, Errors: ${errors?.joinToString(", ")}")
    logD("SINGLE_RX_2", "Operation Name: ${operation.name()}")
    logD("SINGLE_RX_2", "Operation ID: ${operation.id()}")
    logD("SINGLE_RX_2", "Operation Query: ${operation.document()}")
    if (errors?.isNotEmpty() == true) {
        throw errors.getNetworkException("CommonApolloCallback::onResponse", data)
    }
    if (data == null) {
        throw NetworkApolloException(GalvoToException.CODE_ERROR_NULL, R.string.txt_default_error, method = "CommonApolloCallback::onResponse", message = "data is null.")
    }
    return data
}

@Throws(NetworkApolloException::class)
private fun <D : Operation.Data> handlingResponseWithErrors(apolloResponse: ApolloResponse<D>): Pair<D, List<Error>> {
    val data = apolloResponse.data
    val errors = apolloResponse.errors
    val operation = apolloResponse.operation
    logD("SINGLE_RX_2", "onResponse::executed::Data Size $data, Errors: ${errors?.joinToString(", ")}")
    logD("SINGLE_RX_2", "Operation Name: ${operation.name()}")
    logD("SINGLE_RX_2", "Operation ID: ${operation.id()}")
    logD("SINGLE_RX_2", "Operation Query: ${operation.document()}")
    if (errors?.isNotEmpty() == true) {
        throw errors.getNetworkException("CommonApolloCallback::onResponse", data)
    }
    if (data == null) {
        throw NetworkApolloException(GalvoToException.CODE_ERROR_NULL, R.string.txt_default_error, method = "CommonApolloCallback::onResponse", message = "data is null.")
    }
    // Any non-empty error list has already thrown above, so the second element returned here is
    // always an empty list.
    return Pair(data, emptyList())
}

/**
 * Takes no convertMap, so subscribers receive the raw data paired with the error list from
 * handlingResponseWithErrors. Build-time exceptions are logged to analytics when the callbacks are
 * set.
 */
fun <D : Mutation.Data> ApolloClient.mutationWithErrorsRx2(
        mutation: Mutation<D>
): Single<Pair<D, List<Error>>> {
    var apolloFunctionSingle: Single<Pair<D, List<Error>>>
    try {
        apolloFunctionSingle = Rx3Apollo.single(this.mutation(mutation))
                .map { handlingResponseWithErrors(it) }
    } catch (e: Exception) {
        APIWrapper.analyticsCallbacks?.logNonFatalException(e)
        apolloFunctionSingle = Single.error(e)
    }
    return apolloFunctionSingle.subscribeOn(Schedulers.io())
}

// Present only when the receiver is true and the value is non-null; otherwise absent.
fun <V> Boolean.returnOptionalOrAbsent(value: V): Optional<V> = if (this) Optional.presentIfNotNull(value) else Optional.Absent

// Same as above, but an empty string is also treated as absent.
fun Boolean.returnOptionalOrAbsent(value: String?): Optional<String> = if (this && value?.isNotEmpty() == true) Optional.presentIfNotNull(value) else Optional.Absent
