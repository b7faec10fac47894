/*
 * Pairs a required id and acceptance type with optional terms text.
 */
package com.galvoto.models.auth

class TermsOfUse(
        val id: String,
        val text: String?,
        val acceptanceType: TermsType
)
