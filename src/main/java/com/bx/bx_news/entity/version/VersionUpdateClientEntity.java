/*
 * Builds the request body for a version-update query and can read one back. The constructor fixes
 * the action code and setFlag records the device flag. getJson packs action and flag into a JSON
 * object, and getJsonString turns it into text. getHttpParams sends that text, encoded by BxDes
 * when it is enabled, as the single bxjson parameter. parserJson works the other way, filling
 * action and flag from a JSON string or object.
 */
package com.bx.bx_news.entity.version;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateClientEntity extends ClientBaseEntity {
	/**
	 * 设备标识
	 */
	private int flag = 0 ;
	
	public VersionUpdateClientEntity() {
		this.action = "1003004";
	}
	

	/**
	 * 获取 设备标识
	 * @return
	 */
	public int getFlag() {
		return flag;
	}

	/**
	 * 设置 设备标识
	 * @param flag
	 */
	public void setFlag(int flag) {
		// Setting the same value returns early, so attribute-change listeners hear only about real
		// changes.
		if (this.flag == flag) {
			return;
		}
		
		int oldValue = this.flag;
		this.flag = flag;
		triggerAttributeChangeListener("flag", oldValue, this.flag);
	}


	@Override
	public HttpParams getHttpParams()  {
		String venderIds = this.getJsonString();
		// getJsonString returns an empty string when building or serialising the JSON fails, and
		// then no params are produced at all.
		if (TextUtils.isEmpty(venderIds)) {
			return null;
		}

		String bxjson = null;
		try {
			// If encoding throws, the stack trace is printed and bxjson stays null, and that null
			// is still put into the params below.
			bxjson = BxDes.getSingleton().isEnable() ? BxDes.getSingleton().encode(venderIds) : venderIds;
		} catch (final Exception e) {
			e.printStackTrace();
		}

		HttpParams httpParams = new HttpParams();
		httpParams.put("bxjson", bxjson);
		return httpParams;
	}

	@Override
	public String getJsonString() {
		try {
			JSONObject json = this.getJson();
			if (json == null) {
				return "";
			}

			return json.toString();
		} catch (final Exception ex) {
			return "";
		}
	}

	@Override
	public JSONObject getJson() {
		try {
			JSONObject json = new JSONObject();
			json.put("action", this.action);
			json.put("flag", this.flag);
			return json;
		} catch (final JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public boolean parserJson(String jsonString) {
		if (TextUtils.isEmpty(jsonString)) {
			return false;
		}

		try {
			return this.parserJson(new JSONObject(jsonString));
		} catch (final JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}

		try {
			// Keys are matched after trimming and lower-casing, so "Flag" or " ACTION " also fill
			// the fields; keys holding null and any other keys are skipped.
			for (final Iterator<?> iter = json.keys(); iter.hasNext();) {
				final String key = iter.next().toString();
				if (json.isNull(key)) {
					continue;
				}

				final Object value = json.get(key);
				if (value == null) {
					continue;
				}

				final String lowkey = key.trim().toLowerCase();
				if(TextUtils.equals(lowkey, "action")){
					this.action = value.toString();
				}
				
				if(TextUtils.equals(lowkey, "flag")){
					// The value is parsed from its string form, so both 3 and "3" give a flag of
					// 3.
					this.flag = Integer.parseInt(value.toString());
				}
			}

			return true;
		} catch (final JSONException ex) {
			return false;
		}
	}
}
