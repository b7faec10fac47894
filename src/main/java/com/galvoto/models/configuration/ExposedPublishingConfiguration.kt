/*
 * Publishing permission; reason, when present, tells why access is refused.
 */
package com.galvoto.models.configuration

class ExposedPublishingConfiguration(val hasAccess: Boolean = false, val reason: ExposedPublishingNoAccessReasonType? = null)
