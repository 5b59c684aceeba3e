/*
 * Holds the command identifiers carried in the message head, plus a success status. Each response
 * id is its request id with the high bit 0x80000000 set, for example SUBMIT 0x00000501 and
 * SUBMIT_RESP 0x80000501.
 */
package com.bridevel.message.ltxs;

public class Constants {
    public static final int Default = 0x00000000;

    public static final int CONNECT_RECEIVER = 0x00000102;
    public static final int CONNECT_RECEIVER_RESP = 0x80000102;
    public static final int CONNECT_SENDER = 0x00000101;
    public static final int CONNECT_SENDER_RESP = 0x80000101;
    /**
     * CONNECT_BOTH and CONNECT_BOTH_RESP reuse the values of CONNECT_RECEIVER and its response, so
     * a command id alone cannot tell these pairs apart.
     */
    public static final int CONNECT_BOTH = 0x00000102;
    public static final int CONNECT_BOTH_RESP = 0x80000102;
    public static final int TERMINATE = 0x00000103;
    public static final int TERMINATE_RESP = 0x80000103;
    public static final int UMAUTHEN = 0x00000201;
    public static final int UMAUTHEN_RESP = 0x80000201;
    public static final int ACCQUERYFEE = 0x00000303;
    public static final int ACCQUERYFEERESP = 0x80000303;
    public static final int SUBMIT = 0x00000501;
    public static final int SUBMIT_RESP = 0x80000501;
    public static final int DELIVER = 0x00000402;
    public static final int DELIVER_RESP = 0x80000402;
    public static final int ACTIVE_TEST = 0x00000003;
    public static final int ACTIVE_TEST_RESP = 0x80000003;

    public static final int SUBMIT_MULTI = 0x00000502;
    public static final int SUBMIT_MULTI_RESP = 0x80000502;

    /**
     * Status value 0, for comparison against the head's status field.
     */
    public static final int E_SUCCESS = 0;

}
