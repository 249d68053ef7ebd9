/*
 * Holds one eagerly created engine that getInstance hands to every caller, so all callers share
 * it.
 */
package com.torsavel.online.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/** The image engine handed to EasyPhotos. */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine instance = new GlideEngine();

    public static GlideEngine getInstance() {
        return instance;
    }
}
