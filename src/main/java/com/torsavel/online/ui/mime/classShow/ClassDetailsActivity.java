/*
 * Shows one category of articles as tabbed pages. start puts the category key in the intent, and
 * initView reads it, shows it as the back label and calls showList. showList queries the database
 * off the main thread for the category's articles and builds the tab names. Back on the main
 * thread, initTabs fills the ViewPager2 adapter with one ClassDetailsFragment per tab and links
 * the pager to the TabLayout through a TabLayoutMediator. The back label closes the screen and the
 * search icon opens SearchActivity.
 */
package com.torsavel.online.ui.mime.classShow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.torsavel.online.dao.DatabaseManager;
import com.torsavel.online.databinding.ActivityClassDetailsBinding;
import com.torsavel.online.entitys.ArticleEntity;
import com.torsavel.online.ui.mime.search.SearchActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailsActivity extends BaseActivity<ActivityClassDetailsBinding, BasePresenter> {

    /**
     * Category key taken from the intent in initView and passed to every tab's fragment.
     */
    private String key;

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    public static void start(Context context,String categoryKey) {
        Intent intent = new Intent(context, ClassDetailsActivity.class);
        intent.putExtra("key",categoryKey);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_class_details);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        key = getIntent().getStringExtra("key");
        binding.tvBack.setText(key);
        showList(key);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_search:
                skipAct(SearchActivity.class);
                break;
        }
    }

    private void initTabs(List<String> tabNames){
        // Only the first call creates the adapter, sets the off-screen limit, registers the
        // selection listener and attaches the adapter to the pager. Later calls reuse all of
        // these, so the listener is never added twice.
        if (v2Adapter == null){
            v2Adapter = new ViewPager2Adapter(mContext);
            binding.viewpager.setOffscreenPageLimit(3);
            // Tabs carry custom TextViews, so selection is shown by recolouring that view: yellow
            // when selected and grey when unselected.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView title = (TextView) tab.getCustomView();
                    title.setTextColor(getResources().getColor(R.color.colorYellowFFB,null));
                    title.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView title = (TextView) tab.getCustomView();
                    title.setTextColor(getResources().getColor(R.color.colorGrey999,null));
                    title.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Old pages are removed before the new set is added, so calling this again replaces the
        // tabs rather than appending to them.
        v2Adapter.clearAllFragment();

        for (int i = 0; i < tabNames.size(); i++) {
            v2Adapter.addFragment(ClassDetailsFragment.newInstance(key,tabNames.get(i)));
        }

        // The same TabLayout and pager are reused, so a mediator bound to the previous tab set is
        // detached before a new one is attached.
        if (mMediator != null){
            mMediator.detach();
        }
        // Each tab gets a new grey TextView named from tabNames at the same position, which
        // matches the fragment added at that index.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = tabNames.get(position);
                TextView titleView = new TextView(mContext);
                titleView.setText(title);
                titleView.setTextColor(getResources().getColor(R.color.colorGrey999,null));
                titleView.setGravity(Gravity.CENTER);
                tab.setCustomView(titleView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }



    /**
     * Shows the loading dialog and runs the query on the io scheduler. The tab list is delivered
     * on the main thread, where the dialog is hidden and the tabs are built.
     */
    private void showList(String categoryKey){
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                List<ArticleEntity> articleEntityList = DatabaseManager.getInstance(mContext).getArticleDao().getArticlesByClass(categoryKey);
                // first tab lists every article of the category, then one tab per distinct sub type
                List<String> tabs = new ArrayList<>();
                tabs.add("全部");
                for (int i = 0; i < articleEntityList.size(); i++) {
                    // Empty or null sub types are skipped and repeats are ignored, so tabs keep
                    // the order of first appearance. For example, sub types A, B, A and empty give
                    // three tabs: the first label, A and B.
                    if (!StringUtils.isEmpty(articleEntityList.get(i).getVtbType02()) && !tabs.contains(articleEntityList.get(i).getVtbType02())){
                        tabs.add(articleEntityList.get(i).getVtbType02());
                    }
                }

                emitter.onNext(tabs);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {
                        hideLoadingDialog();
                        initTabs(list);
                    }
                });

    }
}
