/*
 * Holds the numeric codes of the EMPP protocol that the message classes in this package write into
 * and read from packets: command ids for the 12-byte header, terminal types, message formats,
 * access rights, and the result codes of login, submit and deliver replies. Each reply command id
 * equals its request id with the top bit set, so EMPP_CONNECT 0x00000001 pairs with
 * EMPP_CONNECT_RESP 0x80000001. The static describer methods turn a numeric result into Chinese
 * text for logs and result descriptions. The nested classes only group the codes each describer
 * switches on.
 */
package com.bridevel.message.dxempp;

/**
 * EMPP协议常量定义
 * 
 * 
 */
public class Constants {

    //消息类型
    public static final int EMPP_SESSION = 0xFF;

    // 消息头协议
    /** 登录 */
    public static final int EMPP_CONNECT = 0x00000001;

    /** 登录应答 */
    public static final int EMPP_CONNECT_RESP = 0x80000001;

    /** 退出 */
    public static final int EMPP_TERMINATE = 0x00000002;

    /** 退出应答 */
    public static final int EMPP_TERMINATE_RESP = 0x80000002;

    /** 提交短信息 */
    public static final int EMPP_SUBMIT = 0x00000004;

    /** 提交短信息应答 */
    public static final int EMPP_SUBMIT_RESP = 0x80000004;

    /** 发送短信息 */
    public static final int EMPP_DELIVER = 0x00000005;

    /** 发送短信息应答 */
    public static final int EMPP_DELIVER_RESP = 0x80000005;

    /** 短消息发送报告 */
    public static final int EMPP_REPORT = 0x00000006;

    /** 短消息发送报告应答 */
    public static final int EMPP_REPORT_RESP = 0x80000006;

    /** 会话连接维持 */
    public static final int EMPP_ACTIVE_TEST = 0x00000007;

    /** 会话连接维持应答 */
    public static final int EMPP_ACTIVE_TEST_RESP = 0x80000007;
    
    /** 修改密码 */
    public static final int EMPP_UPDATE_PSWD = 0x00000008;

    /** 修改密码应答 */
    public static final int EMPP_UPDATE_PSWD_RESP = 0x80000008;

    /**
     * 消息体返回
     */
    public static final int EMPP_OK = 0;

    /**
     * Length in bytes of the fixed header that EMPPHead packs: three 4-byte ints (total_length,
     * command_id, sequence_id) at offsets 0, 4 and 8, so 3 × 4 = 12. EMPPHead also starts
     * total_length at this value and only unpacks input of exactly this length.
     */
    public static final int EMPP_HEAD_LEN = 12;
    /**
     * 终端类型 0.真实终端
     */
    public static final byte EMPP_TERMINAL_TYPE_REAL = 0;

    /**
     * 终端类型 1.伪终端
     */
    public static final byte EMPP_TERMINAL_TYPE_FAKE = 1;

    /**
     * 信息格式:ASCii串
     */
    public static final byte EMPP_MSGFMT_ASCII = 0;

    /**
     * 信息格式:写卡操作
     */
    public static final byte EMPP_MSGFMT_WRITECARD = 3;

    /**
     * 信息格式:二进制信息
     */
    public static final byte EMPP_MSGFMT_BINARY = 4;

    /**
     * 信息格式:UCS2编码
     */
    public static final byte EMPP_MSGFMT_UCS2 = 8;

    /**
     * 信息格式:含GB汉字
     */
    public static final byte EMPP_MSGFMT_GB = 15;

    // 接入权限
    /**
     * 接入权限
     * 
     * 
     */
    public static class ConnectRights {
        /**
         * 普通个人
         */
        public static final int NORMAL_PERSONAL = 0x00;
        /**
         * 重发个人
         */
        public static final int DOUBLE_PERSONAL = 0x01;
        /**
         * 普通企业
         */
        public static final int NORMAL_ENTERPRISE = 0x02;
        /**
         * 重发企业
         */
        public static final int DOUBLE_ENTERPRISE = 0x03;
    }

