/*
 * Stand-in for the report server: on report.url's port of this machine, prints the size and
 * the bytes in hex of each POST. After a build: java -cp target/classes stubs/report/ReportServer.java
 */
package report;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ResourceBundle;

public final class ReportServer {
	public static void main(String[] args) throws Exception {
		int port = new URL(ResourceBundle.getBundle(
				"com.belsanex.cn.ganga.offline.basic.settings").getString("report.url")).getPort();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			StringBuilder hex = new StringBuilder();
			InputStream in = exchange.getRequestBody();
			for (int b; (b = in.read()) >= 0;) {
				hex.append(String.format("%02x", b));
			}
			System.out.println(hex.length() / 2 + " bytes: " + hex);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.out.println("report server on port " + port);
	}
}
