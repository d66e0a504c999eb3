/*
 * Parses the advert-list response into a status, a message and a list of AdvertiseInfo items. The
 * constructor gives failure defaults, so a response missing "status" or "message" still reads as a
 * failed fetch. parserJson(String) turns text into a JSONObject and hands it to
 * parserJson(JSONObject). That method matches keys case-insensitively and builds one AdvertiseInfo
 * from each element of the "results" array.
 */
package com.bx.bx_news.entity.adv;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//广告返回对象
public class AdvertiseListService extends ServiceBaseEntity {

    private List<AdvertiseInfo> results;

   public AdvertiseListService(){
       status = "4004001";
       message = "获取失败";
       // The list is made up front so parsing can append to it. It is never cleared, so parsing
       // twice into one object adds the second batch after the first.
       results = new ArrayList<>();
   }

    public List<AdvertiseInfo> getResults() {
        return results;
    }

    public void setResults(List<AdvertiseInfo> results) {
        // Reference check: passing the same list object again fires no listener, while a new list
        // with the same contents does.
        if (this.results == results)
            return;
        List<AdvertiseInfo> value = this.results;
        this.results = results;
        triggerAttributeChangeListener("results", value, this.results);
    }

    /**
     * 解析广告内容
     * @param jsonString 广告对象
     * @return true 解析成功,false 解析失败
     */
    @Override
    public boolean parserJson(String jsonString) {
        if(TextUtils.isEmpty(jsonString))
            return false;
        try {
            JSONObject dataJsonObject = new JSONObject(jsonString);
            return parserJson(dataJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 解析广告内容
     * @param objJson
     * @return true 解析成功,false 解析失败
     */
    @Override
    public boolean parserJson(JSONObject objJson) {
        if(objJson == null)
            return false;
        try {
            Iterator<?> keys = objJson.keys();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                if(objJson.isNull(key))
                    continue;
                Object value = objJson.get(key);
                if(value == null)
                    continue;

                key = key.trim().toLowerCase();
                if(TextUtils.equals(key, "status")) {
                    this.status = value.toString();
                    continue;
                }

                if(TextUtils.equals(key, "message")) {
                    this.message = value.toString();
                    continue;
                }
                //解析图片内容
                if(TextUtils.equals(key, "results")) {
                    // A "results" value that is not an array is skipped, leaving the list as it
                    // was.
                    if(value instanceof JSONArray) {
                        JSONArray jsonInfo = (JSONArray) value;
                        int count = jsonInfo.length();
                        for(int i=0;i<count;++i) {
                            // An element that is not an object throws JSONException, which ends
                            // the loop and makes the method return false. Items added before it
                            // stay in the list.
                            JSONObject jsonObject = jsonInfo.getJSONObject(i);
                            AdvertiseInfo advertiseInfo = new AdvertiseInfo();
                            // The item's own parse result is ignored, so an item that parsed to
                            // nothing is still added with its empty defaults.
                            advertiseInfo.parserJson(jsonObject);
                            this.results.add(advertiseInfo);
                        }
                    }
                    continue;
                }
            }
            // True means the loop finished, not that the status shows success; callers should also
            // check status.
            return true;
        } catch (JSONException e) {
        }
        return false;
    }
}
