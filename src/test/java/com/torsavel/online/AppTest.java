/*
 * Base class for the Robolectric screen tests. It gives subclasses helpers to reach the app and
 * its database singleton, drain the main looper, and read the newest toast, popup and started
 * intent. It also reaches a screen's protected view binding. After each test the database
 * singleton is closed and cleared through reflection and Glide is torn down, so the next test
 * builds both afresh. idleUntil and row are the usual pair: wait for asynchronous data to land,
 * then lay the list out to read a row.
 */
package com.torsavel.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torsavel.online.common.App;
import com.torsavel.online.dao.DatabaseManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared helpers: a fresh database per test, main-looper waits, toasts, list rows, the picker's answer. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    protected DatabaseManager db() {
        // Goes through the app's own singleton, so tests see the same database the screens use.
        return DatabaseManager.getInstance(app());
    }

    @After
    public void closeDatabase() throws Exception {
        // the singleton outlives a test in Robolectric's sandbox
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        DatabaseManager db = (DatabaseManager) f.get(null);
        if (db != null) {
            db.close();
        }
        // Clearing the field after closing makes the next getInstance open a new database instead
        // of returning the closed one.
        f.set(null, null);
        // Resets Glide's singleton as well, so each test starts with a fresh image loader.
        Glide.tearDown();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (Rx work comes back from the io thread). */
    protected static void idleUntil(BooleanSupplier done) {
        // The condition gets up to 10000 ms, polled every 10 ms with a looper drain between
        // checks.
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
        // Checked once more after the loop, so a condition that became true on the last drain
        // still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** utilcode shows its toasts with a custom view. */
    protected static String lastToast() {
        // Draining first lets a toast posted to the main looper become the latest one.
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // When the shadow holds no text, it is read from the toast's view: the view itself if it
        // is a TextView, else its android message child.
        if (text == null) {
            View v = toast.getView();
            TextView tv = v instanceof TextView ? (TextView) v : v.findViewById(android.R.id.message);
            text = tv.getText().toString();
        }
        return text;
    }

    /** Lays the list out and returns its row at the position. */
    protected static View row(RecyclerView list, int position) {
        // Exact 1080×4000 specs force a layout pass so rows get bound; a position that does not
        // fit in 4000 px gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The screen's binding (BaseActivity / BaseFragment keep it protected). */
    @SuppressWarnings("unchecked")
    protected static <T> T binding(Object screen) {
        try {
            // getDeclaredField looks only at the one class it is called on, so fragments read the
            // field from BaseFragment and anything else from BaseActivity.
            Class<?> base = screen instanceof androidx.fragment.app.Fragment
                    ? com.brarefen.common.base.BaseFragment.class : com.brarefen.common.base.BaseActivity.class;
            Field f = base.getDeclaredField("binding");
            f.setAccessible(true);
            return (T) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The rows of the showing SingleSelectPopup. */
    protected RecyclerView popupList() {
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        // Only a popup that is still showing counts; a dismissed one fails the test.
        if (pop == null || !pop.isShowing()) {
            throw new AssertionError("no popup showing");
        }
        return pop.getContentView().findViewById(com.lhzlhz.ksyd.R.id.recycler_corlor);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected Intent nextStarted() {
        // Robolectric removes the intent it returns, so successive calls yield activity starts in
        // order.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Answers the system image picker that the photo stand-in opened with a small PNG. */
    protected static void answerPicker(Activity activity) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // The newest for-result start must be a GET_CONTENT request; otherwise the tap opened no
        // picker.
        if (request == null || !Intent.ACTION_GET_CONTENT.equals(request.intent.getAction())) {
            throw new AssertionError("no image picker opened");
        }
        File png = new File(activity.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4×4 PNG in the activity's cache dir gives the screen a real image file to read
            // back.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The reply reuses the request intent, so it matches the pending request, and carries the
        // file Uri as data.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
    }
}
