/*
 * Builds a request body from key, dtype and q. getJson puts the three fields into a JSONObject,
 * and getJsonString turns that object into text. getHttpParams wraps the text under the single
 * parameter "bxjson", passing it through BxDes.encode first when BxDes reports itself enabled.
 * parserJson fills the same three fields back from JSON.
 */
package com.bx.bx_news.entity.movie;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieClient extends ClientBaseEntity {

	private String key = "";
	private String dtype = "";
	private String q = "";

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		// This compares references. Only the very same String instance returns early; an equal but
		// distinct string still passes the old and new value to triggerAttributeChangeListener.
		if (this.key == key) {
			return;
		}
		String oldVal = this.key;
		this.key = key;
		triggerAttributeChangeListener("key", oldVal, this.key);
	}

	public String getDtype() {
		return dtype;
	}

	public void setDtype(String dtype) {
		this.dtype = dtype;

	}

	public String getQ() {
		return q;
	}

	public void setQ(String q) {
		this.q = q;
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		// getJsonString returns "" when getJson gives null or rendering throws, and in that case
		// no HttpParams is built.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		String enjson = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				enjson = BxDes.getSingleton().encode(jsonStr);
			} else {
				enjson = jsonStr;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("bxjson", enjson);
		return params;
	}

	@Override
	public String getJsonString() {
		String jsonStr = "";
		try {
			JSONObject json = getJson();
			if (json == null) {
				return jsonStr;
			}
			jsonStr = json.toString();
		} catch (Exception e) {
		}
		return jsonStr;
	}

	@Override
	public JSONObject getJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("key", key);
			jsonObject.put("dtype", dtype);
			jsonObject.put("q", q);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean parserJson(String jsonStr) {
		if (TextUtils.isEmpty(jsonStr)) {
			return false;
		}
		JSONObject object = null;
		try {
			object = new JSONObject(jsonStr);
			return parserJson(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}

		String key = null;
		Object valObj = null;
		try {
			Iterator<?> iterator = json.keys();
			while (iterator.hasNext()) {
				key = iterator.next().toString();

				if (json.isNull(key)) {
					continue;
				}

				valObj = json.get(key);

				if (valObj == null) {
					continue;
				}

				// Keys are matched after trimming and lower-casing. JSON null values were skipped
				// above, so those fields keep their earlier value.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "key")) {
					// This assigns the field directly instead of calling setKey, so parsing fires
					// no change notification for key.
					this.key = valObj.toString();
				}

				if (TextUtils.equals(key, "dtype")) {
					setDtype(valObj.toString());
				}

				if (TextUtils.equals(key, "q")) {
					setQ(valObj.toString());
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
