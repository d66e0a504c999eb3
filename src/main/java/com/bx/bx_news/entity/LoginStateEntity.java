/*
 * Keeps the user's login session in the app-private SharedPreferences file "saveinfo" so it
 * survives restarts. Each getter reads its key fresh from the file, stores the result in the
 * matching field and returns it. Each setter writes through one shared editor and commits at once.
 * The fields only echo the last read, since no setter updates them, so always read through the
 * getter. Missing keys give "" for strings, 0 for ints and -1 for payTag.
 */
package com.bx.bx_news.entity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户登录状态
 */
public class LoginStateEntity {

    /**
     * Context used once in the constructor to open the preferences file; the preferences and
     * editor below are used by every getter and setter.
     */
    Context mContext;
    SharedPreferences mSharedPreferences;
    /**
     * One editor made in the constructor and reused by every setter; each setter commits right
     * after its single put, so nothing is batched.
     */
    SharedPreferences.Editor mEditor;

    /**
     * The "" start value is replaced on every getAuthCode call, so it only matters if the field is
     * read directly.
     */
    private String authCode = "";

    private String phone;//登录的手机号
    private String headimg;//头像
    private String realname;//名字
    private String agreement;//协议
    private String statement;//声明

    private String originalfree;//是否免费投原创文
    private String companyfree;//是否免费投企业文
    private String majorfree;//是否投新闻文
    private String originalcount;//已投原创文章数
    private String compancount;//已投企业文章数
    private String majorcount;//已投重大新闻文章数

    private String originalindex;//原创文章入库的索引信息
    private String companindex;//企业文章入库的索引信息
    private String majorindex;//重大新闻文章入库的索引信息

    private int viewnum;//置顶的文章数量
    private int totalmoney;

    private int usertype;//用户类型
    private int payTag;

    private String bitmapPhoto;

    public LoginStateEntity(Context mContext) {
        this.mContext = mContext;
        // Renaming "saveinfo" would leave any login already saved under the old name unread.
        // MODE_PRIVATE limits the file to this app.
        mSharedPreferences = mContext.getSharedPreferences("saveinfo", Context.MODE_PRIVATE); //私有数据
        mEditor = mSharedPreferences.edit();//获取编辑器
    }

    /**
     * 登录回执
     *
     * @return
     */
    public String getAuthCode() {
        // A missing key gives "", so a user who never logged in reads as an empty code, not null;
        // any check for a login should test for empty.
        authCode = mSharedPreferences.getString("authCode", "");
        return authCode;
    }

    /**
     * 登录回执
     *
     * @param authCode
     */
    public void setAuthCode(String authCode) {
        // In SharedPreferences, putting a null string removes the key, so setAuthCode(null) makes
        // getAuthCode return "" again.
        mEditor.putString("authCode", authCode);
        // commit writes to disk synchronously on the calling thread; its boolean result is
        // ignored, so a failed write goes unnoticed.
        mEditor.commit();//提交修改
    }


    /**
     * 手机号
     *
     * @return
     */
    public String getPhone() {
        phone = mSharedPreferences.getString("phone", "");
        return phone;
    }

    /**
     * 手机号
     *
     * @param phone
     */
    public void setPhone(String phone) {
        mEditor.putString("phone", phone);
        mEditor.commit();//提交修改
    }

    /**
     * 头像
     *
     * @return
     */
    public String getHeadimg() {
        headimg = mSharedPreferences.getString("headimg", "");
        return headimg;
    }

    /**
     * 头像
     *
     * @param headimg
     */
    public void setHeadimg(String headimg) {
        mEditor.putString("headimg", headimg);
        mEditor.commit();//提交修改
    }

    /**
     * 名字
     *
     * @return
     */
    public String getRealname() {
        realname = mSharedPreferences.getString("realname", "");
        return realname;
    }

    /**
     * 名字
     *
     * @param realname
     */
    public void setRealname(String realname) {
        mEditor.putString("realname", realname);
        mEditor.commit();//提交修改
    }

    /**
     * 协议
     *
     * @return
     */
    public String getAgreement() {
        agreement = mSharedPreferences.getString("agreement", "");
        return agreement;
    }

    /**
     * 协议
     *
     * @param agreement
     */
    public void setAgreement(String agreement) {
        mEditor.putString("agreement", agreement);
        mEditor.commit();//提交修改
    }

    /**
     * 声明
     *
     * @return
     */
    public String getStatement() {
        statement = mSharedPreferences.getString("statement", "");
        return statement;
    }

    /**
     * 声明
     *
     * @param statement
     */
    public void setStatement(String statement) {
        mEditor.putString("statement", statement);
        mEditor.commit();//提交修改
    }

    /**
     * 是否免费投原创文
     *
     * @return
     */
    public String getOriginalfree() {
        originalfree = mSharedPreferences.getString("originalfree", "");
        return originalfree;
    }

    /**
     * 是否免费投原创文
     *
     * @param originalfree
     */
    public void setOriginalfree(String originalfree) {
        mEditor.putString("originalfree", originalfree);
        mEditor.commit();//提交修改
    }

    /**
     * 是否免费投企业文
     *
     * @return
     */
    public String getCompanyfree() {
        companyfree = mSharedPreferences.getString("companyfree", "");
        return companyfree;
    }

    /**
     * 是否免费投企业文
     *
     * @param companyfree
     */
    public void setCompanyfree(String companyfree) {
        mEditor.putString("companyfree", companyfree);
        mEditor.commit();//提交修改
    }

