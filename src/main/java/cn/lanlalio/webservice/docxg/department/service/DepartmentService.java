/*
 * Declares a JAX-WS endpoint interface whose one operation takes a caller key and returns a string
 * result.
 */
package cn.lanlalio.webservice.docxg.department.service;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * @类 描 述：查询单位部门webservice接口
 */

@WebService(targetNamespace = "http://www.trueway.com.cn/docxg/service/department", name="DepartmentServiceDefine")
public interface DepartmentService{
	/**
	 * Clients call this as getAllDocDepartments, not by its Java name.
	 */
	@WebMethod(operationName="getAllDocDepartments")
	@WebResult(name="result",targetNamespace = "")
	 public String listAllByXML(@WebParam(name = "userKey") String userKey);

}
