package com.eltatix.businessmember.activity.index;

import android.view.View;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.application.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.KvStore;
import backend.Backend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Searching shops by a keyword lists the matching seed merchant and not the others. */
@RunWith(RobolectricTestRunner.class)
public class IndexActionsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    static boolean shows(SearchActivity a, String part) {
        View rv = a.mMchShopRv;
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        for (String t : Screens.texts(rv)) if (t.contains(part)) return true;
        return false;
    }

    @Test
    public void searchListsTheMatchingShop() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        a.mSearchEt.setText("川味");
        a.mGoSearchTv.performClick();
        assertTrue(Screens.waitFor(() -> shows(a, "川味小馆")));
        assertFalse(shows(a, "邻里便利超市"));
        Screens.show("search-result", a);
    }
}
