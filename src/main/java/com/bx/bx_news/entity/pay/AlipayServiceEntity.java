/*
 * Receives the recharge order reply. parserJson copies status, message, results (the order string)
 * and orderid from the JSON, and the setters report changes to the attribute listener.
 */
package com.bx.bx_news.entity.pay;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 支付宝充值下单 接收方: results 是订单串 */
public class AlipayServiceEntity extends ServiceBaseEntity {
	private String results;
	private String orderid;

	public AlipayServiceEntity() {
		// Status and message start as failure values, so a reply without those keys still reads as
		// a failed order.
		this.status = "4002001";
		this.message = "下单失败";
		this.results = "";
		this.orderid = "";
	}

	public String getResults() {
		return results;
	}

	public void setResults(String results) {
		if (this.results == results) {
			return;
		}
		String value = this.results;
		this.results = results;
		triggerAttributeChangeListener("results", value, this.results);
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		if (this.orderid == orderid) {
			return;
		}
		String value = this.orderid;
		this.orderid = orderid;
		triggerAttributeChangeListener("orderid", value, this.orderid);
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
				if (TextUtils.equals(key, "status")) {
					this.status = obj.toString();
				}
				if (TextUtils.equals(key, "message")) {
					this.message = obj.toString();
				}
				if (TextUtils.equals(key, "results")) {
					// toString keeps any JSON type as text, so a nested object in results is
					// stored as its JSON string.
					this.results = obj.toString();
				}
				if (TextUtils.equals(key, "orderid")) {
					this.orderid = obj.toString();
				}
			}
			// Returns true once the keys are walked, even when none matched; the outcome of the
			// order itself is in status, not in this return value.
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
