/*
 * Holds the reply to a feedback submit. The constructor's failure status and message stay unless
 * parserJson finds non-null status or message keys, compared after trim and lowercase, so " Status
 * " still matches.
 */
package com.bx.bx_news.entity.feedback;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 提交反馈 接收方 */
public class AdvertisebackListService extends ServiceBaseEntity {

	public AdvertisebackListService() {
		this.status = "4004002";
		this.message = "提交失败";
	}

	@Override
	public boolean parserJson(String jsonStr) {
		// Returns false for null or empty text; valid JSON with neither key returns true but
		// leaves the failure defaults.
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
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
