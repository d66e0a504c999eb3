/*
 * Holds the logged-in user's authCode, phone, headimg, agreement and statement as strings, all
 * empty at first. UserLoginService fills one in place from the results object of the login reply
 * via parserJson, and the setters report changes through triggerAttributeChangeListener.
 */
package com.bx.bx_news.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 登录用户 */
public class UserInfo extends ServiceBaseEntity {
	/**
	 * Read from the reply under any casing of the key, e.g. "AuthCode" or "authcode", since keys
	 * are lowercased before matching.
	 */
	private String authCode;
	private String phone;
	private String headimg;
	private String agreement;
	private String statement;

	public UserInfo() {
		this.authCode = "";
		this.phone = "";
		this.headimg = "";
		this.agreement = "";
		this.statement = "";
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		// Reference test: the same String object returns early without notifying, but an equal
		// copy replaces the field and fires the listener.
		if (this.authCode == authCode) {
			return;
		}
		String value = this.authCode;
		this.authCode = authCode;
		triggerAttributeChangeListener("authCode", value, this.authCode);
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		if (this.phone == phone) {
			return;
		}
		String value = this.phone;
		this.phone = phone;
		triggerAttributeChangeListener("phone", value, this.phone);
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		if (this.headimg == headimg) {
			return;
		}
		String value = this.headimg;
		this.headimg = headimg;
		triggerAttributeChangeListener("headimg", value, this.headimg);
	}

	public String getAgreement() {
		return agreement;
	}

	public void setAgreement(String agreement) {
		if (this.agreement == agreement) {
			return;
		}
		String value = this.agreement;
		this.agreement = agreement;
		triggerAttributeChangeListener("agreement", value, this.agreement);
	}

	public String getStatement() {
		return statement;
	}

	public void setStatement(String statement) {
		if (this.statement == statement) {
			return;
		}
		String value = this.statement;
		this.statement = statement;
		triggerAttributeChangeListener("statement", value, this.statement);
	}

	@Override
	public boolean parserJson(String jsonStr) {
		// Null or empty input returns false at once.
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

				// A null value is skipped, so the field keeps what it held, empty or from an
				// earlier parse.
				if (json.isNull(key)) {
					continue;
				}
				Object obj = json.get(key);
				if (obj == null) {
					continue;
				}
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "authcode")) {
					// Any JSON value is stored via toString, so a numeric code 123 becomes "123".
					this.authCode = obj.toString();
				}
				if (TextUtils.equals(key, "phone")) {
					this.phone = obj.toString();
				}
				if (TextUtils.equals(key, "headimg")) {
					this.headimg = obj.toString();
				}
				if (TextUtils.equals(key, "agreement")) {
					this.agreement = obj.toString();
				}
				if (TextUtils.equals(key, "statement")) {
					this.statement = obj.toString();
				}
			}
			// Returns true even when none of the five keys occurs, leaving all fields unchanged.
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
