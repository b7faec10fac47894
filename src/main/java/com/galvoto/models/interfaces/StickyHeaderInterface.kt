/*
 * Merges identity, text, text-action, action and filter-action presentation contracts into one
 * type for a sticky header, adding no members of its own.
 */
package com.galvoto.models.interfaces

import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.presentation.ActionPresentation
import com.galvoto.models.interfaces.presentation.FilterActionPresentation
import com.galvoto.models.interfaces.presentation.TextActionPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation

interface StickyHeaderInterface: Identifiable, TextsPresentation, TextActionPresentation, ActionPresentation, FilterActionPresentation {
}
