/*
 * Groups the connection status of each payment account with optional PayPal email and token
 * details.
 */
package com.galvoto.models.payments

class DataPaymentAccounts(var canEnableGalvoToPay: Boolean, var galvoToPayStatus: PaymentAccountStatus,
                          var paypalStatus: PaymentAccountStatus, var stripeStatus: PaymentAccountStatus,
                          var paypalEmail:String?="",var paypalToken:String?=""){

}
