/*
 * Turns a GraphQL RsProductInfoFragment into a plain product model with a name, price, billing
 * type and billing interval. initWith fails fast with a ParsingException that carries the fragment
 * text whenever a required part is null.
 */
package com.galvoto.beatid.assets.models

import com.galvoto.beatid.RightsScanWrapper
import com.galvoto.fragment.RsProductInfoFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.transactions.Money
import com.galvoto.type.RmBillingInterval
import com.galvoto.wallet.models.WalletTransactionType

class RsProductInfo(var name: String, var price: Money, var billingType: WalletTransactionType?, var billingInterval: RmBillingInterval) {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(productInfoFragment: RsProductInfoFragment): RsProductInfo {
            val tmpProductInfoFragment = productInfoFragment
                    ?: throw ParsingException.decodingException(productInfoFragment.toString(), "productInfoFragment is Null")

            val name = tmpProductInfoFragment.name ?: throw ParsingException.decodingException(productInfoFragment.toString(), "productInfoFragment.name is Null")
            // The price comes from the shared getMoney helper, and a null result, including a
            // missing pricing block, throws.
            val price = RightsScanWrapper.getCommonModels().getMoney(tmpProductInfoFragment.pricing?.moneyAmountFragment) ?: throw ParsingException.decodingException(productInfoFragment.toString(), "productInfoFragment.moneyAmountFragment is Null")

            val billingInterval = tmpProductInfoFragment.billingInterval ?: throw ParsingException.decodingException(productInfoFragment.toString(), "productInfoFragment.billingInterval is Null")

            // The billing type is the only optional part. It is passed the raw enum value, or null
            // when the fragment has no billingType, and the result is stored as is.
            val billingType = WalletTransactionType.initWith(tmpProductInfoFragment.billingType?.rawValue)

            return RsProductInfo(name, price, billingType, billingInterval)
        }
    }
}
