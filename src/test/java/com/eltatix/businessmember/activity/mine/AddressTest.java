package com.eltatix.businessmember.activity.mine;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.eltatix.businessmember.AppStartTest;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.application.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import app.common.KvStore;
import backend.Backend;
import g.c.a.e.j_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address list shows the member's addresses from the backend, and each one added in the editor after it is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressTest {

    @Before
    public void login() {
        Backend.reset();
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        Backend.store().tokens.put("address-test", Backend.store().members.get("13800138000")); // the seeded member, logged in
        LoginView login = new LoginView();
        login.setToken("address-test");
        BaseApplication.instance.chatManager.saveLoginView(login);
    }

    /** Whether a row of the address list contains part, after a layout pass of the list. */
    static boolean shows(AddressListActivity a, String part) {
        View rv = a.mAddressRV; // laid out on its own: the placeholder layout leaves it no height
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        for (String t : Screens.texts(rv)) if (t.contains(part)) return true;
        return false;
    }

    /** Taps the area field, steps each wheel down (a tap on its lower half) the given times, and taps 确定. */
    static void pickArea(EditAddressActivity edit, int province, int city, int district) {
        assertTrue(Screens.waitFor(() -> edit.areaDataLoaded));
        edit.mTvArea.performClick();
        j_2 wheels = edit.pickerDialog.p;
        int[] steps = {province, city, district};
        View[] wheel = {wheels.a, wheels.b, wheels.c};
        for (int w = 0; w < 3; w++)
            for (int i = 0; i < steps[w]; i++) wheel[w].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, wheel[w].getHeight(), 0));
        AppStartTest.withText(edit.getWindow().getDecorView(), "确定").performClick();
    }

    static void add(ActivityController<AddressListActivity> list, String name, String phone, String detail, int province, int city, int district) {
        list.get().mPushBtn.performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, next).setup().get();
        edit.mTvName.setText(name);
        edit.mTvPhone.setText(phone);
        pickArea(edit, province, city, district);
        edit.mTvAddress.setText(detail);
        edit.mSaveBtn.performClick();
        assertTrue("saved", Screens.waitFor(edit::isFinishing));
        list.pause().resume(); // back from the editor
    }

    @Test
    public void addedAddressesShowInTheListWithTheirPickedAreas() {
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class).setup();
        assertTrue(Screens.waitFor(() -> shows(list.get(), "北京市北京市朝阳区建国路88号1单元101")));
        assertFalse(shows(list.get(), "光华路12号2号楼"));

        add(list, "周一鸣", "13900139000", "光华路12号2号楼", 0, 0, 3);
        add(list, "王小二", "13700137000", "科技园南路1号", 2, 1, 2);
        assertTrue(Screens.waitFor(() -> shows(list.get(), "北京市北京市海淀区光华路12号2号楼") && shows(list.get(), "周一鸣")
                && shows(list.get(), "广东省深圳市南山区科技园南路1号") && shows(list.get(), "王小二")));
        Screens.show("address-list", list.get().getWindow().getDecorView());
    }

    /** 编辑 on a row opens the editor with that address; the saved change shows in the list. */
    @Test
    public void editTappedOnARowChangesThatAddress() {
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class).setup();
        assertTrue(Screens.waitFor(() -> shows(list.get(), "建国路88号1单元101")));
        list.get().mAddressRV.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        assertEquals("林小满", edit.mTvName.getText().toString());
        edit.mTvAddress.setText("建国路99号");
        edit.mSaveBtn.performClick();
        assertTrue("saved", Screens.waitFor(edit::isFinishing));
        list.pause().resume();
        assertTrue(Screens.waitFor(() -> shows(list.get(), "北京市北京市朝阳区建国路99号") && !shows(list.get(), "建国路88号")));
    }
}
