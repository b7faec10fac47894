package com.galvoto.search.models

import androidx.annotation.StringRes

/**
 * A genre shown as a popular-genre tile, named by a string resource.
 */
data class GenreType(@StringRes val genreNameRes: Int)
