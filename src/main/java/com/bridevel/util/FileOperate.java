/*
 * Zips a list of files into one flat archive, extracts such an archive into a directory, and
 * splits paths into directory, name and extension. Path splitting treats both slash and backslash
 * as separators. Zip and unzip report an IO failure as false instead of throwing.
 */
package com.bridevel.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 附件文件操作：打包、解包、路径拆分
 */
public class FileOperate {

	/**
	 * 将文件按文件名平铺打包到zipPath
	 */
	public boolean zipFileList(ArrayList<File> fileList, String zipPath) {
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
			for (File f : fileList) {
				// Entries are named by file name alone, so directories are not kept; two files
				// with the same name make ZipOutputStream throw a duplicate-entry ZipException,
				// and the method returns false.
				out.putNextEntry(new ZipEntry(f.getName()));
				try (InputStream in = new FileInputStream(f)) {
					copy(in, out);
				}
				out.closeEntry();
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean unZip(String zipPath, String destDir) {
		File dest = new File(destDir);
		// The target directory is created first; mkdirs just returns false if it already exists.
		dest.mkdirs();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
			ZipEntry entry;
			while ((entry = in.getNextEntry()) != null) {
				// Only the last path component of each entry is used, so every file lands directly
				// in destDir and nested folders are flattened.
				File f = new File(dest, getFileName(entry.getName()));
				if (entry.isDirectory())
					continue;
				try (OutputStream out = new FileOutputStream(f)) {
					// ZipInputStream stops each read at the end of the current entry, so copy
					// writes exactly one entry.
					copy(in, out);
				}
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
	}

	/**
	 * @return 扩展名（不含点），没有时为""
	 */
	public String getFileSuffix(String path) {
		String name = getFileName(path);
		int dot = name.lastIndexOf('.');
		// For "a/b.tar.gz" the dot search runs only on "b.tar.gz" and gives "gz"; a dot in a
		// directory name is ignored.
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	/**
	 * @return 所在目录，含末尾的分隔符
	 */
	public String getFileDirectory(String path) {
		// For "x\y/z.txt" the last separator is at index 3, which gives "x\y/"; with no separator
		// the index is -1 and the result is empty.
		return path.substring(0, lastSeparator(path) + 1);
	}

	public String getFileName(String path) {
		return path.substring(lastSeparator(path) + 1);
	}

	private int lastSeparator(String path) {
		return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
	}

	public boolean deleteFile(String path) {
		return new File(path).delete();
	}
}
