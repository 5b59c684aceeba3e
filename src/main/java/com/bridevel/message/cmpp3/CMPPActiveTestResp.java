/*
 * Active-test response body that carries one reserved byte: pack writes it as a one-byte array and
 * unPack reads it back from the first input byte.
 */
package com.bridevel.message.cmpp3;

public class CMPPActiveTestResp extends CMPPBody {
	
	private byte reserved;
	
	@Override
	protected int getCommandId() {
		return Constants.CMPP_ACTIVE_TEST_RESP;
	}

	@Override
	public byte[] pack() {
		byte[] send = new byte[1];
		send[0] = reserved;
		return send;
	}
	@Override
	public int unPack(byte[] inPackage) {
		// Only byte 0 is read and 0 is always returned; an empty array throws
		// ArrayIndexOutOfBoundsException.
		reserved = inPackage[0];
		return 0;
	}

	public byte getReserved() {
		return reserved;
	}

	public void setReserved(byte reserved) {
		this.reserved = reserved;
	}
	
	
}
