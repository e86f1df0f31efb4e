package com.melvelix.thaiflightinfo.room.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user's profile as one JSON string; a null id lets Room generate it on insert.
 */
@Entity(tableName = "profile")
data class ProfileDB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int? = null,
    @ColumnInfo(name = "json")
    var json: String
)
