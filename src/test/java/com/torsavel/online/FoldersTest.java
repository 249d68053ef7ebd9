/*
 * Robolectric tests for the folders tab of MainActivity, for AddClassActivity, and for the
 * per-folder popup menu, checked against the database through db(). openTab builds MainActivity,
 * switches the pager to page 1 and keeps the controller and the fragment binding in main and tab.
 * Later steps use those fields for lifecycle calls and row lookups. folder and article insert rows
 * straight into the DAOs. Rows inserted before openTab appear in the first load, while rows
 * inserted afterwards need a pause and resume to show. menu opens a row's popup, checks its labels
 * and clicks one item by label.
 */
package com.torsavel.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzlhz.ksyd.R;
import com.torsavel.online.databinding.ActivityAddClassBinding;
import com.torsavel.online.databinding.ActivityMainBinding;
import com.torsavel.online.databinding.FraMainTwoBinding;
import com.torsavel.online.entitys.LocalityArticleEntity;
import com.torsavel.online.entitys.LocalityArticleFileEntity;
import com.torsavel.online.filedialog.FileNameDialog;
import com.torsavel.online.ui.mime.folder.AddClassActivity;
import com.torsavel.online.ui.mime.folder.FavoritesListActivity;
import com.torsavel.online.ui.mime.main.MainActivity;
import com.torsavel.online.ui.mime.main.fra.TwoMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class FoldersTest extends AppTest {

    /**
     * Kept so a test can drive the lifecycle, as pause().resume() does to make the tab reload its
     * list.
     */
    private ActivityController<MainActivity> main;
    /**
     * Set only by openTab; it stays null before that call, and also if no TwoMainFragment is
     * found.
     */
    private FraMainTwoBinding tab;

    /** Opens MainActivity on the folders tab and waits for its list. */
    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityMainBinding b = binding(main.get());
        // Passing false switches pages without smooth scrolling, so the page-1 fragment can exist
        // by the time the fragment search below runs.
        b.mainPage.setCurrentItem(1, false);
        idle();
        // If more than one TwoMainFragment were attached, the last one in the list would win.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) {
                tab = binding(f);
            }
        }
        // The wait compares the adapter count with the folder table's row count, so it ends once
        // the list shows every stored folder.
        idleUntil(() -> tab.recycler.getAdapter().getItemCount() == db().getLocalityArticleFileDao().getAll().size());
    }

    /**
     * Inserts a folder whose cover path is "/cover/" plus the name, then returns the generated id
     * by looking the folder up by name. Names must therefore be unique within a test.
     */
    private long folder(String name, long time) {
        LocalityArticleFileEntity e = new LocalityArticleFileEntity();
        e.setName(name);
        e.setImagePath("/cover/" + name);
        e.setCreateTime(time);
        db().getLocalityArticleFileDao().insert(e);
        return db().getLocalityArticleFileDao().findByName(name).get_id();
    }

    /**
     * The folder id is stored as a string, the same form countByFileId is later queried with.
     */
    private void article(long folderId) {
        LocalityArticleEntity a = new LocalityArticleEntity();
        a.setLocalityArticleFile_id(String.valueOf(folderId));
        db().getLocalityArticleDao().insert(a);
    }

    /** Opens the folder's menu and clicks the item with that name. */
    private void menu(int position, String item) {
        row(tab.recycler, position).findViewById(R.id.iv_more).performClick();
        RecyclerView items = popupList();
        // Expected labels in display order. The loop asserts every row's label and clicks only the
        // matching one, so an unknown item still passes the label checks but clicks nothing.
        String[] names = {"更换封面", "重命名", "删除", "取消"};
        for (int i = 0; i < names.length; i++) {
            View r = row(items, i);
            assertEquals(names[i], text(r, R.id.tv_name));
            if (names[i].equals(item)) {
                r.performClick();
            }
        }
        // Every choice, including cancel, must close the popup.
        assertFalse(shadowOf(app()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void tabListsFoldersNewestFirstWithCountsAndReloadsOnResume() {
        openTab();
        // with no folders openTab's wait holds at once, so wait for the load to show the warning
        idleUntil(() -> tab.tvWarn.getVisibility() == View.VISIBLE);
        // The older folder gets create time 1000 and the newer one 2000. Row 0 is expected to be
        // the 2000 folder, so the list is newest first.
        long old = folder("旧", 1000);
        folder("新", 2000);
        article(old);
        article(old);
        // The folders were inserted after the first load, so only a reload on resume can make them
        // appear.
        main.pause().resume();
        idleUntil(() -> tab.recycler.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, tab.tvWarn.getVisibility());
        assertEquals("新", text(row(tab.recycler, 0), R.id.tv_name));
        // The count label is the article count followed by "篇": the new folder has no articles and
        // shows "0篇", the old one has two and shows "2篇".
        assertEquals("0篇", text(row(tab.recycler, 0), R.id.tv_count));
        assertEquals("旧", text(row(tab.recycler, 1), R.id.tv_name));
        assertEquals("2篇", text(row(tab.recycler, 1), R.id.tv_count));
    }

    @Test
    public void shortcutsFoldersAndNewFolderOpenTheirScreens() {
        long id = folder("我的", 1000);
        openTab();
        // Shortcut i (counted from 0) sends key "type_favorites_0" + (i + 1), for example tv_03
        // sends "type_favorites_03", together with the matching name from names.
        int[] ids = {R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04};
        String[] names = {"故事散文", "报纸期刊", "诗词歌赋", "课文教育"};
        for (int i = 0; i < ids.length; i++) {
            tab.getRoot().findViewById(ids[i]).performClick();
            Intent intent = nextStarted();
            assertEquals(FavoritesListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("type_favorites_0" + (i + 1), intent.getStringExtra("key"));
            assertEquals(names[i], intent.getStringExtra("name"));
        }
        row(tab.recycler, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(FavoritesListActivity.class.getName(), intent.getComponent().getClassName());
        // A folder row passes its database id as a string key, unlike the fixed keys of the
        // shortcuts.
        assertEquals(String.valueOf(id), intent.getStringExtra("key"));
        assertEquals("我的", intent.getStringExtra("name"));
        tab.getRoot().findViewById(R.id.tv_05).performClick();
        assertEquals(AddClassActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addClassAsksPermissionPicksCoverAndSavesTrimmedName() throws Exception {
        AddClassActivity activity = Robolectric.buildActivity(AddClassActivity.class).setup().get();
        ActivityAddClassBinding b = binding(activity);
        // With the permission not granted, tapping the cover requests MANAGE_EXTERNAL_STORAGE and
        // starts exactly one activity for result, the permission request. The null check right
        // after shows that no picker was opened.
        b.ivHead.performClick();
        assertEquals(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Once the permission is granted, the same tap opens the picker. The cover drawable
        // appearing shows that the picked image was loaded.
        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        b.ivHead.performClick();
        answerPicker(activity);
        idleUntil(() -> b.ivHead.getDrawable() != null);
        // The name has spaces around it, and the saved row is then found by "小说", so the name must
        // be stored trimmed.
        b.etSearch.setText("  小说 ");
        b.tvSave.performClick();
        assertEquals("保存成功", lastToast());
        LocalityArticleFileEntity saved = db().getLocalityArticleFileDao().findByName("小说");
        assertNotNull(saved);
        // The cover path is checked only for the "photos" part, and the create time only for being
        // positive.
        assertTrue(saved.getImagePath().contains("photos"));
        assertTrue(saved.getCreateTime() > 0);
        // A successful save reports RESULT_OK and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addClassRefusesMissingCoverEmptyOrTakenName() throws Exception {
        folder("小说", 1000);
        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AddClassActivity activity = Robolectric.buildActivity(AddClassActivity.class).setup().get();
        ActivityAddClassBinding b = binding(activity);
        // The checks run in order: missing cover first, then a name that is empty after trimming,
        // then a name already in use. Each refused save only shows a toast.
        b.etSearch.setText("散文");
        b.tvSave.performClick();
        assertEquals("请选择封面", lastToast());

        b.ivHead.performClick();
        answerPicker(activity);
        b.etSearch.setText("   ");
        b.tvSave.performClick();
        assertEquals("请输入名称", lastToast());
        // " 小说" trims to the name of the folder seeded above, so it counts as taken.
        b.etSearch.setText(" 小说");
        b.tvSave.performClick();
        assertEquals("已有相同名字分类,请修改名称", lastToast());
        // Only the seeded folder is left and the screen stays open, so no refused save inserted a
        // row.
        assertEquals(1, db().getLocalityArticleFileDao().getAll().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void menuChangesCoverAndRenamesRefusingAnEmptyName() throws Exception {
        long id = folder("旧名", 1000);
        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        openTab();
        menu(0, "更换封面");
        answerPicker(main.get());
        // The new cover is written to the database at once and is found under the unchanged name.
        String cover = db().getLocalityArticleFileDao().findByName("旧名").getImagePath();
        assertTrue(cover.contains("photos"));

        menu(0, "重命名");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof FileNameDialog);
        EditText et = d.findViewById(R.id.et_name);
        assertEquals("旧名", et.getText().toString());
        // A blank name is refused and the dialog stays open for another attempt.
        et.setText(" ");
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入名称", lastToast());
        assertTrue(d.isShowing());
        et.setText("新名");
        d.findViewById(R.id.tv_confirm).performClick();
        assertFalse(d.isShowing());
        LocalityArticleFileEntity e = db().getLocalityArticleFileDao().findByName("新名");
        // The row keeps its id and cover path, so renaming updates the existing row rather than
        // replacing it.
        assertEquals(id, (long) e.get_id());
        assertEquals(cover, e.getImagePath());
        // The visible row shows the new name without a resume.
        assertEquals("新名", text(row(tab.recycler, 0), R.id.tv_name));
    }

    @Test
    public void deleteConfirmedRemovesFolderAndItsArticlesAndCancelChangesNothing() {
        // The folder to delete gets the later time, so it sits on row 0 and is the target of the
        // first delete.
        long keep = folder("留", 1000);
        long gone = folder("删", 2000);
        article(keep);
        article(gone);
        openTab();
        // Cancel must open no confirmation dialog, so no dialog shown so far may be an
        // AlertDialog.
        menu(0, "取消");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof AlertDialog);
        }
        assertEquals(2, db().getLocalityArticleFileDao().getAll().size());

        menu(0, "删除");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming removes the folder and its articles, while the other folder and its article
        // stay.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("删除成功", lastToast());
        List<LocalityArticleFileEntity> left = db().getLocalityArticleFileDao().getAll();
        assertEquals(1, left.size());
        assertEquals(keep, (long) left.get(0).get_id());
        assertEquals(0, db().getLocalityArticleDao().countByFileId(String.valueOf(gone)));
        assertEquals(1, db().getLocalityArticleDao().countByFileId(String.valueOf(keep)));
        // The list updates in place, and the empty warning stays hidden while one folder remains.
        assertEquals(1, tab.recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.tvWarn.getVisibility());

        // Deleting the last folder must show the empty warning once queued work has run.
        menu(0, "删除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.VISIBLE, tab.tvWarn.getVisibility());
    }
}
