/*
 * Room access to LocalityArticleEntity rows grouped by localityArticleFile_id. Callers can list a
 * group newest first or count it, and insert, update or delete rows matched by primary key.
 */
package com.torsavel.online.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torsavel.online.entitys.LocalityArticleEntity;

import java.util.List;

@Dao
public interface LocalityArticleDao {

    @Query("SELECT * FROM LocalityArticleEntity  WHERE localityArticleFile_id = :localityArticleFile_id ORDER BY createTime DESC")
    List<LocalityArticleEntity> findByFileId(String localityArticleFile_id);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocalityArticleEntity... localityArticleEntities);


    @Delete
    void delete(LocalityArticleEntity... localityArticleEntities);

    @Update
    void update(LocalityArticleEntity... localityArticleEntities);

    /**
     * SQLite's count() with no argument counts matching rows like count(*), giving 0 for an id
     * with no rows.
     */
    @Query("SELECT count() FROM LocalityArticleEntity  WHERE localityArticleFile_id = :localityArticleFile_id")
    long countByFileId(String localityArticleFile_id);

    /**
     * List form of delete; rows whose key is not stored are skipped.
     */
    @Delete
    void deleteAll(List<LocalityArticleEntity> localityArticleEntities);

}
