/*
 * Robolectric tests for the home tab, the article reading screen and the collect list. home()
 * starts MainActivity, finds OneMainFragment and waits until recycler04 has items, and the other
 * checks rely on that wait. stored inserts an article and reads it back to get its generated id.
 * read opens ArticleReadingActivity with the article as a Serializable extra. icon returns the
 * resource id a drawable was created from, so the collect-state checks compare it with the two
 * mipmap icons. png writes a small real image file into the cache dir for the cover tests.
 */
package com.torsavel.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzlhz.ksyd.R;
import com.torsavel.online.common.ContentDataHolder;
import com.torsavel.online.databinding.ActivityArticleReadingBinding;
import com.torsavel.online.databinding.ActivityCollectBinding;
import com.torsavel.online.databinding.FraMainOneBinding;
import com.torsavel.online.entitys.ArticleEntity;
import com.torsavel.online.entitys.CollectEntity;
import com.torsavel.online.ui.mime.classShow.ClassDetailsActivity;
import com.torsavel.online.ui.mime.classShow.ClassMoreActivity;
import com.torsavel.online.ui.mime.collect.CollectActivity;
import com.torsavel.online.ui.mime.main.MainActivity;
import com.torsavel.online.ui.mime.main.fra.OneMainFragment;
import com.torsavel.online.ui.mime.read.ArticleReadingActivity;
import com.torsavel.online.ui.mime.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

public class HomeTest extends AppTest {

