/*
 * Counts how many required inputs are still missing for each of a contract form's seven usage
 * limits. Every public function hands one limit's unlimited toggle and number field to the shared
 * private rule. That rule reports zero when the toggle is on, and otherwise adds the field's own
 * count to a whole-number check.
 */
package com.galvoto.licenses.extensions

import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.licenses.create.models.ContractDetailsForm

/**
 * Each usage limit is either unlimited (its toggle on) or a whole number typed in its field; an empty or
 * non-whole number counts as one missing field.
 */
private fun getLimitMissingFields(unlimited: DataToggleForm, number: DataInputForm): Int =
    if (unlimited.isOn) 0
    else number.missingRequiredFields() + if (number.dataInputEditForm.value.toLongOrNull() == null) 1 else 0

/**
 * With the toggle off and "12.5" typed, the result is whatever the field itself reports plus 1,
 * because toLongOrNull rejects decimals. An empty field also fails that check.
 */
fun ContractDetailsForm.getCopiesMissingFields(): Int =
    getLimitMissingFields(unlimitedNumberOfCopiesDataToggleForm, numberOfCopiesDataInputForm)

fun ContractDetailsForm.getDownloadsMissingFields(): Int =
    getLimitMissingFields(unlimitedNumberOfDownloadsDataToggleForm, numberOfDownloadsDataInputForm)

fun ContractDetailsForm.getAudioStreamsMissingFields(): Int =
    getLimitMissingFields(unlimitedNumberOfAudioStreamsDataToggleForm, numberOfAudioStreamsDataInputForm)

fun ContractDetailsForm.getMusicVideosMissingFields(): Int =
    getLimitMissingFields(unlimitedNumberOfMusicVideosDataToggleForm, numberOfMusicVideosDataInputForm)

fun ContractDetailsForm.getMonetizedMusicVideoStreamsMissingFields(): Int =
    getLimitMissingFields(unlimitedNumberOfMonetizedMusicVideoStreamsDataToggleForm, numberOfMonetizedMusicVideoStreamsDataInputForm)

fun ContractDetailsForm.getMonetizedVideoStreamsMissingFields(): Int =
    getLimitMissingFields(unlimitedNumberOfMonetizedVideoStreamsDataToggleForm, numberOfMonetizedVideoStreamsDataInputForm)

fun ContractDetailsForm.getVideoStreamsMissingFields(): Int =
    getLimitMissingFields(unlimitedNumberOfVideoStreamsDataToggleForm, numberOfVideoStreamsDataInputForm)