    // EMPP登录应答请求
    /**
     * EMPP登录应答请求
     * 
     * 
     */
    public static class EMPPLoginRespResult {
        /**
         * 登录成功
         */
        public static final int LOGIN_SUCCESS = 0;
        /**
         * 用户名错(user_error)
         */
        public static final int USER_ERROR = 1;
        /**
         * 用户密码错或者被冻结(user forbin)
         */
        public static final int USER_FORBIN = 2;
        /**
         * 版本错误(version err)
         */
        public static final int VERSION_ERR = 3;
    }

    /**
     * Appends the numeric code in 【】 brackets after the text, so result 2 gives "密码或用户被冻结【2】".
     * EMPPLoginResp.getResultDesc calls this with the status byte it unpacked.
     */
    public static String getEMPPLoginRespResultDepict(int result) {
        String _strRet = "";
        switch (result) {
        case EMPPLoginRespResult.LOGIN_SUCCESS:
            _strRet = "成功【" + result + "】";
            break;
        case EMPPLoginRespResult.USER_ERROR:
            _strRet = "用户名错【" + result + "】";
            break;
        case EMPPLoginRespResult.USER_FORBIN:
            _strRet = "密码或用户被冻结【" + result + "】";
            break;
        case EMPPLoginRespResult.VERSION_ERR:
            _strRet = "版本错误【" + result + "】";
            break;
        // Reached by every value other than 0 through 3, negative ones included, so an unlisted
        // code such as 7 gives "未知错误【7】".
        default:
            _strRet = "未知错误【" + result + "】";
            break;
        }
        return _strRet;
    }

    // EMPP提交应答的返回
    /**
     * 
     * EMPP提交应答的返回
     * 
     * 
     */
    public static class EMPPSubmitRespResult {
        /**
         * 提交成功(submit success)
         */
        public static final int SUBMIT_SUCCESS = 0;
        /**
         * 余额不足(balance less)
         */
        public static final int BALANCE_LESS = 1;
        /**
         * 命令错(command error)
         */
        public static final int COMMAND_ERROR = 2;
        /**
         * 序号重复(seq repeat)
         */
        public static final int SEQ_REPEAT = 3;
        /**
         * 消息长度错(msg_len_err)
         */
        public static final int MSG_LEN_ERR = 4;
        /**
         * 该用户尚未登录(user unlogin)
         */
        public static final int USER_UNLOGIN = 5;
        /**
         * 超过最大信息长(max len err)
         */
        public static final int MAXLEN_ERR = 6;
        /**
         * 业务代码错(sys_err)
         */
        public static final int SYS_ERR = 7;
        /**
         * 流量控制错(flow control err)
         */
        public static final int FLOW_CONTROL_ERR = 8;
        /**
         * src_addr错误
         */
        public static final int SRCADDR_ERR = 10;
        /**
         * dest_addr错误
         */
        public static final int DESTADDR_ERR = 11;
    }

    /**
     * Unlike the login variant, no code number is appended; an unlisted code such as 9 gives
     * "未知错误".
     */
    public static String getEMPPSubmitRespResultDepict(int result) {
        // Starts empty, but every path through the switch, the default included, replaces it
        // before the return.
        String _strRet = "";
        // Covers codes 0 through 8, 10 and 11 of EMPPSubmitRespResult, and each case yields plain
        // text with no code number.
        switch (result) {
        case EMPPSubmitRespResult.SUBMIT_SUCCESS:
            _strRet = "成功";
            break;
        case EMPPSubmitRespResult.BALANCE_LESS:
            _strRet = "余额不足";
            break;
        case EMPPSubmitRespResult.COMMAND_ERROR:
            _strRet = "命令字错";
            break;
        case EMPPSubmitRespResult.SEQ_REPEAT:
            _strRet = "消息序号重复";
            break;
        case EMPPSubmitRespResult.MSG_LEN_ERR:
            _strRet = "消息长度错";
            break;
        case EMPPSubmitRespResult.USER_UNLOGIN:
            _strRet = "该用户尚未登录";
            break;
        case EMPPSubmitRespResult.MAXLEN_ERR:
            _strRet = "超过最大信息长";
            break;
        case EMPPSubmitRespResult.SYS_ERR:
            _strRet = "业务代码错";
            break;
        case EMPPSubmitRespResult.FLOW_CONTROL_ERR:
            _strRet = "流量控制错";
            break;
        case EMPPSubmitRespResult.SRCADDR_ERR:
            _strRet = "src_addr错误";
            break;
        case EMPPSubmitRespResult.DESTADDR_ERR:
            _strRet = "dest_addr错误";
            break;
        default:
            _strRet = "未知错误";
            break;
        }

        return _strRet;
    }

