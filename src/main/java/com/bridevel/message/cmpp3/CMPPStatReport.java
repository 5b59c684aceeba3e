package com.bridevel.message.cmpp3;

import com.bridevel.util.Tools;

/**
 * Holds a decoded status report and converts it to and from a space-separated "key:value " text
 * form.
 */
public class CMPPStatReport {
    
	private	String	msgId;	   //8 信息标识，生成算法如下：
				   //采用64位（8字节）的整数： 
				   //（1）	时间（格式为MMDDHHMMSS，即月日时分秒）：bit64~bit39，其中 
      					//bit64~bit61：月份的二进制表示； 
      					//bit60~bit56：日的二进制表示； 
      					//bit55~bit51：小时的二进制表示； 
      					//bit50~bit45：分的二进制表示； 
      					//bit44~bit39：秒的二进制表示； 
				   //（2）	短信网关代码：bit38~bit17，把短信网关的代码转换为整数填写到该字段中。 
				   //（3）	序列号：bit16~bit1，顺序增加，步长为1，循环使用。
	
	private	String	stat	;	   //7	发送短信的应答结果
	private	String	submitTime;	   //10	YYMMDDHHMM（YY为年的后两位00-99，MM：01-12，DD：01-31，HH：00-23，MM：00-59）
	private	String	doneTime;	   //10	YYMMDDHHMM（YY为年的后两位00-99，MM：01-12，DD：01-31，HH：00-23，MM：00-59）
	private	String	destTerminalId;	   //32	接收该短信的MSISDN号码
	private	int smscSequence;	              //返回CMPP_SUBMIT消息时的Sequence_Id字段内容

	/**
	 * 返回用型如下格式表示的: msgId:123456 smscSequence:001 destTerminalId:13900001111 submitTime:10-07-23 12:12 doneTime:10-08-23 12:13 stat:DELIVRD
	 * 
	 * @return
	 */
	public String pack() {
		// Every value is followed by a space, including the last one.
		StringBuffer _sb = new StringBuffer();
		_sb.append("msgId:");
		// msgId is kept in decimal-string form and written as hex; unPack reverses this.
		_sb.append(Tools.decStringToHexString(msgId));
		_sb.append(" ");
		_sb.append("smscSequence:");
		// %03d pads to at least 3 digits, so 7 becomes "007" and larger values are not cut short.
		_sb.append(String.format("%03d",smscSequence));
		_sb.append(" ");
		_sb.append("destTerminalId:");
		_sb.append(destTerminalId);
		_sb.append(" ");
		_sb.append("submitTime:");
		_sb.append(submitTime);
		_sb.append(" ");
		_sb.append("doneTime:");
		_sb.append(doneTime);
		_sb.append(" ");
		_sb.append("stat:");
		_sb.append(stat);
		_sb.append(" ");
		return _sb.toString();
	}

	/**
	 * 解析下面格式的状态报告数据 msgId:123456 smscSequence:001 destTerminalId:13900001111 submitTime:10-07-23 12:12 doneTime:10-08-23 12:13 stat:DELIVRD
	 * 
	 * @param inPackage
	 * @return
	 */
	public int unPack(String inPackage) {
	    int _nRet = 0;
	    
	    String _msgconent = new String(inPackage);
	    
	    // A missing key yields "", so a missing smscSequence makes parseInt throw
	    // NumberFormatException.
	    msgId = Tools.hexStringToDecString(getStateReportValue(_msgconent, "msgId:"));
	    
	    smscSequence = Integer.parseInt(getStateReportValue(_msgconent, "smscSequence:"));
	    destTerminalId = getStateReportValue(_msgconent, "destTerminalId:");
	    
	    submitTime = getStateReportValue(_msgconent, "submitTime:");
	    doneTime = getStateReportValue(_msgconent, "doneTime:");
	    
	    stat = getStateReportValue(_msgconent, "stat:");
	    
	    
	    return _nRet;
	}
	
	/**
	 * 返回状态报告中值
	 * @param inText
	 * @param inValue
	 * @return
	 */
	private String getStateReportValue(String inText, String inValue) {
	    // Returns the text between the key and the next space, or the end of the text, trimmed. A
	    // missing key gives "", and a value that contains a space is cut at that space.
	    String _retValue = "";
	    int _beginPos = inText.indexOf(inValue);
	    if (_beginPos >= 0) {
	        int _endPos = inText.indexOf(" " , _beginPos + inValue.length());
	        if (_endPos < 0) {
	            _endPos = inText.length();
	        }
	        if (_endPos > _beginPos) {
	            _retValue = inText.substring(_beginPos + inValue.length(), _endPos);
	            _retValue = _retValue.trim();
	        }
	    }       
	    return _retValue;
	}

	/**
	 * 返回状态值
	 * @param inStat 
	 * @return 0	成功（DELIVRD）
	 *         1	缓存等待转发（ACCEPTD）
	 *         2	失败或未知
	 */
	public int getStateByState(String inStat) {
	    
	    // Only DELIVRD gives 0 and ACCEPTD gives 1; every other code, known or not, gives 2. A
	    // null argument throws.
	    int _nState = 0;
	    inStat = inStat.trim();
	    if (inStat.compareTo("DELIVRD") == 0) {
	        _nState = 0;
	    } else if (inStat.compareTo("EXPIRED") == 0) {
	        _nState = 2;
	    } else if (inStat.compareTo("DELETED") == 0) {
            _nState = 2;
        } else if (inStat.compareTo("UNDELIV") == 0) {
            _nState = 2;
        } else if (inStat.compareTo("ACCEPTD") == 0) {
	        _nState = 1;
	    } else if (inStat.compareTo("UNKNOWN") == 0) {
            _nState = 2;
        } else if (inStat.compareTo("REJECTD") == 0 || inStat.compareTo("DSMPREJ") == 0) {
            _nState = 2;
        } else {
	        _nState = 2;
	    }
	    return _nState;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getStat() {
		return stat;
	}

	public void setStat(String stat) {
		this.stat = stat;
	}

	public String getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}

	public String getDoneTime() {
		return doneTime;
	}

	public void setDoneTime(String doneTime) {
		this.doneTime = doneTime;
	}

	public String getDestTerminalId() {
		return destTerminalId;
	}

	public void setDestTerminalId(String destTerminalId) {
		this.destTerminalId = destTerminalId;
	}

	public int getSmscSequence() {
		return smscSequence;
	}

	public void setSmscSequence(int smscSequence) {
		this.smscSequence = smscSequence;
	}


}
