package com.melvelix.thaiflightinfo.room.airport

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row holds one raw JSON string, and its id is generated on insert.
 */
@Entity(tableName = "airport_tb")
data class AirportDB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int? = null,
    @ColumnInfo(name = "json")
    var json: String
)
