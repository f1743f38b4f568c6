/*
 * Stores a sent document with one queue entry per recipient, and reports each recipient's status
 * for one or several documents. saveDoc parses the XML and inserts the document with the caller as
 * sender. It then adds one status 0 queue row per xtoId. Both status queries share statusRows,
 * which builds one row per queue entry with the recipient name, receive time and a status label.
 */
package cn.lanlalio.webservice.docxg.send.service;

import java.io.StringReader;
import java.sql.ResultSet;
import java.util.List;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.*;
import org.xml.sax.InputSource;

import cn.lanlalio.webservice.docxg.Db;
import cn.lanlalio.webservice.docxg.untread.Vo.DocStatusVo;

/**
 * @类 描 述：文件发送webservice实现
 */
@WebService(endpointInterface = "cn.lanlalio.webservice.docxg.send.service.SendService")
public class SendServiceImpl implements SendService {
	public String saveDoc(String userKey, String docInfoXML) {
		return Db.call(userKey, deptId -> {
			Element doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(docInfoXML))).getDocumentElement();
			// If a docGuid, title or wh element is missing, item(0) is null and the call fails
			// with code 1.
			String docGuid = doc.getElementsByTagName("docGuid").item(0).getTextContent();
			NodeList xtoIds = doc.getElementsByTagName("xtoId");
			// Checked before any insert, so a document with no xtoId fails without writing.
			// Otherwise count is the number of recipients, e.g. two xtoIds give count="2".
			String result = Db.changed(xtoIds.getLength());
			Db.update("insert into doc values(?, ?, ?, ?, localtimestamp)", docGuid,
					doc.getElementsByTagName("title").item(0).getTextContent(), doc.getElementsByTagName("wh").item(0).getTextContent(), deptId);
			for (int i = 0; i < xtoIds.getLength(); i++)
				Db.update("insert into queue(docGuid, xtoId, status) values(?, ?, 0)", docGuid, xtoIds.item(i).getTextContent());
			return result;
		});
	}

	public String getDocStatusByDocguid(String userKey, String docGuid) {
		return Db.call(userKey, deptId -> Db.result(statusRows(docGuid)));
	}

	public String getDocStatusByDocguidList(String userKey, List<String> docGuidList) {
		return Db.call(userKey, deptId -> {
			String docs = "";
			for (String docGuid : docGuidList)
				docs += "<doc" + Db.attribute("docGuid", docGuid) + ">" + statusRows(docGuid) + "</doc>";
			return Db.result(docs);
		});
	}

	private static String statusRows(String docGuid) throws Exception {
		String rows = "";
		// The left join keeps entries whose xtoId matches no department; their name is null, so
		// the xtoName attribute is dropped.
		try (ResultSet rs = Db.prepare("select xtoId, name, receiveTime, status from queue"
				+ " left join department on id = xtoId where docGuid = ? order by queueId", docGuid).executeQuery()) {
			while (rs.next()) {
				DocStatusVo vo = new DocStatusVo();
				vo.setXtoId(rs.getString(1));
				vo.setXtoName(rs.getString(2));
				vo.setReceiveTime(rs.getTimestamp(3));
				vo.setStatusCode(rs.getInt(4));
				// Codes 0, 1 and 2 index the labels for awaiting receipt, signed and returned;
				// unsigned rows have a null receiveTime, so that attribute is omitted.
				vo.setStatus(new String[] {"待签收", "已签收", "已退文"}[vo.getStatusCode()]);
				rows += "<row" + Db.attribute("xtoId", vo.getXtoId()) + Db.attribute("xtoName", vo.getXtoName())
						+ Db.attribute("receiveTime", vo.getReceiveTime()) + Db.attribute("statusCode", vo.getStatusCode())
						+ Db.attribute("status", vo.getStatus()) + "/>";
			}
		}
		return rows;
	}
}
