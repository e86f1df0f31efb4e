/*
 * Room row holding one JSON string in the countrycode table; a null id lets Room assign the key on
 * insert.
 */
package com.melvelix.thaiflightinfo.room.countrycode

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "countrycode")
data class CountryCodeDB (
    @PrimaryKey(autoGenerate = true) var id : Int? = null,
    @ColumnInfo(name = "json") var json: String
)
