/*
 * Runs the five services against an in-memory H2 database with three departments, A, B and C. The
 * helpers send documents from A, sign a department's pending entry and check fragments of the
 * answers. All tests share one database and use different docGuids (s, u, t), so each test reads
 * back its own rows.
 */
package cn.lanlalio.webservice.docxg;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.*;

import cn.lanlalio.webservice.docxg.department.service.DepartmentServiceImpl;
import cn.lanlalio.webservice.docxg.receive.service.ToReceviceServiceImpl;
import cn.lanlalio.webservice.docxg.send.service.SendServiceImpl;
import cn.lanlalio.webservice.docxg.statistics.service.StatisticsServiceImpl;
import cn.lanlalio.webservice.docxg.untread.service.UntreadServiceImpl;

public class MainTest {
	static SendServiceImpl send = new SendServiceImpl();
	static ToReceviceServiceImpl receive = new ToReceviceServiceImpl();

	@BeforeClass
	public static void start() throws Exception {
		// Set before the first database access so that prepare opens the in-memory database, where
		// INIT creates the schema.
		System.setProperty("docxg.db", "jdbc:h2:mem:docxg");
		Main.main(new String[] {"http://localhost:18080/"});
		// The tests pass A, B and C as userKeys and expect the same letters back as department
		// ids.
		Db.update("insert into department values ('A', 'a', 'A'), ('B', 'b', 'B'), ('C', 'c', 'C')");
	}

	static String send(String docGuid, String... xtoIds) {
		return send.saveDoc("A", "<doc><docGuid>" + docGuid + "</docGuid><title>T</title><wh>" + docGuid + "</wh><xtoId>"
				+ String.join("</xtoId><xtoId>", xtoIds) + "</xtoId></doc>");
	}

	static String sign(String userKey) {
		// The greedy leading .* keeps the last queueId in the list, which is the newest pending
		// entry because rows are ordered by queueId.
		return receive.updateDocForReceive(userKey, receive.getToBeRecevicedList(userKey).replaceAll(".*queueId=\"(\\d+).*", "$1"));
	}

	static void has(String answer, String part) {
		assertTrue(answer, answer.contains(part));
	}

	@Test
	public void departments() {
		has(new DepartmentServiceImpl().listAllByXML("A"), "<row id=\"B\" name=\"b\"/>");
		has(new DepartmentServiceImpl().listAllByXML("x"), "code=\"1\"");
	}

	@Test
	public void sendAndReceive() {
		has(send("s", "B", "C"), "count=\"2\"");
		has(receive.getToBeRecevicedList("B"), "docGuid=\"s\" title=\"T\" wh=\"s\" sendDeptId=\"A\"");
		has(sign("B"), "count=\"1\"");
		// Rows follow queue order: B's signed entry, with its receive time, comes before C's
		// pending one, which has no receiveTime attribute.
		String rows = ".*\"b\" receiveTime=\"[^\"]+\" statusCode=\"1\" status=\"已签收\".*\"c\" statusCode=\"0\" status=\"待签收\".*";
		assertTrue(send.getDocStatusByDocguid("B", "s").matches(rows));
		// x has no queue rows, so its doc element is empty.
		assertTrue(send.getDocStatusByDocguidList("B", Arrays.asList("s", "x")).matches(rows + "<doc docGuid=\"x\"></doc></result>"));
		// Malformed XML makes parsing fail, which comes back as code 1.
		has(send.saveDoc("A", "<doc>"), "code=\"1\"");
	}

	@Test
	public void untread() {
		UntreadServiceImpl untread = new UntreadServiceImpl();
		send("u", "B");
		has(untread.toSaveUntreadDoc("B", "u", "<&\"", "B"), "count=\"1\"");
		// The entry is no longer status 0, so the second return changes nothing and gives code 1.
		has(untread.toSaveUntreadDoc("B", "u", "r", "B"), "code=\"1\"");
		has(untread.getUntreadToBeRecevicedOfCount("A"), "<row count=\"1\"/>");
		// The remark's special characters come back escaped by attribute.
		has(untread.getUntreadToBeRecevicedList("A", 1, 9, 0), "xtoId=\"B\" remark=\"&lt;&amp;&quot;\"");
		has(untread.updateUntreadDoc("A", "u"), "count=\"1\"");
		has(untread.ReceiveDocAllStatusDao("A", "u"), "statusCode=\"2\" status=\"已退文\"");
	}

	@Test
	public void statistics() {
		StatisticsServiceImpl statistics = new StatisticsServiceImpl();
		send("t", "C");
		sign("C");
		String day = java.time.LocalDate.now().toString();
		// A sent only one document to C in this test, and it was signed today, so both counts are
		// 1; B is asked for but sent nothing, so it has no row.
		has(statistics.getDocInfo("A", "C", Arrays.asList("A", "B"), true, day, day), "<row sendDeptId=\"A\" sendCount=\"1\" receivedCount=\"1\"/>");
		has(statistics.getWhInfo("A", "C", "A", false, day, day), "<row docGuid=\"t\" wh=\"t\"");
	}
}
