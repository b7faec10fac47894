/*
 * Pairs a range filter's label with separate input forms for its minimum and maximum.
 */
package com.galvoto.search.models

import com.galvoto.forms.inputs.DataInputForm

class RangeFilterDataNew(
    val label: String,
    val minInputForm: DataInputForm,
    val maxInputForm: DataInputForm,
)
