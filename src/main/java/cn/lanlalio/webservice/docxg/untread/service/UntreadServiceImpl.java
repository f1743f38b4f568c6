/*
 * Handles returned documents: a recipient returns a pending queue entry with a remark, and the
 * sender lists, counts and acknowledges its returns. Returned entries have status 2, and
 * untreadStatus 0 or 1 marks whether the sender has acknowledged them. UNTREAD limits the list and
 * the count to returned entries of documents the caller sent.
 */
package cn.lanlalio.webservice.docxg.untread.service;

import javax.jws.WebService;

import cn.lanlalio.webservice.docxg.Db;
import cn.lanlalio.webservice.docxg.send.service.SendServiceImpl;

/**
 * @类 描 述：退文webservice实现
 */
@WebService(endpointInterface = "cn.lanlalio.webservice.docxg.untread.service.UntreadService")
public class UntreadServiceImpl implements UntreadService {
	private static final String UNTREAD = " from queue join doc using (docGuid) where sendDeptId = ? and status = 2 and untreadStatus = ?";

	public String toSaveUntreadDoc(String userKey, String docguid, String remark, String depart_guid) {
		// The recipient comes from depart_guid, not from the caller's key. Only status 0 entries
		// can be returned, so returning the same entry again gives code 1.
		return Db.call(userKey, deptId -> Db.changed(Db.update("update queue set status = 2, untreadStatus = 0, remark = ?"
				+ " where docGuid = ? and xtoId = ? and status = 0", remark, docguid, depart_guid)));
	}

	public String getUntreadToBeRecevicedList(String userKey, int pageIndex, int pageSize, int untreadStatus) {
		return Db.call(userKey, deptId -> Db.list("select doc.docGuid, title, xtoId, remark" + UNTREAD
				+ " order by queueId limit ? offset ?", deptId, untreadStatus, pageSize, (pageIndex - 1) * pageSize));
	}

	public String getUntreadToBeRecevicedOfCount(String userKey) {
		// Counts only unacknowledged returns, with untreadStatus 0.
		return Db.call(userKey, deptId -> Db.list("select count(*) \"count\"" + UNTREAD, deptId, 0));
	}

	public String updateUntreadDoc(String userKey, String docguid) {
		// The subquery limits the update to a document the caller sent; every entry of it with
		// untreadStatus 0 is marked.
		return Db.call(userKey, deptId -> Db.changed(Db.update("update queue set untreadStatus = 1 where untreadStatus = 0"
				+ " and docGuid in (select docGuid from doc where docGuid = ? and sendDeptId = ?)", docguid, deptId)));
	}

	public String ReceiveDocAllStatusDao(String userKey, String docguid) {
		return new SendServiceImpl().getDocStatusByDocguid(userKey, docguid);
	}
}
