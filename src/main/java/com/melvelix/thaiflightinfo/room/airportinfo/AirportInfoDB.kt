/*
 * Table airport_info_tb holds one JSON string per prefix.
 */
package com.melvelix.thaiflightinfo.room.airportinfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "airport_info_tb")
data class AirportInfoDB(
    @PrimaryKey
    @ColumnInfo(name = "prefix")
    var prefix: String,
    @ColumnInfo(name = "json")
    var json: String
)
