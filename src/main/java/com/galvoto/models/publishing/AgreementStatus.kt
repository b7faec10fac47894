package com.galvoto.models.publishing

/**
 * State of the user's publishing agreement.
 */
enum class AgreementStatus {
    DRAFT,
    UNDER_REVIEW,
    ID_UNDER_REVIEW,
    INCOMPLETE,
    COMPLETED,
    ERROR,
    TERMINATED,
    UNKNOWN;

    /**
     * States the settings screen explains with an information banner.
     */
    fun showInformationHolder(): Boolean = this == TERMINATED || this == ERROR || this == ID_UNDER_REVIEW
}
