package com.eltatix.businessmember;
import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmokeTest {
  public static class A extends AppCompatActivity {
    @Override protected void onCreate(android.os.Bundle b) { super.onCreate(b); setContentView(R.layout.activity_aboutus); }
  }
  @Test public void t() {
    assertEquals("App", RuntimeEnvironment.getApplication().getString(R.string.app_name));
  }
}
