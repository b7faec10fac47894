/*
 * Contract for items marked temporary, with an optional retry callback implementers can set.
 */
package com.galvoto.models.interfaces

interface Transitory {
    var isTemporary: Boolean
    var retryAction: (() -> Unit)?
}
