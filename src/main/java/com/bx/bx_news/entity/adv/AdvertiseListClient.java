/*
 * Builds the request for the advert list. The JSON body holds only the action code "1004001", as
 * {"action":"1004001"}. getHttpParams turns that body into HTTP parameters, passing it through
 * BxDes when that is enabled and placing the result under "bxjson". The parserJson methods can
 * read an action back into the same object.
 */
package com.bx.bx_news.entity.adv;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

// 广告请求对象
public class AdvertiseListClient extends ClientBaseEntity {

    public AdvertiseListClient(){
        // Inherited field; getJson sends it as the request's only key.
        action = "1004001";
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        // getJsonString returns "" on any failure, so a body that cannot be built yields null
        // parameters, not an empty request.
        if(TextUtils.isEmpty(jsonString))
            return null;
        // 编码失败时参数值为 null
        String bxjson = null;
        try{
            // When BxDes is disabled the plain JSON text is sent as is; otherwise the encoded text
            // is sent.
            bxjson = BxDes.getSingleton().isEnable() ? BxDes.getSingleton().encode(jsonString) : jsonString;
        }catch (Exception e){
            e.printStackTrace();
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("bxjson",bxjson);
        return httpParams;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject objJson = getJson();
            if(objJson == null)
                return "";
            return objJson.toString();
        } catch (Exception e) {
            // Any failure becomes "", which getHttpParams treats as no request.
            return "";
        }
    }

    @Override
    public JSONObject getJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("action", action);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean parserJson(String jsonString) {

        if(TextUtils.isEmpty(jsonString))
            return false;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return parserJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean parserJson(JSONObject objJson) {
        if(objJson == null)
            return false;

        try {
            Iterator<?> keys = objJson.keys();
            while (keys.hasNext())
            {
                String key = keys.next().toString();
                if(objJson.isNull(key))
                    continue;
                Object value = objJson.get(key);
                if(value == null)
                    continue;
                key = key.trim().toLowerCase();

                if(TextUtils.equals(key, "action")) {
                    // Lets a parsed response overwrite the action sent with the next request;
                    // other keys are ignored.
                    this.action = value.toString();
                    continue;
                }
            }
            return true;
        } catch (JSONException e) {
        }
        return false;
    }
}
