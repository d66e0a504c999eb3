/*
 * Holds one record of black-list results. It has an order number, five type strings labelled A to
 * E, and five matching lists of RecordInfo. It also holds the mobile, ID-card number and name that
 * were queried, a blackid and a local clickFlag. parserJson walks the top-level keys of a JSON
 * object. Scalar values are copied as strings. Each "type?list" array is turned into RecordInfo
 * items that are appended to the matching list. Setters other than setClickFlag fire the base
 * class's attribute change listener on a change of reference.
 */
package com.bx.bx_news.entity.black;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 获取到的数据 */
public class BlackRecordInfo extends ServiceBaseEntity implements Serializable {
	/** 是否点击 */
	private boolean clickFlag = false;
	/** 订单号 */
	private String orderNo;
	/** A类黑名单类型 */
	private String blackTypeA;
	/** B类黑名单类型 */
	private String blackTypeB;
	/** A类黑名单列表 */
	private List<RecordInfo> typeAList;
	/** C类黑名单类型 */
	private String blackTypeC;
	/** D类黑名单类型 */
	private String blackTypeD;
	/** E类黑名单类型 */
	private String blackTypeE;
	/** B类黑名单列表 */
	private List<RecordInfo> typeBList;
	/** C类黑名单列表 */
	private List<RecordInfo> typeCList;
	/** D类黑名单列表 */
	private List<RecordInfo> typeDList;
	/** E类黑名单列表 */
	private List<RecordInfo> typeEList;
	/** 查询手机号 */
	private String mobile;
	/** 查询身份证号 */
	private String idCard;
	/** 查询姓名 */
	private String name;
	/** 黑名单标识 */
	private String blackid;

	/**
	 * Every string starts as "" and every list as an empty ArrayList. Getters therefore return
	 * non-null values unless a setter stores null.
	 */
	public BlackRecordInfo() {
		this.clickFlag = false;
		this.orderNo = "";
		this.blackTypeA = "";
		this.blackTypeB = "";
		this.typeAList = new ArrayList<RecordInfo>();
		this.blackTypeC = "";
		this.blackTypeD = "";
		this.blackTypeE = "";
		this.typeBList = new ArrayList<RecordInfo>();
		this.typeCList = new ArrayList<RecordInfo>();
		this.typeDList = new ArrayList<RecordInfo>();
		this.typeEList = new ArrayList<RecordInfo>();
		this.mobile = "";
		this.idCard = "";
		this.name = "";
		this.blackid = "";
	}

	public boolean getClickFlag() {
		return clickFlag;
	}

	/**
	 * Unlike the other setters, this one fires no listener, and parserJson never sets it. The flag
	 * is purely local state.
	 */
	public void setClickFlag(boolean clickFlag) {
		this.clickFlag = clickFlag;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		// This compares references, so an equal but distinct String still counts as a change and
		// fires the listener.
		if (this.orderNo == orderNo) {
			return;
		}
		String value = this.orderNo;
		this.orderNo = orderNo;
		triggerAttributeChangeListener("orderNo", value, this.orderNo);
	}

	public String getBlackTypeA() {
		return blackTypeA;
	}

	public void setBlackTypeA(String blackTypeA) {
		if (this.blackTypeA == blackTypeA) {
			return;
		}
		String value = this.blackTypeA;
		this.blackTypeA = blackTypeA;
		triggerAttributeChangeListener("blackTypeA", value, this.blackTypeA);
	}

	public String getBlackTypeB() {
		return blackTypeB;
	}

	public void setBlackTypeB(String blackTypeB) {
		if (this.blackTypeB == blackTypeB) {
			return;
		}
		String value = this.blackTypeB;
		this.blackTypeB = blackTypeB;
		triggerAttributeChangeListener("blackTypeB", value, this.blackTypeB);
	}

	public List<RecordInfo> getTypeAList() {
		return typeAList;
	}

	/**
	 * The caller's list is stored as is, not copied. Later parserJson calls append their records
	 * into that same list.
	 */
	public void setTypeAList(List<RecordInfo> typeAList) {
		if (this.typeAList == typeAList) {
			return;
		}
		List<RecordInfo> value = this.typeAList;
		this.typeAList = typeAList;
		triggerAttributeChangeListener("typeAList", value, this.typeAList);
	}

	public String getBlackTypeC() {
		return blackTypeC;
	}

	public void setBlackTypeC(String blackTypeC) {
		if (this.blackTypeC == blackTypeC) {
			return;
		}
		String value = this.blackTypeC;
		this.blackTypeC = blackTypeC;
		triggerAttributeChangeListener("blackTypeC", value, this.blackTypeC);
	}

	public String getBlackTypeD() {
		return blackTypeD;
	}

	public void setBlackTypeD(String blackTypeD) {
		if (this.blackTypeD == blackTypeD) {
			return;
		}
		String value = this.blackTypeD;
		this.blackTypeD = blackTypeD;
		triggerAttributeChangeListener("blackTypeD", value, this.blackTypeD);
	}

	public String getBlackTypeE() {
		return blackTypeE;
	}

	public void setBlackTypeE(String blackTypeE) {
		if (this.blackTypeE == blackTypeE) {
			return;
		}
		String value = this.blackTypeE;
		this.blackTypeE = blackTypeE;
		triggerAttributeChangeListener("blackTypeE", value, this.blackTypeE);
	}

	public List<RecordInfo> getTypeBList() {
		return typeBList;
	}

	public void setTypeBList(List<RecordInfo> typeBList) {
		if (this.typeBList == typeBList) {
			return;
		}
		List<RecordInfo> value = this.typeBList;
		this.typeBList = typeBList;
		triggerAttributeChangeListener("typeBList", value, this.typeBList);
	}

