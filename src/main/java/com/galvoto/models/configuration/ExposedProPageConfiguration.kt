/*
 * Pro page permission; canUse defaults to false, leaving access denied.
 */
package com.galvoto.models.configuration

class ExposedProPageConfiguration(val canUse: Boolean = false)
