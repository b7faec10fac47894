/*
 * Wraps an optional document type for input; leaving it Absent omits the field from the request.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class DocumentFileInput(
  val documentType: Optional<com.galvoto.type.DocumentType?> = Optional.Absent
) {
}
