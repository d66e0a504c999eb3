/*
 * Holds one user's profile as returned inside the personal info reply: phone and head image as
 * text, viewnum and totalmoney as ints, and nine string fields in three count, free and index
 * groups. Setters report each change with its old and new value to the attribute listener of
 * ServiceBaseEntity. parserJson fills the fields from JSON without reporting, and its string
 * overload only builds a JSONObject and delegates to the object overload.
 */
package com.bx.bx_news.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 个人信息 */
public class PersonalInfo extends ServiceBaseEntity {
	private String phone;
	private String headimg;
	/**
	 * viewnum and totalmoney are the only int fields; parserJson reads them with getInt, not
	 * toString.
	 */
	private int viewnum;
	private int totalmoney;
	private String originalcount;
	private String originalfree;
	private String originalindex;
	private String compancount;
	private String companyfree;
	private String companindex;
	private String majorcount;
	private String majorfree;
	private String majorindex;

	/**
	 * Strings start empty and the two counters start at 0, which is what an absent or null key
	 * leaves in place.
	 */
	public PersonalInfo() {
		this.phone = "";
		this.headimg = "";
		this.viewnum = 0;
		this.totalmoney = 0;
		this.originalcount = "";
		this.originalfree = "";
		this.originalindex = "";
		this.compancount = "";
		this.companyfree = "";
		this.companindex = "";
		this.majorcount = "";
		this.majorfree = "";
		this.majorindex = "";
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		// String setters compare references, so an equal but separate string still notifies the
		// listener.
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

	public int getViewnum() {
		return viewnum;
	}

	public void setViewnum(int viewnum) {
		// Int setters compare values, so setting 5 over 5 returns without notifying.
		if (this.viewnum == viewnum) {
			return;
		}
		int value = this.viewnum;
		this.viewnum = viewnum;
		triggerAttributeChangeListener("viewnum", value, this.viewnum);
	}

	public int getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(int totalmoney) {
		if (this.totalmoney == totalmoney) {
			return;
		}
		int value = this.totalmoney;
		this.totalmoney = totalmoney;
		triggerAttributeChangeListener("totalmoney", value, this.totalmoney);
	}

	public String getOriginalcount() {
		return originalcount;
	}

	public void setOriginalcount(String originalcount) {
		if (this.originalcount == originalcount) {
			return;
		}
		String value = this.originalcount;
		this.originalcount = originalcount;
		triggerAttributeChangeListener("originalcount", value, this.originalcount);
	}

	public String getOriginalfree() {
		return originalfree;
	}

	public void setOriginalfree(String originalfree) {
		if (this.originalfree == originalfree) {
			return;
		}
		String value = this.originalfree;
		this.originalfree = originalfree;
		triggerAttributeChangeListener("originalfree", value, this.originalfree);
	}

	public String getOriginalindex() {
		return originalindex;
	}

	public void setOriginalindex(String originalindex) {
		if (this.originalindex == originalindex) {
			return;
		}
		String value = this.originalindex;
		this.originalindex = originalindex;
		triggerAttributeChangeListener("originalindex", value, this.originalindex);
	}

	public String getCompancount() {
		return compancount;
	}

	public void setCompancount(String compancount) {
		if (this.compancount == compancount) {
			return;
		}
		String value = this.compancount;
		this.compancount = compancount;
		triggerAttributeChangeListener("compancount", value, this.compancount);
	}

	public String getCompanyfree() {
		return companyfree;
	}

	public void setCompanyfree(String companyfree) {
		if (this.companyfree == companyfree) {
			return;
		}
		String value = this.companyfree;
		this.companyfree = companyfree;
		triggerAttributeChangeListener("companyfree", value, this.companyfree);
	}

	public String getCompanindex() {
		return companindex;
	}

	public void setCompanindex(String companindex) {
		if (this.companindex == companindex) {
			return;
		}
		String value = this.companindex;
		this.companindex = companindex;
		triggerAttributeChangeListener("companindex", value, this.companindex);
	}

	public String getMajorcount() {
		return majorcount;
	}

	public void setMajorcount(String majorcount) {
		if (this.majorcount == majorcount) {
			return;
		}
		String value = this.majorcount;
		this.majorcount = majorcount;
		triggerAttributeChangeListener("majorcount", value, this.majorcount);
	}

	public String getMajorfree() {
		return majorfree;
	}

	public void setMajorfree(String majorfree) {
		if (this.majorfree == majorfree) {
			return;
		}
		String value = this.majorfree;
		this.majorfree = majorfree;
		triggerAttributeChangeListener("majorfree", value, this.majorfree);
	}

	public String getMajorindex() {
		return majorindex;
	}

	public void setMajorindex(String majorindex) {
		if (this.majorindex == majorindex) {
			return;
		}
		String value = this.majorindex;
		this.majorindex = majorindex;
		triggerAttributeChangeListener("majorindex", value, this.majorindex);
	}

	@Override
	public boolean parserJson(String jsonStr) {
		// Null or empty text returns false; unparsable text prints its stack trace and returns
		// false.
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

				// JSON null values are skipped, keeping the current field value.
				if (json.isNull(key)) {
					continue;
				}
				Object obj = json.get(key);
				if (obj == null) {
					continue;
				}
				// Keys are trimmed and lowercased before matching, so "Phone" fills phone. The
				// other keys must match these exact spellings after that.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "phone")) {
					this.phone = obj.toString();
				}
				if (TextUtils.equals(key, "headimg")) {
					this.headimg = obj.toString();
				}
				if (TextUtils.equals(key, "viewnum")) {
					// getInt coerces a numeric value such as 12 or "12" to an int. A value that
					// can't be coerced throws JSONException, which ends the loop with false, while
					// fields set earlier in the loop keep their new values.
					this.viewnum = json.getInt(key);
				}
				if (TextUtils.equals(key, "totalmoney")) {
					this.totalmoney = json.getInt(key);
				}
				if (TextUtils.equals(key, "originalcount")) {
					// Unlike the counters, these keep whatever JSON type arrives as text, so a
					// number 3 is stored as "3".
					this.originalcount = obj.toString();
				}
				if (TextUtils.equals(key, "originalfree")) {
					this.originalfree = obj.toString();
				}
				if (TextUtils.equals(key, "originalindex")) {
					this.originalindex = obj.toString();
				}
				if (TextUtils.equals(key, "compancount")) {
					this.compancount = obj.toString();
				}
				if (TextUtils.equals(key, "companyfree")) {
					this.companyfree = obj.toString();
				}
				if (TextUtils.equals(key, "companindex")) {
					this.companindex = obj.toString();
				}
				if (TextUtils.equals(key, "majorcount")) {
					this.majorcount = obj.toString();
				}
				if (TextUtils.equals(key, "majorfree")) {
					this.majorfree = obj.toString();
				}
				if (TextUtils.equals(key, "majorindex")) {
					this.majorindex = obj.toString();
				}
			}
			// True once all keys are walked, even if none matched.
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
