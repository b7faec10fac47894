/*
 * Empty placeholder Queue, constructed with "-1", null and an empty list.
 */
package com.galvoto.player.models

import com.galvoto.models.player.Queue

class NullQueue : Queue("-1", null, listOf())
