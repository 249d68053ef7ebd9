package com.torsavel.online.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CollectEntity {
    /**
     * Left null for new rows so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    //文章数据
    private Long article_id;
    //收藏时间
    private long createTime;

    public Long getArticle_id() {
        return article_id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Long get_id() {
        return _id;
    }

    public void setArticle_id(Long article_id) {
        this.article_id = article_id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
