/*
 * Builds and reads back the request body for this action. getJson writes the action code, authCode
 * and the list of creditid strings into one JSON object, and getJsonString turns that object into
 * text. getHttpParams wraps the text under the single form key bxjson, encoded by BxDes when it is
 * enabled. parserJson fills the same fields back from JSON, and the setters report each change
 * through triggerAttributeChangeListener.
 */
package com.bx.bx_news.entity.del;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 删除查询记录 发送方 */
public class DelCreditInfoClient extends ClientBaseEntity {
	private String authCode;
	private List<String> creditid;

	public DelCreditInfoClient() {
		this.action = "1003003";
		this.authCode = "";
		this.creditid = new ArrayList<String>();
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		// The test compares references: passing the same String object returns without notifying,
		// while an equal but separate string still replaces the field and fires the listener with
		// the old and new values.
		if (this.authCode == authCode) {
			return;
		}
		String value = this.authCode;
		this.authCode = authCode;
		triggerAttributeChangeListener("authCode", value, this.authCode);
	}

	public List<String> getCreditid() {
		return creditid;
	}

	public void setCreditid(List<String> creditid) {
		if (this.creditid == creditid) {
			return;
		}
		List<String> value = this.creditid;
		this.creditid = creditid;
		triggerAttributeChangeListener("creditid", value, this.creditid);
	}

	@Override
	public HttpParams getHttpParams() {
		// An empty string here means getJson failed, so no params are built and the caller gets
		// null.
		String jsonStr = getJsonString();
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
			json.put("authCode", authCode);
			// The list becomes a JSON array of strings, e.g. ["7","9"] gives "creditid":["7","9"];
			// an empty list sends [].
			json.put("creditid", new JSONArray(creditid));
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
				// Keys are trimmed and lowercased before matching, so both the authCode written by
				// getJson and " AUTHCODE " land in authCode.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "action")) {
					this.action = obj.toString();
				}
				if (TextUtils.equals(key, "authcode")) {
					this.authCode = obj.toString();
				}
				if (TextUtils.equals(key, "creditid") && obj instanceof JSONArray) {
					JSONArray jsonArray = (JSONArray) obj;
					for (int i = 0; i < jsonArray.length(); i++) {
						// Entries are appended to the current list, so parsing into an object that
						// already holds ids keeps them alongside the new ones.
						creditid.add(jsonArray.getString(i));
					}
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
