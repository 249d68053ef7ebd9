package com.brarefen.common.baseUi.baseAdapter;

import android.view.View;

/** Click on an item view, with its position and data. */
public interface ItemSelectCallback {
    void baseOnClick(View view, int position, Object object);
}
