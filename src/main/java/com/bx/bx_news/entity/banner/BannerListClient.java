/*
 * Builds the request for the banner list. Its JSON body holds only the action code "1002002".
 * getHttpParams calls getJsonString, which calls getJson, then encodes the text with BxDes when it
 * is enabled and places it under the single parameter "bxjson". parserJson can read the action
 * back, and it ignores every other key.
 */
package com.bx.bx_news.entity.banner;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 获取首页banner列表 发送方 */
public class BannerListClient extends ClientBaseEntity {

	public BannerListClient() {
		this.action = "1002002";
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		// getJsonString returns "" only when getJson fails, and in that case no parameters are
		// built.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		String param = null;
		try {
			// When BxDes is disabled the plain JSON text is sent. If encoding throws, param stays
			// null and is still put into the parameters.
			if (BxDes.getSingleton().isEnable()) {
				param = BxDes.getSingleton().encode(jsonStr);
			} else {
				param = jsonStr;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams httpParams = new HttpParams();
		httpParams.put("bxjson", param);
		return httpParams;
	}

	@Override
	public String getJsonString() {
		try {
			JSONObject json = getJson();
			// getJson returns null when put throws JSONException, and that is mapped to "".
			if (json == null) {
				return "";
			}
			return json.toString();
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public JSONObject getJson() {
		try {
			JSONObject json = new JSONObject();
			json.put("action",action);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean parserJson(String jsonStr) {
		if (TextUtils.isEmpty(jsonStr)) {
			return false;
		}
		try {
			JSONObject json = new JSONObject(jsonStr);
			return parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		try {
			Iterator<?> it = json.keys();
			while (it.hasNext()) {
				Object objKey = it.next();
				String key = objKey.toString();

				if (json.isNull(key)) {
					continue;
				}
				Object obj = json.get(key);
				if (obj == null) {
					continue;
				}
				key = key.trim().toLowerCase();
				// Keys are lower-cased, so "Action" also matches.
				if (TextUtils.equals(key, "action")) {
					this.action = obj.toString();
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