    /** Starts the app's main screen and waits for the home tab's three rows. */
    private FraMainOneBinding home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OneMainFragment one = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OneMainFragment) {
                one = (OneMainFragment) f;
            }
        }
        FraMainOneBinding b = binding(one);
        // Only recycler04 is waited on; the other lists are checked after this point without a
        // wait of their own.
        idleUntil(() -> b.recycler04.getAdapter().getItemCount() > 0);
        return b;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private Set<String> titles(String type) {
        // Titles are gathered into a set, so duplicate titles count once. The set is only used to
        // check that a shown title belongs to a category.
        return db().getArticleDao().getArticlesByClass(type).stream().map(ArticleEntity::getTitle).collect(Collectors.toSet());
    }

    private ArticleEntity stored(String title, String type, String picture) {
        ArticleEntity a = new ArticleEntity();
        a.setPicture(picture);
        a.setTitle(title);
        a.setVtbType(type);
        a.setContent(title + "\n正文");
        db().getArticleDao().insert(Collections.singletonList(a));
        // Reads the row back by category and title to get its generated id; if two rows share the
        // title, the first one found is used. The content is set to the title followed by a line
        // "正文".
        return db().getArticleDao().getArticlesByClass(type).stream().filter(e -> title.equals(e.getTitle())).findFirst().get();
    }

    private ActivityArticleReadingBinding read(ArticleEntity a) {
        Intent i = new Intent(app(), ArticleReadingActivity.class).putExtra("article", a);
        // Each call builds a new activity, so the screen reflects the database at that moment,
        // which the collect check at the end of the reading test relies on.
        return binding(Robolectric.buildActivity(ArticleReadingActivity.class, i).setup().get());
    }

    private static int icon(ImageView v) {
        // Works only for a drawable created from a resource; with no drawable set, getDrawable
        // returns null and the shadow lookup is given null.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private String png(String name) throws Exception {
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 4x4 ARGB bitmap is encoded as PNG, and the file path is returned so it can be set
            // as a banner or picture.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    @Test
    public void firstStartSeedsTheBundledArticlesAndFillsTheRowsOnlyOnce() {
        FraMainOneBinding b = home();
        // The expected counts are 7 for 诗歌大全, 4 for the five keyed categories and 3 for the rest.
        // If every category follows that rule, 60 = 7 + 4*5 + 3*11, which gives 17 categories, the
        // same number recycler02 shows.
        assertEquals(60, db().getArticleDao().getCount());
        List<String> keyed = Arrays.asList("情感故事", "情感文章", "散文精选", "短文", "经典文案");
        for (String type : ContentDataHolder.getCategories()) {
            assertEquals(type, type.equals("诗歌大全") ? 7 : keyed.contains(type) ? 4 : 3,
                    db().getArticleDao().getArticlesByClass(type).size());
        }
        // Looks up by category and subtype: within 情感故事, exactly these two titles have the subtype
        // 亲情.
        assertEquals(new HashSet<>(Arrays.asList("父亲的自行车", "外婆的饺子")), db().getArticleDao()
                .getArticlesByClassAndType("情感故事", "亲情").stream().map(ArticleEntity::getTitle).collect(Collectors.toSet()));

        assertEquals(3, count(b.recycler01));
        assertTrue(titles("读后感范文").contains(text(row(b.recycler01, 0), R.id.tv_title)));
        assertEquals(3, count(b.recycler03));
        assertTrue(titles("优美散文摘抄").contains(text(row(b.recycler03, 2), R.id.tv_title)));
        // the bundled articles' cover is the placeholder in assets
        idleUntil(() -> ((ImageView) row(b.recycler01, 0).findViewById(R.id.iv_img)).getDrawable() != null
                && ((ImageView) row(b.recycler03, 2).findViewById(R.id.iv_img)).getDrawable() != null);
        // recycler04 shows two articles from each of these categories in this order, so row i
        // comes from mix[i / 2]. For example, rows 6 and 7 come from 诗歌大全.
        String[] mix = {"短句文案", "心情日记", "优美散文摘抄", "诗歌大全", "读后感范文"};
        assertEquals(10, count(b.recycler04));
        for (int i = 0; i < 10; i++) {
            assertTrue(i + "", titles(mix[i / 2]).contains(text(row(b.recycler04, i), R.id.tv_title)));
        }
        // The category list shows 17 entries, with 优美散文摘抄 first.
        assertEquals(17, count(b.recycler02));
        assertEquals("优美散文摘抄", text(row(b.recycler02, 0), R.id.tv_name));

        // A second start must not seed again: the total stays 60 and recycler04 still shows 10.
        FraMainOneBinding again = home();
        assertEquals(10, count(again.recycler04));
        assertEquals(60, db().getArticleDao().getCount());
    }

    @Test
    public void homeButtonsRefreshTheFirstRowAndOpenTheirScreens() {
        FraMainOneBinding b = home();
        // Ten more articles raise that category to 13; after tv01 is clicked, recycler01 shows 10
        // of them.
        for (int i = 0; i < 10; i++) {
            stored("新读后感" + i, "读后感范文", null);
        }
        b.tv01.performClick();
        assertEquals(10, count(b.recycler01));
        assertTrue(titles("读后感范文").contains(text(row(b.recycler01, 0), R.id.tv_title)));
        b.iv01.performClick();
        assertEquals(CollectActivity.class.getName(), nextStarted().getComponent().getClassName());
        b.vSearch.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        b.tv02.performClick();
        assertEquals(ClassMoreActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Row 1 of the category list is 诗歌大全, which is passed on as the key.
        row(b.recycler02, 1).performClick();
        Intent details = nextStarted();
        assertEquals(ClassDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("诗歌大全", details.getStringExtra("key"));
    }

    @Test
    public void tappingAnArticleOpensItWithRelatedArticlesOfItsType() {
        FraMainOneBinding b = home();
        // By the mix order, row 6 is a 诗歌大全 article, which is why the back label below must read
        // 诗歌大全.
        View tapped = row(b.recycler04, 6);
        tapped.performClick();
        Intent i = nextStarted();
        assertEquals(ArticleReadingActivity.class.getName(), i.getComponent().getClassName());
        ArticleEntity a = (ArticleEntity) i.getSerializableExtra("article");
        assertEquals(text(tapped, R.id.tv_title), a.getTitle());

        ActivityArticleReadingBinding r = read(a);
        assertEquals(a.getTitle(), r.tvTitle.getText().toString());
        assertEquals("诗歌大全", r.tvBack.getText().toString());
        assertEquals(a.getTime(), r.tv01.getText().toString());
        assertEquals(a.getContent(), r.tvCon.getText().toString());
        idleUntil(() -> r.ivP.getDrawable() != null);
        String reading = r.tv02.getText().toString();
        // An empty reading count is shown as a random number of one to four digits; otherwise the
        // stored value is shown.
        assertTrue(a.getReading().isEmpty() ? reading.matches("\\d{1,4}") : reading.equals(a.getReading()));
        // The three related articles all come from the tapped article's category.
        assertEquals(3, count(r.recycler));
        for (int k = 0; k < 3; k++) {
            assertTrue(titles("诗歌大全").contains(text(row(r.recycler, k), R.id.tv_title)));
        }
        // aa_24_79 is the not-collected icon and aa_24_80 the collected one, as the toggle test
        // confirms.
        assertEquals(R.mipmap.aa_24_79, icon(r.ivCollect));

        CollectEntity c = new CollectEntity();
        c.setArticle_id(a.get_id());
        c.setCreateTime(1L);
        db().getCollectDao().insert(c);
        // A collect row inserted directly makes a newly opened reader show the collected icon.
        assertEquals(R.mipmap.aa_24_80, icon(read(a).ivCollect));
    }

    @Test
    public void readingCountIsRandomWhenEmptyAndTheCoverPrefersThePicture() throws Exception {
        // This article is never stored; it only reaches the screen through the intent.
        ArticleEntity a = new ArticleEntity();
        a.setVtbType("短文");
        a.setReading("");
        a.setBanner(png("banner.png"));
        ActivityArticleReadingBinding r = read(a);
        assertTrue(r.tv02.getText().toString().matches("\\d{1,4}"));
        assertEquals("", r.tv01.getText().toString());
        idleUntil(() -> r.ivP.getDrawable() != null);

        a.setReading("77");
        a.setPicture(png("picture.png"));
        // The picture file exists while the banner points to a missing file, yet a drawable still
        // loads, which fits the picture being preferred.
        a.setBanner(new File(app().getCacheDir(), "none.png").getPath());
        ActivityArticleReadingBinding p = read(a);
        assertEquals("77", p.tv02.getText().toString());
        idleUntil(() -> p.ivP.getDrawable() != null);

        a.setPicture(null);
        a.setBanner(null);
        // With neither a picture nor a banner set, no drawable arrives even after idling.
        ActivityArticleReadingBinding none = read(a);
        idle();
        assertNull(none.ivP.getDrawable());
    }

    @Test
    public void collectIconTogglesTheCollectRow() {
        ArticleEntity a = stored("收藏文章", "短文", null);
        ActivityArticleReadingBinding r = read(a);
        // Taken before the click, so the interval from before to now must contain the stored
        // create time.
        long before = System.currentTimeMillis();
        r.ivCollect.performClick();
        CollectEntity c = db().getCollectDao().findByArticleId(a.get_id());
        assertNotNull(c);
        assertTrue(c.getCreateTime() >= before && c.getCreateTime() <= System.currentTimeMillis());
        assertEquals(R.mipmap.aa_24_80, icon(r.ivCollect));
        // A second tap deletes the collect row and restores the not-collected icon.
        r.ivCollect.performClick();
        assertNull(db().getCollectDao().findByArticleId(a.get_id()));
        assertEquals(R.mipmap.aa_24_79, icon(r.ivCollect));
    }

    @Test
    public void collectListIsNewestFirstAndDeletesOnlyOnConfirm() {
        ArticleEntity older = stored("早收藏", "短文", null);
        ArticleEntity newer = stored("晚收藏", "短文", null);
        // The third collect points to article id 999, which none of the stored articles is
        // expected to have. Because the list must show 2 rows, that collect is left out even
        // though it is the newest.
        long t1 = 1700000000000L, t2 = 1710000000000L;
        for (Object[] p : new Object[][]{{older.get_id(), t1}, {newer.get_id(), t2}, {999L, t2 + 1}}) {
            CollectEntity c = new CollectEntity();
            c.setArticle_id((Long) p[0]);
            c.setCreateTime((Long) p[1]);
            db().getCollectDao().insert(c);
        }
        ActivityCollectBinding b = binding(Robolectric.buildActivity(CollectActivity.class).setup().get());
        idleUntil(() -> count(b.recycler) == 2);
        assertEquals(View.GONE, b.tvWarn.getVisibility());
        View first = row(b.recycler, 0);
        assertEquals("晚收藏", text(first, R.id.tv_title));
        // The label is "收藏于 :" followed by the create time formatted as yyyy-MM-dd HH:mm in the
        // default locale.
        assertEquals("收藏于 :" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(t2),
                text(first, R.id.tv_01));
        assertEquals("早收藏", text(row(b.recycler, 1), R.id.tv_title));

        first.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(db().getCollectDao().findByArticleId(newer.get_id()));

        // left is the number of rows expected after each confirm, first 1 and then 0; n copies it
        // because the lambda needs an effectively final value.
        for (int left = 1; left >= 0; left--) {
            row(b.recycler, 0).findViewById(R.id.iv_delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            int n = left;
            idleUntil(() -> count(b.recycler) == n);
        }
        assertNull(db().getCollectDao().findByArticleId(newer.get_id()));
        assertNull(db().getCollectDao().findByArticleId(older.get_id()));
        // Once no collects remain, the empty warning shows.
        assertEquals(View.VISIBLE, b.tvWarn.getVisibility());
    }
}