    //EMPP发送消息应答
    public static class EMPPDeliverRespResult {

        /**
         * Codes for the one-byte result that EMPPDeliverResp packs in reply to a deliver;
         * getEMPPDeliverRespResultDepict and getReportDesc both switch on them, so changing a
         * value here changes which wire value each text maps to in both.
         */
        public static final int D_SUCCESS = 0;

        public static final int D_MSGERR = 1;

        public static final int D_COMMANDERR = 2;

        public static final int D_SEQUENCEREPEAT = 3;

        public static final int D_MSGLENERR = 4;

        public static final int SESSION_ERR = 5;

        public static final int D_MAXMSGLENERR = 6;

        public static final int D_SERVICEIDERR = 7;

        public static final int D_FLOWCONTROLERR = 8;

        public static final int D_OTHERERR = 9;
    }

    /**
     * Maps each of the ten deliver result codes 0 through 9 to its text, without appending the
     * number. There is no default branch, so any other value, such as 10 or a negative byte,
     * returns the empty string the method starts with.
     */
    public static String getEMPPDeliverRespResultDepict(int result) {
        String _strRet = "";
        switch (result) {
        case EMPPDeliverRespResult.D_SUCCESS:
            _strRet = "成功";
            break;
        case EMPPDeliverRespResult.D_MSGERR:
            _strRet = "消息结构错误";
            break;
        case EMPPDeliverRespResult.D_COMMANDERR:
            _strRet = "命令字错";
            break;
        case EMPPDeliverRespResult.D_SEQUENCEREPEAT:
            _strRet = "消息序号重复";
            break;
        case EMPPDeliverRespResult.D_MSGLENERR:
            _strRet = "消息长度错";
            break;
        case EMPPDeliverRespResult.SESSION_ERR:
            _strRet = "会话失效，用户已退出";
            break;
        case EMPPDeliverRespResult.D_MAXMSGLENERR:
            _strRet = "超过最大信息长度";
            break;
        case EMPPDeliverRespResult.D_SERVICEIDERR:
            _strRet = "业务代码错误";
            break;
        case EMPPDeliverRespResult.D_FLOWCONTROLERR:
            _strRet = "流量控制错误";
            break;
        case EMPPDeliverRespResult.D_OTHERERR:
            _strRet = "其他错误";
            break;
        }

        return _strRet;
    }

    /**
     * Describes a result using the deliver code set but recognises only four of its values: 0, 4,
     * 5 and 8. Every other value falls to the default and returns "未知", including 1, 2, 3, 6, 7
     * and 9, which getEMPPDeliverRespResultDepict names. For 8 the text is "流量控制错", without the
     * trailing "误" that the deliver describer uses.
     */
    public static String getReportDesc(int result) {
        String _strRet = "";
        switch (result) {
        case EMPPDeliverRespResult.D_SUCCESS:
            _strRet = "成功";
            break;
        case EMPPDeliverRespResult.D_MSGLENERR:
            _strRet = "消息长度错";
            break;
        case EMPPDeliverRespResult.SESSION_ERR:
            _strRet = "会话失效，用户已退出";
            break;
        case EMPPDeliverRespResult.D_FLOWCONTROLERR:
            _strRet = "流量控制错";
            break;
        default:
            _strRet = "未知";
            break;
        }
        return _strRet;
    }
}
