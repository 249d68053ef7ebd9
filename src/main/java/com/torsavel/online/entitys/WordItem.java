/*
 * Plain serializable holder for a document's path, name, size, modification time and type. Every
 * field is a primitive or a String, so the whole object can be written into an Intent extra and
 * read back.
 */
package com.torsavel.online.entitys;

import java.io.Serializable;

/**
 * A document found on the device. Passed back to AddArticleActivity as an Intent extra.
 */
public class WordItem implements Serializable {
    private long id;
    private String path;
    private String name;
    /**
     * Whoever builds the item sets this value; this class neither converts nor checks it, and a
     * value that was never set reads back as 0.
     */
    private long size;
    //最后修改时间
    private long lastModified;
    //扩展名, e.g. "txt"
    private String type;

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setType(String type) {
        this.type = type;
    }
}
