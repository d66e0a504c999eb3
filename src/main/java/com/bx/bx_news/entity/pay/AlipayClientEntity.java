/*
 * Builds a recharge order request from an amount and an auth code. getHttpParams calls
 * getJsonString, which calls getJson to put action, paymoney and authCode into a JSONObject. That
 * text is encoded by the BxDes singleton when it is enabled and sent as the single bxjson
 * parameter. parserJson reads the same three keys back into the fields.
 */
package com.bx.bx_news.entity.pay;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 支付宝充值下单 发送方 */
public class AlipayClientEntity extends ClientBaseEntity {
	private String paymoney;
	private String authCode;

	public AlipayClientEntity() {
		// The action code is fixed for this request type and goes out as the action key.
		this.action = "1002001";
		this.paymoney = "";
		this.authCode = "";
	}

	public String getPaymoney() {
		return paymoney;
	}

	public void setPaymoney(String paymoney) {
		if (this.paymoney == paymoney) {
			return;
		}
		String value = this.paymoney;
		this.paymoney = paymoney;
		triggerAttributeChangeListener("paymoney", value, this.paymoney);
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		if (this.authCode == authCode) {
			return;
		}
		String value = this.authCode;
		this.authCode = authCode;
		triggerAttributeChangeListener("authCode", value, this.authCode);
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		// An empty string means getJson failed, so callers get null instead of params and must
		// check for it.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		String param = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				param = BxDes.getSingleton().encode(jsonStr);
			} else {
				param = jsonStr;
			}
		} catch (Exception e) {
			// If encoding throws, param stays null and is still put under bxjson.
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
			// paymoney is sent exactly as stored, so an unset amount goes out as an empty string.
			json.put("paymoney", paymoney);
			json.put("authCode", authCode);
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
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "action")) {
					this.action = obj.toString();
				}
				if (TextUtils.equals(key, "paymoney")) {
					this.paymoney = obj.toString();
				}
				// Lowercase because keys are lowercased above. It still matches the authCode key
				// that getJson writes, so a round trip from getJson to parserJson keeps the value.
				if (TextUtils.equals(key, "authcode")) {
					this.authCode = obj.toString();
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
