/*
 * Moshi-mapped invoice summary carrying only a nullable total expressed as a MoneyAPI.
 */
package com.galvoto.api.wallet

import com.galvoto.api.promote.models.MoneyAPI
import com.squareup.moshi.Json

class WalletActivityInvoiceAPI(

	@Json(name = "totalMoneyAmount")
	val totalMoneyAmount: MoneyAPI?

)
