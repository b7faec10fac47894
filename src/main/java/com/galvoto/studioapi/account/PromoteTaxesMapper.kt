/*
 * Returns the tax amount from a computeTax query as a MoneyAmountFragment; a null computeTax
 * result or fragment is a decoding failure, not zero tax.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetPromoteTaxesQuery
import com.galvoto.fragment.MoneyAmountFragment
import com.galvoto.global.exceptions.ParsingException

internal object PromoteTaxesMapper : (GetPromoteTaxesQuery.Data) -> MoneyAmountFragment {

    override fun invoke(data: GetPromoteTaxesQuery.Data): MoneyAmountFragment {
        return data.computeTax?.moneyAmountFragment ?: throw ParsingException.decodingException(
            data.toString(),
            "MoneyAmountFragment is null"
        )
    }
}
