package com.bridevel.message.smgp303;

import com.bridevel.message.otaserver.OTAStatReport;

/**
 * SMGP状态报告：字段与OTAStatReport相同（SMGP只读报告）
 */
public class SMGPStatReport extends OTAStatReport {
}
