/*
 * Pairs a payment account's connection flag with its list of warnings.
 */
package com.galvoto.models.payments

class PaymentAccountStatus(var isConnected:Boolean, var warnings:List<String>) {


}
