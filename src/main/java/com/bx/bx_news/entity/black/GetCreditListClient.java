/*
 * Builds the request for action "1003001", which carries authCode, idCard, mobile and name.
 * getJson puts these into a JSONObject next to action. getJsonString turns it into text, and
 * getHttpParams puts that text under "bxjson", encoded through BxDes when the BxDes singleton is
 * enabled. parserJson fills the same fields from JSON, matching keys without regard to case.
 */
package com.bx.bx_news.entity.black;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCreditListClient extends ClientBaseEntity {

	//  安全码
		private String authCode;

	//  身份证号
		private String idCard;

	//  手机号
		private String mobile;

	//  姓名
		private String name;

	public GetCreditListClient (){
		// Default action code. A parsed "action" key replaces it.
		action = "1003001";
		// Each field starts as "", so getJson writes empty strings rather than leaving keys out.
		authCode = "";//安全码
		idCard = "";//身份证号
		mobile = "";//手机号
		name = "";//姓名
	}

	public String getAuthCode() {
		return this.authCode;
	}
	public void setAuthCode(String authCode) {
		// This is a reference check: a distinct String with the same text still counts as a change
		// and notifies the listener.
		if(this.authCode == authCode)
			return;
		String oldValue = this.authCode;
		this.authCode = authCode;
		this.triggerAttributeChangeListener("authCode", oldValue, this.authCode);
	}

	public String getIdCard() {
		return this.idCard;
	}
	public void setIdCard(String idCard) {
		if(this.idCard == idCard)
			return;
		String oldValue = this.idCard;
		this.idCard = idCard;
		this.triggerAttributeChangeListener("idCard", oldValue, this.idCard);
	}

	public String getMobile() {
		return this.mobile;
	}
	public void setMobile(String mobile) {
		if(this.mobile == mobile)
			return;
		String oldValue = this.mobile;
		this.mobile = mobile;
		this.triggerAttributeChangeListener("mobile", oldValue, this.mobile);
	}

	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		if(this.name == name)
			return;
		String oldValue = this.name;
		this.name = name;
		this.triggerAttributeChangeListener("name", oldValue, this.name);
	}

	@Override
	public HttpParams getHttpParams() {
	    String paramStr = getJsonString();
	    // getJsonString returns "" only on failure, and in that case the caller gets null instead
	    // of HttpParams.
	    if(TextUtils.isEmpty(paramStr))
	        return null;
	    String encodeStr = null;
	    try {
	        // If encoding throws, the trace is printed and encodeStr stays null. A new HttpParams
	        // is still returned holding that null under "bxjson".
	        if(BxDes.getSingleton().isEnable())
	            encodeStr = BxDes.getSingleton().encode(paramStr);
	        else
	            encodeStr = paramStr;
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    HttpParams params = new HttpParams();
	    params.put("bxjson", encodeStr);
	    return params;
	}

	@Override
	public String getJsonString() {
		try {
		    // getJson returns null when a put fails. That null, like any exception, becomes ""
		    // here.
		    JSONObject jsonObject = getJson();
            if(jsonObject == null)
                return "";
		    return jsonObject.toString();
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = new JSONObject();
		try {
		    jsonObject.put("action", action);
		    jsonObject.put("authCode", authCode);
		    jsonObject.put("idCard", idCard);
		    jsonObject.put("mobile", mobile);
		    jsonObject.put("name", name);
		} catch (JSONException e) {
			e.printStackTrace();
			// Returning null instead of a half-filled object lets getJsonString report the failure
			// as "".
			return null;
		}
		return jsonObject;
	}

	@Override
	public boolean parserJson(String jsonStr) {
	    // A null or empty input is rejected before JSONObject tries to parse it.
	    if(TextUtils.isEmpty(jsonStr))
	        return false;
	    try {
	        JSONObject jsonObject = new JSONObject(jsonStr);
	        return parserJson(jsonObject);
    	} catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
        if(jsonObject == null)
            return false;
        try {
            Iterator iter = jsonObject.keys();
            while (iter.hasNext()) {
                String keyStr = iter.next().toString();
                // Keys with a JSON null value are passed over, so the matching field keeps its old
                // value.
                if (jsonObject.isNull(keyStr))
                    continue;
                Object value = jsonObject.get(keyStr);
                if (value == null)
                    continue;
                // Keys are matched after trimming and lowercasing, so "IdCard" and "idcard" both
                // set idCard.
                String key = keyStr.trim().toLowerCase();
                // Each value is stored as its toString text, so a number such as 13800000000
                // becomes the string "13800000000".
                if (TextUtils.equals(key, "action"))
                    this.action = value.toString();

                if (TextUtils.equals(key, "authcode"))
                    this.authCode = value.toString();

                if (TextUtils.equals(key, "idcard"))
                    this.idCard = value.toString();

                if (TextUtils.equals(key, "mobile"))
                    this.mobile = value.toString();

                if (TextUtils.equals(key, "name"))
                    this.name = value.toString();

            }

            // The method returns true even when the object held none of these keys.
            return true;
        } catch (JSONException e) {
        }
		// This is reached only after a JSONException. Fields assigned from earlier keys keep their
		// new values.
		return false;
	}
	
}
