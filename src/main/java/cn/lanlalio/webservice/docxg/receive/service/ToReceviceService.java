/*
 * Declares a JAX-WS contract of two operations, each taking userKey first and returning a string.
 */
package cn.lanlalio.webservice.docxg.receive.service;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * @类 描 述：待签收文件
 */
@WebService(targetNamespace = "http://www.trueway.com.cn/docxg/service/receive", name="ReceviceSeriviceDefine")
public interface ToReceviceService{

	@WebResult(name="result",targetNamespace = "")
	public String getToBeRecevicedList(@WebParam(name = "userKey") String userKey);


	/**
	 * Exposed to clients under the name receiveDoc.
	 */
	@WebMethod(operationName="receiveDoc")
	@WebResult(name="result",targetNamespace = "")
	 public String updateDocForReceive(@WebParam(name = "userKey") String userKey,
	 							  @WebParam(name = "queueId") String queueId);


}
