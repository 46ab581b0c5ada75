/*
 * Supplies a fixed list of fragments to a FragmentPagerAdapter, which asks getCount for the number
 * of pages and getItem for each page the first time it is needed.
 */
package io.dcloud.clgyykfq.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages are the given fragments, in list order.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> list;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        // Keeps the caller's list itself, not a copy, so later edits to that list change the pages
        // once the pager is told the data changed.
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Valid positions run from 0 to getCount() - 1; any other position throws from
        // ArrayList.get.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
