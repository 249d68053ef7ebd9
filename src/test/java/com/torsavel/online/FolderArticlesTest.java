/*
 * Drives the folder screens: one folder's article grid with its leading add tile, the add form,
 * and the txt file list fed from the media store. It also covers the txt reader and the more-menu
 * actions for cover, rename, delete and move. Articles and folders are written straight to the
 * database, screens are built with Robolectric, and activity results are handed back by hand. open
 * waits on the count label because the grid loads asynchronously.
 */
package com.torsavel.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.lhzlhz.ksyd.R;
import com.torsavel.online.dao.LocalityArticleDao;
import com.torsavel.online.databinding.ActivityFavoritesListBinding;
import com.torsavel.online.databinding.ActivityWordListBinding;
import com.torsavel.online.entitys.LocalityArticleEntity;
import com.torsavel.online.entitys.LocalityArticleFileEntity;
import com.torsavel.online.ui.mime.folder.AddArticleActivity;
import com.torsavel.online.ui.mime.folder.FavoritesListActivity;
import com.torsavel.online.ui.mime.folder.WordListActivity;
import com.torsavel.online.utils.VTBTimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FolderArticlesTest extends AppTest {

    /** The media store: every query gets ROWS. */
    public static class Media extends ContentProvider {
        /**
         * Static and shared across tests, so each test that registers the provider clears it
         * first.
         */
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection and sort are ignored: every query returns all ROWS under the
         * _data, _id and _size columns.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data", "_id", "_size"});
            for (Object[] r : ROWS) c.addRow(r);
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * folder is the key string stored on the article, either a built-in key or a user folder's id
     * as text.
     */
    private void article(String folder, String name, String file, long time) {
        LocalityArticleEntity e = new LocalityArticleEntity();
        e.setLocalityArticleFile_id(folder);
        e.setName(name);
        e.setFilePath(file);
        e.setCreateTime(time);
        dao().insert(e);
    }

    private long folder(String name, long time) {
        LocalityArticleFileEntity f = new LocalityArticleFileEntity();
        f.setName(name);
        f.setCreateTime(time);
        db().getLocalityArticleFileDao().insert(f);
        // Reads the row back by name to get the id the database assigned.
        return db().getLocalityArticleFileDao().findByName(name).get_id();
    }

    private File txt(String name, String text) throws Exception {
        File f = new File(app().getFilesDir(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private ActivityController<FavoritesListActivity> open(String key, String name, int count) {
        Intent i = new Intent(app(), FavoritesListActivity.class).putExtra("key", key).putExtra("name", name);
        ActivityController<FavoritesListActivity> c = Robolectric.buildActivity(FavoritesListActivity.class, i).setup();
        // Ready once the count label reads the expected number followed by its unit, which also
        // proves the asynchronous load ran.
        idleUntil(() -> (count + "篇").equals(count(c.get())));
        return c;
    }

    private static RecyclerView grid(Activity a) {
        return ((ActivityFavoritesListBinding) binding(a)).recycler;
    }

    private static String count(Activity a) {
        return ((ActivityFavoritesListBinding) binding(a)).tvCount.getText().toString();
    }

    private LocalityArticleDao dao() {
        return db().getLocalityArticleDao();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static int icon(View row) {
        // Compares by the resource id the drawable was created from, not by pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.ad_image)).getDrawable()).getCreatedFromResId();
    }

    private void pick(int position) {
        row(popupList(), position).performClick();
        idle();
    }

    private static void more(Activity a, int position) {
        row(grid(a), position).findViewById(R.id.iv_more).performClick();
        idle();
    }

    @Test
    public void listShowsNameAndArticlesAfterTheAddTileAndReloadsOnResume() {
        article("type_favorites_02", "旧文", "/a.txt", 1);
        article("type_favorites_02", "新文", "/b.txt", 2);
        article("type_favorites_01", "别处", "/c.txt", 3);
        ActivityController<FavoritesListActivity> c = open("type_favorites_02", "报纸期刊", 2);
        FavoritesListActivity a = c.get();
        assertEquals("报纸期刊", ((ActivityFavoritesListBinding) binding(a)).tvName.getText().toString());
        RecyclerView list = grid(a);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 0 is the add tile, so articles start at 1, newest createTime first; the other
        // folder's article is left out.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.con_02).getVisibility());
        assertEquals("新文", text(row(list, 1), R.id.tv_name));
        assertEquals("旧文", text(row(list, 2), R.id.tv_name));

        article("type_favorites_02", "后加", "/d.txt", 4);
        // Resume reloads the grid, and the new newest article takes position 1.
        c.pause().resume();
        idleUntil(() -> "3篇".equals(count(a)));
        assertEquals("后加", text(row(list, 1), R.id.tv_name));
    }

    @Test
    public void addTileAddsACoverAndATxtFileFromTheMediaStore() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        File file = txt("a.txt", "正文");
        // A fixed modification time lets the row's date text be compared with formatDateTime's
        // output.
        file.setLastModified(1700000000000L);
        Media.ROWS.clear();
        Media.ROWS.add(new Object[]{file.getPath(), 7L, 1536L});
        // A second row with an upper-case extension and no real file checks the icon choice.
        Media.ROWS.add(new Object[]{"/sdcard/B.TXT", 8L, 10L});
        // Registered under the media authority, so media-store queries reach Media.
        Robolectric.setupContentProvider(Media.class, "media");

        FavoritesListActivity list = open("type_favorites_03", "诗词歌赋", 0).get();
        // Tapping the add tile starts the add form for result.
        row(grid(list), 0).performClick();
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(AddArticleActivity.class.getName(), addIntent.getComponent().getClassName());
        AddArticleActivity add = Robolectric.buildActivity(AddArticleActivity.class, addIntent).setup().get();
        View root = add.getWindow().getDecorView();
        Runnable save = () -> root.findViewById(R.id.tv_save).performClick();

        // Save checks the cover, then the file, then the name, each with its own toast.
        save.run();
        assertEquals("请选择封面", lastToast());
        root.findViewById(R.id.iv_head).performClick();
        answerPicker(add);
        save.run();
        assertEquals("请选择文件", lastToast());

        root.findViewById(R.id.con_01).performClick();
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(WordListActivity.class.getName(), request.intent.getComponent().getClassName());
        WordListActivity words = Robolectric.buildActivity(WordListActivity.class, request.intent).setup().get();
        ActivityWordListBinding wb = binding(words);
        RecyclerView wl = wb.recycler;
        idleUntil(() -> wl.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, wb.tvWarn.getVisibility());
        View r = row(wl, 0);
        assertEquals("a.txt", text(r, R.id.ad_name));
        assertEquals(VTBTimeUtils.formatDateTime(1700000000000L), text(r, R.id.ad_artist));
        // 1536 bytes pass through generatorFileSizeStrValue as 1.5 KB.
        assertEquals("1.5KB", text(r, R.id.ad_duration));
        // The .txt row gets the txt icon and the .TXT row the generic file icon.
        assertEquals(R.mipmap.ic_txt, icon(r));
        assertEquals(R.mipmap.ic_file, icon(row(wl, 1)));
        r.performClick();
        // Tapping a file asks for confirmation; the positive button sets RESULT_OK on the list.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(words).getResultCode());
        // The list's result is passed back to the form, which then shows the chosen path.
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(words).getResultIntent());
        assertEquals(file.getPath(), text(root, R.id.tv_path));

        save.run();
        assertEquals("请输入名称", lastToast());
        ((EditText) root.findViewById(R.id.et_search)).setText(" 春晓 ");
        save.run();
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The article is saved under the folder key the grid was opened with.
        List<LocalityArticleEntity> saved = dao().findByFileId("type_favorites_03");
        assertEquals(1, saved.size());
        assertEquals("春晓", saved.get(0).getName());
        assertEquals(file.getPath(), saved.get(0).getFilePath());
        assertTrue(new File(saved.get(0).getImagePath()).exists());
    }

    @Test
    public void wordListShowsItsNoticeWhenTheMediaStoreHasNoTxt() {
        Media.ROWS.clear();
        Robolectric.setupContentProvider(Media.class, "media");
        WordListActivity words = Robolectric.buildActivity(WordListActivity.class).setup().get();
        ActivityWordListBinding b = binding(words);
        // With no media rows, the notice shows and the list stays empty.
        idleUntil(() -> b.tvWarn.getVisibility() == View.VISIBLE);
        assertEquals(0, b.recycler.getAdapter().getItemCount());
    }

    @Test
    public void tappingAnArticleOpensTheReaderOnItsText() throws Exception {
        File file = txt("poem.txt", "床前明月光");
        article("type_favorites_01", "静夜思", file.getPath(), 1);
        FavoritesListActivity a = open("type_favorites_01", "故事散文", 1).get();
        // Position 1 is the only article, right after the add tile.
        row(grid(a), 1).performClick();
        Intent reader = nextStarted();
        assertEquals(HwTxtPlayActivity.class.getName(), reader.getComponent().getClassName());
        Activity r = Robolectric.buildActivity(HwTxtPlayActivity.class, reader).setup().get();
        // The reader's content root holds a group whose first child shows the file's text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) r.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("床前明月光", ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void moreMenuChangesCoverRenamesAndDeletesAfterConfirm() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        String k = "type_favorites_04";
        article(k, "甲", "/a.txt", 1);
        article(k, "乙", "/b.txt", 2);
        FavoritesListActivity a = open(k, "课文教育", 2).get();

        // Row 1 is the newer article; its menu offers five actions.
        more(a, 1);
        assertEquals(5, popupList().getAdapter().getItemCount());
        // Option 0 changes the cover through the picker; findByFileId's first row is this same
        // newer article.
        pick(0);
        answerPicker(a);
        assertTrue(new File(dao().findByFileId(k).get(0).getImagePath()).exists());

        more(a, 1);
        // Option 2 opens the rename dialog, filled with the current name.
        pick(2);
        Dialog d = ShadowDialog.getLatestDialog();
        EditText et = d.findViewById(R.id.et_name);
        assertEquals("乙", et.getText().toString());
        et.setText("  ");
        d.findViewById(R.id.tv_confirm).performClick();
        // A blank name is refused and the dialog stays open.
        assertEquals("请输入名称", lastToast());
        assertTrue(d.isShowing());
        et.setText("丙");
        d.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("丙", dao().findByFileId(k).get(0).getName());
        // The new name is stored and shown at the same grid position.
        assertEquals("丙", text(row(grid(a), 1), R.id.tv_name));

        more(a, 2);
        pick(3);
        // Option 3 asks before deleting; the negative answer leaves both rows.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, dao().countByFileId(k));
        more(a, 2);
        pick(3);
        // Row 2 is the older article, so the renamed one survives the delete.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("删除成功", lastToast());
        assertEquals("丙", dao().findByFileId(k).get(0).getName());
        assertEquals(1, dao().countByFileId(k));
        assertEquals("1篇", count(a));
        // One article remains, plus the add tile.
        assertEquals(2, grid(a).getAdapter().getItemCount());
    }

    @Test
    public void moveOffersEveryOtherCategoryAndTheArticleLeavesTheList() {
        long other = folder("其他", 1);
        // User folders are keyed by their id as text.
        String key = String.valueOf(folder("我的", 2));
        article(key, "甲", "/a.txt", 1);
        FavoritesListActivity a = open(key, "我的", 1).get();

        more(a, 1);
        // Option 1 lists the move targets in a second popup.
        pick(1);
        RecyclerView classes = popupList();
        assertEquals(5, classes.getAdapter().getItemCount());
        // The four built-in categories come first, then user folders other than the current one.
        String[] names = {"故事散文", "报纸期刊", "诗词歌赋", "课文教育", "其他"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(classes, i), R.id.tv_name));
        }
        // Picking the last target moves the article into the other folder, leaving only the add
        // tile here.
        pick(4);
        assertEquals(1, grid(a).getAdapter().getItemCount());
        assertEquals("0篇", count(a));
        assertEquals(0, dao().countByFileId(key));
        assertEquals("甲", dao().findByFileId(String.valueOf(other)).get(0).getName());
    }
}
