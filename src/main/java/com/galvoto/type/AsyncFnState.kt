/*
 * Holds an Apollo ObjectType descriptor named AsyncFnState, built from its name only.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class AsyncFnState {
  companion object {
    val type: ObjectType = ObjectType.Builder("AsyncFnState")
        .build()
  }
}
