package cn.lanlalio.webservice.docxg.statistics.service;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * @类 描 述：公文发送\签收统计webservice接口
 */
@WebService(name = "StatisticsService", targetNamespace = "http://www.trueway.com.cn/docxg/service/statistics")
public interface StatisticsService {

    /**
     *
     * @param userKey 当前用户提供的唯一标识符
     * @param receDeptId 接收方单位ID
     * @param sendDeptIdList 发送方单位ID列表
     * @param isReceivedTime 是否按签收时间   是：true   否：false
     * @param beginTime 起始时间
     * @param endTime 结束时间
     */
    @WebResult(name = "docInfo", targetNamespace = "")
    @WebMethod(operationName = "getDocInfo")
    String getDocInfo(@WebParam(name = "userKey") String userKey,
                    @WebParam(name = "receDeptId") String receDeptId, @WebParam(name = "sendDeptIdList") List<String> sendDeptIdList, @WebParam(name = "isReceivedTime") boolean isReceivedTime,
                    @WebParam(name = "beginTime") String beginTime, @WebParam(name = "endTime") String endTime);

    /**
     *
     * @param userKey 当前用户提供的唯一标识符
     * @param receDeptId 接收方单位ID
     * @param sendDeptId 发送方单位ID
     * @param isReceivedTime 是否按照签收时间  是：true  否：false
     * @param beginTime 起始时间
     * @param endTime 结束时间
     */
    @WebResult(name = "whInfo", targetNamespace = "")
    @WebMethod(operationName = "getWhInfo")
    String getWhInfo(@WebParam(name = "userKey") String userKey,
                    @WebParam(name = "receDeptId") String receDeptId, @WebParam(name = "sendDeptId") String sendDeptId, @WebParam(name = "isReceivedTime") boolean isReceivedTime,
                    @WebParam(name = "beginTime") String beginTime, @WebParam(name = "endTime") String endTime);

}
