/*
 * Lets the user type a keyword, records it in the history table and lists the matching articles,
 * with saved words in a four-column grid above. initView loads history from the database on the
 * calling thread and starts the result list empty. bindEvent wires the back and search buttons,
 * history taps and article taps. Every search path goes through search(), which saves the word,
 * reloads history, then replaces the results.
 */
package com.torsavel.online.ui.mime.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.torsavel.online.dao.DatabaseManager;
import com.torsavel.online.databinding.ActivitySearchBinding;
import com.torsavel.online.entitys.ArticleEntity;
import com.torsavel.online.entitys.HistoryEntity;
import com.torsavel.online.ui.adapter.Article04Adapter;
import com.torsavel.online.ui.adapter.HistoryAdapter;
import com.torsavel.online.ui.mime.read.ArticleReadingActivity;
import com.torsavel.online.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches articles by title or description and keeps the searched words as history.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {

    private HistoryAdapter historyAdapter;
    private Article04Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        binding.recyclerHistory.setLayoutManager(new GridLayoutManager(mContext, 4));
        // History is read once here; afterwards only search() refreshes the grid.
        historyAdapter = new HistoryAdapter(mContext, DatabaseManager.getInstance(mContext).getHistoryDao().getAll(), R.layout.item_history);
        binding.recyclerHistory.setAdapter(historyAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        // Results start empty and are filled only by search().
        adapter = new Article04Adapter(mContext, new ArrayList<>(), R.layout.item_article_04);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        historyAdapter.setOnItemClickLitener((view, position, data) -> {
            // A history tap reruns the full search, so the word is saved again with the current
            // time.
            binding.etSearch.setText(data.getText());
            search();
        });
        adapter.setOnItemClickLitener((view, position, data) -> ArticleReadingActivity.start(mContext, data));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Ids other than back and search fall through the switch and do nothing.
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void search() {
        // Trimming means "  abc " is stored and searched as "abc", and a box of spaces counts as
        // empty.
        String text = binding.etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入关键词");
            // Returning here saves no history and leaves the previous results on screen.
            return;
        }
        // The unique text index with REPLACE keeps one row per word, with the newest time
        HistoryEntity history = new HistoryEntity();
        history.setText(text);
        history.setCreateTime(VTBTimeUtils.currentDateParserLong());
        DatabaseManager.getInstance(mContext).getHistoryDao().insert(history);
        // The grid is replaced with the table's full contents rather than appended to, so it shows
        // exactly what the table holds after the insert.
        historyAdapter.addAllAndClear(DatabaseManager.getInstance(mContext).getHistoryDao().getAll());

        // History is written before this query, so a word that finds nothing is still kept.
        List<ArticleEntity> list = DatabaseManager.getInstance(mContext).getArticleDao().searchRandomByText(text);
        adapter.addAllAndClear(list);
        // The warning shows only when this search returned no articles.
        binding.tvWarn.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
