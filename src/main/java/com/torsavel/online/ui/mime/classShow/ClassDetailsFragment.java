/*
 * Lists the articles for one tab of a category in a vertical list and opens the reading screen for
 * a tapped article. newInstance stores the category key and tab name in the fragment arguments,
 * and onSetLayoutId reads them back into fields. initView then loads the matching articles from
 * the database and hands them to an Article04Adapter.
 */
package com.torsavel.online.ui.mime.classShow;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.torsavel.online.dao.DatabaseManager;
import com.torsavel.online.databinding.FraClassDetailsBinding;
import com.torsavel.online.entitys.ArticleEntity;
import com.torsavel.online.ui.adapter.Article04Adapter;
import com.torsavel.online.ui.mime.read.ArticleReadingActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailsFragment extends BaseFragment<FraClassDetailsBinding, BasePresenter> {

    private String key;
    private String type;
    private Article04Adapter adapter;
    private List<ArticleEntity> listAda;

    public static ClassDetailsFragment newInstance(String key,String type) {
        ClassDetailsFragment fragment =  new ClassDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindEvent() {
        // adapter is assigned only in initView, so this relies on initView having run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity data) {
                ArticleReadingActivity.start(mContext,data);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        // key and type are copied from the arguments here, before initView uses them to query.
        key = getArguments().getString("key");
        type = getArguments().getString("type");
        return R.layout.fra_class_details;
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        // A tab named with the same first-tab label the activity adds loads every article of the
        // category. Any other tab name is used as the sub type filter. Both queries run
        // synchronously on the calling thread.
        if ("全部".equals(type)){
            listAda.addAll(DatabaseManager.getInstance(mContext).getArticleDao().getArticlesByClass(key));
        }else {
            listAda.addAll(DatabaseManager.getInstance(mContext).getArticleDao().getArticlesByClassAndType(key,type));
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));

        adapter = new Article04Adapter(mContext, listAda, R.layout.item_article_04);
        binding.recycler.setAdapter(adapter);


    }


    @Override
    public void onClickCallback(View v) {

    }
}
