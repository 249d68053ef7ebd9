package com.torsavel.online.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torsavel.online.entitys.ArticleEntity;
import com.torsavel.online.entitys.CollectEntity;
import com.torsavel.online.entitys.HistoryEntity;
import com.torsavel.online.entitys.LocalityArticleEntity;
import com.torsavel.online.entitys.LocalityArticleFileEntity;
import com.torsavel.online.entitys.ReadingClockInEntity;

@Database(entities = {ArticleEntity.class, HistoryEntity.class, CollectEntity.class, LocalityArticleEntity.class, LocalityArticleFileEntity.class, ReadingClockInEntity.class}, version = 1, exportSchema = false)

public abstract class DatabaseManager extends RoomDatabase {
    public static String DB_NAME = "yingshi.db";
    private static DatabaseManager create(final Context context) {

        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        return Room.databaseBuilder(
                context,
                DatabaseManager.class,
                context.getDatabasePath(DB_NAME).getAbsolutePath()).allowMainThreadQueries().build();
    }
    //实例化
    public abstract ArticleDao getArticleDao();

    public abstract HistoryDao getHistoryDao();

    // CollectDao_Impl is checked in, so Room generates no impl for it
    public CollectDao getCollectDao() {
        return new CollectDao_Impl(this);
    }

    public abstract LocalityArticleDao getLocalityArticleDao();
    public abstract LocalityArticleFileDao getLocalityArticleFileDao();
    public abstract ReadingClockInDao getReadingClockInDao();


    private static volatile DatabaseManager instance;

    // Double-checked locking with the volatile field builds the database once. Only the first
    // caller's context and DB_NAME value are used; later changes to either have no effect.
    public static DatabaseManager getInstance(final Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = create(context);
                }
            }
        }
        return instance;
    }
}
