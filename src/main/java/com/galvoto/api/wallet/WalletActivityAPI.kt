/*
 * Moshi-mapped wallet activity entry; every field is nullable, so callers must null-check the id,
 * date, status and invoice list.
 */
package com.galvoto.api.wallet

import com.squareup.moshi.Json

class WalletActivityAPI(

	@Json(name = "id")
	val id: String?,
	
	@Json(name = "date")
	val date: String?,
	
	@Json(name = "paymentMethod")
	val paymentMethod: String?,
	
	@Json(name = "invoices")
	val invoices: List<WalletActivityInvoiceAPI>?,
	
	@Json(name = "status")
	val status: String?

)
