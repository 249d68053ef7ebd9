/*
 * Shows one article handed over in the intent, lists articles of the same type beneath it, and
 * lets the user toggle it as a favorite. start puts the article into the intent as a serializable
 * extra, and initView reads it back and fills the views. The collect button adds or removes a
 * CollectEntity keyed by the article id and switches the icon to match.
 */
package com.torsavel.online.ui.mime.read;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lhzlhz.ksyd.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.torsavel.online.dao.DatabaseManager;
import com.torsavel.online.databinding.ActivityArticleReadingBinding;
import com.torsavel.online.entitys.ArticleEntity;
import com.torsavel.online.entitys.CollectEntity;
import com.torsavel.online.ui.adapter.Article04Adapter;
import com.torsavel.online.utils.VTBTimeUtils;

import java.util.List;
import java.util.Random;

public class ArticleReadingActivity extends BaseActivity<ActivityArticleReadingBinding, BasePresenter> {
    /**
     * The article must be non-null: initView reads it back and dereferences it with no check.
     */
    public static void start(Context context, ArticleEntity item) {
        Intent intent = new Intent(context, ArticleReadingActivity.class);
        intent.putExtra("article", item);
        context.startActivity(intent);
    }

    private ArticleEntity article;
    private List<ArticleEntity> listAda;
    private Article04Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_reading);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        article = (ArticleEntity) getIntent().getSerializableExtra("article");
        binding.tvBack.setText(article.getVtbType());
        binding.tvTitle.setText(article.getTitle());
        // A null or empty time is shown as blank text rather than the word null.
        binding.tv01.setText(StringUtils.isEmpty(article.getTime()) ? "" : article.getTime());
        if (StringUtils.isEmpty(article.getReading())) {
            // With no stored reading count, a random number from 0 to 9999 is shown, so it differs
            // on each open.
            binding.tv02.setText("" + new Random().nextInt(10000));
        } else {
            binding.tv02.setText(article.getReading());
        }
        binding.tvCon.setText(article.getContent());

        // The image loads only if picture or banner is set; picture wins when both are, and with
        // picture empty and banner set the banner loads.
        if (!StringUtils.isEmpty(article.getPicture()) || !StringUtils.isEmpty(article.getBanner())) {
            Glide.with(mContext).load(StringUtils.isEmpty(article.getPicture()) ? article.getBanner() : article.getPicture()).into(binding.ivP);
        }

        // Related articles are fetched synchronously by this article's type before the adapter is
        // built.
        listAda = DatabaseManager.getInstance(mContext).getArticleDao().getByType(article.getVtbType(), 3L);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter = new Article04Adapter(mContext, listAda, R.layout.item_article_04);
        binding.recycler.setAdapter(adapter);

        // The icon reflects whether a collect row exists for this article id: aa_24_80 when it
        // does, aa_24_79 when not, the same mapping the click handler uses.
        if (null != DatabaseManager.getInstance(mContext).getCollectDao().findByArticleId(article.get_id())) {
            binding.ivCollect.setImageResource(R.mipmap.aa_24_80);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.aa_24_79);
        }
        AdManager.getInstance().showBanner(this, binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_collect:
                // Each tap queries the database again, so the toggle follows the stored state
                // rather than a cached flag.
                CollectEntity collect = DatabaseManager.getInstance(mContext).getCollectDao().findByArticleId(article.get_id());
                if (null != collect) {
                    DatabaseManager.getInstance(mContext).getCollectDao().delete(collect);
                    binding.ivCollect.setImageResource(R.mipmap.aa_24_79);
                } else {
                    CollectEntity newCollect = new CollectEntity();
                    newCollect.setArticle_id(article.get_id());
                    newCollect.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    DatabaseManager.getInstance(mContext).getCollectDao().insert(newCollect);
                    binding.ivCollect.setImageResource(R.mipmap.aa_24_80);
                }
                break;
        }
    }
}
