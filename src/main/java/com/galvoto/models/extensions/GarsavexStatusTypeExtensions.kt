/*
 * Maps each identity-verification status to what a status card shows: a background drawable, a
 * title, a subtitle, an optional status image, and whether the action button, label and image are
 * visible. Every mapping is an exhaustive when over the enum, so adding a status forces each
 * function here to handle it. SUBMITTED and PENDING are treated the same everywhere. Strings,
 * drawables and colors are resolved through the idToString, idToDrawable and idToColor helpers,
 * which receive the nullable Context unchanged.
 */
package com.galvoto.models.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import com.galvoto.designsystem.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openEmail
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.garsavex.GarsavexStatusType

/**
 * Only DECLINED and APPROVED get colored strokes. The four states before a decision share the
 * neutral stroke.
 */
internal fun GarsavexStatusType.getBackgroundResource() = when (this) {
    GarsavexStatusType.DRAFT,
    GarsavexStatusType.RESUBMISSION_REQUESTED,
    GarsavexStatusType.SUBMITTED,
    GarsavexStatusType.PENDING -> R.drawable.bg_card_neutral_stroke

    GarsavexStatusType.DECLINED -> R.drawable.bg_card_error_stroke

    GarsavexStatusType.APPROVED -> R.drawable.bg_card_success_stroke
}

internal fun GarsavexStatusType.getTitle(context: Context?) = when (this) {
    GarsavexStatusType.DRAFT,
    GarsavexStatusType.RESUBMISSION_REQUESTED -> idToString(id = com.galvoto.translations.R.string.lb_verify_your_identity, context = context)
    GarsavexStatusType.SUBMITTED,
    GarsavexStatusType.PENDING -> idToString(id = com.galvoto.translations.R.string.lb_identity_verification_in_progress, context = context)
    GarsavexStatusType.DECLINED -> idToString(id = com.galvoto.translations.R.string.lb_identity_verification_failed, context = context)
    GarsavexStatusType.APPROVED -> idToString(id = com.galvoto.translations.R.string.lb_identity_verified_successfully, context = context)
}

/**
 * Returns CharSequence rather than String because the DECLINED branch yields a spannable with a
 * clickable support address.
 */
internal fun GarsavexStatusType.getSubtitle(context: Context?, activity: Activity?): CharSequence = when (this) {
    GarsavexStatusType.DRAFT,
    GarsavexStatusType.RESUBMISSION_REQUESTED -> idToString(id = com.galvoto.translations.R.string.txt_description_verify_identity, context = context)
    GarsavexStatusType.SUBMITTED,
    GarsavexStatusType.PENDING -> idToString(id = com.galvoto.translations.R.string.txt_description_identity_verified_in_progress, context = context)
    // The same support email string is both the highlighted span and the openEmail argument, so
    // the shown and opened addresses match. A null activity makes the click do nothing.
    GarsavexStatusType.DECLINED -> setSpannableStringWithClick(
        stringId = com.galvoto.translations.R.string.txt_garsavex_rejected_contact_support,
        context = context,
        spannableText = com.galvoto.translations.R.string.txt_support_galvoto_email,
        spannableClickableColor = com.galvoto.global.R.color.appInteractiveColor,
        spannableClick = { activity?.openEmail(idToString(id = com.galvoto.translations.R.string.txt_support_galvoto_email, context = context)) }
    )
    GarsavexStatusType.APPROVED -> idToString(id = com.galvoto.translations.R.string.txt_description_identity_verified_successfully, context = context)
}

/**
 * Returns a drawable id or null. The null cases are exactly those for which isImageVisible returns
 * false.
 */
internal fun GarsavexStatusType.getImageBackground() = when (this) {
    GarsavexStatusType.DRAFT,
    GarsavexStatusType.RESUBMISSION_REQUESTED,
    GarsavexStatusType.DECLINED -> null
    GarsavexStatusType.SUBMITTED,
    GarsavexStatusType.PENDING -> R.drawable.ic_garsavex_status_pending
    GarsavexStatusType.APPROVED -> R.drawable.ic_garsavex_status_approved

}

/**
 * Inside run, this is the nullable context, so both calls use the same context. If idToDrawable
 * returns null, the safe call skips tinting and the result is null. Pending shows a clock in the
 * disabled color and approved shows a check in white.
 */
internal fun GarsavexStatusType.getImageDrawable(context: Context?): Drawable? = when (this) {
    GarsavexStatusType.DRAFT,
    GarsavexStatusType.RESUBMISSION_REQUESTED,
    GarsavexStatusType.DECLINED -> null
    GarsavexStatusType.SUBMITTED,
    GarsavexStatusType.PENDING -> context.run {
        idToDrawable(id = R.drawable.ic_clock_01_line_24, context = this)?.tintColor(color = idToColor(id = com.galvoto.global.R.color.appDisabledColor, context = context))
    }
    GarsavexStatusType.APPROVED -> context.run {
        idToDrawable(id = R.drawable.ic_check_line_24, context = this)?.tintColor(color = idToColor(id = com.galvoto.global.R.color.white, context = context))
    }
}

/**
 * RESUBMISSION_REQUESTED hides the button even though it shares DRAFT's title and subtitle.
 */
internal fun GarsavexStatusType.isActionButtonVisible() = when (this) {
    GarsavexStatusType.DRAFT -> true
    GarsavexStatusType.RESUBMISSION_REQUESTED,
    GarsavexStatusType.SUBMITTED,
    GarsavexStatusType.PENDING,
    GarsavexStatusType.DECLINED,
    GarsavexStatusType.APPROVED -> false
}

/**
 * Uses the same true/false split as isActionButtonVisible.
 */
internal fun GarsavexStatusType.isLabelVisible() = when (this) {
    GarsavexStatusType.DRAFT -> true
    GarsavexStatusType.RESUBMISSION_REQUESTED,
    GarsavexStatusType.SUBMITTED,
    GarsavexStatusType.PENDING, GarsavexStatusType.DECLINED, GarsavexStatusType.APPROVED -> false
}

/**
 * Keep this in step with getImageBackground and getImageDrawable, which return null for exactly
 * these false cases.
 */
internal fun GarsavexStatusType.isImageVisible() = when (this) {
    GarsavexStatusType.SUBMITTED,
    GarsavexStatusType.PENDING,
    GarsavexStatusType.APPROVED -> true
    GarsavexStatusType.DRAFT,
    GarsavexStatusType.RESUBMISSION_REQUESTED,
    GarsavexStatusType.DECLINED -> false
}
