/*
 * Room access to LocalityArticleFileEntity rows, listed newest createTime first and looked up by
 * name, with insert on replace, update and delete by primary key.
 */
package com.torsavel.online.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torsavel.online.entitys.LocalityArticleFileEntity;

import java.util.List;

@Dao
public interface LocalityArticleFileDao {
    @Query("SELECT * FROM LocalityArticleFileEntity ORDER BY createTime DESC")
    List<LocalityArticleFileEntity> getAll();

    /**
     * Returns a single row for name, or null if there is none; when several rows share a name,
     * findAllByName returns all of them.
     */
    @Query("SELECT * FROM LocalityArticleFileEntity WHERE name = :name")
    LocalityArticleFileEntity findByName(String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocalityArticleFileEntity... localityArticleFileEntities);


    @Update
    void update(LocalityArticleFileEntity... localityArticleFileEntities);

    @Query("SELECT * FROM LocalityArticleFileEntity WHERE name = :name")
    List<LocalityArticleFileEntity> findAllByName(String name);

    @Delete
    void delete(LocalityArticleFileEntity... localityArticleFileEntities);
}
