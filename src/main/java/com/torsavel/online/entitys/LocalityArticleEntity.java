/*
 * Room entity for one local article. It holds a file path, an image path, a name, a creation time
 * and a string localityArticleFile_id. AddArticleAdapter lists these entities, showing imagePath
 * as a rounded image and name as text.
 */
package com.torsavel.online.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LocalityArticleEntity {

    /**
     * Null before insert so Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private String localityArticleFile_id;

    /**
     * AddArticleAdapter treats the exact value "add" as a marker: such a row is drawn as the add
     * tile instead of as an article.
     */
    private String filePath;

    private String imagePath;

    private String name;

    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getLocalityArticleFile_id() {
        return localityArticleFile_id;
    }

    public String getName() {
        return name;
    }

    public Long get_id() {
        return _id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setLocalityArticleFile_id(String localityArticleFile_id) {
        this.localityArticleFile_id = localityArticleFile_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
