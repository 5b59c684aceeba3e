/*
 * Abstract sending channel: subclasses supply the lifecycle (start, stop), submission, capacity,
 * activity and whitelist operations. The base class keeps the routing attributes that can be
 * tested against a message: supported operators, provinces, enterprises and subcodes, plus
 * priority and limits. supported() combines the province and operator sets to decide whether a
 * destination fits the channel. queryReport returns false unless a subclass overrides it.
 */
package com.bridevel.message.ema;

import com.bridevel.message.ICallback;
import com.bridevel.message.ISubmitMsg;

import java.util.HashSet;
import java.util.Set;

public abstract class EmaChannel {
	
	public abstract void setCallback(ICallback clb);

	public abstract int start();
	
	public abstract int stop();
	
	public abstract boolean isBusy();
	
	public abstract boolean Submit(ISubmitMsg Mt);
	
	public abstract int getFreespace();
	
	public abstract boolean isActive();
	
	public abstract boolean SubmitWhiteList(String user);
		
	/**
	 * Inner rather than static, so instances are created from a channel object (channel.new
	 * ReportQueryInfo()).
	 */
	public class ReportQueryInfo
	{
		public String msgId;
		public String phone;
	}
	
	public boolean queryReport(ReportQueryInfo[] reportInfo)
	{
		return false;
	}
	private int id; 
	private String name;
	private int msgtype; //长短短信类型
	private String spNum;
	/**
	 * Raw sets; the ints passed to add and contains are boxed to Integer, so lookups match on
	 * numeric value.
	 */
	private HashSet yysList=new HashSet(); // 通道支持的运营商
	private HashSet provinces=new HashSet(); // 通道支持的省份
	private HashSet supportedEnterpriseList = new HashSet(); //能支持大客户发送
	private int priority ;//通道优先级
	private int maxsubcode = 0;
	private String defaultRouter = ""; //默认通道
	/**
	 * Defaults are 70 for maxmsg and 1 for qfmax, with maxsubcode 0 and an empty defaultRouter
	 * until set.
	 */
	private int maxmsg = 70;
	private HashSet supportedSubcode = new HashSet(); //接入号
	private boolean limitSubcode ; //接入号是否为限定接入号
	private boolean white = false; //是否需要白名单
	private int whiteEffectTime; //白名单生效时间
	private int qfmax=1;
	
	/**
	 * Resets only the operator and province sets; enterprises, subcodes and the scalar settings
	 * stay.
	 */
	public void clear()
	{
		yysList.clear();
		provinces.clear();
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getMsgtype() {
		return msgtype;
	}
	public void setMsgtype(int msgtype) {
		this.msgtype = msgtype;
	}
	public String getSpNum() {
		return spNum;
	}
	public void setSpNum(String spNum) {
		this.spNum = spNum;
	}
	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void addProvince(int provinceId) {
		this.provinces.add(provinceId);
	}
	
	/**
	 * Returns the live set, so changes made by callers alter this channel's routing.
	 */
	public Set getProvinces() {
		return provinces;
	}

	public void addYYS(int yystype){
		this.yysList.add(yystype);
	}
	
	public Set getYYSList(){
		return yysList;
	}
	
	public void addSupportedEnterprise(String InId) {
		this.supportedEnterpriseList.add(InId);
	}
	
	public void removeSupportedEnterprise(String InId) {
		this.supportedEnterpriseList.remove(InId);
	}
	
	public Set getSupportedEnterpriseList(){
		return supportedEnterpriseList;
	}
	
	/**
	 * Province 1 in the set matches any province, while the operator must always match. With
	 * provinces {1} and operators {2}, (35, 2) gives true and (35, 3) gives false.
	 */
	public boolean supported(int provinceId, int yystype) {
		return (provinces.contains(provinceId) || provinces.contains(1))
				&& yysList.contains(yystype);
	}
	
	public boolean supported(int yystype) {
		return yysList.contains(yystype);
	}

	public int getMaxsubcode() {
		return maxsubcode;
	}

	public void setMaxsubcode(int maxsubcode) {
		this.maxsubcode = maxsubcode;
	}

	public String getDefaultRouter() {
		return defaultRouter;
	}

	public void setDefaultRouter(String defaultRouter) {
		this.defaultRouter = defaultRouter;
	}

	public int getMaxmsg() {
		return maxmsg;
	}

	public void setMaxmsg(int maxmsg) {
		this.maxmsg = maxmsg;
	}

	public HashSet getSupportedSubcode() {
		return supportedSubcode;
	}

	/**
	 * Replaces the set reference rather than copying its elements.
	 */
	public void setSupportedSubcode(HashSet supportedSubcode) {
		this.supportedSubcode = supportedSubcode;
	}

	public boolean isLimitSubcode() {
		return limitSubcode;
	}

	public void setLimitSubcode(boolean limitSubcode) {
		this.limitSubcode = limitSubcode;
	}

	public boolean isWhite() {
		return white;
	}

	public void setWhite(boolean white) {
		this.white = white;
	}

	public int getWhiteEffectTime() {
		return whiteEffectTime;
	}

	public void setWhiteEffectTime(int whiteEffectTime) {
		this.whiteEffectTime = whiteEffectTime;
	}
	
	public int getQfmax() {
		return qfmax;
	}

	public void setQfmax(int qfmax) {
		this.qfmax = qfmax;
	}
}
