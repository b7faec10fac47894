/*
 * Builds the VariableSettingInput for each usage limit in a contract's details form: copies,
 * downloads, audio streams, non-monetized and monetized music videos, video streams, monetized
 * video streams, radio stations and non-profit performances. Each public extension reads one
 * unlimited toggle and the text of its matching number field, then passes both to the private
 * getVariableSettingInput, so every limit is encoded the same way.
 */
package com.galvoto.studio.creation.licenses.extensions

import com.apollographql.apollo3.api.Optional.Companion.presentIfNotNull
import com.galvoto.licenses.create.models.ContractDetailsForm
import com.galvoto.type.VariableSettingInput

/**
 * The text is parsed with toLongOrNull, so "12" gives 12, while blank, decimal ("12.5"),
 * non-numeric or out-of-range text gives null. The toggle is passed on its own and is not compared
 * with the number.
 */
fun ContractDetailsForm.getCopiesInput(): VariableSettingInput =
    getVariableSettingInput(unlimitedNumberOfCopiesDataToggleForm.isOn, numberOfCopiesDataInputForm.dataInputEditForm.value.toLongOrNull())

fun ContractDetailsForm.getFreeDownloadInput(): VariableSettingInput =
    getVariableSettingInput(unlimitedNumberOfDownloadsDataToggleForm.isOn, numberOfDownloadsDataInputForm.dataInputEditForm.value.toLongOrNull())

fun ContractDetailsForm.getAudioStreamInput(): VariableSettingInput =
        getVariableSettingInput(unlimitedNumberOfAudioStreamsDataToggleForm.isOn, numberOfAudioStreamsDataInputForm.dataInputEditForm.value.toLongOrNull())

fun ContractDetailsForm.getNonMonetizedMusicVideoInput(): VariableSettingInput =
                getVariableSettingInput(unlimitedNumberOfMusicVideosDataToggleForm.isOn, numberOfMusicVideosDataInputForm.dataInputEditForm.value.toLongOrNull())

fun ContractDetailsForm.getMonetizedMusicVideoInput(): VariableSettingInput =
                        getVariableSettingInput(unlimitedNumberOfMonetizedMusicVideoStreamsDataToggleForm.isOn, numberOfMonetizedMusicVideoStreamsDataInputForm.dataInputEditForm.value.toLongOrNull())

fun ContractDetailsForm.getVideoStreamsInput(): VariableSettingInput =
                                getVariableSettingInput(unlimitedNumberOfVideoStreamsDataToggleForm.isOn, numberOfVideoStreamsDataInputForm.dataInputEditForm.value.toLongOrNull())

fun ContractDetailsForm.getMonetizedVideoStreamsInput(): VariableSettingInput =
    getVariableSettingInput(unlimitedNumberOfMonetizedVideoStreamsDataToggleForm.isOn, numberOfMonetizedVideoStreamsDataInputForm.dataInputEditForm.value.toLongOrNull())

fun ContractDetailsForm.getRadioStationsInput(): VariableSettingInput =
    getVariableSettingInput(unlimitedNumberOfRadioStationsDataToggleForm.isOn, numberOfRadioStationsDataInputForm.dataInputEditForm.value.toLongOrNull())

fun ContractDetailsForm.getNotForProfitPerformanceInput(): VariableSettingInput =
    getVariableSettingInput(unlimitedNumberOfNonProfitPerformancesDataToggleForm.isOn, numberOfNonProfitPerformancesDataInputForm.dataInputEditForm.value.toLongOrNull())

/**
 * presentIfNotNull turns a null count into an absent value rather than an explicit null, while the
 * unlimited flag is always sent as given.
 */
private fun getVariableSettingInput(unlimited: Boolean, number: Long?) =
    VariableSettingInput(presentIfNotNull(number), unlimited)
