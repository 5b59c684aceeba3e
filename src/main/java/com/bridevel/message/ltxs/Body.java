/*
 * Base of every message body in this package. It holds a head that is built on the first getHead
 * call with the subclass's command id. By default it packs to null and unpacks nothing. Subclasses
 * override getCommandId, pack and unPack, and use strcpy to lay out their text fields.
 */
package com.bridevel.message.ltxs;

import com.bridevel.message.IPackableWithBytes;

import java.nio.charset.Charset;

/*
 * 调用方式：
 * Body _submit = new Submit();
 * _submit.setHead(new Head());
 * ....
 * byte[] _handledMesg = _submit.pack();
 */
public class Body implements IPackableWithBytes {
    private Head head = null;
    private String user = "";

    protected int getCommandId() {
        return Constants.Default;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    protected Head createHead() {
        Head _head = new Head();
        _head.setCommmand_id(getCommandId());
        return _head;
    }

    /**
     * A head given through setHead is returned as it is. Otherwise the first call builds one, and
     * later calls return that same object.
     */
    public Head getHead() {
        if (head == null) {
            head = createHead();
        }
        return head;
    }

    public byte[] pack() {
        return null;
    }

    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        return _nRet;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Writes src as GBK bytes at offset, without a terminator, and returns the number of bytes
     * written, or 0 for null or empty text. Callers add one afterwards to skip a zero byte. If
     * dest lacks room, arraycopy throws IndexOutOfBoundsException.
     */
    protected int strcpy(String src, byte[] dest, int offset) {
        int _nRet = 0;
        if (src != null && src.length() > 0) {
            byte[] _bytes = src.getBytes(Charset.forName("GBK"));
            System.arraycopy(_bytes, 0, dest, offset, _bytes.length);
            _nRet = _bytes.length;
        }
        return _nRet;
    }
}
