/*
 * Stores and reads collected-article rows in the CollectEntity table through the Room database
 * passed to the constructor. The constructor builds three statement adapters (insert-or-replace,
 * delete by _id and update by _id), each binding an entity's fields to numbered placeholders.
 * insert and delete run their adapter inside one transaction per call, so a batch either commits
 * whole or rolls back. getAll and findByArticleId bind their own query, copy cursor columns into
 * new entities, and close the cursor and release the pooled statement in a finally block.
 */
package com.torsavel.online.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsavel.online.entitys.CollectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectDao_Impl implements CollectDao {
    
    // Shared by the three adapters and both queries, so every statement runs against the same
    // database and its transactions.
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CollectEntity> __insertionAdapterOfCollectEntity;
    private final EntityDeletionOrUpdateAdapter<CollectEntity> __deletionAdapterOfCollectEntity;
    private final EntityDeletionOrUpdateAdapter<CollectEntity> __updateAdapterOfCollectEntity;
    
    public CollectDao_Impl(RoomDatabase database) {
        this.__db = database;
        // INSERT OR REPLACE means a row that clashes with an existing key replaces it instead of
        // failing the call.
        this.__insertionAdapterOfCollectEntity = new EntityInsertionAdapter<CollectEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CollectEntity` (`_id`,`article_id`,`createTime`) VALUES (?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, CollectEntity value) {
                // The boxed Long is checked first because bindLong takes a primitive and unboxing
                // null would throw NullPointerException, so a null field becomes SQL NULL.
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
                }
                if (value.getArticle_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getArticle_id());
                }
                stmt.bindLong(3, value.getCreateTime());
            }
        };
        // Rows are matched by _id alone; an entity with a null _id binds NULL, and `_id = NULL` is
        // never true in SQL, so nothing is deleted for it.
        this.__deletionAdapterOfCollectEntity = new EntityDeletionOrUpdateAdapter<CollectEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CollectEntity` WHERE `_id` = ?";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, CollectEntity value) {
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
                }
            }
        };
        // UPDATE OR ABORT stops the statement and undoes its changes on a constraint conflict, and
        // the row is located by the entity's own _id.
        this.__updateAdapterOfCollectEntity = new EntityDeletionOrUpdateAdapter<CollectEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `CollectEntity` SET `_id` = ?,`article_id` = ?,`createTime` = ? WHERE `_id` = ?";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, CollectEntity value) {
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
                }
                if (value.getArticle_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getArticle_id());
                }
                stmt.bindLong(3, value.getCreateTime());
                // Placeholder 4 feeds the WHERE clause with the same _id as placeholder 1, so the
                // key column is rewritten with the value it already holds.
                if (value.get_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.get_id());
                }
            }
        };
    }
    
    // Empty because every column maps straight to a long, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
    
    @Override
    public void insert(final CollectEntity... collectEntity) {
        // Room throws here if the call is made inside a coroutine-based transaction, where this
        // blocking path would run on the wrong thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCollectEntity.insert(collectEntity);
            // Reached only when every entity was inserted; if one fails, the exception skips this,
            // and endTransaction in the finally block rolls the whole batch back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void delete(final CollectEntity... collectEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the delete statement once per entity; the count of removed rows
            // it returns is not passed on.
            this.__deletionAdapterOfCollectEntity.handleMultiple(collectEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public List<CollectEntity> getAll() {
        // Newest first: a row with createTime 200 comes before one with 100.
        final String _sql = "SELECT * FROM CollectEntity ORDER BY createTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indexes are looked up once by name, so SELECT * works whatever the column order, and
            // a missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final List<CollectEntity> _result = new ArrayList<CollectEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CollectEntity _item;
                _item = new CollectEntity();
                final Long _tmp;
                // isNull is checked first because getLong would turn SQL NULL into 0, which could
                // not be told apart from a stored 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfId);
                }
                _item.set_id(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfArticleId);
                }
                _item.setArticle_id(_tmp_1);
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public CollectEntity findByArticleId(final Long article_id) {
        // A null argument binds NULL, and `article_id = NULL` matches no row, so the method then
        // returns null.
        final String _sql = "SELECT * FROM CollectEntity WHERE article_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (article_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, article_id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final CollectEntity _result;
            // Only the first row is read; with no ORDER BY, which of several rows sharing an
            // article_id comes first is up to SQLite.
            if (_cursor.moveToFirst()) {
                _result = new CollectEntity();
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfId);
                }
                _result.set_id(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfArticleId);
                }
                _result.setArticle_id(_tmp_1);
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            } else {
                // No matching row yields null rather than an empty entity, so callers must check
                // for null.
                _result = null;
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is not leaked and the pooled statement
            // goes back to RoomSQLiteQuery's pool for reuse.
            _cursor.close();
            _statement.release();
        }
    }
}
