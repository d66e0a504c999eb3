/*
 * Builds the request for action "1003002", which carries authCode and a page number. getJson puts
 * action, authCode and pages into a JSONObject. getJsonString turns that object into text, and
 * getHttpParams sends the text under the single "bxjson" parameter, first passing it through BxDes
 * when BxDes reports itself enabled. parserJson goes the other way and loads these same three
 * fields back from JSON. The setters fire the attribute-change listener only when the new value is
 * a different reference.
 */
package com.bx.bx_news.entity.black;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FindCreditListClient extends ClientBaseEntity {

	//  安全码
		private String authCode;

	//  当前页数
		private int pages;

	public FindCreditListClient (){
		// Default action code. parserJson overwrites it if the JSON it reads holds an "action"
		// key.
		action = "1003002";
		authCode = "";//安全码
		pages = 1;//当前页数
	}

	public String getAuthCode() {
		return this.authCode;
	}
	public void setAuthCode(String authCode) {
		// This compares references, so an equal but separately built String still replaces the
		// field and fires the listener.
		if(this.authCode == authCode)
			return;
		String oldValue = this.authCode;
		this.authCode = authCode;
		this.triggerAttributeChangeListener("authCode", oldValue, this.authCode);
	}

	public int getPages() {
		return this.pages;
	}
	public void setPages(int pages) {
		if(this.pages == pages)
			return;
		int oldValue = this.pages;
		this.pages = pages;
		this.triggerAttributeChangeListener("pages", oldValue, this.pages);
	}

	@Override
	public HttpParams getHttpParams() {
	    String paramStr = getJsonString();
	    // An empty string here means getJson failed, so the method returns null rather than an
	    // HttpParams with nothing in it.
	    if(TextUtils.isEmpty(paramStr))
	        return null;
	    String encodeStr = null;
	    // If encode throws, the stack trace is printed and encodeStr stays null, and that null is
	    // what gets put under "bxjson" below.
	    try {
	        if(BxDes.getSingleton().isEnable())
	            encodeStr = BxDes.getSingleton().encode(paramStr);
	        else
	            encodeStr = paramStr;
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    HttpParams params = new HttpParams();
	    params.put("bxjson", encodeStr);
	    return params;
	}

	@Override
	public String getJsonString() {
		// Every failure, including a null object from getJson, is turned into "", which
		// getHttpParams checks for.
		try {
		    JSONObject jsonObject = getJson();
            if(jsonObject == null)
                return "";
		    return jsonObject.toString();
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = new JSONObject();
		try {
		    jsonObject.put("action", action);
		    jsonObject.put("authCode", authCode);
		    jsonObject.put("pages", pages);
		} catch (JSONException e) {
			e.printStackTrace();
			// The null return tells getJsonString that building the object failed.
			return null;
		}
		return jsonObject;
	}

	@Override
	public boolean parserJson(String jsonStr) {
	    // A null or empty string returns false and leaves every field unchanged.
	    if(TextUtils.isEmpty(jsonStr))
	        return false;
	    try {
	        JSONObject jsonObject = new JSONObject(jsonStr);
	        return parserJson(jsonObject);
    	} catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
        if(jsonObject == null)
            return false;
        try {
            Iterator iter = jsonObject.keys();
            while (iter.hasNext()) {
                String keyStr = iter.next().toString();
                // Keys whose value is JSON null are skipped, so those fields keep what they held
                // before.
                if (jsonObject.isNull(keyStr))
                    continue;
                Object value = jsonObject.get(keyStr);
                if (value == null)
                    continue;
                // Keys are trimmed and lowercased before they are matched, so " AuthCode " still
                // sets authCode.
                String key = keyStr.trim().toLowerCase();
                if (TextUtils.equals(key, "action"))
                    this.action = value.toString();

                if (TextUtils.equals(key, "authcode"))
                    this.authCode = value.toString();

                if (TextUtils.equals(key, "pages"))
                    this.pages = Integer.parseInt(value.toString());

            }

            // The method returns true even when no key matched a field.
            return true;
        } catch (JSONException e) {
        }
		return false;
	}
	
}
