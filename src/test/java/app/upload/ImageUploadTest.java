package app.upload;

import android.app.Activity;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mine.UserInfoActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import app.common.KvStore;
import backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A head photo picked on the user info screen is uploaded to the backend, which stores it; the screen keeps its URL as the member's photo. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadTest {

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    @Test
    public void pickedHeadPhotoIsUploadedAndKept() throws Exception {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        JsonObject member = Backend.store().members.get("13800138000"); // the seeded member, logged in
        Backend.store().tokens.put("upload-test", member);
        LoginView login = new LoginView();
        login.setToken("upload-test");
        BaseApplication.instance.chatManager.saveLoginView(login);
        BaseApplication.instance.chatManager.setUserInfo(new Gson().fromJson(member, UserInfo.class));

        File png = File.createTempFile("head", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        LocalMedia media = new LocalMedia(); // what the picture picker hands back
        media.setPath(png.getPath());
        media.setAndroidQToPath(png.getPath());
        screen.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        assertTrue("photo saved", Screens.waitFor(() -> member.get("HeadPhoto").getAsString().startsWith(Backend.url() + "files/")));
        String url = member.get("HeadPhoto").getAsString();
        UserInfo cached = BaseApplication.instance.chatManager.getUserInfo();
        assertEquals(url, cached.getHeadPhoto());
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) got.write(b, 0, n);
        }
        assertArrayEquals(Files.readAllBytes(png.toPath()), got.toByteArray());
    }
}
