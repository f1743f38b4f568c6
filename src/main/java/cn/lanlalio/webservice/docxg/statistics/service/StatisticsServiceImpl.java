/*
 * Counts and lists the documents one department received from chosen senders within a time range,
 * by send time or by receive time. Both queries share the clause built by range. Both bind the
 * receiving id, an array of sender ids, and the begin and end strings, in that order.
 */
package cn.lanlalio.webservice.docxg.statistics.service;

import java.util.List;

import javax.jws.WebService;

import cn.lanlalio.webservice.docxg.Db;

/**
 * @类 描 述：公文发送\签收统计webservice实现
 */
@WebService(endpointInterface = "cn.lanlalio.webservice.docxg.statistics.service.StatisticsService")
public class StatisticsServiceImpl implements StatisticsService {

	public String getDocInfo(String userKey, String receDeptId, List<String> sendDeptIdList, boolean isReceivedTime, String beginTime, String endTime) {
		// receivedCount counts only status 1 entries, so pending or returned entries add to
		// sendCount alone.
		return Db.call(userKey, deptId -> Db.list("select sendDeptId, count(*) sendCount, count(case when status = 1 then 1 end) receivedCount"
				+ range(isReceivedTime) + " group by sendDeptId order by 1", receDeptId, sendDeptIdList.toArray(), beginTime, endTime));
	}

	public String getWhInfo(String userKey, String receDeptId, String sendDeptId, boolean isReceivedTime, String beginTime, String endTime) {
		return Db.call(userKey, deptId -> Db.list("select doc.docGuid, wh, title, sendTime, receiveTime, status"
				+ range(isReceivedTime) + " order by queueId", receDeptId, new Object[] {sendDeptId}, beginTime, endTime));
	}

	// 只有日期时补到当天末
	private static String range(boolean isReceivedTime) {
		// sendDeptId = any(?) takes the array bound by the callers. The end string gets '
		// 23:59:59' appended and is cut to 19 characters, so a date-only yyyy-MM-dd value gains
		// that time while a full 19-character timestamp keeps its own.
		return " from queue join doc using (docGuid) where xtoId = ? and sendDeptId = any(?) and "
				+ (isReceivedTime ? "receiveTime" : "sendTime") + " between ? and left(? || ' 23:59:59', 19)";
	}
}
