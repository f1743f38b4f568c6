/*
 * Keeps one shared JDBC connection and turns queries into the XML answers that the services
 * return. Each service goes through call, which looks up the department id for a userKey and runs
 * the job with that id. Any exception in call becomes a code 1 answer that carries the message.
 * Jobs build statements with prepare, read rows with list or their own loops, and wrap success
 * with result or changed. call is synchronized, so jobs run one at a time on the connection.
 */
package cn.lanlalio.webservice.docxg;

import java.sql.*;

/**
 * @类 描 述：数据库与答复XML
 */
public class Db {
	public interface Job {
		String run(String deptId) throws Exception;
	}

	/**
	 * Opened on first use by prepare and not closed anywhere here; all services share it.
	 */
	private static Connection connection;

	public static synchronized String call(String userKey, Job job) {
		try (ResultSet rs = prepare("select id from department where userKey = ?", userKey).executeQuery()) {
			if (!rs.next())
				throw new SQLException("unknown userKey");
			return job.run(rs.getString(1));
		} catch (Exception e) {
			// The message is the exception's toString, e.g. msg="java.sql.SQLException: unknown
			// userKey" when no department has the key.
			return "<result code=\"1\"" + attribute("msg", e) + "/>";
		}
	}

	public static PreparedStatement prepare(String sql, Object... args) throws SQLException {
		// Without the docxg.db property, an H2 file database under ./data is used, and H2's INIT
		// runs schema.sql on each connect.
		if (connection == null)
			connection = DriverManager.getConnection(System.getProperty("docxg.db", "jdbc:h2:./data/docxg")
					+ ";DATABASE_TO_UPPER=FALSE;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		PreparedStatement statement = connection.prepareStatement(sql);
		// Closing the result set or finishing the update also closes the statement, so callers
		// close only what they read.
		statement.closeOnCompletion();
		for (int i = 0; i < args.length; i++)
			statement.setObject(i + 1, args[i]);
		return statement;
	}

	public static int update(String sql, Object... args) throws SQLException {
		try (PreparedStatement statement = prepare(sql, args)) {
			return statement.executeUpdate();
		}
	}

	public static String list(String sql, Object... args) throws SQLException {
		String rows = "";
		try (ResultSet rs = prepare(sql, args).executeQuery()) {
			while (rs.next()) {
				rows += "<row";
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					rows += attribute(rs.getMetaData().getColumnLabel(i), rs.getObject(i));
				rows += "/>";
			}
		}
		return result(rows);
	}

	public static String attribute(String name, Object value) {
		// A null value leaves the attribute out entirely; &, < and " are escaped, e.g. a<"b
		// becomes a&lt;&quot;b.
		return value == null ? "" : " " + name + "=\"" + value.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;") + "\"";
	}

	public static String result(String rows) {
		return "<result code=\"0\">" + rows + "</result>";
	}

	public static String changed(int count) {
		// A zero row count becomes an exception, which call turns into a code 1 answer.
		if (count == 0)
			throw new IllegalStateException("nothing to change");
		return "<result code=\"0\" count=\"" + count + "\"/>";
	}
}
