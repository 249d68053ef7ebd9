/*
 * Room entity that stores one reading clock-in row. Its fields are private, with plain getters and
 * setters that Room uses to read and write each column.
 */
package com.torsavel.online.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One reading clock-in: an optional image, the text and the status label chosen for it.
 */
@Entity
public class ReadingClockInEntity {
    /**
     * A boxed Long, so Room treats null as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String imagePath;
    private String content;
    //状态
    private String status;
    /**
     * A primitive long, so it stays 0 if never set; nothing here fixes its unit or fills it in
     * automatically.
     */
    private long createTime;

    public Long get_id() {
        return _id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
