package com.bx.bx_news;

import static com.bx.bx_news.AppTestSupport.lastToast;
import static com.bx.bx_news.AppTestSupport.login;
import static com.bx.bx_news.AppTestSupport.seen;
import static com.bx.bx_news.AppTestSupport.server;
import static com.bx.bx_news.AppTestSupport.startMain;
import static com.bx.bx_news.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.activity.MyWebViewActivity;
import com.bx.bx_news.activity.RecordActivity;
import com.bx.bx_news.activity.SettingActivity;
import com.bx.bx_news.entity.LoginStateEntity;
import com.bx.bx_news.entity.personal.GetPersonalInfoClient;
import com.bx.bx_news.entity.personal.GetPersonalInfoService;
import com.bx.bx_news.util.MyApplication;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;

import me.nereo.multi_image_selector.XinDeImageSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** The account page with the head upload, the settings and logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    private LoginStateEntity state;

    @Before
    public void logIn() {
        server();
        mainController = startMain();
        main = mainController.get();
        state = MyApplication.get(main).getLoginState();
        login(main, "13700137000");
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void minePageShowsTheUserAndUploadsAPickedCompressedHead() throws Exception {
        assertEquals("我的", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("13700137000", text(R.id.tv_phoneNumber));
        assertEquals("3", text(R.id.tv_count));
        assertEquals("/10", text(R.id.tv_all_count));
        assertTrue(seen(main, R.id.img_head));

        pickHead();
        waitFor("the upload", () -> "头像修改成功".equals(lastToast()));

        String[] head = new String[1];
        GetPersonalInfoClient client = new GetPersonalInfoClient();
        client.setAuthCode(state.getAuthCode());
        MyBxHttp.getBXhttp().post("http://api.example:8083/app_service/userAction/service.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                head[0] = Parser.getSingleton().getParserServiceEntity(GetPersonalInfoService.class, t).getResults().getHeadimg();
            }
        });
        waitFor("the new head", () -> head[0] != null);
        try (InputStream in = new URL(head[0]).openStream()) {
            Bitmap stored = BitmapFactory.decodeStream(in);
            assertEquals(750, stored.getWidth());
            assertEquals(500, stored.getHeight());
        }
    }

    @Test
    public void headUploadAnsweredAfterLeavingTheAppIsStillSaved() throws Exception {
        File original = pickHead();
        mainController.pause().stop().destroy();
        waitFor("the upload", () -> original.getPath().equals(state.getBitmapPhoto()));
    }

    @Test
    public void recordsAndSettingsOpenFromTheMinePage() {
        main.findViewById(R.id.ll_query).performClick();
        assertEquals(RecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ll_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsLinksAndLogout() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(seen(setting, R.id.iv_logo));
        setting.findViewById(R.id.tv_yonghuxieyi).performClick();
        Intent web = shadowOf(setting).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        assertEquals("http://news-api.example:8083/static/agreement.html", web.getStringExtra("url"));
        setting.findViewById(R.id.tv_yinsishengming).performClick();
        assertEquals("http://news-api.example:8083/static/statement.html",
                shadowOf(setting).getNextStartedActivity().getStringExtra("url"));

        setting.findViewById(R.id.tv_exit).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tv_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(state.getAuthCode().isEmpty());

        setting.findViewById(R.id.tv_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(state.getAuthCode().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks a new head as a person would: a photo in Pictures, the head tapped, the photo chosen. */
    private File pickHead() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap photo = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File original = new File(pictures, "photo.png");
        try (FileOutputStream out = new FileOutputStream(original)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        main.findViewById(R.id.img_head).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(XinDeImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        XinDeImageSelectActivity picker = Robolectric.buildActivity(XinDeImageSelectActivity.class, pick).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(original.getPath(), picked.getStringArrayListExtra("select_result").get(0));

        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        return original;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
