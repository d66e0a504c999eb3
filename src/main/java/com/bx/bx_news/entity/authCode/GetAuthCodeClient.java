/*
 * Builds and parses a request entity holding an action code, an integer flag and a phone number.
 * The constructor fixes the action to "1001003" and sets defaults of flag 1 and an empty phone.
 * The send path runs getHttpParams, which calls getJsonString, which calls getJson; the JSON text
 * is then encoded with BxDes when it is enabled and sent as the single parameter "bxjson".
 * parserJson reads the same three keys back into the fields.
 */
package com.bx.bx_news.entity.authCode;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 获取验证码 发送方 */
public class GetAuthCodeClient extends ClientBaseEntity {
	/** 验证码发送类别 */
	private int flag;
	/** 手机号码 */
	private String phone;

	public GetAuthCodeClient() {
		this.action = "1001003";
		flag = 1;
		phone = "";
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		// Returns early when the value is unchanged, so the change listener fires only on a real
		// change.
		if (this.flag == flag) {
			return;
		}
		int value = this.flag;
		this.flag = flag;
		triggerAttributeChangeListener("flag", value, this.flag);
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		// This compares references, so an equal but distinct String still counts as a change and
		// fires the listener.
		if (this.phone == phone) {
			return;
		}
		String value = this.phone;
		this.phone = phone;
		triggerAttributeChangeListener("phone", value, this.phone);
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		// An empty string means getJson failed, so no parameters are built and the caller gets
		// null.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		String param = null;
		try {
			// If encoding throws, the exception is printed and param stays null, and that null is
			// still put under "bxjson".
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
			json.put("action",action);
			json.put("flag",flag);
			json.put("phone",phone);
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

				// Keys with JSON null are skipped, so the matching fields keep their current
				// values.
				if (json.isNull(key)) {
					continue;
				}
				Object obj = json.get(key);
				if (obj == null) {
					continue;
				}
				// Keys are trimmed and lower-cased, so " Phone " matches "phone".
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "action")) {
					this.action = obj.toString();
				}
				if (TextUtils.equals(key, "flag")) {
					// For example "flag":"2" gives 2. A non-numeric value throws
					// NumberFormatException, which the JSONException catch below does not handle.
					this.flag = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "phone")) {
					this.phone = obj.toString();
				}
			}
			// Unknown keys are ignored, so true means the object was read through, not that any
			// field was found.
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
