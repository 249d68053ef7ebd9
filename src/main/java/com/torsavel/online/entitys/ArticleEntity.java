/*
 * Room entity for one article row. It holds two type tags, picture and banner images, title,
 * description, reading count, time, full content and a link, all as strings. It is Serializable.
 * The list adapters read it to fill rows: they load banner when picture is empty, and show an
 * empty string when time or reading is empty.
 */
package com.torsavel.online.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ArticleEntity implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 111112222222L;

    /**
     * Boxed Long so a new, unsaved article can leave it null and let Room generate the key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private String vtbType;

    private String vtbType02;

    /**
     * Not a column: Room skips it, so it only ever holds what is set in memory, and
     * Article05Adapter shows it after a "收藏于 :" label.
     */
    @Ignore
    private String cTime;

    //图片
    private String picture;

    private String banner;

    //标题
    private String title;

    //描述
    private String desc;

    //阅读数
    private String reading;

    //文章时间
    private String time;

    //详细
    private String content;

    //链接
    private String title_link;


    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicture() {
        return picture;
    }

    public String getReading() {
        return reading;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_link() {
        return title_link;
    }

    public String getVtbType() {
        return vtbType;
    }

    public String getVtbType02() {
        return vtbType02;
    }

    public Long get_id() {
        return _id;
    }

    public String getcTime() {
        return cTime;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_link(String title_link) {
        this.title_link = title_link;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }

    public void setVtbType02(String vtbType02) {
        this.vtbType02 = vtbType02;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }
}
