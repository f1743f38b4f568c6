/*
 * Declares a JAX-WS contract of five operations, each taking userKey first and returning a string;
 * four lack @WebMethod, so their names default to the Java method names.
 */
package cn.lanlalio.webservice.docxg.untread.service;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * @类 描 述：退文webservice接口
 */
@WebService(targetNamespace = "http://www.trueway.com.cn/docxg/service/untread", name = "UntreadSeriviceDefine")
public interface UntreadService {
	/**
	 * The only operation here with an explicit name; depart_guid keeps its underscore on the wire.
	 */
	@WebMethod(operationName = "toSaveUntreadDoc")
	@WebResult(name = "result", targetNamespace = "")
	public String toSaveUntreadDoc(@WebParam(name = "userKey") String userKey, @WebParam(name = "docguid") String docguid,
								   @WebParam(name = "remark") String remark, @WebParam(name = "depart_guid") String depart_guid);


	/**
	 * These are primitive ints, so they cannot be null and an absent value binds as 0.
	 */
	@WebResult(name = "result", targetNamespace = "")
	public String getUntreadToBeRecevicedList(@WebParam(name = "userKey") String userKey,
											  @WebParam(name = "pageIndex") int pageIndex,
											  @WebParam(name = "pageSize") int pageSize,
											  @WebParam(name = "untreadStatus") int untreadStatus);

	@WebResult(name = "result", targetNamespace = "")
	public String getUntreadToBeRecevicedOfCount(@WebParam(name = "userKey") String userKey);


	@WebResult(name = "result", targetNamespace = "")
	public String updateUntreadDoc(@WebParam(name = "userKey") String userKey, @WebParam(name = "docguid") String docguid);

	/**
	 * The capitalised name becomes the operation name unchanged, so renaming it alters the
	 * published contract.
	 */
	@WebResult(name = "result", targetNamespace = "")
	public String ReceiveDocAllStatusDao(@WebParam(name = "userKey") String userKey, @WebParam(name = "docguid") String docguid);
}
