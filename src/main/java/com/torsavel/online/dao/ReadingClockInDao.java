/*
 * Room access to ReadingClockInEntity rows: the full list newest createTime first, and an insert
 * that overwrites any row it conflicts with.
 */
package com.torsavel.online.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torsavel.online.entitys.ReadingClockInEntity;

import java.util.List;

@Dao
public interface ReadingClockInDao {
    @Query("SELECT * FROM ReadingClockInEntity ORDER BY createTime DESC")
    List<ReadingClockInEntity> getAll();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReadingClockInEntity... readingClockInEntities);
}
