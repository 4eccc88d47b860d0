// Stand-in for the online translation service (Google Translate's "translate_a/single?client=gtx"
// request), which can't be reached from these machines. A small HTTP server on 127.0.0.1 that
// answers /translate_a/single in the same JSON form, translating word by word from the glossary
// file beside it (source code, target code, word, translation; tab-separated). Words it doesn't
// know are kept as they are.
// Run on its own: java -cp target/classes translateservice.TranslateServer PORT [GLOSSARY]
// and start the app with -Dtranslate.url=http://127.0.0.1:PORT
package translateservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class TranslateServer {
    public static final String GLOSSARY = "stubs/translateservice/glossary.tsv";
    private final Map<String, String> glossary = new HashMap<>();
    private final HttpServer server;

    public TranslateServer(int port, Path glossaryFile) throws IOException {
        for (String line : Files.readAllLines(glossaryFile, StandardCharsets.UTF_8)) {
            String[] cols = line.split("\t");
            if (cols.length == 4) {
                glossary.put(cols[0] + "\t" + cols[1] + "\t" + cols[2].toLowerCase(), cols[3]);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate_a/single", this::answer);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String text = query.getOrDefault("q", "");
        String from = query.getOrDefault("sl", "auto");
        // The whole text comes back as one segment, whereas the real service splits it into one
        // segment per sentence; BasePresenter joins the segments either way.
        String body = "[[[" + quote(translate(text, from, query.getOrDefault("tl", "en"))) + "," + quote(text)
                + ",null,null,1]],null," + quote(from) + "]";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String translate(String text, String from, String to) {
        StringBuilder result = new StringBuilder();
        for (String token : text.split("(?<=\\s)|(?=\\s)")) {
            String word = token.replaceAll("\\p{Punct}+$", "");
            String known = glossary.get(from + "\t" + to + "\t" + word.toLowerCase());
            result.append(known == null ? token : known + token.substring(word.length()));
        }
        return result.toString();
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")
                .replace("\r", "\\r").replace("\t", "\\t") + "\"";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        TranslateServer server = new TranslateServer(port, Paths.get(args.length > 1 ? args[1] : GLOSSARY));
        System.out.println("Translation stand-in on http://127.0.0.1:" + server.getPort());
    }
}
