/*
 * Builds a CMPP login and a CTC submit, packs each one, then parses the result with fresh objects
 * and prints what was read back. The binary CMPP header needs its total length filled in after the
 * body is packed. The CTC message is text, so header and body are joined into one string and later
 * split at a fixed header width.
 */
import com.bridevel.message.CTCHead;
import com.bridevel.message.CTCSubmitSMS;
import com.bridevel.message.Constants;
import com.bridevel.message.cmpp2.CMPPHead;
import com.bridevel.message.cmpp2.CMPPLogin;

/**
 * Packs a CMPP 2.0 login and a CTC submit, then unpacks them as a receiver would.
 */
public class Example {
	public static void main(String[] args) {
		CMPPLogin login = new CMPPLogin();
		login.setSourceAddr("901234");
		login.setAuthenticatorSource("secret");
		byte[] body = login.pack();
		// The body is packed first because the header's total length counts the header size plus
		// the body bytes.
		login.getHead().setTotalLength(com.bridevel.message.cmpp2.Constants.HEAD_SIZE + body.length);
		CMPPHead head = new CMPPHead();
		head.unPack(login.getHead().pack());
		CMPPLogin gotLogin = new CMPPLogin();
		gotLogin.unPack(body);
		System.out.println("CMPP login: length=" + head.getTotalLength() + " command=" + head.getCommandId()
				+ " source=" + gotLogin.getSourceAddr() + " version=" + gotLogin.getVersion()
				+ " timestamp=" + gotLogin.getTimestamp());

		CTCSubmitSMS submit = new CTCSubmitSMS();
		submit.setTo("13800138000,13900139000");
		submit.setFrom("10661234");
		submit.setMsg("hello");
		String text = submit.getHead().pack() + submit.pack();
		CTCHead ctcHead = new CTCHead();
		// The CTC header is fixed width, so the first CMT_HeadSize characters are the header and
		// the rest is the body.
		ctcHead.unPack(text.substring(0, Constants.CMT_HeadSize));
		CTCSubmitSMS gotSubmit = new CTCSubmitSMS();
		gotSubmit.unPack(text.substring(Constants.CMT_HeadSize));
		System.out.println("CTC submit: msgtype=" + ctcHead.getMsgType() + " to=" + gotSubmit.getTo()
				+ " from=" + gotSubmit.getFrom() + " msg=" + gotSubmit.getMsg());
	}
}
