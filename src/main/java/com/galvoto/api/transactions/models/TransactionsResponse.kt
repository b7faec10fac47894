/*
 * Moshi-mapped response holding a status code, a message, a cursor string and a mutable list of
 * transactions.
 */
package com.galvoto.api.transactions.models

import com.squareup.moshi.Json

class TransactionsResponse(
		
	@Json(name = "code")
	val code: Int,
	
	@Json(name = "cursor")
	val cursor: String,
	
	@Json(name = "message")
	val message: String,
		
	@Json(name = "transactions")
	val transactions: MutableList<TransactionAPI>
		
)
