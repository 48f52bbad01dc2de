/*
 * Stand-in for the chatbot server that SplashScreen.domain names, which can't be had here:
 * an HTTP server on 127.0.0.1 and a free port, for tests and runs on this machine.
 *   /snap-bot/settings1.php  answers with the settings it was started with
 *   /content/simteach.php    keeps the taught question ("in") with its answer ("out")
 */
package chatbot;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatbotServer {
	/** Each taught question with its answer. */
	public final Map<String, String> taught = new ConcurrentHashMap<>();
	private final HttpServer http;

	public ChatbotServer(String bannerHomeFooter0, String interstitialFullScreen, int update, String call)
			throws IOException, JSONException {
		String settings = new JSONObject().put("banner_home_footer0", bannerHomeFooter0)
				.put("interstitial_full_screen", interstitialFullScreen)
				.put("update", update).put("call", call).toString();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/snap-bot/settings1.php", exchange -> answer(exchange, settings));
		http.createContext("/content/simteach.php", exchange -> {
			Map<String, String> query = query(exchange);
			taught.put(query.get("in"), query.get("out"));
			answer(exchange, "ok");
		});
		http.start();
	}

	/** What SplashScreen.domain is set to. */
	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
					kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return query;
	}

	private static void answer(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
