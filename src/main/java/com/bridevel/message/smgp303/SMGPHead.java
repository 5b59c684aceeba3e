package com.bridevel.message.smgp303;

import com.bridevel.message.otaserver.OTAHead;

/**
 * SMGP消息头：与OTAHead同为12字节（PacketLength、RequestID、SequenceID）
 */
public class SMGPHead extends OTAHead {
}
