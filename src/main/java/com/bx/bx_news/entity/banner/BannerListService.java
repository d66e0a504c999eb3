/*
 * Holds the banner-list reply: status, message and a list of BannerInfo. The constructor presets
 * status "4002002" and a failure message, so a reply without those keys keeps the failure values.
 * parserJson walks the top-level keys and turns each element of a "results" array into a
 * BannerInfo, which is appended to the list.
 */
package com.bx.bx_news.entity.banner;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 获取首页banner列表 接收方 */
public class BannerListService extends ServiceBaseEntity {
	/** 获取的首页Banner集合 */
	private List<BannerInfo> results;

	public BannerListService() {
		this.status = "4002002";
		this.message = "获取失败";
		// The list starts empty and is never null after construction, so callers can iterate
		// without a null check.
		results = new ArrayList<BannerInfo>();
	}

	public List<BannerInfo> getResults() {
		return results;
	}

	public void setResults(List<BannerInfo> results) {
		if (this.results == results) {
			return;
		}
		List<BannerInfo> value = this.results;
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
					// If "results" is not an array, it is ignored and the list stays as it was.
					if (obj instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) obj;
						int len = jsonArray.length();
						for (int i = 0; i < len; i++) {
							// getJSONObject throws JSONException for a non-object element. The
							// whole parse then returns false, but the items added before it stay
							// in the list.
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							BannerInfo entity = new BannerInfo();
							// The item's own parse result is ignored, so an item that fails to
							// parse is still added with its empty defaults.
							entity.parserJson(jsonObject);
							// Items are appended without clearing the list first, so parsing the
							// same reply twice doubles the items.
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
