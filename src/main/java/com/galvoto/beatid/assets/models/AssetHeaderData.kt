/*
 * Mutable holder for an asset header: details, an optional copy count and a callback.
 */
package com.galvoto.beatid.assets.models

import com.galvoto.models.DetailsHeaderData

class AssetHeaderData(
    var detailsData: DetailsHeaderData,
    var amountOfCopies: Int?,
    var actionCallback: (() -> Unit)? = null
)
