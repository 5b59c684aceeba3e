/*
 * Base for MMS bodies that adds attachment handling to CTCBody. preAttach makes attachPath ready
 * to send: a single file is kept and sized, while a directory has its files zipped into a uniquely
 * named archive inside it. postAttach reverses this for a received path: it unpacks a zip into a
 * folder beside it and deletes the archive, or splits a plain file path into folder and name. Both
 * methods return false and do nothing when transferAttachment is false or attachPath is empty.
 */
package com.bridevel.message;

import com.bridevel.util.FileOperate;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

public class CTCMMSBody extends CTCBody {
    private boolean transferAttachment = true;
    private String attachPath = "";
    private int attachsize = 0;
    /**
     * Slash-separated list of file names inside the attachment folder, for example a.jpg/b.txt/.
     */
    private String mmscontent = "";

    public CTCMMSBody() {
        super();
    }

    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
    }

    public int getAttachsize() {
        return attachsize;
    }

    public void setAttachsize(int attachsize) {
        this.attachsize = attachsize;
    }

    public String getMmscontent() {
        return mmscontent;
    }

    public void setMmscontent(String mmscontent) {
        this.mmscontent = mmscontent;
    }

    public boolean preAttach() {
        boolean _bRet = false;
        if (isTransferAttachment() && getAttachPath() != null
                && getAttachPath().length() > 0) {
            File _source = new File(getAttachPath());
            if (_source.isFile()) {
                setAttachsize((int) _source.length());
                _bRet = true;
            } else {
                if (_source.isDirectory()) {
                    String _path = getAttachPath();
                    // A trailing separator is added so file names can be appended directly.
                    if (!_path.endsWith("\\") && !_path.endsWith("/"))
                        _path += "/";
                    // A random UUID names the archive, so repeated calls write separate zip files.
                    String _strUUID = UUID.randomUUID().toString();
                    ArrayList<File> _fileList = new ArrayList<File>();
                    String _mmscontent = "";
                    // An existing mmscontent selects which files to zip: a.jpg/b.txt zips
                    // path/a.jpg and path/b.txt. Otherwise every entry in the directory is zipped
                    // and its names are recorded, each followed by a slash.
                    if (getMmscontent() != null && getMmscontent().length() > 0) {
                        String[] _fileArray = getMmscontent().split("/");
                        for (int i = 0; i < _fileArray.length; i++) {
                            _fileList.add(new File(_path + _fileArray[i]));
                        }
                    } else {
                        // The directory is listed before the zip is written, so the new archive is
                        // not among its own entries.
                        File[] _fileArray = _source.listFiles();
                        for (int i = 0; i < _fileArray.length; i++) {
                            _fileList.add(_fileArray[i]);
                            _mmscontent += _fileArray[i].getName() + "/";
                        }
                        setMmscontent(_mmscontent);
                    }
                    // 将目录下的附件打包成一个zip文件
                    if (_fileList.size() > 0) {
                        FileOperate _fp = new FileOperate();
                        _fp.zipFileList(_fileList, _path + _strUUID + ".zip");
                        File _zipFile = new File(_path + _strUUID + ".zip");
                        // Success requires the archive to exist afterwards; attachPath then points
                        // at the zip and attachsize holds its length.
                        if (_zipFile.exists()) {
                            setAttachPath(_path + _strUUID + ".zip");
                            setAttachsize((int) _zipFile.length());
                            _bRet = true;
                        }
                    }
                }
            }
        }
        return _bRet;
    }

    public boolean postAttach() {
        boolean _bRet = false;
        if (isTransferAttachment() && getAttachPath() != null
                && getAttachPath().length() > 0) {
            FileOperate _fp = new FileOperate();
            String _fileSuffix = _fp.getFileSuffix(getAttachPath());
            String _fileFolder = _fp.getFileDirectory(getAttachPath());
            String _fileName = _fp.getFileName(getAttachPath());
            // The suffix is compared case-insensitively, and the last four characters are then
            // dropped: /in/x1.zip unpacks into /in/x1.
            if (_fileSuffix.toLowerCase().equals("zip")) {
                // The original path is kept because attachPath is overwritten before the archive
                // is deleted.
                String _oriPath = getAttachPath();
                String _destFolder = getAttachPath().substring(0,
                        getAttachPath().length() - 4);
                _fp.unZip(getAttachPath(), _destFolder);
                setAttachPath(_destFolder);
                if (!getAttachPath().endsWith("\\")
                        && !getAttachPath().endsWith("/"))
                    setAttachPath(getAttachPath()
                            + System.getProperty("file.separator"));
                // mmscontent is rebuilt from the unpacked folder only when the body did not
                // already carry one.
                if (getMmscontent() == null || getMmscontent().length() == 0) {
                    File sourceFolder = new File(getAttachPath());
                    File[] fileList = sourceFolder.listFiles();
                    int iLength = fileList.length;
                    String _mmscontent = "";
                    for (int i = 0; i < iLength; ++i) {
                        _mmscontent += fileList[i].getName() + "/";
                    }
                    setMmscontent(_mmscontent);
                }
                _fp.deleteFile(_oriPath);
                _bRet = true;
            } else {
                // A non-zip path is split so that attachPath becomes its folder and mmscontent its
                // file name.
                setAttachPath(_fileFolder);
                setMmscontent(_fileName);
                _bRet = true;
            }
        }
        return _bRet;
    }

    public boolean isTransferAttachment() {
        return transferAttachment;
    }

    public void setTransferAttachment(boolean transferAttachment) {
        this.transferAttachment = transferAttachment;
    }
}
