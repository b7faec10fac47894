/*
 * Converts the two sales API payloads into one SalesData model. The summary payload fills graph,
 * products and totals and leaves transactions empty. The details payload fills graph, transactions
 * and totals and leaves products empty. Both factories reject a null payload with a
 * ParsingException.
 */
package com.galvoto.studio.sales.models

import com.galvoto.api.sales.models.SalesDataAPI
import com.galvoto.api.sales.models.SalesDetailsDataAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.studio.transactions.models.StudioTransaction

class SalesData(
    val graph: List<SalesGraph>,
    var products: List<SalesProduct>,
    val totals: SalesTotals,
    val transactions: List<StudioTransaction>
) : Identifiable {

    /**
     * Identity comes from totals.itemsSold, so two results with equal items-sold counts report the
     * same identifier.
     */
    override val identifier: Int
        get() = this.totals.itemsSold

    companion object {
        fun initWith(salesDataAPI: SalesDataAPI?): SalesData {
            if (salesDataAPI == null) {
                throw ParsingException.decodingException(salesDataAPI.toString(), "salesDataAPI is Null")
            }
            val graph = salesDataAPI.graph.map { SalesGraph.initWith(it) }
            // Products whose conversion returns null are dropped, so this list can be shorter than
            // the API list, while graph entries map one to one.
            val products = salesDataAPI.products.mapNotNull { SalesProduct.initWith(it) }
            val totals = SalesTotals.initWith(salesTotalsAPI = salesDataAPI.totals)

            return SalesData(graph, products, totals, listOf())
        }

        fun initWith(salesDataAPI: SalesDetailsDataAPI?): SalesData {
            if (salesDataAPI == null) {
                throw ParsingException.decodingException(salesDataAPI.toString(), "salesDataAPI is Null")
            }
            val graph = salesDataAPI.graph.map { SalesGraph.initWith(it) }
            val products = listOf<SalesProduct>()
            val transactions = salesDataAPI.transactions.map { StudioTransaction.initWith(it) }
            val totals = SalesTotals.initWith(salesTotalsAPI = salesDataAPI.totals)

            return SalesData(graph, products, totals, transactions)
        }
    }
}
