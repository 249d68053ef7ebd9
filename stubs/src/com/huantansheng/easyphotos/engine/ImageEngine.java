// Stand-in for EasyPhotos' image engine: empty, as the system picker here draws no thumbnails.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
