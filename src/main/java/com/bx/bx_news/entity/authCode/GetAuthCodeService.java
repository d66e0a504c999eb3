/*
 * Holds the server's reply to the auth-code request, with status, message and a results string.
 * The constructor presets status "4001003" and a failure message, so a reply that lacks those keys
 * keeps the failure values. parserJson(String) builds a JSONObject and hands it to
 * parserJson(JSONObject), which copies the matching keys.
 */
package com.bx.bx_news.entity.authCode;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 获取验证码 接收方 */
public class GetAuthCodeService extends ServiceBaseEntity {
	/** 结果 */
	private String results;

	public GetAuthCodeService() {
		this.status = "4001003";
		this.message = "获取失败";
		results = "";
	}

	public String getResults() {
		return results;
	}

	public void setResults(String results) {
		// This compares references, so an equal but distinct String still fires the listener.
		if (this.results == results) {
			return;
		}
		String value = this.results;
		this.results = results;
		triggerAttributeChangeListener("results", value, this.results);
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
				// Matching is case-insensitive, so "Status" and "STATUS" both set status.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "status")) {
					this.status = obj.toString();
				}
				if (TextUtils.equals(key, "message")) {
					this.message = obj.toString();
				}
				if (TextUtils.equals(key, "results")) {
					// Any value type is kept as its toString, so a nested object or array is
					// stored as its JSON text.
					this.results = obj.toString();
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
