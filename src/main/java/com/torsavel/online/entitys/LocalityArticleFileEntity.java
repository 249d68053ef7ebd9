/*
 * Room entity for a group of local articles with a name, cover image path and creation time.
 * LocalityArticleFileAdapter shows each group with its count followed by 篇.
 */
package com.torsavel.online.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class LocalityArticleFileEntity {

    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private String imagePath;

    private String name;

    private long createTime;

    @Ignore
    private long count;

    public long getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public Long get_id() {
        return _id;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
