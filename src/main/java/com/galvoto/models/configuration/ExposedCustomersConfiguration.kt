/*
 * Customers permission; canUse defaults to false, so access starts denied.
 */
package com.galvoto.models.configuration

class ExposedCustomersConfiguration(val canUse: Boolean = false)
