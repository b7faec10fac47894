/*
 * Immutable file description data whose five fields are all nullable.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.FileType

data class FileFragment(
  val name: String?,
  val url: String?,
  val size: Long?,
  val type: FileType?,
  val contentType: String?
) : Fragment.Data
