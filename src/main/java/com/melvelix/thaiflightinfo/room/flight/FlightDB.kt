/*
 * Room row holding a JSON string tagged with prefix, date and type columns.
 */
package com.melvelix.thaiflightinfo.room.flight

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "flight")
data class FlightDB (
    @PrimaryKey(autoGenerate = true) var id : Int? = null,

    @ColumnInfo(name = "prefix") var prefix: String,
    @ColumnInfo(name = "date") var date: String,
    @ColumnInfo(name = "type") var type: String,
    @ColumnInfo(name = "json") var json: String
)
