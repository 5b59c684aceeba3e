/*
 * Parses a delivery status report body into fields; this class only reads and never packs. The
 * fields are assigned only after every read in the try block succeeds. A failed parse therefore
 * returns SGIP_REPORT_UNPACK_ERR and leaves earlier values untouched. The body read is 12 sequence
 * bytes, 1 report type, 21 user number bytes, 1 state and 1 error code, 36 bytes.
 */
package com.bridevel.message.sgip;

import com.bridevel.util.Tools;

/**
 *  SGIP 下行状态报告
 *
 */
public class SGIPReport extends SGIPBody {
	//命令Id为：0x00000005
	//消息流水号 SequenceNumber    12字节
	private String submitSequenceNumber;
	//接收状态报告的短信类型    1字节
	private int reportType;
	//手机号码 UserNumber   21字节 
	private String userNumber;
	private int state;
	private int errorCode;
	/**
	 * unPack does not fill this.
	 */
	private String reserve;

	@Override
	protected int getCommandId() {
		return SGIPConstant.SGIP_REPORT;
	}

	@Override
	public int unPack(byte[] inPackage) {
		//[SequenceNumber]
		//[ReportType]
		//[UserNumber]
		//[State]
		//[ErrorCode]
		byte _cReportType;
		byte[] _sDestTerminalId = new byte[21];
		byte _cState;
		byte _cErrorCode;
		int nPos = 0;
		int _nSeq_date;
		int _nSeq_Num;

		try {
			nPos += 4;//略过序列号的节点部分
			_nSeq_date = Tools.Bytes4ToInt(inPackage,nPos);nPos+=4;
			_nSeq_Num = Tools.Bytes4ToInt(inPackage,nPos);nPos+=4;
			_cReportType = inPackage[nPos++];
			System.arraycopy(inPackage,nPos, _sDestTerminalId, 0, _sDestTerminalId.length);
			nPos += _sDestTerminalId.length;
			_cState = inPackage[nPos++];
			_cErrorCode = inPackage[nPos++];
		} catch (Exception ex) {
			return SGIPConstant.SGIP_REPORT_UNPACK_ERR;
		}

		// The sequence text is the hex of the date part followed by the number part. The skipped
		// node part is not kept.
		submitSequenceNumber = Tools.byteArrayToHexString(Tools.int2byte(_nSeq_date)) +
				Tools.byteArrayToHexString(Tools.int2byte(_nSeq_Num));
		// reportType and state keep the signed byte value, so 200 is stored as -56.
		reportType = _cReportType;
		// The bytes are decoded with the platform default charset. String.trim also strips NUL
		// padding, because it removes every character at or below a space.
		userNumber = new String(_sDestTerminalId).trim();
		state = _cState;
		errorCode = _cErrorCode;

		// This maps the signed byte back to 0..255, for example -56 + 256 = 200.
		if (errorCode < 0) {
			errorCode += 256;
		}
		return 0;
	}

	public String getSubmitSequenceNumber() {
		return submitSequenceNumber;
	}

	public void setSubmitSequenceNumber(String submitSequenceNumber) {
		this.submitSequenceNumber = submitSequenceNumber;
	}

	public int getReportType() {
		return reportType;
	}

	public void setReportType(int reportType) {
		this.reportType = reportType;
	}

	public String getUserNumber() {
		return userNumber;
	}

	public void setUserNumber(String userNumber) {
		this.userNumber = userNumber;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * The error code goes through the numeric getReportDesc, which only labels 0, 1 and 2.
	 */
	public String getErrorDesc(){
		return SGIPConstant.getReportDesc(errorCode);
	}

	public String getReserve() {
		return reserve;
	}
	public void setReserve(String reserve) {
		this.reserve = reserve;
	}
}
