/*
 * Deliver body that reuses SMPPSubmit's fields. Bit 0x04 of esm_class marks the content as a
 * packed SMPPStatReport: setStatReport sets it, and getStatReport decodes the content, returning
 * null while the bit is clear.
 */
package com.bridevel.message.smpp;

public class SMPPDeliver extends SMPPSubmit {

	@Override
	protected int getCommandId() {
		return Constants.DELIVER;
	}

    public boolean isStatReport()
    {
        return (getEsm_class()&4)>0;
    }

    public void setStatReport(SMPPStatReport report)
    {
        byte _newEsm=(byte)(getEsm_class()|0x04);
        setEsm_class(_newEsm);

        setMsgconent(report.pack());
    }

    public SMPPStatReport getStatReport()
    {
        SMPPStatReport _report=null;
        if(isStatReport())
        {
            _report=new SMPPStatReport();
            _report.unPack(getMsgconent());
        }
        return _report;
    }
}
