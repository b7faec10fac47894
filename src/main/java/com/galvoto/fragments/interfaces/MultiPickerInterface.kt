package com.galvoto.fragments.interfaces

/**
 * A value of a multiple-choice picker: whether it is chosen, and the key that identifies it.
 */
interface MultiPickerInterface {
    var isSelected: Boolean
    var identifiable: String
}
