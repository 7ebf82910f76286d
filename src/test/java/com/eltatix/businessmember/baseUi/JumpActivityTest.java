package com.eltatix.businessmember.baseUi;

import android.content.Intent;
import android.os.Bundle;

import com.eltatix.businessmember.activity.mine.MineOrderActivity;
import com.eltatix.businessmember.activity.mine.SignResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JumpActivityTest {
    @Test public void jumpActivityHandsItsBundleOnAndFinishesWhenAsked() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SignResultActivity.class)
                .putExtra("phone", "13800000000").putExtra("pwd", "123456");
        SignResultActivity from = Robolectric.buildActivity(SignResultActivity.class, start).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", "A1");
        from.jumpActivity(MineOrderActivity.class, bundle, true);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MineOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", next.getStringExtra("orderNo"));
        assertTrue(from.isFinishing());
    }
}
