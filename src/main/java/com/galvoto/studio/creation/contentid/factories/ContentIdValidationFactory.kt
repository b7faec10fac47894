/*
 * Turns a track validation result fragment into a ContentIdValidation model. The per-field results
 * for title, audio, created, category and status are each read through the same nullable chain of
 * nested fragments. The method never fails on missing data: an absent field reads as valid with no
 * errors. The model's top-level flag is copied as is from the fragment.
 */
package com.galvoto.studio.creation.contentid.factories

import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.fragment.TrackValidationResultFragment

class ContentIdValidationFactory {
    companion object {
        /**
         * Each of the five fields is built on its own by the same pattern, so a change to how one
         * field is read must be repeated for the other four.
         */
        fun initWith(variableSettingFragment: TrackValidationResultFragment) : ContentIdValidation {
            // The top-level isValid comes straight from the fragment's own valid flag, not from
            // the five field flags. So it can be false while every field reads valid, for example
            // when every field defaulted.
            return ContentIdValidation(
                fields =  ContentIdValidation.ContentIdTrackValidationFields(
                    title = ContentIdValidation.ContentIdTrackValidationField(
                        isValid = variableSettingFragment.fields?.contentIdTrackValidationFieldsFragment?.title?.contentIdTrackValidationFieldResultFragment?.let {
                            // Falls back to true when any link from fields down to the field
                            // result fragment is null, or when the flag itself is null. A field
                            // the response leaves out therefore counts as valid.
                            it.valid
                        } ?: true,
                        errors = variableSettingFragment.fields?.contentIdTrackValidationFieldsFragment?.title?.contentIdTrackValidationFieldResultFragment?.let {
                            // If the result fragment exists but its errors list is null, map
                            // yields null and the elvis below turns it into an empty list, the
                            // same as a missing fragment.
                            it.errors?.map {
                                // A null error entry still produces a ValidationErrors with a null
                                // message and empty details, so the output list keeps the input's
                                // length. For example, the entries [null, {message m, details [d,
                                // null]}] give [(null, []), (m, [d])].
                                ContentIdValidation.ValidationErrors(
                                    message = it?.contentIdTrackErrorFragment?.message,
                                    details = it?.contentIdTrackErrorFragment?.details?.filterNotNull() ?: emptyList()
                                )
                            }
                        }  ?: emptyList()
                    ),
                    audio = ContentIdValidation.ContentIdTrackValidationField(
                        isValid = variableSettingFragment.fields?.contentIdTrackValidationFieldsFragment?.audio?.contentIdTrackValidationFieldResultFragment?.let {
                            // Audio follows the title rules exactly: it defaults to valid, and a
                            // missing result fragment or errors list gives an empty error list.
                            it.valid
                        } ?: true,
                        errors = variableSettingFragment.fields?.contentIdTrackValidationFieldsFragment?.audio?.contentIdTrackValidationFieldResultFragment?.let {
                            it.errors?.map {
                                ContentIdValidation.ValidationErrors(
                                    message = it?.contentIdTrackErrorFragment?.message,
                                    details = it?.contentIdTrackErrorFragment?.details?.filterNotNull() ?: emptyList()
                                )
                            }
                        }  ?: emptyList()
                    ),
                    created = ContentIdValidation.ContentIdTrackValidationField(
                        isValid = variableSettingFragment.fields?.contentIdTrackValidationFieldsFragment?.created?.contentIdTrackValidationFieldResultFragment?.let {
                            it.valid
                        } ?: true,
                        errors = variableSettingFragment.fields?.contentIdTrackValidationFieldsFragment?.created?.contentIdTrackValidationFieldResultFragment?.let {
                            it.errors?.map {
                                ContentIdValidation.ValidationErrors(
                                    message = it?.contentIdTrackErrorFragment?.message,
                                    details = it?.contentIdTrackErrorFragment?.details?.filterNotNull() ?: emptyList()
                                )
                            }
                        }  ?: emptyList()
                    ),
                    category =ContentIdValidation.ContentIdTrackValidationField(
                        isValid = variableSettingFragment.fields?.contentIdTrackValidationFieldsFragment?.category?.contentIdTrackValidationFieldResultFragment?.let {
                            it.valid
                        } ?: true,
                        errors = variableSettingFragment.fields?.contentIdTrackValidationFieldsFragment?.category?.contentIdTrackValidationFieldResultFragment?.let {
                            it.errors?.map {
                                ContentIdValidation.ValidationErrors(
                                    message = it?.contentIdTrackErrorFragment?.message,
                                    details = it?.contentIdTrackErrorFragment?.details?.filterNotNull() ?: emptyList()
                                )
                            }
                        }  ?: emptyList()
                    ),
                    status = ContentIdValidation.ContentIdTrackValidationField(
                        isValid = variableSettingFragment.fields?.contentIdTrackValidationFieldsFragment?.status?.contentIdTrackValidationFieldResultFragment?.let {
                            // Status uses the same defaults as the other fields.
                            it.valid
                        } ?: true,
                        errors = variableSettingFragment.fields?.contentIdTrackValidationFieldsFragment?.status?.contentIdTrackValidationFieldResultFragment?.let {
                            it.errors?.map {
                                ContentIdValidation.ValidationErrors(
                                    message = it?.contentIdTrackErrorFragment?.message,
                                    details = it?.contentIdTrackErrorFragment?.details?.filterNotNull() ?: emptyList()
                                )
                            }
                        } ?: emptyList()
                    )
                ),
                isValid = variableSettingFragment.valid
            )
        }
    }
}
