/*
 * FragmentPagerAdapter subclass whose protected constructor passes null to the superclass and
 * whose getCount and getItem throw instead of returning.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class ImageFragmentAdapter extends FragmentPagerAdapter {

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public Fragment getItem(int position) {
        throw null;
    }

    protected ImageFragmentAdapter() {
        super(null);
    }
}
