/*
 * Room data-access interface for ArticleEntity rows, implemented by Room. It offers a row count,
 * lookup by _id, and randomly ordered lists filtered by vtbType, optionally also by vtbType02 or
 * capped in size, plus a text search and a bulk insert that replaces conflicting rows.
 */
package com.torsavel.online.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torsavel.online.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleDao {


    @Query("SELECT count() FROM ArticleEntity")
    long getCount();

    @Query("SELECT * FROM ArticleEntity WHERE _id = :id")
    public ArticleEntity queryById(Long id);



    @Query("SELECT * FROM ArticleEntity  WHERE vtbType = :vtbType ORDER  BY RANDOM()")
    public List<ArticleEntity> getArticlesByClass(String vtbType);



    /**
     * RANDOM() reshuffles on every call. A count of 0 returns an empty list, and SQLite treats a
     * negative limit as no limit.
     */
    @Query("SELECT * FROM ArticleEntity  WHERE vtbType = :vtbType ORDER  BY RANDOM() limit :count")
    public List<ArticleEntity> getByType(String vtbType, long count);



    /**
     * A row matches when str occurs anywhere in title or desc. desc is backquoted because it is an
     * SQL keyword, and any % or _ inside str acts as a wildcard.
     */
    @Query("SELECT * FROM ArticleEntity  WHERE   title LIKE '%' || :str || '%' or `desc` LIKE '%' || :str || '%' ORDER  BY  RANDOM()")
    public List<ArticleEntity> searchRandomByText(String str);


    @Query("SELECT * FROM ArticleEntity  WHERE vtbType = :vtbType and vtbType02 = :vtbType02 ORDER  BY RANDOM()")
    public List<ArticleEntity> getArticlesByClassAndType(String vtbType , String vtbType02);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<ArticleEntity> articleEntities);




}
