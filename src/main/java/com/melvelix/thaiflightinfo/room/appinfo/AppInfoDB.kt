package com.melvelix.thaiflightinfo.room.appinfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds one JSON string per row, and the id is generated when null.
 */
@Entity(tableName = "app_info_tb")
data class AppInfoDB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int? = null,
    @ColumnInfo(name = "json")
    var json: String
)
