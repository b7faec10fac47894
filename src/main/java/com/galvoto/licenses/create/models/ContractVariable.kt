/*
 * Holds optional contract values: publishing percentages, a royalty amount, state, country and
 * term, usage caps for copies, streams, videos and radio stations, and flags for broadcasting and
 * profit performances.
 */
package com.galvoto.licenses.create.models

import com.galvoto.models.location.Country

/**
 * Every property defaults to null, so an instance can start empty and be filled field by field,
 * and each read must handle null.
 */
class ContractVariable(
    var pubPercentBeats: Double? = null,
    var pubPercentWithHook: Double? = null,
    var pubPercentOther: Double? = null,
    var royaltyAmount: Double? = null,

    var state: String? = null,
    var country: Country? = null,
    var termYears: Int? = null,

    var numberOfCopies: ContractDetailsValue? = null,
    var numberOfFreeDownloads: ContractDetailsValue? = null,
    var numberOfAudioStreams: ContractDetailsValue? = null,
    var numberOfMusicVideos: ContractDetailsValue? = null,
    var numberOfMonetizedMusicVideoStreams: ContractDetailsValue? = null,

    var numberOfVideoStreams: ContractDetailsValue? = null,
    var numberOfMonetizedVideoStreams: ContractDetailsValue? = null,

    // Used by Broadcasting
    var allowBroadcasting: Boolean? = null,
    var numberOfRadioStations: ContractDetailsValue? = null,

    // Used by Performance
    var allowProfitPerformances: Boolean? = null,
    var numberOfNonProfitPerformances: ContractDetailsValue? = null
)
