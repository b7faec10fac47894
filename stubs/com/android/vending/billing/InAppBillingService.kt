// Stand-in for Google Play's in-app billing service (the Play Store app's service that the served Play Billing library binds
// to with com.android.vending.billing.InAppBillingService.BIND), which this host lacks. The library's own BillingClient
// connects to it and talks its protocol (IInAppBillingService); it answers as a Play account that has bought nothing.
package com.android.vending.billing

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.galvoto.GetSubscriptionProductsQuery
import java.net.HttpURLConnection
import java.net.URL
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Billing is supported; purchases and purchase history are empty; the product details asked for are those of the plans with
 * these ids (googleId) in the stand-in backend's catalogue (its answer to the app's GetSubscriptionProducts query, at the
 * galvoto.backend setting): the product's title, and one offer at the plan's price and duration. Every purchase flow ends
 * cancelled by the user (USER_CANCELED) and records no purchase.
 */
class InAppBillingService : Binder() {

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code !in listOf(IS_BILLING_SUPPORTED, GET_PRODUCT_DETAILS, GET_PURCHASES, GET_PURCHASE_HISTORY, GET_BUY_INTENT))
            return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        data.readInt()
        data.readString()
        val type = data.readString()
        val answer = Bundle().apply { putInt("RESPONSE_CODE", OK) }
        when (code) {
            GET_PRODUCT_DETAILS -> answer.putStringArrayList("DETAILS_LIST",
                details(if (data.readInt() == 0) null else Bundle.CREATOR.createFromParcel(data).getStringArrayList("ITEM_ID_LIST"), type))
            GET_PURCHASES, GET_PURCHASE_HISTORY -> listOf("INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST")
                .forEach { answer.putStringArrayList(it, ArrayList()) }
            GET_BUY_INTENT -> {
                answer.putInt("RESPONSE_CODE", USER_CANCELED)
                answer.putString("DEBUG_MESSAGE", "No payment on this host: the purchase was cancelled.")
            }
        }
        reply!!.writeNoException()
        if (code == IS_BILLING_SUPPORTED) reply.writeInt(OK) else {
            reply.writeInt(1)
            answer.writeToParcel(reply, 0)
        }
        return true
    }

    /** The product details (JSON, as Play gives them) of the catalogue's plans whose googleId is one of [ids]. */
    private fun details(ids: List<String>?, type: String?): ArrayList<String> {
        val found = ArrayList<String>()
        val products = catalogue() ?: return found
        for (i in 0 until products.length()) {
            val product = products.optJSONObject(i) ?: continue
            val plans = product.optJSONArray("plans") ?: continue
            for (j in 0 until plans.length()) {
                val plan = plans.optJSONObject(j) ?: continue
                val id = plan.optString("googleId")
                val price = plan.optJSONObject("price") ?: continue
                if (id.isEmpty() || ids?.contains(id) != true) continue
                val duration = plan.optJSONObject("duration")
                val currency = Currency.getInstance(price.optString("currency", "USD"))
                val phase = JSONObject().put("priceAmountMicros", (price.optDouble("amount", 0.0) * 1_000_000).toLong())
                    .put("priceCurrencyCode", currency.currencyCode)
                    .put("formattedPrice", NumberFormat.getCurrencyInstance(Locale.US).also { it.currency = currency }
                        .format(price.optDouble("amount", 0.0)))
                    .put("billingPeriod", "P${duration?.optInt("value", 1) ?: 1}${duration?.optString("unit", "MONTH").orEmpty().take(1)}")
                    .put("recurrenceMode", 1)
                val offer = JSONObject().put("basePlanId", id).put("offerIdToken", "offer-$id").put("offerTags", JSONArray())
                    .put("pricingPhases", JSONArray().put(phase))
                found.add(JSONObject().put("productId", id).put("type", type ?: "subs").put("title", product.optString("title"))
                    .put("name", product.optString("title")).put("description", product.optString("subTitle"))
                    .put("subscriptionOfferDetails", JSONArray().put(offer)).toString())
            }
        }
        return found
    }

    /** The stand-in backend's subscription products, or null without one. */
    private fun catalogue(): JSONArray? = runCatching {
        val backend = System.getProperty("galvoto.backend") ?: return null
        val http = URL(backend.trimEnd('/') + "/graphql").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use {
            it.write(JSONObject().put("operationName", GetSubscriptionProductsQuery.OPERATION_NAME)
                .put("query", GetSubscriptionProductsQuery.OPERATION_DOCUMENT).put("variables", JSONObject()).toString().toByteArray())
        }
        JSONObject(http.inputStream.use { String(it.readBytes()) }).optJSONObject("data")?.optJSONArray("subscriptionProducts")
    }.getOrNull()

    companion object {
        const val BIND = "com.android.vending.billing.InAppBillingService.BIND"
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"

        // The protocol's calls that the library makes here (transaction codes), and its response codes.
        private const val IS_BILLING_SUPPORTED = 1
        private const val GET_BUY_INTENT = 8
        private const val GET_PURCHASE_HISTORY = 9
        private const val GET_PURCHASES = 11
        private const val GET_PRODUCT_DETAILS = 901
        private const val OK = 0
        private const val USER_CANCELED = 1
    }
}
