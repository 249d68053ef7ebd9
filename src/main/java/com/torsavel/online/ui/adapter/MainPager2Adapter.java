/*
 * ViewPager2 adapter over a fixed copy of the given fragments, handing each one out by its
 * position.
 */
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
     * The entries are copied into the adapter's own list, so later adds or removals on the
     * caller's list do not change the pages.
     */
    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> list) {
        super(fragmentActivity);
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public boolean containsItem(long itemId) {
        // A page is present when getItemId gives that id for one of the positions.
        for (int position = 0; position < getItemCount(); position++) {
            if (getItemId(position) == itemId) {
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

    @Override
    public long getItemId(int position) {
        // The id is the fragment's hashCode, which is the value containsItem compares against.
        return list.get(position).hashCode();
    }

}
