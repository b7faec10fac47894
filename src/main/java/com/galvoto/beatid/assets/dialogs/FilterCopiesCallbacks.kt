/*
 * Declares the mutable list of copy platforms that a filter dialog host keeps.
 */
package com.galvoto.beatid.assets.dialogs

import com.galvoto.beatid.copies.models.CopyPlatform

interface FilterCopiesCallbacks {
    var platforms: List<CopyPlatform>
}
