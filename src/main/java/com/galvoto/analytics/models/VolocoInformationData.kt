/*
 * Holds a parameter list plus fixed unique id and track id.
 */
package com.galvoto.analytics.models

class VolocoInformationData(val parameters: List<Parameter>, val fixedUniqueId: String, val trackId: String)
