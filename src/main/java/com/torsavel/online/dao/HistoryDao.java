/*
 * Room access to HistoryEntity rows, read back newest createTime first; an insert overwrites any
 * row it conflicts with.
 */
package com.torsavel.online.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torsavel.online.entitys.HistoryEntity;

import java.util.List;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM HistoryEntity ORDER BY createTime DESC")
    List<HistoryEntity> getAll();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HistoryEntity... historyEntities);
}
