/*
 * Room entity for one stored text entry with its creation time; HistoryAdapter shows only the text
 * in its list.
 */
package com.torsavel.online.entitys;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index on text makes a second row with equal text violate the constraint, so each text
 * is stored at most once.
 */
@Entity(indices = {@Index(value = "text", unique = true)})
public class HistoryEntity {

    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private String text;

    private long createTime;


    public long getCreateTime() {
        return createTime;
    }

    public String getText() {
        return text;
    }

    public Long get_id() {
        return _id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
