/*
 * Sales permission; canUse defaults to false, so sales start denied.
 */
package com.galvoto.models.configuration

class ExposedSalesConfiguration(val canUse: Boolean = false)
