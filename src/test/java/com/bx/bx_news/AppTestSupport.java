package com.bx.bx_news;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.entity.LoginStateEntity;
import com.bx.bx_news.util.MyApplication;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the stand-in backend and waits, with the main looper running, for the app's replies. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static BackendServer server() {
        try {
            return BackendServer.start(new File("stubs/data"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MainActivity from the launcher intent, with the permissions it asks for already granted. */
    public static MainActivity launchMain() {
        return startMain().get();
    }

    /** The same, with the controller that takes it through the rest of its life. */
    public static ActivityController<MainActivity> startMain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.bx.bx_news");
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    /**
     * Logs in through MainActivity as a person would: 反馈 tab, title-bar button, phone, code
     * request, the code from the SMS the server sent, 登录; returns when the personal info is saved.
     */
    public static void login(MainActivity main, String phone) {
        main.findViewById(R.id.rb_feed).performClick();
        main.findViewById(R.id.tv_ok).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText(phone);
        dialog.findViewById(R.id.tv_yanzhengma).performClick();
        TextView getCode = dialog.findViewById(R.id.tv_yanzhengma);
        waitFor("the countdown", () -> getCode.getText().toString().endsWith("s"));
        receiveSms(server().lastSms(phone));
        dialog.findViewById(R.id.tv_login).performClick();
        LoginStateEntity state = MyApplication.get(main).getLoginState();
        waitFor("the login", () -> !state.getAuthCode().isEmpty() && state.getTotalmoney() > 0);
    }

    /** Broadcasts an incoming SMS (a 3GPP SMS-DELIVER PDU, UCS-2 text) to the app. */
    public static void receiveSms(String text) {
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        byte[] head = {0x00, 0x04, 0x08, (byte) 0x81, 0x01, 0x69, 0x00, 0x00, 0x00, 0x08,
                0x62, 0x21, 0x71, 0x21, 0x00, 0x00, 0x23, (byte) body.length};
        pdu.write(head, 0, head.length);
        pdu.write(body, 0, body.length);
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast shown through BaseActivity/BaseFragment.showMessage. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.txtToastContent)).getText().toString();
    }

    /**
     * Whether the view is seen on the activity's drawn screen: shown, with its own non-blank
     * drawing at its centre, not covered by the views drawn over it.
     */
    public static boolean seen(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = activity.findViewById(id);
        View root = activity.getWindow().getDecorView();
        drawn(root); // a first frame ends scrolls, as a screen's drawing does
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        if (!view.isShown() || view.getWidth() == 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return false;
        }
        int own = drawn(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
        return Color.alpha(own) > 0 && own == drawn(root).getPixel(x, y);
    }

    /** The view drawn into a new bitmap of its size. */
    static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The last loading dialog shown with this text. */
    public static Dialog loadingDialog(String text) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView tip = dialog.findViewById(R.id.tipTextView);
            if (tip != null && text.equals(tip.getText().toString())) {
                found = dialog;
            }
        }
        if (found == null) {
            throw new AssertionError("no loading dialog " + text);
        }
        return found;
    }

    /** Runs the steps with the network down: every request of the app fails to connect. */
    public static void offline(Runnable steps) throws IOException {
        String proxyPort = System.getProperty("http.proxyPort");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            steps.run();
        } finally {
            System.setProperty("http.proxyPort", proxyPort);
        }
    }

    /** The list inside an activity's pull-to-refresh list. */
    public static ListView list(Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /** The list's own rows, without the pull-to-refresh header and footer. */
    public static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** What a pull at the end of the list does: its listener asks for the next page. */
    public static void pullUp(PullToRefreshBase<ListView> list) {
        ReflectionHelpers.<PullToRefreshBase.OnRefreshListener2<ListView>>getField(list, "mOnRefreshListener2")
                .onPullUpToRefresh(list);
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
