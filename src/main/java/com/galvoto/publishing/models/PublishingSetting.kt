/*
 * Pairs a string-resource title with a mutable text value.
 */
package com.galvoto.publishing.models

import androidx.annotation.StringRes

class PublishingSetting(
    @StringRes val titleRes: Int,
    var value: String
)
