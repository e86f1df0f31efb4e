/*
 * Room row keeping a single JSON string, with the id left null until Room generates it on insert.
 */
package com.melvelix.thaiflightinfo.room.perfix

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "prefix")
data class PrefixDB (
    @PrimaryKey(autoGenerate = true) var id : Int? = null,
    @ColumnInfo(name = "json") var json: String
)
