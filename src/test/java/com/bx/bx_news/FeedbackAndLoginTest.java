/*
 * Covers feedback sending, the SMS login dialog, the my-feedback list and login expiry. launch()
 * leaves MainActivity on the feedback tab, where the title-bar button tv_ok opens the login dialog
 * before login and FeedListActivity after it. Feedback can be submitted before login; tests then
 * log in with their own phone numbers and read it back in FeedListActivity, whose adapter position
 * 0 is the pull-to-refresh header, hence counts above 1 and reads at position 1. Asynchronous
 * replies are polled with waitFor.
 */
package com.bx.bx_news;

import static com.bx.bx_news.AppTestSupport.lastToast;
import static com.bx.bx_news.AppTestSupport.launchMain;
import static com.bx.bx_news.AppTestSupport.list;
import static com.bx.bx_news.AppTestSupport.loadingDialog;
import static com.bx.bx_news.AppTestSupport.login;
import static com.bx.bx_news.AppTestSupport.offline;
import static com.bx.bx_news.AppTestSupport.pullUp;
import static com.bx.bx_news.AppTestSupport.receiveSms;
import static com.bx.bx_news.AppTestSupport.rows;
import static com.bx.bx_news.AppTestSupport.seen;
import static com.bx.bx_news.AppTestSupport.server;
import static com.bx.bx_news.AppTestSupport.startMain;
import static com.bx.bx_news.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.bx_news.activity.FeedListActivity;
import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.entity.LoginStateEntity;
import com.bx.bx_news.entity.feedback.FeedbackListService;
import com.bx.bx_news.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Feedback, login, my feedback and login expiry. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndLoginTest {
    /**
     * Kept so a test can drive MainActivity through pause, stop and destroy itself.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void launch() {
        server();
        mainController = startMain();
        main = mainController.get();
        // Every test starts on the feedback tab, where the title-bar button is shown.
        main.findViewById(R.id.rb_feed).performClick();
    }

    /**
     * Empty text is refused with a toast before any request; the title-bar button is visible on
     * the feedback tab and GONE after switching to news.
     */
    @Test
    public void feedbackIsSentAndEmptyTextRefused() {
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_ok).getVisibility());
        assertEquals("我的反馈", ((TextView) main.findViewById(R.id.tv_ok)).getText().toString());
        main.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入您要反馈的内容", lastToast());

        ((EditText) main.findViewById(R.id.etFeedBack)).setText("希望增加夜间模式");
        main.findViewById(R.id.bt_submit).performClick();
        waitFor("the reply", () -> "反馈成功，感谢您的支持".equals(lastToast()));

        main.findViewById(R.id.rb_news).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.tv_ok).getVisibility());
    }

    @Test
    public void feedbackAnsweredAfterLeavingTheAppIsStillSent() {
        ((EditText) main.findViewById(R.id.etFeedBack)).setText("提交后马上离开");
        main.findViewById(R.id.bt_submit).performClick();
        // MainActivity is destroyed while the submission is in flight; the feedback must still
        // reach the backend and show up later in FeedListActivity.
        mainController.pause().stop().destroy();
        main = launchMain();
        login(main, "13900139002");
        ListView rows = list(Robolectric.buildActivity(FeedListActivity.class).setup().get(), R.id.service_listview);
        waitFor("the feedback", () -> rows.getAdapter().getCount() > 1);
        assertEquals("提交后马上离开", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * A 10-digit number is refused before any SMS is sent; with 11 digits the code button counts
     * down and is disabled, and the broadcast SMS fills the six-digit code. A wrong code is
     * refused, and the right one closes the dialog and saves the personal info.
     */
    @Test
    public void loginChecksThePhoneFillsTheCodeFromTheSmsAndSavesTheUser() {
        main.findViewById(R.id.tv_ok).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText phone = dialog.findViewById(R.id.et_phone);
        EditText code = dialog.findViewById(R.id.et_yanzhengma);
        TextView getCode = dialog.findViewById(R.id.tv_yanzhengma);
        phone.setText("1380013800");
        getCode.performClick();
        assertEquals("请输入正确格式的手机号", lastToast());

        phone.setText("13800138000");
        getCode.performClick();
        waitFor("the countdown", () -> getCode.getText().toString().endsWith("s"));
        assertFalse(getCode.isEnabled());
        // lastSms returns the text the backend sent to this phone; receiveSms broadcasts it so the
        // app's receiver fills et_yanzhengma.
        String sms = server().lastSms("13800138000");
        receiveSms(sms);
        assertTrue(sms.contains(code.getText().toString()));
        assertEquals(6, code.getText().length());

        String right = code.getText().toString();
        // The wrong code is picked to differ from the right one: 111111 when the right code is
        // 000000, otherwise 000000.
        code.setText(right.equals("000000") ? "111111" : "000000");
        dialog.findViewById(R.id.tv_login).performClick();
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));

        code.setText(right);
        dialog.findViewById(R.id.tv_login).performClick();
        LoginStateEntity state = MyApplication.get(main).getLoginState();
        // viewnum reaching 8 is taken as the sign that the personal info has been saved, after
        // which the other fields are checked.
        waitFor("the personal info", () -> state.getViewnum() == 8);
        assertFalse(dialog.isShowing());
        assertEquals(32, state.getAuthCode().length());
        assertEquals("13800138000", state.getPhone());
        assertEquals("http://news-api.example:8083/static/agreement.html", state.getAgreement());
        assertEquals("http://news-api.example:8083/static/statement.html", state.getStatement());
        assertEquals(20, state.getTotalmoney());
        assertEquals("专业查询", state.getMajorindex());
    }

    /**
     * Feedback submitted before login appears in FeedListActivity after login, newest first, with
     * the pending reply text; tv_ok on that screen finishes it.
     */
    @Test
    public void loggedInTitleButtonListsTheFeedbackPagedAndReturnsToTheForm() {
        ((EditText) main.findViewById(R.id.etFeedBack)).setText("列表里能看到这条");
        main.findViewById(R.id.bt_submit).performClick();
        waitFor("the reply", () -> "反馈成功，感谢您的支持".equals(lastToast()));
        login(main, "13900139000");

        main.findViewById(R.id.tv_ok).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedListActivity.class.getName(), list.getComponent().getClassName());
        FeedListActivity feed = Robolectric.buildActivity(FeedListActivity.class, list).setup().get();
        ListView rows = list(feed, R.id.service_listview);
        waitFor("the feedback", () -> rows.getAdapter().getCount() > 1);
        // getChildCount counts laid-out children only, so this waits for layout as well as for the
        // adapter data.
        waitFor("the rows", () -> rows.getChildCount() > 1);
        TextView newest = rows.getChildAt(1).findViewById(R.id.tv_content);
        assertEquals("列表里能看到这条", newest.getText().toString());
        assertEquals("客服正在处理中。。。", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_replaycontent)).getText().toString());
        assertFalse(seen(feed, R.id.img_nodata));

        feed.findViewById(R.id.tv_ok).performClick();
        assertTrue(feed.isFinishing());
    }

    /**
     * Eleven submissions give a first page of 10 rows; a pull-up adds more, and restarting the
     * activity reloads from the first page.
     */
    @Test
    public void myFeedbackPagesOnAndStartsAgainFromTheFirstPageOnReturn() {
        for (int i = 0; i < 11; i++) {
            ((EditText) main.findViewById(R.id.etFeedBack)).setText("第" + i + "条反馈");
            main.findViewById(R.id.bt_submit).performClick();
        }
        login(main, "13900139003");
        ActivityController<FeedListActivity> feed = Robolectric.buildActivity(FeedListActivity.class).setup();
        ListView rows = list(feed.get(), R.id.service_listview);
        waitFor("the first page", () -> rows(rows) == 10);
        pullUp(feed.get().findViewById(R.id.service_listview));
        waitFor("the second page", () -> rows(rows) > 10);

        // Runs the stop and restart path without recreating the activity, so the same ListView
        // shows the reload.
        feed.pause().stop().restart().start().resume();
        waitFor("the first page again", () -> rows(rows) == 10);
    }

    @Test
    public void myFeedbackClosesItsLoadingDialogWhenTheRequestFails() throws IOException {
        offline(() -> {
            Robolectric.buildActivity(FeedListActivity.class).setup();
            Dialog loading = loadingDialog("加载中...");
            waitFor("the loading dialog to close", () -> !loading.isShowing());
        });
    }

    /**
     * A reply with status 2001006 passed to MyApplication.loginState leaves the auth code and
     * MainActivity untouched. A FeedListActivity request under the unknown auth code clears it and
     * finishes both activities.
     */
    @Test
    public void expiredLoginIsClearedAndTheMainScreenOpensWhileOtherStatusesChangeNothing() {
        LoginStateEntity state = MyApplication.get(main).getLoginState();
        state.setAuthCode("no-such-login");
        FeedbackListService ok = new FeedbackListService();
        ok.parserJson("{\"status\":\"2001006\",\"message\":\"获取成功\"}");
        MyApplication.loginState(main, ok);
        assertEquals("no-such-login", state.getAuthCode());
        assertFalse(main.isFinishing());

        FeedListActivity feed = Robolectric.buildActivity(FeedListActivity.class).setup().get();
        waitFor("the expiry", () -> state.getAuthCode().isEmpty());
        assertTrue(feed.isFinishing());
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Only one restart of MainActivity is recorded on the application, so the expiry path does
        // not start it twice.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
