/*
 * Builds the login request. getJson puts the action code, phone, msgcode and phonenum into one
 * JSON object, and getJsonString turns it into text, or an empty string on failure. getHttpParams
 * sends that text under bxjson, passed through BxDes encode when it is enabled. parserJson reads
 * the four fields back with keys matched case-insensitively.
 */
package com.bx.bx_news.entity.login;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 登录 发送方 */
public class UserLoginClient extends ClientBaseEntity {
	private String phone;
	private String msgcode;
	/**
	 * Sent under its own key besides phone; the two are separate fields and nothing here keeps
	 * them equal.
	 */
	private String phonenum;

	public UserLoginClient() {
		this.action = "1001001";
		this.phone = "";
		this.msgcode = "";
		this.phonenum = "";
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		// Compared by reference, so only the same String object skips the update and the listener
		// call.
		if (this.phone == phone) {
			return;
		}
		String value = this.phone;
		this.phone = phone;
		triggerAttributeChangeListener("phone", value, this.phone);
	}

	public String getMsgcode() {
		return msgcode;
	}

	public void setMsgcode(String msgcode) {
		if (this.msgcode == msgcode) {
			return;
		}
		String value = this.msgcode;
		this.msgcode = msgcode;
		triggerAttributeChangeListener("msgcode", value, this.msgcode);
	}

	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		if (this.phonenum == phonenum) {
			return;
		}
		String value = this.phonenum;
		this.phonenum = phonenum;
		triggerAttributeChangeListener("phonenum", value, this.phonenum);
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		// getJsonString returns empty when getJson fails, so a null result here means no body
		// could be built.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		String param = null;
		try {
			// When BxDes is enabled the whole JSON text is encoded; otherwise it is sent as plain
			// JSON text.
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
			json.put("phone", phone);
			// All three strings default to empty, so a code that was never set is sent as
			// "msgcode":"" rather than left out.
			json.put("msgcode", msgcode);
			json.put("phonenum", phonenum);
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
				// Lowercasing lets "MsgCode" or " PHONENUM " map to msgcode and phonenum.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "action")) {
					this.action = obj.toString();
				}
				if (TextUtils.equals(key, "phone")) {
					this.phone = obj.toString();
				}
				if (TextUtils.equals(key, "msgcode")) {
					this.msgcode = obj.toString();
				}
				if (TextUtils.equals(key, "phonenum")) {
					this.phonenum = obj.toString();
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
