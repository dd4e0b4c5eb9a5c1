/*
 * Parses an XML string into a JDOM document held in one field, then reads element names and text
 * from it. load must succeed before getRoot is useful: until then the document is null, and
 * getRoot prints the exception and returns null. The element helpers return null for a null
 * element, so a failed load passes through getRoot and getChildren as null rather than throwing
 * there.
 */
package com.bridatec.io;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.xml.sax.InputSource;

public class XMLUtil {
	
	private Document document;
	
	public XMLUtil() {
	}
	
	public Element getRoot() {
		try {
			return document.getRootElement();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public HashMap<String, String> getNameTexts(Element o) {
		if(o == null) {
			return null;
		}
		List<Element> children = o.getChildren();
		int len = children.size();
		HashMap<String, String> childs = new HashMap<String, String>();
		
		// Children that share a name collapse to one entry, and the last one read wins.
		for (int i = 0; i < len; i++) {
			Element e = children.get(i);
			
			String name = e.getName();
			String text = e.getText();
			childs.put(name, text);
		}
		return childs;
	}
	
	public List<Element> getChildren(Element o) {
		if (o == null) {
			return null;
		}
		return o.getChildren();
	}
	
	public String getText(Element o) {
		if (o == null) {
			return null;
		}
		return o.getText();
	}
	
	public boolean load(String s) {
		try {
			StringReader reader = new StringReader(s);
			InputSource is = new InputSource(reader);
			SAXBuilder builder = new SAXBuilder();
			// 不加载外部实体和外部DTD
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			 
			// document is assigned only after a successful build, so a failed load keeps whatever
			// document was loaded before and returns false.
			document = builder.build(is);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Loads a sample response whose children hold CDATA sections, then prints each child's name
	 * and text joined by >>>>; getText returns the CDATA content as the text.
	 */
	public static void main(String[] args) {
		String s =
		"<xml>" +
			"<return_code><![CDATA[SUCCESS]]></return_code>" +
			"<return_msg><![CDATA[OK]]></return_msg>" +
			"<appid><![CDATA[YOUR_APP_ID]]></appid>" +
			"<mch_id><![CDATA[YOUR_MCH_ID]]></mch_id>" +
			"<nonce_str><![CDATA[TimHuunRSng7z4LO]]></nonce_str>" +
			"<sign><![CDATA[742197026BFB4A87E8BEA18A2D7F7AD4]]></sign>" +
			"<result_code><![CDATA[SUCCESS]]></result_code>" +
			"<prepay_id><![CDATA[wx2015052011271759686538210290805638]]></prepay_id>" +
			"<trade_type><![CDATA[APP]]></trade_type>" +
		"</xml>";
		XMLUtil xmlUtil = new XMLUtil();
		xmlUtil.load(s);
		Element root = xmlUtil.getRoot();
		List<Element> es = xmlUtil.getChildren(root);
		int len = es.size();
		for(int i=0; i<len; i++) {
			Element e = es.get(i);
			System.out.println(e.getName()+">>>>"+xmlUtil.getText(e));
		}
	}
}
