package com.melvelix.thaiflightinfo.room.agreement

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Id stays null until insert, when Room assigns the next rowid.
 */
@Entity(tableName = "agreement_detail_tb")
class AgreementDetailDB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int? = null,
    @ColumnInfo(name = "json")
    var json: String
)
