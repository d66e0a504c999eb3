/*
 * Parses the reply to the feedback list into status, message and a list of RecordInfo, each built
 * from one object of the results array through its own parserJson. status and message default to a
 * failure code and text.
 */
package com.bx.bx_news.entity.feedback;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 我的反馈列表 接收方 */
public class FeedbackListService extends ServiceBaseEntity {
	private List<RecordInfo> results;

	public FeedbackListService() {
		this.status = "4001006";
		this.message = "获取失败";
		this.results = new ArrayList<RecordInfo>();
	}

	public List<RecordInfo> getResults() {
		return results;
	}

	public void setResults(List<RecordInfo> results) {
		if (this.results == results) {
			return;
		}
		List<RecordInfo> value = this.results;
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
					// A results value that is not an array, e.g. an empty string, is ignored and
					// the list stays as it was.
					if (obj instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) obj;
						for (int i = 0; i < jsonArray.length(); i++) {
							RecordInfo entity = new RecordInfo();
							// An element that is not an object makes getJSONObject throw, which
							// ends the whole parse with false; the item's own parse result is not
							// checked.
							entity.parserJson(jsonArray.getJSONObject(i));
							// Items are appended, so reusing this object across pages accumulates
							// records.
							results.add(entity);
						}
					}
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
