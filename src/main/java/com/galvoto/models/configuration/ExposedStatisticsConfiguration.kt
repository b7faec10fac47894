/*
 * Statistics permission; canUse defaults to false, keeping statistics denied.
 */
package com.galvoto.models.configuration

class ExposedStatisticsConfiguration(val canUse: Boolean = false)
