/*
 * Carries one feedback text to the server. getJson writes action and content, and getJsonString
 * serialises them or yields an empty string on failure. getHttpParams sends that string under the
 * bxjson key, encoded by BxDes when it is enabled, and parserJson fills the same two fields back
 * from JSON.
 */
package com.bx.bx_news.entity.feedback;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 提交反馈 发送方 */
public class AdvertisebackListClient extends ClientBaseEntity {
	private String content;

	public AdvertisebackListClient() {
		this.action = "1004002";
		this.content = "";
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		// Only the identical String object counts as unchanged; any other value, even an equal
		// one, is stored and announced to triggerAttributeChangeListener.
		if (this.content == content) {
			return;
		}
		String value = this.content;
		this.content = content;
		triggerAttributeChangeListener("content", value, this.content);
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		// Null params tell the caller that no request body could be built.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		String param = null;
		try {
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
			json.put("action", action);
			// content defaults to the empty string, so an unset text still sends "content":""
			// rather than dropping the key.
			json.put("content", content);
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
			// Text that isn't valid JSON throws JSONException here, which is printed and turned
			// into false.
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
				if (TextUtils.equals(key, "action")) {
					this.action = obj.toString();
				}
				if (TextUtils.equals(key, "content")) {
					this.content = obj.toString();
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
