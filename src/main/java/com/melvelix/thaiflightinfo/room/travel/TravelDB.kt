package com.melvelix.thaiflightinfo.room.travel

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Prefix plus the whole JSON form the key, as for news and facility.
 */
@Entity(tableName = "travel", primaryKeys = ["prefix", "json"])
data class TravelDB (

    @ColumnInfo(name = "prefix") var prefix: String,
    @ColumnInfo(name = "json") var json: String
)
