package com.melvelix.thaiflightinfo.room.airportpoint

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate it when the row is inserted.
 */
@Entity(tableName = "airport_point_tb")
data class AirportPointDB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int? = null,
    @ColumnInfo(name = "json")
    var json: String
)
