package com.brarefen.common.model;

/** One choice of a selection list: a key for the code and a name to show. */
public class SelectableItem {
    private final String key;
    private final String name;

    public SelectableItem(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
