/*
 * Lets a department list the documents queued to it and sign for one. Listing returns its status 0
 * queue rows joined with the documents, and signing sets status 1 and the receive time.
 */
package cn.lanlalio.webservice.docxg.receive.service;

import javax.jws.WebService;

import cn.lanlalio.webservice.docxg.Db;

/**
 * @类 描 述：待签收文件webservice实现
 */
@WebService(endpointInterface = "cn.lanlalio.webservice.docxg.receive.service.ToReceviceService")
public class ToReceviceServiceImpl implements ToReceviceService {

	public String getToBeRecevicedList(String userKey) {
		return Db.call(userKey, deptId -> Db.list("select queueId, doc.* from queue join doc using (docGuid)"
				+ " where xtoId = ? and status = 0 order by queueId", deptId));
	}

	public String updateDocForReceive(String userKey, String queueId) {
		// Matching xtoId and status 0 means another department's entry, or one that is already
		// signed, updates no row and gives code 1.
		return Db.call(userKey, deptId -> Db.changed(Db.update("update queue set status = 1, receiveTime = localtimestamp"
				+ " where queueId = ? and xtoId = ? and status = 0", queueId, deptId)));
	}
}
