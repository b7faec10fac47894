package com.galvoto.forms.inputs

import com.galvoto.forms.enums.FormField

/*
 * Field factories handed to the profile and support modules, which build their forms from
 * DataInputFormOld inputs.
 */

/** A material text input field for [dataInputForm]. */
fun InputFormFieldHolder(dataInputForm: DataInputFormOld): FormField<*> =
    FormField.MaterialInputField(dataInputForm)

/** A material text input field for the form of [inputField], with its typing check. */
fun InputFormFieldHolder(inputField: Pair<DataInputFormOld, ((String) -> Boolean)?>): FormField<*> =
    FormField.MaterialInputField(inputField.first, inputField.second)

/** The city and postal code inputs side by side, as one row. */
fun CityAndPostalFormFieldHolder(city: DataInputFormOld, postalCode: DataInputFormOld): List<FormField<*>> =
    listOf(FormField.DoubleMaterialInputFieldHolder(dataOneInputForm = city, dataTwoInputForm = postalCode))
