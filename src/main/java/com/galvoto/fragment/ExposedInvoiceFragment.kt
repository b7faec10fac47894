/*
 * Holds an invoice fragment's untyped data payload and optional download link.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedInvoiceFragment(
  val `data`: kotlin.Any?,
  val downloadUrl: kotlin.String?
) : Fragment.Data
