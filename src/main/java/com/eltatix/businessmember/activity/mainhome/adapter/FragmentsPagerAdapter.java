/*
 * Serves a fixed list of ready-made fragments to a ViewPager by position, held in a public field
 * that the caller supplies. The base class handles attaching, detaching and caching by position.
 * The destroyItem and instantiateItem overrides only delegate to it.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentsPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    @SuppressLint("WrongConstant")
    public FragmentsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the visible page's fragment reaches the resumed state;
        // off-screen pages stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null list reads as an empty pager, and getItem returns null to match.
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null) {
            return null;
        }
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
