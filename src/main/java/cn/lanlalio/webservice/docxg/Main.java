/*
 * Publishes five web service endpoints under a base address, which is the first argument or a
 * localhost default.
 */
package cn.lanlalio.webservice.docxg;

import javax.xml.ws.Endpoint;

/**
 * @类 描 述：在基地址下发布五个webservice
 */
public class Main {
	public static void main(String[] args) throws Exception {
		String base = args.length > 0 ? args[0] : "http://localhost:8080/docxg/";
		// Each path is the first name segment, e.g. base plus "send", and its implementation is
		// that name plus ServiceImpl, built by reflection.
		for (String service : new String[] {"department.service.Department", "receive.service.ToRecevice", "send.service.Send",
				"statistics.service.Statistics", "untread.service.Untread"})
			Endpoint.publish(base + service.split("\\.")[0],
					Class.forName("cn.lanlalio.webservice.docxg." + service + "ServiceImpl").getDeclaredConstructor().newInstance());
	}
}
