/*
 * Drives the credit screens end to end under Robolectric against the backend that server() starts.
 * Each test launches MainActivity and, where it needs a login, signs in with its own phone number
 * through the SMS code flow; it then builds DetailsActivity, RecordActivity, PayActivity and the
 * small screens from intents and reads their views. Replies arrive off the main thread, so every
 * check on loaded data goes through waitFor, which idles the main looper until the condition holds
 * or fails after 15 seconds. List rows are fetched from the adapter, offset past the
 * pull-to-refresh header, so nothing depends on layout having run.
 */
package com.bx.bx_news;

import static com.bx.bx_news.AppTestSupport.lastToast;
import static com.bx.bx_news.AppTestSupport.launchMain;
import static com.bx.bx_news.AppTestSupport.list;
import static com.bx.bx_news.AppTestSupport.loadingDialog;
import static com.bx.bx_news.AppTestSupport.login;
import static com.bx.bx_news.AppTestSupport.offline;
import static com.bx.bx_news.AppTestSupport.pullUp;
import static com.bx.bx_news.AppTestSupport.rows;
import static com.bx.bx_news.AppTestSupport.seen;
import static com.bx.bx_news.AppTestSupport.server;
import static com.bx.bx_news.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bx.bx_news.activity.BorrowListActivity;
import com.bx.bx_news.activity.DetailsActivity;
import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.activity.MyWebViewActivity;
import com.bx.bx_news.activity.NoDataActivity;
import com.bx.bx_news.activity.PayActivity;
import com.bx.bx_news.activity.RecordActivity;
import com.bx.bx_news.activity.RecordDetailActivity;
import com.bx.bx_news.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/** Credit query, record lists, query history, recharge and the small screens. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {
    /**
     * Identity number used with the name 张三 in several tests; the backend's answer for it gives
     * the 2, 0 and 1 record counts checked in the first test.
     */
    private static final String ZHANG_ID = "110101199001011234";
    private MainActivity main;

    /**
     * server() runs before launchMain so the backend can answer the requests MainActivity makes
     * while it starts.
     */
    @Before
    public void launch() {
        server();
        main = launchMain();
    }

    /**
     * Flow: log in, query 张三, wait for the order id and the one summary row, then check the three
     * category counts. The category with 0 records starts nothing, and the one with 2 opens
     * BorrowListActivity, whose rows show or hide optional lines per record.
     */
    @Test
    public void queryShowsTheOrderAndCountsAndTappedCategoriesListTheirRecords() {
        login(main, "13600136001");
        DetailsActivity details = query("张三", ZHANG_ID);
        // loadingDialog throws AssertionError when no shown dialog carries this text, so this line
        // alone asserts that the query showed its loading dialog.
        loadingDialog("查询中...");
        ListView rows = list(details, R.id.lvdetails);
        // The order id and the summary row are filled separately, so both are waited for before
        // any row is read.
        waitFor("the result", () -> !text(details.findViewById(R.id.tv_query_orderid)).isEmpty());
        waitFor("the row", () -> rows(rows) == 1);
        // row() builds a fresh view from the adapter at header count plus position, so it works
        // even though the list was never laid out.
        View row = row(rows, 0);
        assertEquals("2条记录", text(row.findViewById(R.id.tv_blackA)));
        assertEquals("0条记录", text(row.findViewById(R.id.tv_blackB)));
        assertEquals("1条记录", text(row.findViewById(R.id.tv_blackC)));
        assertFalse(seen(details, R.id.img_nodata));

        row.findViewById(R.id.ll_blackB).performClick();
        // Tapping a category with a count of 0 starts no activity, so nothing is recorded here.
        assertNull(shadowOf(details).getNextStartedActivity());
        row.findViewById(R.id.ll_blackA).performClick();
        Intent records = shadowOf(details).getNextStartedActivity();
        assertEquals(BorrowListActivity.class.getName(), records.getComponent().getClassName());
        // Robolectric only records started intents; the recorded one is built into a real activity
        // here so its extras reach BorrowListActivity.
        BorrowListActivity borrow = Robolectric.buildActivity(BorrowListActivity.class, records).setup().get();
        ListView borrowed = list(borrow, R.id.plv_borrow);
        assertEquals(2, rows(borrowed));
        assertFalse(seen(borrow, R.id.img_nodata));
        View full = row(borrowed, 0);
        View sparse = row(borrowed, 1);
        assertEquals("网贷逾期未还", text(full.findViewById(R.id.tv_blackFacts)));
        assertEquals(View.VISIBLE, full.findViewById(R.id.ll_blackAmt).getVisibility());
        // The second record's amount and publish-source lines are both GONE, while the first shows
        // its amount line.
        assertEquals(View.GONE, sparse.findViewById(R.id.ll_blackAmt).getVisibility());
        assertEquals(View.GONE, sparse.findViewById(R.id.ll_blackPublishSource).getVisibility());
    }

    /**
     * 王五 has no records: the order-id line is hidden and the no-data image shows with the
     * good-credit text. Clearing the auth code then sends the next query down the expired-login
     * path.
     */
    @Test
    public void queryWithoutRecordsSaysCreditIsGoodAndWithoutLoginRestartsTheMainScreen() {
        login(main, "13600136002");
        DetailsActivity clean = query("王五", "310101199912120000");
        waitFor("the answer", () -> "信用良好，无不良记录".equals(text(clean.findViewById(R.id.message_text_tip))));
        assertEquals(View.GONE, clean.findViewById(R.id.ll_orderid).getVisibility());
        assertTrue(seen(clean, R.id.img_nodata));

        // An empty auth code makes DetailsActivity finish and start MainActivity instead of
        // showing a result.
        MyApplication.get(main).getLoginState().setAuthCode("");
        DetailsActivity expired = query("张三", ZHANG_ID);
        waitFor("the expiry", expired::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * offline points http.proxyPort at a port that was bound and then closed, so the query cannot
     * connect; the test passes only if the failure path dismisses the loading dialog.
     */
    @Test
    public void failedQueryClosesTheLoadingDialog() throws IOException {
        offline(() -> {
            query("张三", ZHANG_ID);
            Dialog loading = loadingDialog("查询中...");
            waitFor("the loading dialog to close", () -> !loading.isShowing());
        });
    }

    /**
     * Two queries add two history entries, which RecordActivity lists newest first, so 李四 is row
     * 0. The test then checks recycled row binding, an empty next page, and deletion and
     * select-all in edit mode.
     */
    @Test
    public void historyListsPastQueriesAndDeletesTheSelectedOnes() {
        login(main, "13600136003");
        waitForOrder(query("张三", ZHANG_ID));
        waitForOrder(query("李四", "44030519851212567X"));

        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        ListView rows = list(record, R.id.lvrecord);
        waitFor("the history", () -> rows(rows) == 2);
        assertEquals("李四", text(row(rows, 0).findViewById(R.id.tv_record_name)));
        assertFalse(seen(record, R.id.img_nodata));
        // Passing row 0's view as convertView checks that the adapter rebinds a reused view: the
        // name becomes 张三 and the right-hand compound drawable (index 2 in left, top, right,
        // bottom order) is set.
        View recycled = rows.getAdapter().getView(rows.getHeaderViewsCount() + 1, row(rows, 0), rows);
        assertEquals("张三", text(recycled.findViewById(R.id.tv_record_name)));
        assertNotNull(((TextView) recycled.findViewById(R.id.tv_record_blackA)).getCompoundDrawables()[2]);
        TextView edit = record.findViewById(R.id.tv_ok);
        assertEquals("编辑", text(edit));
        // pullUp calls the list's refresh listener directly; the empty next page shows 暂无数据 but
        // keeps the two rows and the edit button.
        pullUp(record.findViewById(R.id.lvrecord));
        waitFor("the empty next page", () -> "暂无数据".equals(text(record.findViewById(R.id.message_text_tip))));
        assertEquals(2, rows(rows));
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_bianji_message).getVisibility());
        // In edit mode a row tap selects it; deleting the selected 李四 moves 张三 up to row 0.
        row(rows, 0).performClick();
        record.findViewById(R.id.tv_delete_message).performClick();
        waitFor("the deletion", () -> "删除成功".equals(lastToast()));
        assertEquals("张三", text(row(rows, 0).findViewById(R.id.tv_record_name)));

        ((CheckBox) record.findViewById(R.id.cb_checkAll_message)).setChecked(true);
        // Cancel leaves edit mode, restores the 编辑 label and clears select-all without deleting
        // anything, which the fresh RecordActivity below confirms with one remaining row.
        record.findViewById(R.id.tv_cancel_message).performClick();
        assertEquals(View.GONE, record.findViewById(R.id.ll_bianji_message).getVisibility());
        assertEquals("编辑", text(edit));
        assertTrue(!((CheckBox) record.findViewById(R.id.cb_checkAll_message)).isChecked());

        RecordActivity again = Robolectric.buildActivity(RecordActivity.class).setup().get();
        ListView left = list(again, R.id.lvrecord);
        waitFor("the history", () -> rows(left) == 1);
    }

    /**
     * PayActivity shows the plan texts; choosing 企业 marks its button as selected, and paying with
     * the unchanged PayTask answer gives the 支付失败 toast.
     */
    @Test
    public void rechargeShowsThePlansOrdersTheChosenAmountAndTheUnpaidAnswerFails() {
        login(main, "13600136004");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        assertEquals("可查询5次", text(pay.findViewById(R.id.oc)));
        assertEquals("30元", text(pay.findViewById(R.id.cf)));
        assertEquals("普通查询", text(pay.findViewById(R.id.oindex)));
        assertEquals("企业查询", text(pay.findViewById(R.id.cindex)));
        assertEquals("专业查询", text(pay.findViewById(R.id.mindex)));

        pay.findViewById(R.id.rl_qiye).performClick();
        // getCreatedFromResId compares the background's source resource: after the tap the chosen
        // option has xuanze04 and the other has xuanze03.
        assertEquals(R.mipmap.xuanze04, shadowOf(pay.findViewById(R.id.tv_qiye_anniu).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.xuanze03, shadowOf(pay.findViewById(R.id.tv_putong_anniu).getBackground()).getCreatedFromResId());
        pay.findViewById(R.id.btn_chongzhi).performClick();
        waitFor("the payment answer", () -> "支付失败".equals(lastToast()));
        // orderInfo is a private field read by reflection; its total_amount ties the sent order to
        // the 30元 price shown above.
        assertTrue(ReflectionHelpers.<String>getField(pay, "orderInfo").contains("total_amount=30"));

        pay.findViewById(R.id.tvRequire).performClick();
        Intent web = shadowOf(pay).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://news-api.example:8083/static/statement.html", web.getStringExtra("url"));
    }

    @Test
    public void paidAnswerClosesTheRechargeScreen() {
        login(main, "13600136005");
        // PayTask's static resultStatus is set to "9000", which here gives the 支付成功 toast; finally
        // puts back "6001" so a failed assertion cannot leave it for later tests in the same
        // process.
        ReflectionHelpers.setStaticField(PayTask.class, "resultStatus", "9000");
        try {
            PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
            pay.findViewById(R.id.btn_chongzhi).performClick();
            waitFor("the payment answer", () -> "支付成功".equals(lastToast()));
            assertTrue(pay.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(PayTask.class, "resultStatus", "6001");
        }
    }

    /**
     * These screens make no request: one shows a fixed message, the other echoes its intent
     * extras.
     */
    @Test
    public void smallScreensShowTheirTexts() {
        NoDataActivity noData = Robolectric.buildActivity(NoDataActivity.class).setup().get();
        assertEquals("资源受限，无法播放。", text(noData.findViewById(R.id.message_text_tip)));
        Intent intent = new Intent().putExtra(RecordDetailActivity.KEY_NAME, "张三").putExtra(RecordDetailActivity.KEY_IDCODE, ZHANG_ID);
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, intent).setup().get();
        assertEquals("张三", text(detail.findViewById(R.id.tv_query_name)));
        assertEquals(ZHANG_ID, text(detail.findViewById(R.id.tv_query_idcode)));
    }

    /**
     * Builds DetailsActivity from name, identity and a fixed phone; setup() runs it through
     * resume, so its loading dialog is already shown when this returns, as the first test relies
     * on.
     */
    private static DetailsActivity query(String name, String idCode) {
        Intent intent = new Intent().putExtra(DetailsActivity.KEY_NAME, name)
                .putExtra(DetailsActivity.KEY_IDCODE, idCode).putExtra(DetailsActivity.KEY_PHONE, "13700000000");
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    /**
     * A non-empty order id is the sign that a query's answer has arrived.
     */
    private static void waitForOrder(DetailsActivity details) {
        waitFor("the order", () -> !text(details.findViewById(R.id.tv_query_orderid)).isEmpty());
    }

    /**
     * Adds the header count because adapter positions include the pull-to-refresh header.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
    }

    /**
     * Casts to TextView, so the id passed in must name a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
