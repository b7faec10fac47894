package com.galvoto.files.models

/**
 * How files are laid out: one per row, or in a grid.
 */
enum class ItemsViewType {
    LIST,
    GRID,
}