    /**
     * 是否投新闻文
     *
     * @return
     */
    public String getMajorfree() {
        majorfree = mSharedPreferences.getString("majorfree", "");
        return majorfree;
    }

    /**
     * 是否投新闻文
     *
     * @param majorfree
     */
    public void setMajorfree(String majorfree) {
        mEditor.putString("majorfree", majorfree);
        mEditor.commit();//提交修改
    }

    /**
     * 已投原创文章数
     *
     * @return
     */
    public String getOriginalcount() {
        // The count is kept as text, so callers must parse it; an unsaved count comes back as "",
        // which would fail a number parse.
        originalcount = mSharedPreferences.getString("originalcount", "");
        return originalcount;
    }

    /**
     * 已投原创文章数
     *
     * @param originalcount
     */
    public void setOriginalcount(String originalcount) {
        mEditor.putString("originalcount", originalcount);
        mEditor.commit();//提交修改
    }

    /**
     * 已投企业文章数
     *
     * @return
     */
    public String getCompancount() {
        // The key is spelled "compancount", and getter and setter must keep exactly the same
        // spelling or reads will miss the stored value.
        compancount = mSharedPreferences.getString("compancount", "");
        return compancount;
    }

    /**
     * 已投企业文章数
     *
     * @param compancount
     */
    public void setCompancount(String compancount) {
        mEditor.putString("compancount", compancount);
        mEditor.commit();//提交修改
    }

    /**
     * 已投重大新闻文章数
     *
     * @return
     */
    public String getMajorcount() {
        majorcount = mSharedPreferences.getString("majorcount", "");
        return majorcount;
    }

    /**
     * 已投重大新闻文章数
     *
     * @param majorcount
     */
    public void setMajorcount(String majorcount) {
        mEditor.putString("majorcount", majorcount);
        mEditor.commit();//提交修改
    }

    /**
     * 原创文章入库的索引信息
     *
     * @return
     */
    public String getOriginalindex() {
        originalindex = mSharedPreferences.getString("originalindex", "");
        return originalindex;
    }

    /**
     * 原创文章入库的索引信息
     *
     * @param originalindex
     */
    public void setOriginalindex(String originalindex) {
        mEditor.putString("originalindex", originalindex);
        mEditor.commit();//提交修改
    }

    /**
     * 企业文章入库的索引信息
     *
     * @return
     */
    public String getCompanindex() {
        companindex = mSharedPreferences.getString("companindex", "");
        return companindex;
    }

    /**
     * 企业文章入库的索引信息
     *
     * @param companindex
     */
    public void setCompanindex(String companindex) {
        mEditor.putString("companindex", companindex);
        mEditor.commit();//提交修改
    }

    /**
     * 重大新闻文章入库的索引信息
     *
     * @return
     */
    public String getMajorindex() {
        majorindex = mSharedPreferences.getString("majorindex", "");
        return majorindex;
    }

    /**
     * 重大新闻文章入库的索引信息
     *
     * @param majorindex
     */
    public void setMajorindex(String majorindex) {
        mEditor.putString("majorindex", majorindex);
        mEditor.commit();//提交修改
    }

    /**
     * 置顶的文章数量
     *
     * @return
     */
    public int getViewnum() {
        // getInt falls back to 0, so an unsaved count and a saved 0 look the same; a key stored
        // under another type would throw ClassCastException here.
        viewnum = mSharedPreferences.getInt("viewnum", 0);
        return viewnum;
    }

    /**
     * 置顶的文章数量
     *
     * @param viewnum
     */
    public void setViewnum(int viewnum) {
        mEditor.putInt("viewnum", viewnum);
        mEditor.commit();//提交修改
    }

    /**
     * 总价
     *
     * @return
     */
    public int getTotalmoney() {
        totalmoney = mSharedPreferences.getInt("totalmoney", 0);
        return totalmoney;
    }

    /**
     * 总价
     *
     * @param totalmoney
     */
    public void setTotalmoney(int totalmoney) {
        mEditor.putInt("totalmoney", totalmoney);
        mEditor.commit();//提交修改
    }

    /**
     * 用户类型
     *
     * @return
     */
    public int getUsertype() {
        // A user type never saved reads as 0, the same as a stored type of 0.
        usertype = mSharedPreferences.getInt("usertype", 0);
        return usertype;
    }

    /**
     * 用户类型
     *
     * @param type
     */
    public void setUsertype(int type) {
        mEditor.putInt("usertype", type);
        mEditor.commit();//提交修改
    }

    /**
     * 支付标记，未保存时为 -1
     *
     * @return
     */
    public int getPayTag() {
        // The -1 fallback tells "never set" apart from a stored 0; only a stored -1 looks the
        // same.
        payTag = mSharedPreferences.getInt("payTag", -1);
        return payTag;
    }

    /**
     * 支付标记
     *
     * @param payTag
     */
    public void setPayTag(int payTag) {
        mEditor.putInt("payTag", payTag);
        mEditor.commit();//提交修改
    }


    /**
     * 图片路径
     *
     * @return
     */
    public String getBitmapPhoto() {
        // Holds a path string only; the image itself is not stored in preferences.
        bitmapPhoto = mSharedPreferences.getString("bitmapPhoto", "");
        return bitmapPhoto;
    }

    /**
     * 图片路径
     *
     * @param bitmapPhoto
     */
    public void setBitmapPhoto(String bitmapPhoto) {
        mEditor.putString("bitmapPhoto", bitmapPhoto);
        mEditor.commit();//提交修改
    }


}
