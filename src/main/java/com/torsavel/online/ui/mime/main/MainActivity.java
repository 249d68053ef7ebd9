/*
 * Main screen with four tabs: a ViewPager2 holding four fragments, kept in step with four radio
 * buttons. initView() builds the fragment list and the button list in the same order, so index i
 * in each matches pager item i. Checking a button moves the pager. Selecting a page checks the
 * matching button with its listener detached, which stops the two from driving each other in a
 * loop. CoreManager is notified once the main screen's views are set up.
 */
package com.torsavel.online.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lhzlhz.ksyd.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;
import com.torsavel.online.databinding.ActivityMainBinding;
import com.torsavel.online.ui.adapter.MainPager2Adapter;
import com.torsavel.online.ui.mime.main.fra.MyMainFragment;
import com.torsavel.online.ui.mime.main.fra.OneMainFragment;
import com.torsavel.online.ui.mime.main.fra.ThreeMainFragment;
import com.torsavel.online.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
    /**
     * Buttons in tab order; onPageSelected indexes this list by page position, so it must stay
     * aligned with mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    private OneMainFragment oneFra;

    @Override
    public void networkstateChange(boolean b) {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {


    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With four pages, a limit of 3 keeps every other page alive; from page 0, pages 1 to 3
        // stay created.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: tapping rb_three sets item 2, which arrives here as position 2 and
                // picks rbThree, which is already checked.
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching first means setChecked does not call onCheckedChangeListener and set
                // the pager item again from inside this callback.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().onMainCreated(this);
    }

    @Override
    public void onClickCallback(View view) {


    }

    /**
     * The final field is built at construction, so it is non-null when initView() attaches it.
     * Button ids map to pager items 0 to 3, and unknown ids do nothing.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Uncheck events are ignored, so only the button that became checked moves the pager.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);

    }
}
