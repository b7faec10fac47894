package com.galvoto.filters.models

/**
 * What a filter selector row does when tapped (action) and when its selection is cleared.
 */
interface SelectorActions<A> {
    val action: (A) -> Unit
    val clearAction: (A) -> Unit
}
