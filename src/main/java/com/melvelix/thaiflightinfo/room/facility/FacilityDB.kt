/*
 * Room row pairing a prefix with a JSON string; the pair is the key, so one prefix can hold many
 * distinct JSON rows.
 */
package com.melvelix.thaiflightinfo.room.facility

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "facility", primaryKeys = ["prefix", "json"])
data class FacilityDB (

    @ColumnInfo(name = "prefix") var prefix: String,
    @ColumnInfo(name = "json") var json: String
)
