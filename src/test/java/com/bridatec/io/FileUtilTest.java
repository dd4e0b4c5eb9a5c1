/*
 * Works on files in a JUnit temporary folder that is removed after each test. The first test
 * creates, reads, lists and deletes files, checking the result codes at each step. The second
 * rewrites a properties file and a .strings file of quoted key-value pairs in place, then parses
 * XML.
 */
package com.bridatec.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bridatec.android.util.ByteUtil;
import com.bridatec.media.image.ImageUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Files in a temp folder through FileUtil, ByteUtil, ImageUtil, PropertiesUtil, StringsFileUtil and XMLUtil. */
public class FileUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static ByteArrayInputStream in(String s) {
		return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void writesReadsListsAndDeletes() {
		FileUtil fu = new FileUtil();
		String dir = tmp.getRoot() + "/a/b";
		// createDir returns 1 when it makes the directories, parents included, and 2 when they
		// already exist; createFile and deleteFile follow the same 1 and 2 pattern.
		assertEquals(1, fu.createDir(dir));
		assertEquals(2, fu.createDir(dir));
		String path = dir + "/x.jpg";
		assertEquals(1, fu.createFile(in("0123456789"), path, true));
		// With the overwrite flag false the existing file stays untouched, as the later read of
		// the ten original digits shows.
		assertEquals(2, fu.createFile(in("new"), path, false));
		assertTrue(fu.isFile(path));
		assertEquals("0123456789", new String(fu.read2Bytes(path)));
		// readFromFile takes an offset and a length: from offset 2, three bytes give 234.
		assertEquals("234", new String(ByteUtil.readFromFile(path, 2, 3)));
		fu.createFile(in("p"), dir + "/y.PNG", true);
		fu.createFile(in("t"), dir + "/z.txt", true);
		// Extensions match regardless of case, so y.PNG joins x.jpg and z.txt is left out; sorting
		// fixes the order before comparing.
		ArrayList<String> images = new ImageUtil().getImagePathsOfDir(dir);
		Collections.sort(images);
		assertEquals("[" + path + ", " + dir + "/y.PNG]", images.toString());
		assertEquals(1, fu.deleteFile(path));
		assertEquals(2, fu.deleteFile(path));
		// Reading a deleted file gives null, and listing a directory that does not exist also
		// gives null rather than an empty list.
		assertNull(fu.read2Bytes(path));
		assertNull(fu.getSubFilePathListWithExtensionFilter(dir + "/none", new ImageUtil().getExtensionMap()));
	}

	@Test
	public void editsSettingsFilesAndReadsXml() throws Exception {
		File props = tmp.newFile("app.properties");
		Files.write(props.toPath(), "a=1\nb=2\n".getBytes(StandardCharsets.UTF_8));
		HashMap<String, String> change = new HashMap<String, String>();
		change.put("a", "9");
		change.put("c", "3");
		PropertiesUtil pu = new PropertiesUtil();
		// modify changes a but leaves out c, which the file did not contain, so the reread holds
		// only two keys.
		assertTrue(pu.modify(props.getPath(), change));
		HashMap<String, String> read = pu.read(new FileInputStream(props));
		assertEquals("9", read.get("a"));
		assertEquals(2, read.size());

		File strings = tmp.newFile("Localizable.strings");
		Files.write(strings.toPath(), "\"title\"=\"旧\";\n\"other\"=\"x\";\n".getBytes(StandardCharsets.UTF_8));
		change.put("title", "新");
		assertTrue(new StringsFileUtil().modify(strings.getPath(), change));
		// Only title's value changes; the quotes, semicolons, line breaks and the other entry come
		// out byte for byte as written.
		assertEquals("\"title\"=\"新\";\n\"other\"=\"x\";\n", new String(Files.readAllBytes(strings.toPath()), StandardCharsets.UTF_8));

		XMLUtil xml = new XMLUtil();
		// CDATA content reads as plain text, and getNameTexts maps the root's child element names
		// to their texts.
		assertTrue(xml.load("<xml><return_code><![CDATA[SUCCESS]]></return_code><prepay_id>wx1</prepay_id></xml>"));
		HashMap<String, String> texts = xml.getNameTexts(xml.getRoot());
		assertEquals("SUCCESS", texts.get("return_code"));
		assertEquals("wx1", texts.get("prepay_id"));
		// An unclosed root makes load return false.
		assertTrue(!xml.load("<xml>"));
	}
}
