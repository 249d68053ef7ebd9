/*
 * Checks the category screens against articles seeded straight into the database: the category
 * grid, the tab strip built from sub types, and the list each tab's page shows. Each test seeds
 * rows first, then opens a screen and waits for its asynchronous load before reading views through
 * the shared helpers.
 */
package com.torsavel.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lhzlhz.ksyd.R;
import com.torsavel.online.common.ContentDataHolder;
import com.torsavel.online.databinding.ActivityClassDetailsBinding;
import com.torsavel.online.databinding.ActivityClassMoreBinding;
import com.torsavel.online.databinding.FraClassDetailsBinding;
import com.torsavel.online.entitys.ArticleEntity;
import com.torsavel.online.ui.mime.classShow.ClassDetailsActivity;
import com.torsavel.online.ui.mime.classShow.ClassDetailsFragment;
import com.torsavel.online.ui.mime.classShow.ClassMoreActivity;
import com.torsavel.online.ui.mime.read.ArticleReadingActivity;
import com.torsavel.online.ui.mime.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CategoryTest extends AppTest {

    private static final String POEM = "诗歌大全";
    private static final String DIARY = "心情日记";

    /**
     * Only type, sub type and title are set; every other field keeps the entity's default.
     */
    private static ArticleEntity article(String type, String type02, String title) {
        ArticleEntity a = new ArticleEntity();
        a.setVtbType(type);
        a.setVtbType02(type02);
        a.setTitle(title);
        return a;
    }

    private void seed(ArticleEntity... articles) {
        db().getArticleDao().insert(Arrays.asList(articles));
    }

    private ClassDetailsActivity open(String key) {
        Intent intent = new Intent(app(), ClassDetailsActivity.class).putExtra("key", key);
        ClassDetailsActivity activity = Robolectric.buildActivity(ClassDetailsActivity.class, intent).setup().get();
        ActivityClassDetailsBinding b = binding(activity);
        // Tabs are filled after an asynchronous query, so the helper waits until at least one
        // exists.
        idleUntil(() -> b.tabLayout.getTabCount() > 0);
        return activity;
    }

    private static String tabTitle(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString();
    }

    private static int tabColor(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView()).getCurrentTextColor();
    }

    /**
     * A set is used because pages list articles in random order; the seeded titles are distinct,
     * so nothing collapses.
     */
    private static Set<String> titles(RecyclerView list) {
        Set<String> set = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            set.add(text(row(list, i), R.id.tv_title));
        }
        return set;
    }

    @Test
    public void moreShowsEveryCategoryInTwoColumnsAndOpensTheTappedOne() {
        ClassMoreActivity activity = Robolectric.buildActivity(ClassMoreActivity.class).setup().get();
        ActivityClassMoreBinding b = binding(activity);
        List<String> categories = ContentDataHolder.getCategories();
        // The category grid is two columns wide and holds one row per category from
        // ContentDataHolder.
        assertEquals(2, ((GridLayoutManager) b.recycler.getLayoutManager()).getSpanCount());
        assertEquals(categories.size(), b.recycler.getAdapter().getItemCount());
        int last = categories.size() - 1;
        assertEquals(categories.get(last), text(row(b.recycler, last), R.id.tv_name));

        // Position 1 is tapped so the check proves the key comes from the tapped row, not the
        // first one.
        row(b.recycler, 1).performClick();
        Intent details = nextStarted();
        assertEquals(ClassDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(categories.get(1), details.getStringExtra("key"));

        activity.findViewById(R.id.tv_title_back).performClick();
        // The title back view finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabsAreAllThenEachSubTypeOnceAndTheSelectedOneIsYellow() {
        // Of these rows, the null and empty sub types add no tab, the repeated sub type adds one
        // tab, and the other category's row is ignored, giving 1 + 2 = 3 tabs.
        seed(article(POEM, null, "a"), article(POEM, "", "b"), article(POEM, "古诗", "c"),
                article(POEM, "现代诗", "d"), article(POEM, "古诗", "e"), article(DIARY, "日记", "f"));
        ClassDetailsActivity activity = open(POEM);
        ActivityClassDetailsBinding b = binding(activity);
        assertEquals(POEM, b.tvBack.getText().toString());
        TabLayout tabs = b.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals("全部", tabTitle(tabs, 0));
        // the query's order is random, so the sub types may come in either order
        assertEquals(new HashSet<>(Arrays.asList("古诗", "现代诗")),
                new HashSet<>(Arrays.asList(tabTitle(tabs, 1), tabTitle(tabs, 2))));

        int yellow = activity.getColor(R.color.colorYellowFFB);
        int grey = activity.getColor(R.color.colorGrey999);
        // The selected tab's text is yellow and the rest are grey; selection starts on tab 0.
        assertEquals(yellow, tabColor(tabs, 0));
        assertEquals(grey, tabColor(tabs, 1));
        // Clicking the tab view moves the pager to page 1 and recolors all three tabs.
        tabs.getTabAt(1).view.performClick();
        idle();
        assertEquals(1, b.viewpager.getCurrentItem());
        assertEquals(grey, tabColor(tabs, 0));
        assertEquals(yellow, tabColor(tabs, 1));
        assertEquals(grey, tabColor(tabs, 2));

        // A category whose rows have only null or empty sub types gets the first tab alone.
        seed(article("短句文案", null, "g"), article("短句文案", "", "h"));
        TabLayout alone = ((ActivityClassDetailsBinding) binding(open("短句文案"))).tabLayout;
        assertEquals(1, alone.getTabCount());
        assertEquals("全部", tabTitle(alone, 0));
    }

    @Test
    public void eachTabListsItsArticlesAndOpensTheTappedOne() {
        // The last row shares a sub type with the poems but belongs to the other category, so no
        // page here may list it.
        seed(article(POEM, "古诗", "静夜思"), article(POEM, "现代诗", "再别康桥"), article(POEM, null, "无题"),
                article(DIARY, "古诗", "别的类"));
        ClassDetailsActivity activity = open(POEM);
        idle();
        Map<String, RecyclerView> pages = new HashMap<>();
        // Pages are found through the fragment manager and keyed by their type argument, because
        // tab order is random.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassDetailsFragment) {
                pages.put(f.getArguments().getString("type"), ((FraClassDetailsBinding) binding(f)).recycler);
            }
        }
        assertEquals(3, pages.size());
        // The first tab's page lists every article of the category, including the one without a
        // sub type.
        assertEquals(new HashSet<>(Arrays.asList("静夜思", "再别康桥", "无题")), titles(pages.get("全部")));
        assertEquals(new HashSet<>(Arrays.asList("静夜思")), titles(pages.get("古诗")));
        assertEquals(new HashSet<>(Arrays.asList("再别康桥")), titles(pages.get("现代诗")));

        row(pages.get("现代诗"), 0).performClick();
        Intent read = nextStarted();
        assertEquals(ArticleReadingActivity.class.getName(), read.getComponent().getClassName());
        // The whole article entity travels as a serializable extra named article.
        assertEquals("再别康桥", ((ArticleEntity) read.getSerializableExtra("article")).getTitle());

        activity.findViewById(R.id.iv_search).performClick();
        Intent search = nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        ((ActivityClassDetailsBinding) binding(activity)).tvBack.performClick();
        // tvBack, the view that shows the category name, also closes the screen.
        assertTrue(activity.isFinishing());
    }
}
