/*
 * Carries an optional asset id, content type and name. Each defaults to Optional.Absent, which
 * differs from Optional.Present(null).
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class FileInput(
    val assetId: Optional<String?> = Optional.Absent,
    val contentType: Optional<String?> = Optional.Absent,
    val name: Optional<String?> = Optional.Absent,
)
