/*
 * Immutable prefix entry pairing an id with a gender and a display name.
 */
package com.melvelix.thaiflightinfo.scence.profile.model

data class  PrefixModel(
     val prefixId : Int,
     val gender : String,
     val prefixName : String
)
