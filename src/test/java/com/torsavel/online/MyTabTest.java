/*
 * Robolectric tests for the "my" tab of the main screen. Each test starts MainActivity, picks the
 * MyMainFragment out of its fragments, taps rows, and checks which screen the tap starts and what
 * that screen shows. The first test checks that the switch shows the personalized flag kept by
 * CoreManager and that a change survives a second start. The others walk through the feedback,
 * about, agreement and privacy screens and the app-settings page. The binding, nextStarted,
 * lastToast, text and app helpers come from AppTest.
 */
package com.torsavel.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brarefen.basecore.CoreManager;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.util.PrivacySettings;
import com.lhzlhz.ksyd.R;
import com.torsavel.online.common.App;
import com.torsavel.online.databinding.FraMainMyBinding;
import com.torsavel.online.ui.mime.main.MainActivity;
import com.torsavel.online.ui.mime.main.fra.MyMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyTabTest extends AppTest {

    /**
     * Set by openTab on each call. The last test passes it as the Context to PrivacySettings, so
     * openTab must run before it.
     */
    private MainActivity main;

    /**
     * Builds a fresh MainActivity through its full setup, so each call is a new start that reads
     * stored values again. It throws an AssertionError when no fragment is a MyMainFragment, which
     * means the tab was not added during setup.
     */
    private FraMainMyBinding openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMainFragment) {
                return binding(f);
            }
        }
        throw new AssertionError("no my tab");
    }

    /**
     * Taps the row and checks by class name that the next started intent targets the given screen.
     * If nothing was started, the null intent throws here instead of failing an assertion. It
     * returns the intent so the caller can build that screen from it.
     */
    private Intent clickRow(View row, Class<?> screen) {
        row.performClick();
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void switchShowsTheStoredValueAndStoresEachChangeForTheNextStart() {
        // Stores false first, so the switch starts from a known stored value.
        CoreManager.getInstance().setPersonalized(app(), false);
        FraMainMyBinding b = openTab();
        assertFalse(b.stGxh.isChecked());
        b.stGxh.performClick();
        assertTrue(b.stGxh.isChecked());

        // The second openTab builds a new MainActivity, so the switch being checked here proves
        // the click was written to preferences and not only kept in the view.
        assertTrue(openTab().stGxh.isChecked());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsWrittenOneAndAboutShowsNameAndVersion() {
        FraMainMyBinding b = openTab();
        Intent open = clickRow(b.llMineMessage, FeedbackActivity.class);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        // With the box empty, submit must only toast: nothing is sent and the screen stays open.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", lastToast());
        assertNull(nextStarted());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("  希望多些分类  ");
        feedback.findViewById(R.id.btn_submit).performClick();
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("希望多些分类", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());

        open = clickRow(b.llMineAboutUs, AboutActivity.class);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, open).setup().get();
        assertEquals("快搜阅读屋", text(about.getWindow().getDecorView(), R.id.tv_app_name));
        assertEquals("版本号: 1.0", text(about.getWindow().getDecorView(), R.id.tv_version));
    }

    @Test
    public void agreementAndPrivacyRowsShowTheirFilledInTextAndPrivacySettingsOpensTheAppsPage() {
        FraMainMyBinding b = openTab();
        // The privacy-settings row is hidden on this tab, so the end of the test calls
        // PrivacySettings directly instead of tapping the row.
        assertEquals(View.GONE, b.llYinsiSetting.getVisibility());

        Intent open = clickRow(b.llMineTiaokuan, UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", open.getStringExtra("type"));
        View page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, open).setup().get()
                .getWindow().getDecorView();
        assertEquals("用户协议", text(page, R.id.tv_title_bar));
        String content = text(page, R.id.tv_content);
        // The message argument prints the whole page text when the check fails. The page must have
        // the company and app names filled in.
        assertTrue(content, content.contains("示例软件工作室") && content.contains("快搜阅读屋"));

        open = clickRow(b.llMineYinsi, UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", open.getStringExtra("type"));
        // Only the privacy row passes the channel, and its page must also contain App.privacyUrl.
        assertEquals(App.channel, open.getStringExtra("channelType"));
        page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, open).setup().get()
                .getWindow().getDecorView();
        assertEquals("隐私政策", text(page, R.id.tv_title_bar));
        content = text(page, R.id.tv_content);
        assertTrue(content, content.contains("示例软件工作室") && content.contains("快搜阅读屋")
                && content.contains(App.privacyUrl));

        new PrivacySettings(main).open();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The package in the data must be com.lhzlhz.ksyd, the package of the R class, not
        // com.torsavel.online.
        assertEquals(Uri.parse("package:com.lhzlhz.ksyd"), settings.getData());
    }
}
