/*
 * Room access to CollectEntity rows: list all of them newest createTime first, find one by
 * article_id, insert with replace on conflict, or delete by primary key.
 */
package com.torsavel.online.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torsavel.online.entitys.CollectEntity;

import java.util.List;

@Dao
public interface CollectDao {
    @Query("SELECT * FROM CollectEntity ORDER BY createTime DESC")
    List<CollectEntity> getAll();

    /**
     * Returns null when the article has no row.
     */
    @Query("SELECT * FROM CollectEntity WHERE article_id = :id")
    CollectEntity findByArticleId(Long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CollectEntity... collectEntities);

    @Delete
    void delete(CollectEntity... collectEntities);
}
