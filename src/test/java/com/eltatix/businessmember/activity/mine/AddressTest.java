package com.eltatix.businessmember.activity.mine;

import android.content.Intent;
import android.view.View;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.application.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.common.KvStore;
import backend.Backend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address list shows the member's addresses from the backend, and one added in the editor after it is saved. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    /** Whether a row of the address list contains part, after a layout pass of the list. */
    static boolean shows(AddressListActivity a, String part) {
        View rv = a.mAddressRV; // laid out on its own: the placeholder layout leaves it no height
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        for (String t : Screens.texts(rv)) if (t.contains(part)) return true;
        return false;
    }

    @Test
    public void addedAddressShowsInTheList() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        Backend.store().tokens.put("address-test", Backend.store().members.get("13800138000")); // the seeded member, logged in
        LoginView login = new LoginView();
        login.setToken("address-test");
        BaseApplication.instance.chatManager.saveLoginView(login);

        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class).setup();
        assertTrue(Screens.waitFor(() -> shows(list.get(), "建国路88号1单元101")));
        assertFalse(shows(list.get(), "光华路12号2号楼"));

        list.get().mPushBtn.performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, next).setup().get();
        edit.mTvName.setText("周一鸣");
        edit.mTvPhone.setText("13900139000");
        edit.province = "北京市"; // as the area picker sets them
        edit.city = "北京市";
        edit.area = "朝阳区";
        edit.mTvAddress.setText("光华路12号2号楼");
        edit.mSaveBtn.performClick();
        assertTrue("saved", Screens.waitFor(edit::isFinishing));

        list.pause().resume(); // back from the editor
        assertTrue(Screens.waitFor(() -> shows(list.get(), "光华路12号2号楼")));
        Screens.show("address-list", list.get().getWindow().getDecorView());
    }
}
