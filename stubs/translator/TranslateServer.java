// Stand-in for the translation service: answers its GET on 127.0.0.1 in its JSON shape, word by
// word from a small glossary, keeping unknown words. Run: java stubs/translator/TranslateServer.java PORT
package translator;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class TranslateServer {
    static final Map<String, String> GLOSSARY = Map.of("hello", "你好", "world", "世界", "good", "好",
            "morning", "早上", "thank", "谢谢", "you", "你", "china", "中国");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String query = "&" + exchange.getRequestURI().getRawQuery();
            String text = URLDecoder.decode(query.replaceAll(".*&q=([^&]*).*", "$1"), StandardCharsets.UTF_8);
            StringBuilder result = new StringBuilder();
            for (String word : text.trim().split("\\s+")) {
                // Characters other than a-z are stripped before lookup, so "Hello!" becomes just
                // 你好, while a real translation keeps the punctuation.
                String chinese = GLOSSARY.get(word.toLowerCase().replaceAll("[^a-z]", ""));
                result.append(chinese != null ? chinese : (result.length() > 0 ? " " : "") + word);
            }
            byte[] body = ("[[[\"" + result.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"]],null,\"en\"]")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
