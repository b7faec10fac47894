/*
 * Serializable holder for the word used as a list filter constraint.
 */
package com.galvoto.studio.globalsearch.database.models

import java.io.Serializable

class FilterSearch(val word: String) : Serializable
