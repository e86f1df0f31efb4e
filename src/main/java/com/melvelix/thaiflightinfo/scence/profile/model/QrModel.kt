/*
 * Holds a single nullable id string for QR data.
 */
package com.melvelix.thaiflightinfo.scence.profile.model

data class  QrModel(
var id : String?
)
