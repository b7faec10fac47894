/*
 * Labels a store by its contentIdDsp title, or with empty text when that title is null.
 */
package com.galvoto.content.tracks

import com.galvoto.contentid.models.SelectStoreData

internal object DspListLabel: (SelectStoreData) -> CharSequence {
    override fun invoke(store: SelectStoreData): CharSequence = store.contentIdDsp.title ?: ""
}
