/*
 * Content ID permission; reason, when set, explains why access is denied.
 */
package com.galvoto.models.configuration

class ExposedContentIdConfiguration(val hasAccess: Boolean = false, val reason: ExposedContentIdNoAccessReasonType? = null)
