/*
 * View contract for the launch screen; LauncherActivity's toMain() initializes CoreManager and
 * shows the splash.
 */
package com.torsavel.online.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {
    //默认为了跳转到下一个页面用

    void toMain();

}
