package com.bx.bx_news;

import static com.bx.bx_news.AppTestSupport.server;
import static com.bx.bx_news.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bx.bx_news.entity.banner.BannerListService;
import com.bx.bx_news.util.TimeUtil;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The rules under the jobs: row times, reply parsing, and a failed request. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void rowTimesCountBackFromNow() {
        long now = System.currentTimeMillis() / 1000;
        assertEquals("刚刚", TimeUtil.getSpaceTime(now - 5));
        assertEquals("5分钟前", TimeUtil.getSpaceTime(now - 5 * 60));
        assertEquals("3小时前", TimeUtil.getSpaceTime(now - 3 * 3600));
        assertEquals("2天前", TimeUtil.getSpaceTime(now - 2 * 86400));
        String minuteAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date((now - 120) * 1000));
        assertEquals("2分钟前", TimeUtil.getSpaceTime(TimeUtil.timeStrToSecond(minuteAgo)));
        assertEquals("", TimeUtil.getSpaceTime(TimeUtil.timeStrToSecond("昨天")));
    }

    @Test
    public void parserReadsKeysInAnyCaseAndGivesNullForNoJson() {
        BannerListService banners = Parser.getSingleton().getParserServiceEntity(BannerListService.class,
                "{\"Status\":\"2002002\",\"RESULTS\":[{\"ImgUrl\":\"http://a.example/1\"}]}");
        assertEquals("2002002", banners.getStatus());
        assertEquals("http://a.example/1", banners.getResults().get(0).getImgurl());
        assertNull(Parser.getSingleton().getParserServiceEntity(BannerListService.class, "<html>502</html>"));
    }

    @Test
    public void aFailedRequestReachesOnFailureAndThenOnFinish() {
        server();
        StringBuilder calls = new StringBuilder();
        HttpParams params = new HttpParams();
        params.put("bxjson", "not json");
        MyBxHttp.getBXhttp().post("http://api.example:8083/black_service/userAction/service.do", params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                calls.append("success ");
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                calls.append("failure ").append(errorNo).append(' ');
            }

            @Override
            public void onFinish() {
                calls.append("finish");
            }
        });
        waitFor("the answer", () -> calls.toString().endsWith("finish"));
        assertEquals("failure 500 finish", calls.toString());
    }
}
