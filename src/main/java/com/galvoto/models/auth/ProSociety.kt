package com.galvoto.models.auth

/**
 * A performance rights society: its code and its name.
 */
class ProSociety(val code: String, val name: String)
