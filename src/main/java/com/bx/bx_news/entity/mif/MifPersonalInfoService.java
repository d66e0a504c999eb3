/*
 * Parses a reply with status, message and a single string results. Each starts at a failure
 * default or empty and is replaced only by a non-null value under the matching key, compared after
 * trim and lowercase.
 */
package com.bx.bx_news.entity.mif;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 修改头像 接收方: results 是新头像的URL */
public class MifPersonalInfoService extends ServiceBaseEntity {
	/**
	 * Holds the results value as text; a null value or a missing key keeps the current value.
	 */
	private String results;

	public MifPersonalInfoService() {
		this.status = "4001004";
		this.message = "修改失败";
		this.results = "";
	}

	public String getResults() {
		return results;
	}

	public void setResults(String results) {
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
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "status")) {
					this.status = obj.toString();
				}
				if (TextUtils.equals(key, "message")) {
					this.message = obj.toString();
				}
				if (TextUtils.equals(key, "results")) {
					// toString means a non-string results value, such as an object, is kept as its
					// JSON text, e.g. {"a":1} as that string.
					this.results = obj.toString();
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
