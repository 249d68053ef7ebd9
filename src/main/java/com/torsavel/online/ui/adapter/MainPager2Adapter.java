package com.torsavel.online.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> list = new ArrayList<>();

    /**
     * The fragments are copied into this adapter's own list, so later changes to the caller's list
     * do not change the pages.
     */
    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> list) {
        super(fragmentActivity);
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public boolean containsItem(long itemId) {
        // The ids come from getItemId, so a page is present when one of the fragments has that id.
        for (Fragment fragment : list) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each page id comes from its fragment's hashCode, so the same fragment instance keeps the
     * same id.
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).hashCode();
    }

}
