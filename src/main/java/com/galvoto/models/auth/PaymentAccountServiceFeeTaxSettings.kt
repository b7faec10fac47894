package com.galvoto.models.auth

/**
 * The seller's service fee setting: [feeType], the seller's share in percent, and the message
 * the form shows.
 */
class PaymentAccountServiceFeeTaxSettings(
    var feeType: ServiceFeeSettingType = ServiceFeeSettingType.INCLUDED,
    var sellerPercentage: Int = 100,
    var message: String? = null
)
