/*
 * Room row pairing a prefix with a JSON string; inserting the same pair twice conflicts on the
 * composite key.
 */
package com.melvelix.thaiflightinfo.room.news

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "news", primaryKeys = ["prefix", "json"])
data class NewsDB (

    @ColumnInfo(name = "prefix" ) var prefix: String,
    @ColumnInfo(name = "json") var json: String
)
