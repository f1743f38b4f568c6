/*
 * Serializable holder for one department's status entry: id, name, receive time, numeric code and
 * text.
 */
package cn.lanlalio.webservice.docxg.untread.Vo;

import java.io.Serializable;
import java.sql.Timestamp;

public class DocStatusVo implements Serializable{
	/**
	 * A fixed UID keeps earlier serialized instances readable as long as it stays unchanged.
	 */
	private static final long serialVersionUID = -476549223544220799L;

	private String xtoId;           //部门ID
	private String xtoName;        //部门名称
	/**
	 * Stays null until set.
	 */
	private Timestamp receiveTime;      //接收时间
	/**
	 * Defaults to 0 when never set; the setters do not keep it in step with status.
	 */
	private int statusCode;           //状态编码
	private String status;            //状态内容
	public String getXtoId() {
		return xtoId;
	}
	public void setXtoId(String xtoId) {
		this.xtoId = xtoId;
	}
	public String getXtoName() {
		return xtoName;
	}
	public void setXtoName(String xtoName) {
		this.xtoName = xtoName;
	}
	public Timestamp getReceiveTime() {
		return receiveTime;
	}
	public void setReceiveTime(Timestamp receiveTime) {
		this.receiveTime = receiveTime;
	}
	public int getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
}
