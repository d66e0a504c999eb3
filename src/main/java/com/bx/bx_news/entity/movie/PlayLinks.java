/*
 * Holds ten link strings read from JSON. parserJson(String) parses the text and passes the object
 * to parserJson(JSONObject), which sets each field whose key matches its name. The setters only
 * assign and send no change notification.
 */
package com.bx.bx_news.entity.movie;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayLinks extends ServiceBaseEntity
{
	 /**
	  * Each field defaults to "", so a link missing from the JSON stays empty rather than null.
	  */
	 private String youku = "";
	 private String qq = "" ;
	 private String levp = "";
	 private String pptv = "" ;
	 private String sohu = "";
	 private String qiyi = "" ;
	 private String imgo = "" ;
	 private String m1905 = "" ;
	 private String fengxing = "" ;
	 private String tudou = "" ;

	 
	public String getYouku() {
		return youku;
	}

	public void setYouku(String youku) {
		this.youku = youku;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getPptv() {
		return pptv;
	}

	public void setPptv(String pptv) {
		this.pptv = pptv;
	}

	public String getSohu() {
		return sohu;
	}

	public void setSohu(String sohu) {
		this.sohu = sohu;
	}

	public String getLevp() {
		return levp;
	}

	public void setLevp(String levp) {
		this.levp = levp;
	}


	public String getQiyi() {
		return qiyi;
	}

	public void setQiyi(String qiyi) {
		this.qiyi = qiyi;
	}

	public String getImgo() {
		return imgo;
	}

	public void setImgo(String imgo) {
		this.imgo = imgo;
	}

	public String getM1905() {
		return m1905;
	}

	public void setM1905(String m1905) {
		this.m1905 = m1905;
	}

	public String getFengxing() {
		return fengxing;
	}

	public void setFengxing(String fengxing) {
		this.fengxing = fengxing;
	}

	public String getTudou() {
		return tudou;
	}

	public void setTudou(String tudou) {
		this.tudou = tudou;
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

				// JSON null is skipped before get, so a key mapped to null leaves its field at the
				// previous value.
				if (json.isNull(key)) {
					continue;
				}

				valObj = json.get(key);

				if (valObj == null) {
					continue;
				}

				// Trimming and lower-casing let a key with other casing or surrounding spaces
				// match. If two keys differ only in case, both land in the same field and the one
				// iterated later wins.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "youku")) {
					// toString stores a numeric or nested value as its text form; for example, 42
					// becomes "42".
					setYouku(valObj.toString());
				}
				
				if (TextUtils.equals(key, "qq")) {
					setQq(valObj.toString());
				}
				
				if (TextUtils.equals(key, "levp")) {
					setLevp(valObj.toString());
				}

				if (TextUtils.equals(key, "pptv")) {
					setPptv(valObj.toString());
				}
				
				if (TextUtils.equals(key, "sohu")) {
					setSohu(valObj.toString());
				}
				
				if (TextUtils.equals(key, "qiyi")) {
					setQiyi(valObj.toString());
				}
				
				if (TextUtils.equals(key, "imgo")) {
					setImgo(valObj.toString());
				}
				
				if (TextUtils.equals(key, "m1905")) {
					setM1905(valObj.toString());
				}
				
				if (TextUtils.equals(key, "fengxing")) {
					setFengxing(valObj.toString());
				}
				
				if (TextUtils.equals(key, "tudou")) {
					setTudou(valObj.toString());
				}
				
				
			}
			// True means only that iteration finished. Keys with no matching field are ignored.
			return true;
		} catch (JSONException e) {
			// A JSONException aborts the loop and false comes back, but fields already set stay
			// set.
			return false;
		}
	}

	
	
}
