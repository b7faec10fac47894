/*
 * Holds one campaign transaction parsed from a GraphQL fragment, and every field may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.CampaignInvoiceStatus

data class ExposedCampaignTransactionFragment(
  val id: Int?,
  val amount: Double?,
  val currency: String?,
  val date: String?,
  val status: CampaignInvoiceStatus?
) : Fragment.Data