	public List<RecordInfo> getTypeCList() {
		return typeCList;
	}

	public void setTypeCList(List<RecordInfo> typeCList) {
		if (this.typeCList == typeCList) {
			return;
		}
		List<RecordInfo> value = this.typeCList;
		this.typeCList = typeCList;
		triggerAttributeChangeListener("typeCList", value, this.typeCList);
	}

	public List<RecordInfo> getTypeDList() {
		return typeDList;
	}

	public void setTypeDList(List<RecordInfo> typeDList) {
		if (this.typeDList == typeDList) {
			return;
		}
		List<RecordInfo> value = this.typeDList;
		this.typeDList = typeDList;
		triggerAttributeChangeListener("typeDList", value, this.typeDList);
	}

	public List<RecordInfo> getTypeEList() {
		return typeEList;
	}

	public void setTypeEList(List<RecordInfo> typeEList) {
		if (this.typeEList == typeEList) {
			return;
		}
		List<RecordInfo> value = this.typeEList;
		this.typeEList = typeEList;
		triggerAttributeChangeListener("typeEList", value, this.typeEList);
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		if (this.mobile == mobile) {
			return;
		}
		String value = this.mobile;
		this.mobile = mobile;
		triggerAttributeChangeListener("mobile", value, this.mobile);
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		if (this.idCard == idCard) {
			return;
		}
		String value = this.idCard;
		this.idCard = idCard;
		triggerAttributeChangeListener("idCard", value, this.idCard);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		if (this.name == name) {
			return;
		}
		String value = this.name;
		this.name = name;
		triggerAttributeChangeListener("name", value, this.name);
	}

	public String getBlackid() {
		return blackid;
	}

	public void setBlackid(String blackid) {
		if (this.blackid == blackid) {
			return;
		}
		String value = this.blackid;
		this.blackid = blackid;
		triggerAttributeChangeListener("blackid", value, this.blackid);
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

				// JSON nulls are skipped, so those fields keep their current values.
				if (json.isNull(key)) {
					continue;
				}
				Object obj = json.get(key);
				if (obj == null) {
					continue;
				}
				// Keys are trimmed and lower-cased, so "orderNo" and "ORDERNO" both reach the
				// "orderno" branch. Every literal below must stay lower-case.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "orderno")) {
					// Scalars are stored through toString, so a numeric 123 becomes "123".
					this.orderNo = obj.toString();
				}
				if (TextUtils.equals(key, "blacktypea")) {
					this.blackTypeA = obj.toString();
				}
				if (TextUtils.equals(key, "blacktypeb")) {
					this.blackTypeB = obj.toString();
				}
				if (TextUtils.equals(key, "typealist")) {
					// A value that is not an array is ignored, and the list is left unchanged.
					if (obj instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) obj;
						int len = jsonArray.length();
						for (int i = 0; i < len; i++) {
							// A non-object element throws JSONException, and the whole parse
							// returns false. Records appended and fields set before that point
							// remain.
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							RecordInfo entity = new RecordInfo();
							// The child's boolean result is ignored, so a record that fails
							// partway is still appended with whatever it read.
							entity.parserJson(jsonObject);
							// Records are appended without clearing the list, so parsing twice
							// leaves each record in the list two times.
							typeAList.add(entity);
						}
					}
				}
				if (TextUtils.equals(key, "blacktypec")) {
					this.blackTypeC = obj.toString();
				}
				if (TextUtils.equals(key, "blacktyped")) {
					this.blackTypeD = obj.toString();
				}
				if (TextUtils.equals(key, "blacktypee")) {
					this.blackTypeE = obj.toString();
				}
				if (TextUtils.equals(key, "typeblist")) {
					// Same handling as the A list. Only a JSONArray value is read, and each
					// element becomes a RecordInfo.
					if (obj instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) obj;
						int len = jsonArray.length();
						for (int i = 0; i < len; i++) {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							RecordInfo entity = new RecordInfo();
							entity.parserJson(jsonObject);
							// Records are appended without clearing the list, so they accumulate
							// across parses.
							typeBList.add(entity);
						}
					}
				}
				if (TextUtils.equals(key, "typeclist")) {
					if (obj instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) obj;
						int len = jsonArray.length();
						for (int i = 0; i < len; i++) {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							RecordInfo entity = new RecordInfo();
							entity.parserJson(jsonObject);
							// Records are appended without clearing the list, so they accumulate
							// across parses.
							typeCList.add(entity);
						}
					}
				}
				if (TextUtils.equals(key, "typedlist")) {
					if (obj instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) obj;
						int len = jsonArray.length();
						for (int i = 0; i < len; i++) {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							RecordInfo entity = new RecordInfo();
							entity.parserJson(jsonObject);
							// Records are appended without clearing the list, so they accumulate
							// across parses.
							typeDList.add(entity);
						}
					}
				}
				if (TextUtils.equals(key, "typeelist")) {
					if (obj instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) obj;
						int len = jsonArray.length();
						for (int i = 0; i < len; i++) {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							RecordInfo entity = new RecordInfo();
							entity.parserJson(jsonObject);
							// Records are appended without clearing the list, so they accumulate
							// across parses.
							typeEList.add(entity);
						}
					}
				}
				if (TextUtils.equals(key, "mobile")) {
					this.mobile = obj.toString();
				}
				if (TextUtils.equals(key, "idcard")) {
					// The lower-cased key "idcard" fills the camel-case field idCard.
					this.idCard = obj.toString();
				}
				if (TextUtils.equals(key, "name")) {
					this.name = obj.toString();
				}
				if (TextUtils.equals(key, "blackid")) {
					this.blackid = obj.toString();
				}
			}
			// Returns true once all keys are read, even if no known key was present.
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
