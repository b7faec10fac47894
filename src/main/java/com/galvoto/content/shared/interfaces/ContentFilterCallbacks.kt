/*
 * Declares a single callback through which an implementer says whether the ProKit filter should be
 * shown.
 */
package com.galvoto.content.shared.interfaces

interface ContentFilterCallbacks {
    fun isToShowProKitFilter(): Boolean
}
