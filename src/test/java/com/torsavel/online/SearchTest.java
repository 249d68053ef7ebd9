/*
 * Robolectric tests for SearchActivity over four short articles that are stored before each test.
 * A search matches the keyword in the title or the description and lists the hits. A warning shows
 * only when nothing matches. The trimmed keyword goes into a history list, newest first and once
 * each, and the history is still there when the screen is reopened. The search helper types into
 * the box, taps the 搜索 button and then calls idle() so queued work runs before the lists are read.
 */
package com.torsavel.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.lhzlhz.ksyd.R;
import com.torsavel.online.databinding.ActivitySearchBinding;
import com.torsavel.online.entitys.ArticleEntity;
import com.torsavel.online.ui.mime.read.ArticleReadingActivity;
import com.torsavel.online.ui.mime.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class SearchTest extends AppTest {

    @Before
    public void seed() {
        // "春天" is in one title and another description, so it finds exactly two. "秋" and "雪" find
        // one each, and "夏" finds none.
        db().getArticleDao().insert(Arrays.asList(article("春天的诗", "写景"), article("小记", "春天来了"),
                article("秋夜", "月色"), article("冬日", "雪")));
    }

    private static ArticleEntity article(String title, String desc) {
        ArticleEntity a = new ArticleEntity();
        // All four share one type, so only the title and description tell them apart.
        a.setVtbType("短文");
        a.setTitle(title);
        a.setDesc(desc);
        return a;
    }

    /**
     * Set by open. The last test checks that the back button finished the most recently opened
     * screen.
     */
    private SearchActivity screen;

    private ActivitySearchBinding open() {
        screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        return binding(screen);
    }

    private static void search(ActivitySearchBinding b, String text) throws InterruptedException {
        // history is ordered by createTime in ms: keep two searches apart
        Thread.sleep(5);
        b.etSearch.setText(text);
        b.tvSearch.performClick();
        idle();
    }

    /**
     * Reads the text of the given view id from each adapter row, in position order.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    @Test
    public void searchListsTitleOrDescMatchesAndOpensOneButAnEmptyBoxOnlyToasts() throws Exception {
        ActivitySearchBinding b = open();
        // no keyboard search key: the 搜索 button searches
        assertEquals(EditorInfo.IME_ACTION_UNSPECIFIED, b.etSearch.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        search(b, "春天");
        List<String> found = texts(b.recycler, R.id.tv_title);
        // Compared as sets because the test does not fix the order of the hits. The size check
        // then rules out a duplicate.
        assertEquals(new HashSet<>(Arrays.asList("春天的诗", "小记")), new HashSet<>(found));
        assertEquals(2, found.size());
        assertEquals(View.GONE, b.tvWarn.getVisibility());

        // Taps the second row and checks that the article passed as a Serializable extra is the
        // one shown in that row.
        row(b.recycler, 1).performClick();
        Intent read = nextStarted();
        assertEquals(ArticleReadingActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(found.get(1), ((ArticleEntity) read.getSerializableExtra("article")).getTitle());

        // Blank text only toasts. The results and the history stay as they were, and no row is
        // added to the history table.
        search(b, "  ");
        assertEquals("请输入关键词", lastToast());
        assertEquals(found, texts(b.recycler, R.id.tv_title));
        assertEquals(Arrays.asList("春天"), texts(b.recyclerHistory, R.id.tv_name));
        assertEquals(1, db().getHistoryDao().getAll().size());
    }

    @Test
    public void historyIsNewestFirstOnceEachAndATapSearchesAgain() throws Exception {
        ActivitySearchBinding b = open();
        search(b, "春天");
        search(b, "秋");
        // " 春天 " trims to the existing "春天", so two entries remain, and being newest it comes
        // before "秋".
        search(b, " 春天 ");
        assertEquals(Arrays.asList("春天", "秋"), texts(b.recyclerHistory, R.id.tv_name));

        // A new SearchActivity reads the history from the database again.
        ActivitySearchBinding again = open();
        assertEquals(Arrays.asList("春天", "秋"), texts(again.recyclerHistory, R.id.tv_name));
        // Keeps this search 5 ms after the last one, as the search helper does, so its createTime
        // sorts newer.
        Thread.sleep(5);
        // Tapping "秋", the second history entry, fills the box, searches, and moves "秋" to the
        // front.
        row(again.recyclerHistory, 1).performClick();
        idle();
        assertEquals("秋", again.etSearch.getText().toString());
        assertEquals(Arrays.asList("秋夜"), texts(again.recycler, R.id.tv_title));
        assertEquals(Arrays.asList("秋", "春天"), texts(again.recyclerHistory, R.id.tv_name));

        again.tvBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theWarningShowsOnlyWhileNothingMatches() throws Exception {
        ActivitySearchBinding b = open();
        search(b, "夏");
        assertEquals(0, b.recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.tvWarn.getVisibility());
        search(b, "雪");
        assertEquals(Arrays.asList("冬日"), texts(b.recycler, R.id.tv_title));
        assertEquals(View.GONE, b.tvWarn.getVisibility());
    }
}
