/*
 * Exercises the reading clock-in feature. The main screen's third tab lists stored entries, and
 * the add form with its status picker validates and saves new ones. Rows are inserted straight
 * through the DAO and the tab is opened through its radio button. Results from one activity are
 * handed to another by hand with receiveResult. Each test waits with idleUntil because the tab
 * loads its list asynchronously.
 */
package com.torsavel.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzlhz.ksyd.R;
import com.torsavel.online.databinding.ActivityAddClockInBinding;
import com.torsavel.online.databinding.ActivityMainBinding;
import com.torsavel.online.databinding.FraMainThreeBinding;
import com.torsavel.online.entitys.ReadingClockInEntity;
import com.torsavel.online.ui.mime.clockIn.AddClockInActivity;
import com.torsavel.online.ui.mime.clockIn.ClockInStatusActivity;
import com.torsavel.online.ui.mime.main.MainActivity;
import com.torsavel.online.ui.mime.main.fra.ThreeMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClockInTest extends AppTest {

    private static long at(int day, int hour, int minute) {
        // Builds local time, so displayed hours match the arguments. Milliseconds keep whatever
        // Calendar.getInstance set, which has no effect since rows show minutes only.
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, day, hour, minute, 0);
        return c.getTimeInMillis();
    }

    private void insert(long time, String status, String content, String image) {
        ReadingClockInEntity e = new ReadingClockInEntity();
        e.setCreateTime(time);
        e.setStatus(status);
        e.setContent(content);
        e.setImagePath(image);
        db().getReadingClockInDao().insert(e);
    }

    /** Opens the clock-in tab (ViewPager2 resumes only the shown page). */
    private static FraMainThreeBinding tab(MainActivity main) {
        ((ActivityMainBinding) binding(main)).rbThree.performClick();
        // Draining the looper lets the pager create the tab's fragment before it is looked up.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeMainFragment) {
                return binding(f);
            }
        }
        throw new AssertionError("no clock-in tab");
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Taps the status label in the ClockInStatusActivity that the form opened and hands its answer back. */
    private static void pickStatus(AddClockInActivity add, int label) {
        // The form started the status screen for result; that same intent builds the screen, so
        // its extras match.
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(ClockInStatusActivity.class.getName(), request.intent.getComponent().getClassName());
        ClockInStatusActivity status = Robolectric.buildActivity(ClockInStatusActivity.class, request.intent).setup().get();
        status.findViewById(label).performClick();
        assertTrue(status.isFinishing());
        // The status screen's own result code and intent are fed back to the form as if it had
        // returned normally.
        shadowOf(add).receiveResult(request.intent, shadowOf(status).getResultCode(), shadowOf(status).getResultIntent());
        idle();
    }

    @Test
    public void tabListsClockInsNewestFirstWithADateHeaderOnEachDaysFirstRow() throws Exception {
        File cover = new File(app().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Three entries over two days are inserted out of time order, so the list order must come
        // from sorting, not insertion.
        insert(at(4, 21, 5), "平静", "昨晚", cover.getPath());
        insert(at(5, 10, 30), "开心", "读完一章", cover.getPath());
        insert(at(5, 8, 15), "专注", "早读", cover.getPath());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FraMainThreeBinding b = tab(main);
        idleUntil(() -> count(b.recycler) == 3);
        // The header shows the device's current date, not any entry's date.
        assertEquals("今日: " + new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date()),
                b.textView17.getText().toString());
        assertEquals(View.GONE, b.tvWarn.getVisibility());

        View first = row(b.recycler, 0);
        // The date header shows on a day's first row, is hidden on the second row of the same day,
        // and shows again on the next day's first row.
        assertEquals(View.VISIBLE, first.findViewById(R.id.con_01).getVisibility());
        assertEquals("2024/03/05", text(first, R.id.tv_date));
        assertEquals("10:30", text(first, R.id.tv_time));
        assertEquals("开心", text(first, R.id.tv_type));
        assertEquals("读完一章", text(first, R.id.tv_content));
        ImageView bg = first.findViewById(R.id.iv_bg);
        // The cover loads asynchronously, so the test waits for a drawable instead of checking at
        // once.
        idleUntil(() -> bg.getDrawable() != null);

        View second = row(b.recycler, 1);
        assertEquals(View.GONE, second.findViewById(R.id.con_01).getVisibility());
        assertEquals("08:15", text(second, R.id.tv_time));
        View third = row(b.recycler, 2);
        assertEquals(View.VISIBLE, third.findViewById(R.id.con_01).getVisibility());
        assertEquals("2024/03/04", text(third, R.id.tv_date));
        assertEquals("21:05", text(third, R.id.tv_time));
    }

    @Test
    public void emptyTabShowsTheNoticeAddOpensTheFormAndResumeReloads() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FraMainThreeBinding b = tab(controller.get());
        // With no rows, the notice shows and the list stays empty.
        idleUntil(() -> b.tvWarn.getVisibility() == View.VISIBLE);
        assertEquals(0, count(b.recycler));

        b.ivAdd.performClick();
        assertEquals(AddClockInActivity.class.getName(), nextStarted().getComponent().getClassName());

        insert(at(6, 9, 0), "充实", "新的打卡", null);
        // Pausing and resuming reloads the list, so rows inserted while the screen was open
        // appear.
        controller.pause().resume();
        idleUntil(() -> count(b.recycler) == 1);
        assertEquals(View.GONE, b.tvWarn.getVisibility());
        assertEquals("新的打卡", text(row(b.recycler, 0), R.id.tv_content));

        insert(at(7, 9, 0), "收获", "再一次", null);
        controller.pause().resume();
        idleUntil(() -> count(b.recycler) == 2);
        // The newer entry goes to the top.
        assertEquals("再一次", text(row(b.recycler, 0), R.id.tv_content));
    }

    @Test
    public void formStoresCoverTextAndPickedStatusWithTheTime() throws Exception {
        // Granted first; answerPicker then fails unless tapping the cover really opened the system
        // picker.
        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AddClockInActivity add = Robolectric.buildActivity(AddClockInActivity.class).setup().get();
        ActivityAddClockInBinding b = binding(add);
        b.ivHead.performClick();
        answerPicker(add);
        b.con02.performClick();
        // tv_16 is one status label; its text becomes both the form's shown status and the stored
        // status.
        pickStatus(add, R.id.tv_16);
        assertEquals("沉浸", b.tvPath.getText().toString());
        // Surrounding spaces check that the saved content is trimmed.
        b.etSearch.setText("  今天读了三十页  ");

        // Timestamps taken around the save bracket the stored creation time.
        long before = System.currentTimeMillis();
        b.tvSave.performClick();
        long after = System.currentTimeMillis();
        assertEquals("保存成功", lastToast());
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        List<ReadingClockInEntity> all = db().getReadingClockInDao().getAll();
        assertEquals(1, all.size());
        ReadingClockInEntity e = all.get(0);
        assertEquals("今天读了三十页", e.getContent());
        assertEquals("沉浸", e.getStatus());
        // The stored image path points to a file that exists on disk.
        assertTrue(new File(e.getImagePath()).isFile());
        assertTrue(e.getCreateTime() >= before && e.getCreateTime() <= after);
    }

    @Test
    public void saveRefusesAMissingCoverTextOrStatusAndStatusBackKeepsTheChoice() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AddClockInActivity add = Robolectric.buildActivity(AddClockInActivity.class).setup().get();
        ActivityAddClockInBinding b = binding(add);
        // Validation runs cover first, then content, then status; each failure shows its own toast
        // and stops there.
        b.tvSave.performClick();
        assertEquals("请选择封面", lastToast());

        b.ivHead.performClick();
        answerPicker(add);
        // Whitespace alone counts as no content.
        b.etSearch.setText("   ");
        b.tvSave.performClick();
        assertEquals("请输入打卡内容", lastToast());

        b.etSearch.setText("有内容");
        b.tvSave.performClick();
        assertEquals("请选择状态", lastToast());
        // After three refusals the form is still open and nothing was written.
        assertFalse(add.isFinishing());
        assertTrue(db().getReadingClockInDao().getAll().isEmpty());

        b.con02.performClick();
        pickStatus(add, R.id.tv_01);
        b.con02.performClick();
        // Leaving the status screen through its back view returns no choice, so the label keeps
        // the earlier pick.
        pickStatus(add, R.id.tv_back);
        assertEquals("开心", b.tvPath.getText().toString());
    }
}
