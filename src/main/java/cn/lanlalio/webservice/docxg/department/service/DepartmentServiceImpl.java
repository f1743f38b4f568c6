/*
 * Once the userKey resolves, answers with every department's id and name ordered by id; the
 * caller's own id goes unused.
 */
package cn.lanlalio.webservice.docxg.department.service;

import javax.jws.WebService;

import cn.lanlalio.webservice.docxg.Db;

/**
 * @类 描 述：查询单位部门webservice实现
 */
@WebService(endpointInterface = "cn.lanlalio.webservice.docxg.department.service.DepartmentService")
public class DepartmentServiceImpl implements DepartmentService {

	public String listAllByXML(String userKey) {
		return Db.call(userKey, deptId -> Db.list("select id, name from department order by id"));
	}
}
