/*
 * Contract for an ad manager whose only required operation is clearing itself.
 */
package com.galvoto.models.interfaces

interface AdManagerInterface {

    fun clearManager()
}
