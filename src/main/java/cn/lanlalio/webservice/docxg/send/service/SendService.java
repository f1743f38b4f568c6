/*
 * Declares a JAX-WS contract of three operations, each taking userKey first and returning a
 * string; two query status, by one docGuid or by a list.
 */
package cn.lanlalio.webservice.docxg.send.service;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * @类 描 述：文件发送webservice接口
 */

@WebService(targetNamespace = "http://www.trueway.com.cn/docxg/service/send", name="SendSeriviceDefine")
public interface SendService{
	/**
	 * Exposed as sendDoc; the document data arrives as a single string in docInfoXML.
	 */
	@WebMethod(operationName="sendDoc")
	@WebResult(name="result",targetNamespace = "")
	 public String saveDoc(@WebParam(name = "userKey") String userKey,
	 							  @WebParam(name = "docInfoXML") String docInfoXML);

	@WebMethod(operationName="getDocStatusByDocguid")
	@WebResult(name="result",targetNamespace = "")
	public String getDocStatusByDocguid(@WebParam(name = "userKey") String userKey,
			 							  @WebParam(name = "docGuid") String docGuid);
	/**
	 * The List parameter binds as a repeated docGuidList element in the request.
	 */
	@WebMethod(operationName="getDocStatusByDocguidList")
	@WebResult(name="result",targetNamespace = "")
	public String getDocStatusByDocguidList(@WebParam(name ="userKey") String userKey,
                                            @WebParam(name = "docGuidList" )List<String> docGuidList);

}
