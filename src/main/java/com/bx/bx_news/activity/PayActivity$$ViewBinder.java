/*
 * Binds the twenty views PayActivity works with, after the base binder's views, and nulls all
 * twenty on unbind. Each lookup is required, so a layout missing any of these ids, or holding one
 * with a different view type, throws with the quoted field name. The types cast here must match
 * the field types declared in PayActivity.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class PayActivity$$ViewBinder<T extends PayActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // These are the three tier markers whose backgrounds PayActivity.clears swaps between the
        // selected and unselected images.
        View viewPutongAnniu = (View) finder.findRequiredView(source, R.id.tv_putong_anniu, "field 'tvPutonganniu'");
        target.tvPutonganniu = (TextView) finder.castView(viewPutongAnniu, R.id.tv_putong_anniu, "field 'tvPutonganniu'");
        View viewQiyeAnniu = (View) finder.findRequiredView(source, R.id.tv_qiye_anniu, "field 'tvqiyeanniu'");
        target.tvqiyeanniu = (TextView) finder.castView(viewQiyeAnniu, R.id.tv_qiye_anniu, "field 'tvqiyeanniu'");
        View viewZhuanyeAnniu = (View) finder.findRequiredView(source, R.id.tv_zhuanye_anniu, "field 'tvzhuanyeanniu'");
        target.tvzhuanyeanniu = (TextView) finder.castView(viewZhuanyeAnniu, R.id.tv_zhuanye_anniu, "field 'tvzhuanyeanniu'");
        // A click on this text opens the notice page in MyWebViewActivity.
        View viewRequire = (View) finder.findRequiredView(source, R.id.tvRequire, "field 'mTvRequire'");
        target.mTvRequire = (TextView) finder.castView(viewRequire, R.id.tvRequire, "field 'mTvRequire'");
        // zhifubao_tubiao is cast to TextView, so the layout element under that id must be a
        // TextView or a subclass, or castView throws.
        View viewZhifubaoTubiao = (View) finder.findRequiredView(source, R.id.zhifubao_tubiao, "field 'mZhifubaoTubiao'");
        target.mZhifubaoTubiao = (TextView) finder.castView(viewZhifubaoTubiao, R.id.zhifubao_tubiao, "field 'mZhifubaoTubiao'");
        // This marker belongs to the single payment-method row, and PayActivity.clear toggles it.
        View viewZhifubaoAnniu = (View) finder.findRequiredView(source, R.id.tv_zhifubao_anniu, "field 'mTvZhifubaoAnniu'");
        target.mTvZhifubaoAnniu = (TextView) finder.castView(viewZhifubaoAnniu, R.id.tv_zhifubao_anniu, "field 'mTvZhifubaoAnniu'");
        // These four rows are the click targets that initWidget registers. The first picks the
        // payment method, and the other three pick tiers 2, 3 and 4 in PayActivity.widgetClick.
        View viewRlZhifubao = (View) finder.findRequiredView(source, R.id.rl_zhifubao, "field 'mRlZhifubao'");
        target.mRlZhifubao = (RelativeLayout) finder.castView(viewRlZhifubao, R.id.rl_zhifubao, "field 'mRlZhifubao'");
        View viewRlPutong = (View) finder.findRequiredView(source, R.id.rl_putong, "field 'mRlputong'");
        target.mRlputong = (RelativeLayout) finder.castView(viewRlPutong, R.id.rl_putong, "field 'mRlputong'");
        View viewRlQiye = (View) finder.findRequiredView(source, R.id.rl_qiye, "field 'mRlqiye'");
        target.mRlqiye = (RelativeLayout) finder.castView(viewRlQiye, R.id.rl_qiye, "field 'mRlqiye'");
        View viewRlZhuanye = (View) finder.findRequiredView(source, R.id.rl_zhuanye, "field 'mRlZhuanye'");
        target.mRlZhuanye = (RelativeLayout) finder.castView(viewRlZhuanye, R.id.rl_zhuanye, "field 'mRlZhuanye'");
        // Bound as a Button. In PayActivity, tapping it starts the order request through
        // pay_zhifubao.
        View viewChongzhi = (View) finder.findRequiredView(source, R.id.btn_chongzhi, "field 'mBtnChongzhi'");
        target.mBtnChongzhi = (Button) finder.castView(viewChongzhi, R.id.btn_chongzhi, "field 'mBtnChongzhi'");
        // These views show per-tier text that PayActivity.initData fills from the login state. The
        // oc, of and oindex group is fed by the getOriginal getters. The cc, cf and cindex group
        // comes from the getCompan and getCompany getters. The mc, mf and mindex group comes from
        // the getMajor getters. A count becomes, for example, "可查询5次", and a price gets "元"
        // appended.
        View viewOc = (View) finder.findRequiredView(source, R.id.oc, "field 'mTvoc'");
        target.mTvoc = (TextView) finder.castView(viewOc, R.id.oc, "field 'mTvoc'");
        View viewOf = (View) finder.findRequiredView(source, R.id.of, "field 'mTvof'");
        target.mTvof = (TextView) finder.castView(viewOf, R.id.of, "field 'mTvof'");
        View viewCc = (View) finder.findRequiredView(source, R.id.cc, "field 'mTvcc'");
        target.mTvcc = (TextView) finder.castView(viewCc, R.id.cc, "field 'mTvcc'");
        View viewCf = (View) finder.findRequiredView(source, R.id.cf, "field 'mTvcf'");
        target.mTvcf = (TextView) finder.castView(viewCf, R.id.cf, "field 'mTvcf'");
        View viewMf = (View) finder.findRequiredView(source, R.id.mf, "field 'mTvmf'");
        target.mTvmf = (TextView) finder.castView(viewMf, R.id.mf, "field 'mTvmf'");
        View viewMc = (View) finder.findRequiredView(source, R.id.mc, "field 'mTvmc'");
        target.mTvmc = (TextView) finder.castView(viewMc, R.id.mc, "field 'mTvmc'");
        View viewOindex = (View) finder.findRequiredView(source, R.id.oindex, "field 'mTvOindex'");
        target.mTvOindex = (TextView) finder.castView(viewOindex, R.id.oindex, "field 'mTvOindex'");
        View viewCindex = (View) finder.findRequiredView(source, R.id.cindex, "field 'mTvCindex'");
        target.mTvCindex = (TextView) finder.castView(viewCindex, R.id.cindex, "field 'mTvCindex'");
        View viewMindex = (View) finder.findRequiredView(source, R.id.mindex, "field 'mTvMindex'");
        target.mTvMindex = (TextView) finder.castView(viewMindex, R.id.mindex, "field 'mTvMindex'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Every field bound in bind is cleared here after super.unbind, so the activity keeps no
        // view references once unbound. Adding a binding above means adding its null assignment
        // here as well.
        target.tvPutonganniu = null;
        target.tvqiyeanniu = null;
        target.tvzhuanyeanniu = null;
        target.mTvRequire = null;
        target.mZhifubaoTubiao = null;
        target.mTvZhifubaoAnniu = null;
        target.mRlZhifubao = null;
        target.mRlputong = null;
        target.mRlqiye = null;
        target.mRlZhuanye = null;
        target.mBtnChongzhi = null;
        target.mTvoc = null;
        target.mTvof = null;
        target.mTvcc = null;
        target.mTvcf = null;
        target.mTvmf = null;
        target.mTvmc = null;
        target.mTvOindex = null;
        target.mTvCindex = null;
        target.mTvMindex = null;
    }
}
