/*
 * Robolectric tests for the first start. LauncherActivity shows a PermissionsDialog until
 * AgreementPrefs holds the agreement. Agreeing stores it, starts MainActivity and finishes the
 * launcher, while refusing only finishes the launcher. The two links start the agreement and
 * privacy page with their extras and leave the dialog up, and a stored agreement skips the dialog.
 * The main-screen part checks that the pager and the tabs follow each other and that all four
 * pages are attached again after a recreation.
 */
package com.torsavel.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.util.AgreementPrefs;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.lhzlhz.ksyd.R;
import com.torsavel.online.common.App;
import com.torsavel.online.databinding.ActivityMainBinding;
import com.torsavel.online.ui.mime.launcher.LauncherActivity;
import com.torsavel.online.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    /**
     * Starts the launcher with nothing stored and checks that the latest dialog is a showing
     * PermissionsDialog.
     */
    private Dialog startFirstTime() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingStoresItAndOpensMainWhosePagerAndTabsFollowEachOther() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The latest dialog is the one the launcher has just shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(AgreementPrefs.isAgreed(app()));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Built from the intent the launcher started, so MainActivity gets the same extras as in a
        // real start.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        ActivityMainBinding b = binding(controller.get());
        // Moving the pager to page 2 must check the third tab. Tapping the my tab must then move
        // the pager to 3 and uncheck the third tab.
        b.mainPage.setCurrentItem(2, false);
        idle();
        assertTrue(b.rbThree.isChecked());
        b.rbMy.performClick();
        idle();
        assertEquals(3, b.mainPage.getCurrentItem());
        assertFalse(b.rbThree.isChecked());

        // a recreated screen (a rotation) shows its four pages again
        controller.recreate();
        idle();
        // Counts fragments whose view has a parent. A count of 4 means each page's view was
        // attached again, not only restored in the fragment manager.
        assertEquals(4, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().getParent() != null).count());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPage() {
        Dialog dialog = startFirstTime();
        dialog.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = nextStarted();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        // The extras carry the company and app names that the page fills into its text.
        assertEquals("示例软件工作室", agreement.getStringExtra("replayCompanyName"));
        assertEquals("快搜阅读屋", agreement.getStringExtra("replayAppName"));

        dialog.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = nextStarted();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        // Opening a link leaves the dialog up, so the user still has to agree or refuse.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusingClosesTheAppWithoutGoingOn() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refuse).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(AgreementPrefs.isAgreed(app()));
        // Null means no screen was started after refusing.
        assertNull(nextStarted());
    }

    @Test
    public void aLaterStartSkipsTheDialog() {
        // Stores the agreement as an earlier start that agreed would have done.
        AgreementPrefs.setAgreed(app(), true);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
