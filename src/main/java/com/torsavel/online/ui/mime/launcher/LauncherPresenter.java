/*
 * Launch-screen presenter contract; proceed() runs once the agreement is known or given.
 */
package com.torsavel.online.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

public interface LauncherPresenter  extends  BasePresenter {
    void proceed();
}
