/*
 * Receives the personal info reply. Status and message are copied as text, and the results object
 * is parsed into the PersonalInfo held here.
 */
package com.bx.bx_news.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 获取个人信息 接收方 */
public class GetPersonalInfoService extends ServiceBaseEntity {
	private PersonalInfo results;

	public GetPersonalInfoService() {
		// The failure status and message are the defaults until the reply supplies its own.
		this.status = "4001002";
		this.message = "获取失败";
		// Created up front so results can be filled in place and getResults is not null before
		// parsing.
		this.results = new PersonalInfo();
	}

	public PersonalInfo getResults() {
		return results;
	}

	public void setResults(PersonalInfo results) {
		if (this.results == results) {
			return;
		}
		PersonalInfo value = this.results;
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
					// Only a JSON object is parsed and any other results value is ignored. The
					// nested parse's boolean does not change this method's return.
					if (obj instanceof JSONObject) {
						results.parserJson((JSONObject) obj);
					}
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
